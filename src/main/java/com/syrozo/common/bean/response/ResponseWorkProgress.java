/*
 * Progress tree node whose item list holds children of the same type, with an isComplant selection
 * flag.
 */
package com.syrozo.common.bean.response;

import java.util.List;

public class ResponseWorkProgress {

    public int parentId;
    public String content;
    public int complant;
    public int totle;
    public String title;
    public int scheduleId;
    public String userId;

    public boolean isComplant; //是否被选中的

    public List<ResponseWorkProgress> item;
}
