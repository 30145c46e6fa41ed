/*
 * Serializable carousel entry describing an image, its link target and the goods or camp it points
 * to. The TYPE_ constants name the values the type field can hold.
 */
package com.syrozo.common.bean;

import java.io.Serializable;

public class HryCarouselImg implements Serializable {

    /**
     * TYPE_ values run from 1 to 5; TYPE_OFFLINE_COURSE adds 5 beyond the four values listed on
     * the type field.
     */
    public static final int TYPE_H5 = 1;
    public static final int TYPE_COURSE = 2;
    public static final int TYPE_CAMP = 3;
    public static final int TYPE_MEAL = 4;
    public static final int TYPE_OFFLINE_COURSE = 5;

    /**
     * A String id, separate from the integer carouselImgId further down.
     */
    public String id;
    public String title;
    public String image;// 图片地址
    public int type; // 类型 1 h5 2 课程 3 训练营 4 套餐'
    public int goodsId;
    public int isFree;   //0免费   1收费
    public int isCoupon;//0 不可用  1可用
    public int extra;//训练营方式（0预训班 1正式班）
    public String campCoach; //教练;
    public float discountPrice; //优惠后价格;
    public int isFullModule;
    public int goodsType; //课程类型：0音频，1视频，2图片，3文件
    public int campId; //训练营id
    public String linkUrl;  //链接内容
    public String createTime;
    public String remark;
    public String content;
    public String name;
    public int totalId;
    public String useType;

    /**
     * The schedule, pricing, image and link fields from here on are plain values with no logic
     * tied to them in this class.
     */
    public String classTime;
    public String startTime;
    public String endTime;
    public int status;
    public int count;
    public float goodsPrice;
    public String goodsUrl;
    public String goodsName;
    public String goodsImage;
    public int userId;
    public int del;
    public String editorTime;
    public int imgSort;
    public String url;
    public int imgType;
    public String imgUrl;
    public String linkType;
    public String linkInfo2;
    public String rotationName;
    public String rotationUrl;
    public String linkInfo;
    public int carouselImgId;
    public String imgName;
    public String imgRemark;
    public int classHour;


}
