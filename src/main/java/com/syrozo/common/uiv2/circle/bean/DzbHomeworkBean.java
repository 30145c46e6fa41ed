/*
 * Data holder for one homework entry with its text, images, teacher, template flag and view,
 * comment and praise counts.
 */
package com.syrozo.common.uiv2.circle.bean;

import java.util.ArrayList;

public class DzbHomeworkBean {

    public String title;
    public String content;
    public ArrayList<String> imgPath;
    public String headUrl;
    public String teacherName;

    public int totalId;
    public int sourceType;
    public int isTemplate;
    public int viewCount;
    public int commentCount;
    public int praiseCount;
}
