/*
 * Public-field data holder for one classmate's task record. It carries state, progress, the
 * current task, the join time, certificate data, camp statistics and homework flags. It also holds
 * a list of camp tasks, each pairing a task with the homework entries submitted under it. There is
 * no logic; callers read and write the fields directly.
 */
package com.syrozo.common.uiv2.home.bean;

import com.syrozo.common.bean.HryTask;
import com.syrozo.common.bean.response.ResponseCampPlan;

import java.util.ArrayList;

public class ClassmateTaskDto {
    public int state;
    public int progress;
    public HryTask.CurrentTask currentTask;
    public String joinTime;

    public String certificateUrl;
    public int certificateStatus;

    public int cumulativeTime;
    public int campStudyCount;
    public float campStudentScore;
    public int isFreedom;
    public int campCategory;
    public int hasDeclaration;
    public int isSummary;
    public float star;

    public int homeworkIsOpen;
    public String content;

    public ArrayList<CampTaskList> campTaskList;

    /**
     * Declared as an inner (non-static) class, so each instance belongs to an enclosing
     * ClassmateTaskDto instance; the same holds for ClassmateHomeworkDto below.
     */
    public class CampTaskList {
        public ResponseCampPlan.TaskList.CampTask campTask;
        public ArrayList<ClassmateHomeworkDto> list;
    }

    public class ClassmateHomeworkDto {
        public int campHomeworkId;
        public String homeworkContent;
        public String homeworkUrl;
        public String commitTime;
        public int homeworkId;

        public String homeworkName;
        /**
         * The score is kept as a String, unlike the numeric score fields on the outer class.
         */
        public String campHomeworkScore;
        public int homeworkIsGreat;
        public int totalId;
        public int sourceType;
    }
}
