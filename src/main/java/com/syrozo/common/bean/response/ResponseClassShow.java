/*
 * Serializable paged result in which total, pageSize, currentPage, pages and the first and last
 * page flags describe the page, and list holds its DataList rows.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseClassShow implements Serializable {

    public int total;

    public ArrayList<DataList> list;
    public int pageSize;
    public int currentPage;
    public boolean isLastPage;
    public boolean isFirstPage;
    public int pages;
    public int ownId;

    /**
     * Inner non-static class, so each row keeps a hidden reference to its ResponseClassShow,
     * serializing a row also writes that page, and creating one outside needs page.new DataList().
     */
    public class DataList implements Serializable {
        public int sex;
        public String company;
        public String postName;
        public String name;
        public String industryName;
        public String qrUrl;
        public String headImgUrl;
        public String address;
        /**
         * studyPercentage is text, not a number, so it must be parsed before any arithmetic.
         */
        public String studyPercentage;

        public String campCoach;
        public int campId;
        public String campName;

        public int commitHomework;//提交多少了

        public String studentNumber;
        public String declaration;

        public float campStudentScore;

        public int greatCount;

        public String studentName;
        public String job;

        public String joinTime;

        public int userId;

        public int countHomework;
        public String campEndTime;

        public int isFreedom;

        public int homeworkIsOpen;
        public String mobile;

        public String campStartTime;
        public int exchangeStatus;
    }
}
