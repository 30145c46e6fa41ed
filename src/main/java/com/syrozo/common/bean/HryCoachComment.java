package com.syrozo.common.bean;

public class HryCoachComment {

    public String campHomeworkScore;//作业分数
    public String comments;//作业点评
    public String homeworkName;//作业名称
    public String commentsTime;//点评时间;
    public String homeworkCommitTime;//提交时间
    /**
     * Score is a string here, while other beans use float.
     */
    public int homeworkIsGreat;//1为优质作业)
}
