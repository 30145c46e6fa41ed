/*
 * Coupon record holding its camp names, type, selection flag and status as plain public fields.
 */
package com.syrozo.common.bean;

public class HryCoupon {
    public int couponId;
    public String campName;
    public String campNames;
    public int campTypeId;//1代表训练营
    public String createTime;
    public int isSelections;//1是选中,0未选中点
    public int couponStatus;
}
