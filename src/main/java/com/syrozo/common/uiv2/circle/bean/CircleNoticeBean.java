/*
 * Serializable record for one notice posted in a circle, carrying its author, text, images,
 * counters, top flag and start and end times as strings.
 */
package com.syrozo.common.uiv2.circle.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CircleNoticeBean implements Serializable {

    public int id;
    public int totalId;
    public int status;
    public int sourceType;
    public int isTop;
    public int viewCount;
    public int commentCount;
    public int praiseCount;
    public String teacherName;

    public String headUrl;
    public String username;

    public String content;
    public ArrayList<String> imgPath;
    public String cTime;
    public String startTime;
    public String endTime;
}
