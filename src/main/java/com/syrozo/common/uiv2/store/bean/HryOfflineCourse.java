/*
 * Holds the detail of one course offer: an audio introduction, lists of banner and detail image
 * addresses, and a Dto with the name, prices, teaching mode and coupon list.
 */
package com.syrozo.common.uiv2.store.bean;

import com.syrozo.common.bean.response.ResponseAudioIntro;
import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;

import java.io.Serializable;
import java.util.ArrayList;

public class HryOfflineCourse implements Serializable {
    public ResponseAudioIntro audioIntroduce;
    public Dto dto;
    public ArrayList<String> bannerImage;
    public ArrayList<String> detailImage;

    /**
     * Dto is an inner, non-static class, so each instance keeps a reference to its enclosing
     * HryOfflineCourse, and serializing a Dto writes that enclosing object too.
     */
    public class Dto implements Serializable {
        public String name;
        public String couponDesc;
        public String bannerImage;
        public String image;
        public double discountPrice;
        public int studyType;//授课模式  1线上训练营 2.线上大课 3.线下课
        public int totalCount;
        public int totalId;
        public ArrayList<CouponBean> couponList;
        public String introduction;
        public String wechatShareUrl;
        public int isFree;//0 否 1 是
        public int isCoupon;//使用时间
        public String teacherName;//导師
        public int isSingle;//1.单期 2.标准版 3.精英班 4.定制班
        public int hasCoupon;
        public double hPrice;//标准价
    }
}
