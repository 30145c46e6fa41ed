/*
 * Serializable holder of a user's plan authorization data: a price, goods ids, image paths, a
 * float bar and an image URL.
 */
package com.syrozo.common.uiv2.user.careerPlan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CareerAuthBean implements Serializable {
    public int planAuth;
    public String price;
    public int goodsInfoId;
    public int goodsInfoNo;
    public ArrayList<String> imgPath;
    public float bar;
    public String imgUrl;
}
