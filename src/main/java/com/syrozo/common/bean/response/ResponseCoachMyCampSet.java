/*
 * Holds the reply data for a coach's camp set: one CampLog with the camp's details and a numeric
 * state, and a list of TaskList entries. Each TaskList carries a task record, its detail logs,
 * nested VoList groups, and the homework info and template lists. VoList repeats that shape one
 * level down but has no further group list. Almost every value is kept as a String, so callers
 * parse numbers, prices and times themselves. CampTask is the only nested type here that does not
 * implement Serializable.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;
import java.util.List;

public class ResponseCoachMyCampSet {

    /**
     * Camp header for this set; its int state field is the one compared with the STATE_ constants
     * below.
     */
    public CampLog campLog;
    public List<TaskList> taskList;

    /**
     * STATE_NONE through STATE_DONE run from 0 to 4 and match the int state field, not the String
     * campStatus.
     */
    public class CampLog implements Serializable {
        public static final int STATE_NONE = 0;
        public static final int STATE_BAOBEI = 1;
        public static final int STATE_BAOBEIED = 2;
        public static final int STATE_ZHENGSHU = 3;
        public static final int STATE_DONE = 4;
        public String assistantName;
        public String assistantUserId;
        public String campClasshour;
        public String campCoach;
        public String campDiscountPrice;
        public String campEndTime;
        public String campId;
        public String campImage;
        public String campIsDiscount;
        public String campIsMessage;
        public String campLogId;
        public String campName;
        public String campPrice;
        public String campStartTime;
        public String campStatus;
        public String campSummary;
        public String campTypeId;
        public String classNo;
        public String countHomework;
        public String createTime;
        public String del;
        public String editorTime;
        public String isFree;
        public String isTemplate;
        public String organizationId;
        public String studentCount;
        public String userId;
        /**
         * Stays 0, which equals STATE_NONE, when it is never set.
         */
        public int state;
    }


    /**
     * One task entry: task is the task's own record, and the lists hold its detail logs,
     * sub-groups and homework data.
     */
    public class TaskList implements Serializable {
        public CampDetailLog task;
        public List<CampDetailLog> campDetailLog;
        public List<VoList> voList;
        public List<HomeworkInfoList> homeworkInfoList;
        public List<HomeworkTemplateList> homeworkTemplateList;
    }

    /**
     * Same shape as TaskList without the voList field, so nesting stops at this level.
     */
    public class VoList implements Serializable {
        public CampDetailLog task;
        public List<CampDetailLog> campDetailLog;
        public List<HomeworkInfoList> homeworkInfoList;
        public List<HomeworkTemplateList> homeworkTemplateList;
    }

    public class CampTask {
        public String campLogId;
        public String campTaskId;
        public String commentsTime;
        public String commitTime;
        public String sort;
        public String taskContent;
        public String taskTime;
    }

    public class CampDetailLog implements Serializable {
        public String campDetailId;
        public String campDetailLogId;
        public String campDetailName;
        public String campDetailSort;
        public String campId;
        public String campLogId;
        public String campTaskId;
        public String commentsTime;
        public String commitTime;
        public String createTime;
        public String del;
        public String editorTime;
        public String homeworkIsAssign;//是否褒贬
        public String parentId;
        public String remark;
        public String sort;
        public String taskContent;
        public String taskLogId;
        public String taskTime;
        public String videoId;
        /**
         * The only int field of the detail log; every other value here is a String.
         */
        public int unlockType;
    }

    /**
     * Homework item tied to a camp, a camp log and a camp task by id strings; beginTime and
     * endTime stay raw strings.
     */
    public class HomeworkInfoList implements Serializable {
        public String beginTime;
        public String campId;
        public String campLogId;
        public String campTaskId;
        public String commitHomework;
        public String createTime;
        public String del;
        public String editorTime;
        public String endTime;
        public String homeworkContent;
        public String homeworkId;
        public String homeworkTemplateName;
        public String homeworkTemplateUrl;
        public String parentId;
        public String sort;
    }

    /**
     * Carries homeworkId, the same field name used in HomeworkInfoList, next to the template's
     * name and URL strings.
     */
    public class HomeworkTemplateList implements Serializable {
        public String createTime;
        public String del;
        public String editorTime;
        public String homeworkId;
        public String remark;
        public String templateId;
        public String templateName;
        public String templateUrl;
    }

}
