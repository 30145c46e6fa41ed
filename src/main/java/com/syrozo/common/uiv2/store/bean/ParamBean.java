/*
 * Order parameters passed to the payment screen as a Serializable Intent extra; boxed fields may
 * stay null, while goodsCount and priceId default to 0.
 */
package com.syrozo.common.uiv2.store.bean;

import java.io.Serializable;

public class ParamBean implements Serializable {
    public int goodsCount;
    public int priceId;
    public Integer extra;//根据商品信息的extra字段填写
    public Integer isFreedom;//如果是截课训练营自由赛道需要返回这个字段（0否1是）
    public Integer goodsInfoId;//商品规格ID
    public Integer goodsInfoNo;//商品规格编号
    public String goodsOrderPrice;
    public String integral;
    public Integer couponRecordId;
    public String bar;
    public Integer sourceType;//如果是预约填写规格ID和规格编号
}
