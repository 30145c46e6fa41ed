/*
 * Recommendation item: studyType is compared against the three constants below, and course fields
 * (image, price, audioName) sit beside camp fields (campImage, campPrice, campDiscountPrice).
 */
package com.syrozo.common.bean.response;

public class ResponseRecommend {
    public static final int STUDY_TYPE_CAMP = 1;
    public static final int STUDY_TYPE_COURSE = 2;
    public static final int STUDY_TYPE_COMMENT = 3;

    public String image;
    public String campName;

    public float price;
    public int courseType;

    public float hPrice;

    public int studyType;
    public int id;
    public String audioName;

    public int campId;
    public String campImage;
    public float campPrice;
    public float campDiscountPrice;
    public int campIsDiscount;
}
