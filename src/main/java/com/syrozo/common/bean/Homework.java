/*
 * Holds one homework submission with its content, times, review text and score, plus the ids that
 * tie it to a camp, a student and a user.
 */
package com.syrozo.common.bean;

public class Homework {
    public String homeworkContent ;
    public String homeworkName;
    public String editorTime;//点评时间
    public String createTime;//提交时间
    public String homeworkCommitTime;
    public String ossObjectName;
    public String comments;//点评内容
    public String homeworkUrl;
    /**
     * Integer flags such as this one and isComments may be null; unboxing them without a check
     * throws.
     */
    public Integer homeworkIsGreat;//  是否优秀作业
    public Integer isRead;
    public Integer isComments;//是否点评
    public String commentsTime;//点评时间
    public Integer campHomeworkId ;//camp_homework_id
    public Integer campHomeworkLogId ;
    public Integer homeworkId ;//homework_id
    /**
     * Primitive, so an absent score reads as 0.0.
     */
    public float campHomeworkScore;
    public Integer campDetailId ;
    public Integer campId;
    public Integer userId;
    public Integer campStudentId;

}
