/*
 * Same camp header fields as ResponseHomeworkMine plus campStudentName, but the homework entries
 * come in a plain ArrayList of HomeworkCommitList2 rather than through a list parent class.
 */
package com.syrozo.common.bean.response;

import java.util.ArrayList;

public class ResponseHomeworkMine2 {

    public ArrayList<HomeworkCommitList2> homeworkCommitList;

    public int campId;
    public String campName;
    public int campStudentId;
    public String campStudentName;
    public float campStudentScore;
    public int commitHomework;
    public int countHomework;
    public int greatHomework;
    public String joinTime;
    public int studentCount;
}
