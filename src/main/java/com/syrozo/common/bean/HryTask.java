package com.syrozo.common.bean;

import com.syrozo.common.bean.response.ResponseMyStudySchedule;

import java.util.List;

/**
 * Daily check-in and progress state for one camp task.
 */
public class HryTask {

    /**
     * The value 2 is not listed among the sign states.
     */
    public int sign;//0打卡 1未打卡  3补录

    public int state;// 0 未开始  1进行中 2 已结束

    public String summary;//小结 0 未写

    public String surveyUrl;

    public String certificateUrl;//证书

    public String content;

    public int cumulativeTime; //累计打卡次数
    public CurrentTask currentTask;

    /**
     * Counts the unfinished life cards.
     */
    public int hasDeclaration; //未完成的生命卡

    public int cancel;  //补录的使用次数
    public int isSummary;//1老师给了评语 2 老师打了星星 3老师给了评语与打了星星 0什么都没有
    public int isCourseSchedule;
    public int campStudyCount;
    /**
     * 0 stands for 0%.
     */
    public float progress;//百分之几 0 0%
    public float star;//星星 0.0
    public int certificateStatus; //是否可以做课表
    public int campCategory;//0未结课 1结课
    public List<ResponseMyStudySchedule.DayTaskList> campTaskList;

    /**
     * Inner class, not static, so each instance is tied to an enclosing HryTask.
     */
    public class CurrentTask {
        public int sort;
        public String taskContent;
        public int campTaskId;
    }

}
