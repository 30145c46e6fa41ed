/*
 * Payment info for a course: prices as floats, a token string, the seller id and display fields.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;

public class ResponseCoursePay implements Serializable {
    public float originalPrice;
    public String ymToken;
    public float goodsOrderPrice;
    public String audioName;
    public int sellerId;
    public String teacherName;
    public String image;
}
