/*
 * Holds course detail data: price and status values, media and image lists, the institution info,
 * recommended courses and the coupon list. Because the class is Serializable it can be stored or
 * passed whole, which under Java serialization also needs every nested type it holds to be
 * serializable.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.HryInstitution;
import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;

import java.io.Serializable;
import java.util.List;

public class ResponseCourseDetail implements Serializable {
    /**
     * price and hPrice are floats, while renewPrice is a String, so each is read differently.
     */
    public float price;
    public float hPrice;
    public String editorTime;
    public String details;
    public String remark;
    public String audioName;
    public String renewPrice;
    public int isEffective;
    public String userId;
    public String creater;
    public String updateTime;
    public String teacherName;
    public String message;
    public int totalId;
    public int classhour;
    public int del;
    public int type;
    public int courseType;
    public String title;
    public String image;
    public int status;
    public String isVip;
    public String createTime;
    public String url;
    public String introduction;
    public String content;
    public int buynum;
    public String videoType;
    public int isEvaluation; //是否评论 否0，是1
    public int localImage;//是否是本地图片 false 为 0，
    public String discountStartTime;
    public String discountEndTime;
    public int click;
    public int id;
    public List<ResponseAudioIntro> audiototalImgList;
    public ResponseAudioIntro audioIntroduce;
    public HryInstitution institutionInfoVo;
    public List<HryCourse> recommendCourseList;
    public List<String> bannerImage;
    public List<ResponseAudioIntro> imgList;
    public String validDay;
    public String expireTime;
    public String goodsImage;
    public int previewId;
    public int audiodetailId;
    public int titleCategoryId;
    public List<CouponBean> couponList;//优惠券列表
    /**
     * Like every list field here, couponList is null rather than empty when it is never set.
     */
    public int hasCoupon;
    public int totalSecond;
    public int studyType;
    public String wechatShareUrl;
}
