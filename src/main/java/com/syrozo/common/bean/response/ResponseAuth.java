/*
 * Carries several groups of values in one object: a signed orderStr, playback fields, payment
 * request parameters and status fields.
 */
package com.syrozo.common.bean.response;

public class ResponseAuth {


    /*
     * orderStr    签名字符串

     */

    public String orderStr;
    public String playAuth;
    public String videoId;
    public String picUrl;

    public String appid;
    public String partnerid;
    public String prepayid;
    public String packages;
    public String noncestr;
    public String timestamp;

    public String sign;

    /**
     * payStatus and promptStatus are boxed Integer, so they can be null and need a null check
     * before unboxing.
     */
    public Integer payStatus; //0 未支付
    public Integer promptStatus;
    public String promptName;
    public int location;

    public int unreceivedOrders;
}
