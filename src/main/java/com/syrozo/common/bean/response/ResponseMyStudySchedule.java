/*
 * Data holder for a schedule payload, where monthTaskList carries the tasks of a month and
 * dayTaskList the detail for a day. Each DayTaskList gathers a CampTask with its homework,
 * courseware, templates, logs and comments. VoList repeats that grouping for one task and adds the
 * two commit lists. Most nested types implement Serializable, and none of them hold logic, only
 * fields filled from the response.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;
import java.util.ArrayList;

/*我的日程*/
public class ResponseMyStudySchedule {
    /**
     * 日期 事件 及其他相关属性
     */
    public ArrayList<MonthTaskList> monthTaskList;
    public ArrayList<DayTaskList> dayTaskList;

    public static class MonthTaskList {
        public String taskTime;
        public String createTime;
        public int campTaskId;
        public String taskContent;

        /**
         * The only constructor takes the taskTime text, so there is no no-argument constructor and
         * every other field stays null or 0 until assigned; new MonthTaskList("x") yields taskTime
         * "x" and campTaskId 0.
         */
        public MonthTaskList(String task) {

            this.taskTime = task;
        }
    }

    /**
     * 当前日期 及其他相关属性
     */
    public static class DayTaskList implements Serializable {
        /**
         * Boxed Integer fields here can be null when absent, unlike int fields elsewhere, which
         * default to 0.
         */
        public Integer nextCampTaskId;
        public Integer nextStatus;
        public String certificateUrl;
        public Integer certificateStatus;
        public CampTask campTask;
        public ArrayList<HomeworkCommitList> commitList;
        public ArrayList<CommentsList> commentsList;
        public ArrayList<HomeworkInfoList> homeworkInfoList;
        /**
         * connectInfoList uses the same HomeworkInfoList type as homeworkInfoList, so only the
         * field an entry lands in tells the two apart.
         */
        public ArrayList<HomeworkInfoList> connectInfoList;
        public ArrayList<VoList> voList;
        public ArrayList<CampDetailLog> campDetailLog;
        public ArrayList<TemplateList> templateList;
        public ArrayList<CoursewareList> coursewareList;
    }

    public static class TemplateList implements Serializable {
        public int homeworkId;
        public int templateId;
        public String templateName;
        public String createTime;
        public int del;//0 未删除 1 删除
        public String templateUrl;
    }

    public static class CoursewareList implements Serializable {
        public String coursewareName;
        public String remark;
        public String createTime;
        public int campId;
        public int campTaskId;
        public int campLogId;
        public int coursewareId;
        /**
         * sort and del are Strings in this type, while TemplateList and HomeworkInfoList keep del
         * as an int, so comparisons must match each type.
         */
        public String sort;
        public int coursewareLogId;
        public String sourceUrl;
        public String del;
        public String coursewareUrl;
        public String editorTime;


    }

    public static class HomeworkInfoList implements Serializable {
        public int campTaskId;
        public int homeworkId;
        public String title;
        public String content;
        public int isCommit;
        public int commitHomework;
        public int connectId;
        public String sign;
        public String createTime;
        /**
         * Both createTime and cTime are kept as raw strings and are not parsed here.
         */
        public String cTime;
        public int campId;
        public int sort;
        public int del;
        public String url;
        public String ossName;
        public String homeworkContent;
    }

    public static class CampTask implements Serializable {

        public int campTaskId;
        public int sort;
        public String taskTime;
        public String commentsTime;
        public String commitTime;
        public String taskContent;
        public int unlockType;
        public int campId;
        public int campLogId;

    }

    public static class CampDetailLog implements Serializable {
        public String  createTime;
        public String  editorTime;
        public int campDetailId;
        public int campId;
        public String campDetailName;
        public int campDetailLogId;
        public String videoId;
        public int  campTaskId;
        public int  campDetailSort;
        public int campLogId;
        public int  homeworkIsAssign;
        public int  del;
    }

    /**
     * HomeworkCommitList, VoList, ClassmateCommitList and CommentsList are non-static inner
     * classes, so each instance is tied to an enclosing ResponseMyStudySchedule.
     */
    public class HomeworkCommitList implements Serializable {
        public int isCommit;
        public int homeworkId;
        public String homeworkContent;
        public ArrayList<ClassmateCommitList> classmateCommitList;
        /**
         * Both lists share the ClassmateCommitList element type, so the list holding an entry is
         * the only thing that separates them.
         */
        public ArrayList<ClassmateCommitList> myCommitList;
    }

    /**
     * VoList carries the same lists as DayTaskList next to one CampTask, plus the two commit lists
     * also found in HomeworkCommitList.
     */
    public class VoList implements Serializable {
        public CampTask campTask;
        public ArrayList<HomeworkInfoList> connectInfoList;
        public ArrayList<HomeworkInfoList> homeworkInfoList;
        public ArrayList<CampDetailLog> campDetailLog;

        public ArrayList<CoursewareList> coursewareList;
        public ArrayList<TemplateList> templateList;
        public ArrayList<ClassmateCommitList> classmateCommitList;
        public ArrayList<ClassmateCommitList> myCommitList;
    }

    public class ClassmateCommitList implements Serializable {
        public int isCommit;
        public String studentName;
        public String commitTime;
        public String homeworkName;
        public int homeworkId;
        public String campHomeworkScore;
        public String homeworkUrl;
        public int isComments;
        public String homeworkSort;
        public int campHomeworkLogId;
        public int sourceType;
        public int campHomeworkId;
        public int showRelation;
        public String homeworkContent;
        public int totalId;
        public int isTemplate;
        public int homeworkIsGreat;
    }

    /**
     * All fields are boxed Integer or String, so any of them can be null when the response omits
     * it.
     */
    public class CommentsList implements Serializable {
        public Integer campId;
        public Integer campLogId;
        public Integer logId;
        public String name;
        public String createTime;
        public Integer del;//0未删除 1 删除
        public String videoId;
        public Integer id;
        public Integer homeworkId;
    }
}
