/*
 * Extends HryCamp with detail-page data: audio intro and image entries, recommended camps,
 * coupons, banner strings, carousel images, head images reused from ResponseBoard, and TaskName
 * groups.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;

import java.util.List;

public class ResponseCampDetail extends HryCamp {

    /**
     * audioIntroduce	音频介绍
     * imgList	课程商品详情图片
     * couponList	优惠卷列表
     */


    public ResponseAudioIntro audioIntroduce;
    public List<ResponseAudioIntro> imgList;
    public List<HryCamp> recommendTrainingList;
    public List<CouponBean> couponList;//优惠券
    public List<String> bannerImage;
    public List<ResponseAudioIntro> carouselImgList;
    public List<ResponseBoard.TopThreeHeadImg> topThreeHeadImg;
    public List<TaskName> taskList;

    /**
     * Static nested class, so unlike the inner classes of ResponseBoard it is created without an
     * enclosing instance.
     */
    public static class TaskName {
        public List<String> detailName;
        public List<String> templateName;

        public List<String> campCourseWareName;

        public List<String> homeworkContent;

        public List<HryCourse> detailList;

        public String taskContent;

        public List<ResponseMyStudySchedule.HomeworkInfoList> connectInfoList;
    }
}
