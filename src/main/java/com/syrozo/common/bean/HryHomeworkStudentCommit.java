package com.syrozo.common.bean;

/**
 * 作业提交详情
 */
public class HryHomeworkStudentCommit {

    /**
     * homework_content : 作业内容
     * homework_is_great : 1
     * task_content : 作业名称
     * campHomeworkScore : 100
     * del :
     * homework_commit_time : 作业提交时间
     * homework_id : 作业id
     */

    public String homeworkContent;
    /**
     * 1 marks excellent homework.
     */
    public int homeworkIsGreat;
    public String taskContent;
    public float campHomeworkScore;
    public int del;
    public String homeworkCommitTime;
    public int homeworkId;



}
