/*
 * Flat row for the homework statistics list, mixing student, camp, homework and score fields.
 */
package com.syrozo.common.bean;

/**
 * 作业中心 统计列表
 */
public class HryHomeworkStatistics {
    /**
     * Keeps its underscore name, unlike the camelCase fields around it.
     */
    public int homework_id;

    public String logId;

    public String campStudentName;
    public String campName;

    public String headImgUrl; //头像
    public String joinTime; //参加时间
    public int homeworkSort;

    public int campId;
    public String homeworkUrl;
    /**
     * A String here, while the related greatHomework below is an int.
     */
    public String homeworkIsGreat;
    public int campTaskId;
    public String homeworkName;
    public int commitHomework; //提交次数
    public int greatHomework; //是否优质


    public int countHomework;
    public int studentCount;

    public String campHomeworkScore;

    public int userId;

    public String studentJoinTime;
    public int taskSort;
    public String homeworkCommitTime;
    public float campStudentScore;
}
