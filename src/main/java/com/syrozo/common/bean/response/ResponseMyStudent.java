/*
 * Holds a camp's student roster as a page: the camp name, the total student count, and a
 * StudentList with page flags and StuList rows.
 */
package com.syrozo.common.bean.response;

import java.util.ArrayList;

public class ResponseMyStudent {

    public String campName;
    public int studentNum; //学员总数量
    public StudentList studentList; //学员列表


    public class StudentList {
        public ArrayList<StuList> list;
        public boolean isLastPage;
        public boolean isFirstPage;
        public int pageSize;
        public int total;
        public int currentPage;
        public int pages;

        public class StuList {
            public int countHomework;
            public int commitHomework;
            public int campId;
            public String campStudentName;
            /**
             * A double here, while the other homework responses keep campStudentScore as a float.
             */
            public double campStudentScore;
            public int greatHomework;
            public String joinTime;
            public int userId;
        }
    }

}
