package com.syrozo.common.uiv2.user.coupon.bean;

/**
 * 本页面所用实体类
 */

public class ActivityCouponBean {
    public String id;
    public double discountMoney;//优惠金额
    public double money;//优惠券开始使用的金额（大于此金额才可用）
    public int totalCount;//优惠券可领取的总数量
    public String beginTime;//开始时间
    public String end_time;//结束时间
    public int grantType;//发放类型
    public int version;//更新版本
    public int limit;//每人限领数量
    public int remainCount; //剩余数量
    /**
     * Drives the button background in ActivityCouponAdapter: 1 is highlighted, anything else gray.
     */
    public int status;//该记录是否可用 1 可用 0 不可用
    public int isTake; //是否可以领取优惠券 1优惠券可领可领且尚未领取  2 优惠券可领但已被领取


    public String IdNumber;//用户id
    public String useType;//使用类型标语
    /**
     * Shown as the button text.
     */
    public String state; //优惠券标语
    public String expireTime;//到期时间（展示的时间）


}
