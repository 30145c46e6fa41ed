/*
 * Carries one homework submission shown for a camp, with its student, coach, score and comment
 * fields. Unlike the camp review type, it does not implement Serializable, so it cannot be passed
 * as a Serializable extra.
 */
package com.syrozo.common.uiv2.store.bean;

public class HryCampFineHomework {

    public String homeworkCommitTime;
    public int type;
    public String homeworkIsGreat;
    public String coachName;
    public String username;   //姓名
    public String headImgUrl;
    public int userId;
    public String homeworkName;   //作业的名称
    public String campHomeworkScore;
    public String homeworkUrl;
    public String homeworkSort;
    public int campId;  //训练营的id
    public String campName;
    public String createTime;
    public String del;
    public String isComments;
    public int isPreview;
    public String taskSort;
    public String editorTime;
    public int homeworkId;
    public int campDetailId;
    public String comments;
    public String commentsTime;
    public int campHomeworkId;
    public int campStudentId;

}
