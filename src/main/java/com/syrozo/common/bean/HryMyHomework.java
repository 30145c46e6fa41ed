/*
 * Groups a task's homework into two levels: a task heading with its own homework list, and child
 * groups that each have a title and a homework list.
 */
package com.syrozo.common.bean;

import java.util.List;

public class HryMyHomework {
    public String taskContent;
    public String taskSortName;

    public List<HomeworkList> homeworkList;
    public List<ChildList> childList;

    /**
     * Static nested class, so it can be created without an outer HryMyHomework; ChildList below is
     * an inner class and cannot be.
     */
    public static class HomeworkList {
        public float campHomeworkScore;//分数
        public int homeworkId;//作业id
        public int homeworkIsGreat;//1-优质作业
        public String homeworkCommitTime;
        public String campHomeworkId;
        public String homeworkContent;

        public int position;// 0是随堂作业，1及以上是任务
        public int commitHomework; //1 已提交，0 未提交
        public int isComments;//0是未点评，1是已点评'
        public int total;
        public int del;
    }

    /**
     * Non-static, so each instance is tied to an enclosing HryMyHomework; its entries reuse
     * HomeworkList.
     */
    public class ChildList {
        public String taskSortName;//子级标题
        public List<HomeworkList> homeworkList;
    }
}
