/*
 * Serializable course record shared by course, course-group and training-camp listings, holding
 * prices, progress, coupon data and identifiers. The static constants give named values for
 * payment type, up/down status and the chapter-or-section course type.
 */
package com.syrozo.common.bean;

import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;

import java.io.Serializable;
import java.util.List;

public class HryCourse implements Serializable {

    /**
     * Payment-type codes; no field of this class is compared with them here.
     */
    public static final int COURSE_PAY_USER = 12;
    public static final int COURSE_PAY_INSTITUTION = 14;
    public static final int COURSE_PAY_GOODS = 15;
    public static final int COURSE_PAY_VIP = 16;

    /**
     * Values for the status field.
     */
    public static final int COURSE_STATUS_DOWN = 0;
    public static final int COURSE_STATUS_UP = 1;

    /**
     * Values for courseType.
     */
    public static final int COURSE_TYPE_CAPTHER = 1;
    public static final int COURSE_TYPE_SECTION = 2;

    public int state;//课程状态
    public int studentCount;
    public int isJoin;
    public int id;
    public String campStateName;
    public String campImage;
    public String message;
    public int hasCoupon;
    public String buyInfo;
    public String coverUrl;
    public String image;
    public String campName;
    public String address;//课程地址
    public String startTime;//训练营开始时间
    public String endTime;//训练营结束时间
    public int studyCount;//课程进度
    public int audiototalId;
    public String introduction;
    public int type;    //1训练营或 2 课程组
    public String title;
    public String coverImage;
    public String name;
    public int totalId;//详情
    public String time;
    public String infoImage;
    public String expire_time;
    public int moduleType;
    public int totalCount;
    /**
     * Starts as COURSE_STATUS_UP, so a new instance counts as up until another value is assigned.
     */
    public int status = 1;
    public int isFree;//1为收费
    public int isStudent;//0为未参报
    public int isCoupon;//1为微信,2为学院,3为套餐
    public int isVip;
    public int isEffective;//0报名 1立即学习
    public int goodsId;
    public int couponType;
    public int classhour;//课时

    public String expireTimeName;//有效期
    public int validDay;//有效期
    public int userId;
    public String creater;
    public String cityId ;
    public int click;
    /**
     * Stored as a double, while price, hPrice and the camp prices below are floats.
     */
    public double discountPrice;
    public String picUrl;


    // 训练营相关
    public int buynum;//有几个用户报过名
    public String teacherName;
    public int campCategory;//0是自由训练营 1是正式训练营
    public int campId;

    public float price;
    public float hPrice;

    public String createTime;
    public String audioName;
    public String chapterName;
    public String detailName;
    public int detailId;
    public String details;
    public String detailPic;

    public float campPrice;//自由训练营原价
    public float campDiscountPrice;//自由训练营优惠价格
    public int campIsDiscount;//是否有优惠
    public int totalSecond;
    public String summary;//课程简介
    public float progress;//进度
    public int goodsType;
    public  int extra; //0录播   1直播
    public int studyType;


    /**
     * 1章  2节
     */
    public int courseType;
    /**
     * Null until assigned, so callers must check it before iterating.
     */
    public List<CouponBean> couponList;
    public int audioPowerType;//播放权限  0免费   1付费

    public String goodsName;
    public String couponDesc;


}
