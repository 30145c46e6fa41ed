/*
 * Single record linking a user and a camp by int id, with content, remark and a student name.
 */
package com.syrozo.common.bean.response;

public class ResponseGain {

    public int id;
    public int campId;
    public int userId;
    public String content;
    public String remark;
    public String studentName;
}
