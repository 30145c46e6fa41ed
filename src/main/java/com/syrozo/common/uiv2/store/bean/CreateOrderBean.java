/*
 * Holds the order and goods details of one order as plain public fields. The goods' price options
 * are kept as PackageBean.PriceList items, the same type the price-option adapter displays.
 */
package com.syrozo.common.uiv2.store.bean;

import com.syrozo.common.uiv2.user.careerPlan.bean.PackageBean;

import java.util.List;

public class CreateOrderBean {
    public String nickname;
    public Integer payStatus;
    public String showPayPrice;
    public String remark;
    public String couponDesc;
    public String originalPrice;
    public String currentPrice;
    public String picUrl;
    public String reservationTime;
    public String goodsOrderNo;
    public String createTime;
    public String goodsOrderId;

    /**
     * Boxed Integer fields stay null when a value is absent, while an int field would read as 0.
     */
    public Integer priceId;
    public String goodsOrderPrice;
    public String extra;
    public Integer goodsCount;
    public String barDebits;
    public String integralDebits;

    public Integer isSingle;
    public String goodsName;
    public String goodsImage;//商品封面
    public String goodsUrl;
    public List<PackageBean.PriceList> priceList;//封装各种规格（优惠券）
    public String goodsPrice;
    public String goodsInfoName;
    public List<PackageBean.DetailList> detailList;
    public Integer goodsInfoNo;
    public Integer goodsInfoId;

}
