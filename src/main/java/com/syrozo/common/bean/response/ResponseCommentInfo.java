/*
 * Holds a comment result for a camp: the coach's details, a Comments record with a float score,
 * and logDtoList groups that each pair a Homework log with its MyHomeworkList entries.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.bean.Homework;
import com.syrozo.common.bean.MyHomeworkList;

import java.util.ArrayList;

public class ResponseCommentInfo {


    public int lastTask;
    public ArrayList<LogDtoList> logDtoList;
    public Comments comments;
    /**
     * Boxed Integer fields stay null when absent, unlike the int lastTask, which stays 0.
     */
    public Integer campId;
    public String coachName;
    public String coachWeChat;
    public Integer coachUserId;
    public Integer nextCampTaskId;
    public Integer certificateStatus;


    public class LogDtoList {
        public ArrayList<MyHomeworkList> list;
        public Homework homeworkLog;
    }

    public class Comments {
        public int id;
        public int userId;
        public int totalId;
        public String createTime;
        public String comments;
        public float score;
    }

}
