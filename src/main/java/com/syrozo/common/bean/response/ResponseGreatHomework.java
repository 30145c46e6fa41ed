/*
 * Holds a task's great-homework listing: the task name and content, its GreatHomeworkList groups,
 * and ChildList entries that each carry a taskSortName and groups of their own. Each group pairs
 * one HomeworkInfo with a greatList of GreatHomework entries.
 */
package com.syrozo.common.bean.response;

import java.util.List;

public class ResponseGreatHomework {


    public String taskSortName;
    public String taskContent;
    public List<ChildList> childList;
    public List<GreatHomeworkList> taskGreatHomeworkList;


    /**
     * Non-static, unlike the other nested types here, so plain Java code can only create it
     * through an outer instance.
     */
    public class ChildList {
        public String taskSortName;
        public List<GreatHomeworkList> taskGreatHomeworkList;
    }

    public static class GreatHomeworkList
    {
        public HomeworkInfo homeworkInfo;
        public List<GreatHomework> greatList;
    }

    public static class GreatHomework {
            public String homeworkName;
            public String ossObjectName;
            public String homeworkCommitTime;
            public String homeworkContent;
            public float campHomeworkScore;
            public String homeworkUrl;
            public int homeworkId;
            public int del;
            /**
             * A boolean here, whereas other responses keep homeworkIsGreat as an int.
             */
            public boolean homeworkIsGreat;
    }

    public static class HomeworkInfo {
        public int homeworkId;
        public int campTaskId;
        public int campId;
        public int commitHomework;
        public int del;
        public String createTime;
        public int sort;
        public String homeworkContent;
        public String homeworkTemplateName;
        public String homeworkTemplateUrl;
    }

}
