package com.syrozo.common.uiv2.user.coupon.bean;

import com.syrozo.common.bean.HryCourse;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponBean implements Serializable {

    public int id;//领取优惠券id
    public int organizationId;//机构id
    public float discountMoney;//优惠金额
    public float money;//优惠券开始使用的金额（大于此金额才可用）
    public int totalCount;//优惠券可领取的总数量
    public int remainCount; //剩余数量
    public String beginTime;//开始时间
    public String endTime;//结束时间
    public int grantType;//发放类型
    public int version;//更新版本
    public int limit;//每人限领数量
    public String remark;//备注
    public String title;//优惠券标题
    public String content;//描述
    public String url;
    public String idNumber;//用户id
    /**
     * Serializable so the coupon can be passed in an Intent or Bundle; goodsList and HryCourse
     * must be serializable too.
     */
    public int status;//领取状态 0 已领取 1 未领取
    public int useType;//优惠券使用类型 0 活动优惠券 1新人体验券 2老带新优惠券
    public int available;//是否可领取  0不可以 1 可以
    public int recordId; //卡包id
    public String expireTime;//到期时间（展示的时间）
    /**
     * Shown as-is as the threshold text in the adapters.
     */
    public String availableMoney;//满门槛使用，前两个字判断，后面的是显示的内容（大于此金额才可用）
    public String result;
    public ArrayList<HryCourse> goodsList;

}
