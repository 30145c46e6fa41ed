/*
 * Serializable data holder for one order or bill record, with public mutable fields and no
 * methods, so callers read and set each field directly and Java serialization carries all of them.
 */
package com.syrozo.common.bean;

import java.io.Serializable;

public class HryOrder implements Serializable {

    /**
              createTime   订单创建时间
              describ	商品介绍
              goodsType 	商品类型
              image  商品图片
              goodsOrderStatus	订单状态
     */

    public int billId;
    public String describ;
    public int goodsType;
    public int goodsOrderStatus;
    public String image;
    public  String bilNo;
    public  int goodsInfoNo;
    public  String goodsInfoId;
    public  int pcUserId;
    public  String goodsOrderNo;
    public  String goodsOrderId;
    public  float goodsOrderPrice;
    public String createTime;
    public String payTime;
    public float money;
    public  int payType;
    public String payTypeName;
    public String  audioName;
    public  int bar;
    public  float balance;
    public int billType;
    /**
     * hPrice is a String, unlike the float price and money fields, so it is handled as text and
     * must be parsed before any arithmetic.
     */
    public String hPrice;
    public String goodsTypeName;
    public String teacherName;
}
