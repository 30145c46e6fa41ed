package com.syrozo.common.bean.response;

import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseSingleCourseDetail implements Serializable{

        /**
         * Info and InstitutionInfoVo are non-static inner classes; they are Serializable and
         * are written together with the enclosing instance.
         */
        public Info info;

        public class Info implements Serializable{

            public int goodsId;
            public int id;
            public int studyType;
            public String image;//封面图
            public String goodsImage;
            public String coverUrl;
            public ResponseAudioIntro audioIntroduce;
            public List<String> bannerImage;//商品轮播图

            public String teacherName; //老师名字
            public String introduction;//商品描述
            public String profile; //课程简介
            public int isFree;
            /**
             * Prices are float, so decimal amounts may lose precision; the Apple prices come as
             * strings instead.
             */
            public float discountPrice;
            public float goodsPrice;
            public String infoPic;//详情页
            public String goodsName;//课程标题
            public int goodsInfoNo;//商品编号
            public String appleDiscountPrice;
            public String appleGoodsPrice;
            public String wechatShareUrl;
            /**
             * A flag; couponList may still be null or empty when it is 0.
             */
            public int hasCoupon;

            public List<CouponBean> couponList;
            public ArrayList<String> detailPicList;

            public InstitutionInfoVo institutionInfoVo; //机构信息
            /**
             * 0 not bought, 1 bought, 2 not logged in, 3 coach; this is a state value, not a
             * boolean.
             */
            public int isBuy;//0是没购买哦 1是已经购买了 2是未登录 3是教练
            public int count;//播放次数
        }

    public class InstitutionInfoVo implements Serializable {

        public int institutionId;
        public String institutionName;//机构名称
        public int type;
        public String img;
        public String username;//负责人
        public String headPortrait; //负责人头像
        public String mobile;
        public String introduce;
        public String applicationName;
        public String logoUrl; //机构logo图片
        public String institutionIntroduce;
        public float praisePercent;//好评率
        public String scores;//综合分
        public int praiseNumber;//好评数
        public int courseNumber; //课程数
        public int studentNumber; //学生数
        public int commentNumber;//评论数
    }


}
