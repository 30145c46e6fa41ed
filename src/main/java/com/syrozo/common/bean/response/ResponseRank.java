/*
 * Ranking payload: classRanking carries one page of MList rows plus paging data, myInfo a single
 * ranking row and count a separate total.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;
import java.util.ArrayList;

/*远程请求的class类*/
public class ResponseRank {
    public ClassRanking classRanking;
    public MyInfo myInfo; //myRanking
    public int count;

    /**
     * MyInfo has the same fields as MList but is a separate class, so a row of one type cannot be
     * passed where the other is expected.
     */
    public class MyInfo implements Serializable {

        public int sort;
        public int cumulativeTime;
        public float campStudentScore;
        public int sign;
        public String campStudentName;
        public int userId;
        public int commitPercentage;
        public int commitHomework;
        public int greatHomework;
        public String headImgUrl;
    }


    /**
     * isFirstPage and isLastPage come from the response rather than being derived from currentPage
     * and pages.
     */
    public class ClassRanking implements Serializable {
        public int total;
        public boolean isFirstPage;
        public boolean isLastPage;
        public int currentPage;
        public ArrayList<MList> list;
        public int pageSize;
        public int pages;
    }

    public class MList implements Serializable {
        public int sort;
        public int cumulativeTime;
        public int sign;
        public String headImgUrl; //头像
        public float campStudentScore;
        public String campStudentName;
        public int userId; //用户id
        public int commitPercentage;
        public int commitHomework;
        public int greatHomework;
    }
}
