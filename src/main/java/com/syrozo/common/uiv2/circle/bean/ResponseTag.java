/*
 * Tag record with a string id, its owning organization, its text and a del flag.
 */
package com.syrozo.common.uiv2.circle.bean;

public class ResponseTag {
    public String id;
    public String organizationId;
    public String content;
    public String createTime;
    public String remark;
    public int del;
}
