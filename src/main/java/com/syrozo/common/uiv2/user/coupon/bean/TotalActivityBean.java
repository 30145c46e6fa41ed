/*
 * Bundles one activity, its coupon list and an isShare flag as a single value.
 */
package com.syrozo.common.uiv2.user.coupon.bean;

import com.syrozo.common.bean.response.ResponseActivity;

import java.util.ArrayList;

public class TotalActivityBean {
    public int isShare;
    public ResponseActivity activity ;//活动实体
    public ArrayList<ActivityCouponBean> couponList;//优惠券列表实体
}
