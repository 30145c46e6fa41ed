/*
 * Plain holder for one adviser record: a numeric id, customerName, imgUrl, telephone and
 * wechatNum, all public fields with no logic.
 */
package com.syrozo.common.uiv2.vip.bean;

public class AdviserBean {

    /**
     * id : 1
     * imgUrl : /成功.png
     */

    public int id;
    public String customerName;
    public String imgUrl;
    public String telephone;
    public String wechatNum;
}
