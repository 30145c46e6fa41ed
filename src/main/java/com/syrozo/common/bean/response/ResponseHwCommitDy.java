/*
 * Holds a task's homework commits as a page: the task and homework content, the commit, student
 * and uncommitted counts, and a HomeworkList whose list holds MList rows.
 */
package com.syrozo.common.bean.response;

import java.util.List;

public class ResponseHwCommitDy {


    public String taskContent;
    public String homeworkContent;
    public int commitHomework;
    public int studentCount;
    public int unCommitHomework;
    public HomeworkList homeworkList;



    public class HomeworkList {
        public List<MList> list;
        public boolean isFirstPage;
        public boolean isLastPage;
        public int currentPage;
        public int pageSize;
        public int pages;
        public int total;
    }

    /**
     * One commit row: student name, commit time, homework and user ids, and the int del and
     * homeworkIsGreat flags.
     */
    public class MList {
        public String campStudentName;
        public String homeworkCommitTime;
        public int campHomeworkId;
        public int del;
        public int homeworkIsGreat;
        public int userId;
        /**
         * 头像
         */
        public String touxiang;
    }

}
