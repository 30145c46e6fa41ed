/*
 * Holds one student's homework commits for a camp, with the same header fields as
 * ResponseHomeworkMine2. The commits come as a page: HomeworkCommitList carries the page flags and
 * counts, and each of its MList groups pairs a task content with a list of HomeworkList entries.
 */
package com.syrozo.common.bean.response;

import java.util.ArrayList;

public class ResponseHomeworkStudentCommit {

    public HomeworkCommitList homeworkCommitList;

    public int campId;
    public String campName;
    public int campStudentId;
    public String campStudentName;
    public float campStudentScore;
    public int countHomework;
    public int commitHomework;
    public int greatHomework;
    public String joinTime;
    public int studentCount;


    /**
     * isFirstPage and isLastPage are read as given; nothing here derives them from currentPage and
     * pages.
     */
    public class HomeworkCommitList {
        public ArrayList<MList> list;
        public boolean isFirstPage;
        public boolean isLastPage;
        public int currentPage;
        public int pageSize;
        public int pages;
        public int total;

        public class MList {
            public ArrayList<HomeworkList> homeworkList;
            public String taskContent;

            public class HomeworkList {
                public String homeworkCommitTime;
                public String homeworkContent;
                public float campHomeworkScore;
                public int homeworkId;
                public int del;
                public int homeworkIsGreat;
            }
        }

    }
}
