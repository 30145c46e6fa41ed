/*
 * Serializable record describing a purchasable package or training camp for one user: prices and
 * discounts, points and bar debits, homework counts, study progress, media playback fields, and
 * camp schedule, coach and enrolment figures. Two option lists, PriceList and DetailList, hang off
 * it as inner classes. Its only logic is isDiscount, which reads campIsDiscount. The status
 * constants are plain numeric codes kept beside the fields they describe.
 */
package com.syrozo.common.uiv2.user.careerPlan.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PackageBean implements Serializable {
    /**
     * Codes 0, 1 and 2; nothing in this class checks that status holds one of them.
     */
    public static final int STATUS_NOT = 0;
    public static final int STATUS_ING = 1;
    public static final int STATUS_END = 2;

    /**
     * Camp codes 0 to 5; campStatus is an unchecked int, so values outside this range are accepted
     * as they are.
     */
    public static final int CAMP_STATUS_NONE = 0;
    public static final int CAMP_STATUS_ON = 1;
    public static final int CAMP_STATUS_CHECK = 2;
    public static final int CAMP_STATUS_WRITE = 3;
    public static final int CAMP_STATUS_WAIT = 4;
    public static final int CAMP_STATUS_FAIL = 5;
    public int totalCount;
    /**
     * Starts at -1 rather than 0, so a bean never given a log id can be told apart from one whose
     * id is 0.
     */
    public int campLogId = -1;
    public String campSummary;

    /**
     * True only when campIsDiscount is exactly 1; 0, 2, negatives or any other value give false.
     */
    public boolean isDiscount() {
        return campIsDiscount == 1;
    }

    /**
     * Non-static inner class, so it holds a reference to its enclosing PackageBean, and
     * serializing a DetailList also serializes that outer bean; isSelected starts false.
     */
    public class DetailList implements Serializable {
        public int detailId;
        public String startTime;
        public String endTime;
        public String address;
        public boolean isSelected;
    }

    /**
     * Also a non-static inner class; price and hPrice are floats, so cent amounts may not be
     * exact.
     */
    public class PriceList implements Serializable {
        public int id;
        public int goodsValidity;
        public int amountRange;
        public float price;
        public float hPrice;
        public String attributeName;
    }


    /**
     * Same -1 default as campLogId, marking no chosen camp detail until one is assigned.
     */
    public int campDetailId = -1;

    public int campStatus;
    public int status;
    public int openStatus;
    public int del;
    public int userId;
    public double showPayPrice;
    public int state;
    public int isFreedom;
    public int studentCount;
    public int isFree;
    public int sellerId;
    public int changeFreedom;
    public int studentDel;
    public float freedomPrice;
    public String integral;
    public int sourceType;
    public float priceC;

    public String barDebits;
    public int greatHomework;
    public int commitStatus;
    public String currentBar;
    public String integralPrice;
    public String integralShowPrice;
    public String currentIntegral;
    public String integralDebits;
    /**
     * A boolean that starts false, kept separately from the int hasCoupon; neither is derived from
     * the other here.
     */
    public boolean coupon = false;
    /**
     * Both price lists and detailList stay null until assigned, so readers need a null check
     * before iterating.
     */
    public ArrayList<PriceList> priceList2;
    public ArrayList<PriceList> priceList;
    public List<DetailList> detailList;

    public int hasCoupon;

    public int goodsInfoId;
    public String goodsInfoName;
    public String username;


    public String goodsName;
    public String campName;
    public String coverUrl;
    public String createTime;
    public String editorTime;


    public String joinTime;
    public String imgUrl;
    public float originalPrice;
    public double disCountPrice;
    public String videoId;
    public String videoName;
    public String audioName;
    public String playAuth;
    public String ymToken;
    public String duration;
    public String remark;
    public String durationFormat;
    public String image;
    public int commentNumber;
    public float star;
    public float goodsPrice;
    public float goodsOrderPrice;
    public float campPrice;
    public int goodsInfoNo;

    public int campId;
    public float campDiscountPrice;
    public String campIntroduction;
    public String progress;
    public String studyPercentage;
    public int buyOrNot;
    public int isSingle;
    public String campImage;
    public String campStartTime;
    public String campEndTime;
    public int campIsDiscount;
    public String campCoach;
    public String teacherName;

    public String headPortrait;
    public String wechatShareUrl;

    public String assistantName;
    public String goodsUrl;
    public int totalSecond;
    public String cumulativeTime;
    public String planTimes;
    public int greatCount;
    public int commitHomework;
    public int countHomework;
    public int notCommit;
    public int campIsMessage;
    public String campMessage;
    public int campStudentNumber;
    public float campStudentScore;
    public int campRemainderNumber;
    public String buyInfo;
    public List<Integer> list;

    public int campTemplateId;
    public String currentHomework;

}
