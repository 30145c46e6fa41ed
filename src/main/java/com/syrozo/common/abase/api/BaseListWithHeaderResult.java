package com.syrozo.common.abase.api;

/**
 * Which header fields are filled depends on key; callers check key before reading them.
 */
public class BaseListWithHeaderResult<T> {

    public static final int KEY_DATA = 1;
    public static final int KEY_LIST = 2;
    public static final int KEY_TRAINING = 3;
    public static final int KEY_HOME_MINE = 4;//首页我的页面
    public static final int KEY_STUDY_RECORD = 5;//首页学习记录页面

    /**
     * Defaults to KEY_DATA, so a response that never sets key is treated as plain data.
     */
    public int key = KEY_DATA;//默认key是1

    //练习0，header
    public int isSign;//是否签到 1是0否
    public BaseListResult<T> recentlyLearning;
    public BaseListResult<T> data;


    //练习2，header
    public int ranking;
    public int signCount;//签到次数
    public BaseListResult<T> list;


    //作业0，header
    public NewHomework newHomework;//最新一次总作业
    public BaseListResult<T> homeworkCommitList;//个人作业提交记录


    //作业1，header
    public CoachComments coachComments;//教师评语


    //考核header
    public BaseListResult<T> training;


    //--------首页我的界面数据-----------------
    public Camp camp;//课程
    public StatisticsData statisticsData;//统计


    /**
     * Inner non-static classes need an outer instance; Gson can still fill them when parsing the
     * whole result.
     */
    public class Camp {
        public int campId;//培训班id
        public String campName;//名称
        public String campStartTime;//开课时间
        public int openStatus;//开课状态 0待开课 1已开课
        public String campCoach;//班主任

        public int isFreedom;//是否自由式（与临时课程有关）0不是 1是
        public int changeFreedom;//定好之后是否可以人转为自由式 0不可以 1可以
    }

    /**
     * Static, so it can be built without an outer BaseListWithHeaderResult.
     */
    public static class StatisticsData {
        public int campCount;//课程数
        public int courseStudentCount;//学员课程数
        public int userCount;//学员数
        public int studentCount;//我的学员数（教练）
        public int branchCount;//我的区域校
        public int certificateCount;//结业证数

    }


    //作业评语里面的字段
    public class CoachComments {
        public int campHomeworkId;
        public float score;
        public String title;
        public String content;
    }


    public class NewHomework {
        public int totalId;
        public int campTaskId;
        public String content;
        public int type;
        public int sort;//第几天作业
        public String homeworkContent;
    }

}
