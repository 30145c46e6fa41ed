/*
 * Serializable message record with a read flag, a type code and a type name.
 */
package com.syrozo.common.bean;

import java.io.Serializable;

/**
 * 新消息实体类*/
public class HryMessage implements Serializable {
    public String createTime;
    public int messageRecordId;
    public int isRead;
    public String content;
    public String messageTypeName;
    public int messageType;







}
