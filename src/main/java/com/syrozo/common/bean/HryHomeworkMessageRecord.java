/*
 * Pairs an avatar image URL with a message text.
 */
package com.syrozo.common.bean;

/**
 * 作业消息记录头像
 */
public class HryHomeworkMessageRecord {

    public String headImgUrl;
    public String content;

}
