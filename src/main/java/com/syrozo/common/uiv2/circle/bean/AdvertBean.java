/*
 * Plain data holder for one advert entry, whose kind is held in type.
 */
package com.syrozo.common.uiv2.circle.bean;

public class AdvertBean {

    public String goodsId;
    public String id;
    public String imgUrl;
    public String linkUrl;
    public String title;

    /**
     * 广告类型
     */
    public int type;

}
