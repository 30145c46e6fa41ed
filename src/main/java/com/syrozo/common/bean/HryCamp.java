package com.syrozo.common.bean;

import java.io.Serializable;
import java.util.ArrayList;

//训练营
public class HryCamp implements Serializable {


    /**
     * Values for campStatus; 4 has no label here.
     */
    public static final int CAMP_STATUS_NONE = 0;//未报名
    public static final int CAMP_STATUS_ON = 1;//报名成功
    public static final int CAMP_STATUS_CHECK = 2;//待审核
    public static final int CAMP_STATUS_WRITE = 3;//待填写
    public static final int CAMP_STATUS_WAIT = 4;
    public static final int CAMP_STATUS_FAIL = 5;//审核失败

    /**
     * Values for state: not started, running, ended.
     */
    public static final int STATUS_NOT = 0;
    public static final int STATUS_ING = 1;
    public static final int STATUS_END = 2;

    public int campId;
    public String campName;
    public String campImage;//店铺图片
    public String campStartTime;//开班时间
    public String campEndTime;//结束时间
    public String cumulativeTime;//累计学习时间
    public int studentCount;//学生人数
    public int state;//状态: 0 未开始, 1进行中, 2已结束
    public int campStatus;//购买者学习状态: 0 未报名, 1报名成功, 3待填写, 5审核失败
    public int commitStatus;//购买者学习提交状态: 0 未提交, ,1 已提交
    public int buyOrNot;//是否报过名(0: 未, 1: 报过)
    public int canJoin;//0 不可加入, 1可加入
    public int hasCoupon;//是否有优惠券(0:无, 1：有)
    public int isJoin;//学生是否加入该训练营(1:是, 0:否)
    public int goodsId;//详情页
    public int campTemplateId;      //奖状id
    public String wechatShareUrl; //链接
    public int notCommit;//作业提交情况(0:未完成, 1:已完成)
    public String progress;//学习进度
    public int type; //0代表为训练营  1 为训练营详情
    public int studentDel;//是否报名(0:已报名, 1:未报名)
    public int changeFreedom;//自由训练营转正式  1 可转为1  0不可转
    public int isFreedom;
    public String campSummary;
    public String assistantName;
    public String campCoach;
    public int campRemainderNumber;
    public int campStudentNumber;
    public int commitHomework;
    public String count;
    public int countHomework;
    public String coverUrl;
    public String currentHomework;
    public String duration;
    public String durationFormat;
    public float freedomPrice;
    public String goodsImage;
    public String goodsName;
    public int greatCount;
    public int greatHomework;
    public String joinTime;
    public String planTimes;
    public String studyPercentage;
    public int totalSecond;
    /**
     * -1 marks no course detail or log yet, so 0 can stay a real id.
     */
    public int campDetailId = -1;
    public int campLogId = -1;

    /**
     * Reads openStatus; any value outside 0 to 2 gives an empty label.
     */
    public String getOpenStatusLabel() {
        switch (openStatus) {
            case 0:
                return "已预约";
            case 1:
                return "开营中";
            case 2:
                return "已结营";
        }
        return "";
    }



    public static class CampCourseDetail{
        public int campDetailLogId = -1;//未开始-1
        public String campDetailName;//课程名称
        public String videoId;
        public int campLogId = -1;
    }

    public float star;
    public int commentNumber;

    public String videoId;
    public String videoName;
    public String playAuth;//获取播放凭证

    public String buyInfo;

    public ArrayList<CoachCommentNewDto> coachCommentNewDto; //学生点评实体
    public int openStatus; //开营状态 0已预约 1开营中 2已结营

    public int campCategory; //训练营类别 0直播服务训练营 2课程直播服务训练营
    public int campIsMessage; // 是否有训练营家长提醒语 0无 1有
    public String campMessage; // 训练营家长提醒语
    public int campIsDiscount; // 0无优惠  1 有优惠
    public String campIntroduction; // 训练营简介
    public float campPrice;// 训练营价格
    public float campDiscountPrice;// 训练营优惠价格
    public int isSchoolYearbook; // 是否有毕业纪念册  0否  1 是

    public int certificateType; //是否有证书  0否  1是;
    public float campStudentScore;//点评分数 显示在点评标签页

    public String createTime;
    public String editorTime;
    public int del;

    /**
     * Non-static inner class that is Serializable, so serializing it also pulls in the outer
     * HryCamp.
     */
    public class CoachCommentNewDto implements Serializable {
        //        点评内容
        public String content;
        //        点评作业的id
        public int campHomeworkLogId;
        //        点评作业的id
        public int campHomeworkId;
        //      作业的名称
        public String title;
    }

    public int userId; //账户ID
    public String username;
    public String headPortrait;


    /**
     * Only 1 counts as discounted; any other value is treated as no discount.
     */
    public boolean isDiscount() {
        return campIsDiscount == 1;
    }


}
