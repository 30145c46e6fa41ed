/*
 * Holds detail data: an Info record with a name, prices, a coupon list and a share URL, an intro
 * record, the top three head images from ResponseBoard, and detail and banner image string lists.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;

import java.util.List;

public class ResponseMealDetail {

    public Info dto;
    public ResponseAudioIntro audioIntroduce;
    public List<ResponseBoard.TopThreeHeadImg> topThreeHeadImg;
    public List<String> detailImage;
    public List<String> bannerImage;


    public static class Info {
        public String image;
        public String name;
        public String introduction;
        public float discountPrice;
        public float hPrice;
        public int totalId;
        public int hasCoupon;
        public int totalCount;//开课人数

        /**
         * 0：未课  1：已开课
         */
        public int isFree;
        public List<CouponBean> couponList;

        public String wechatShareUrl;
    }

}
