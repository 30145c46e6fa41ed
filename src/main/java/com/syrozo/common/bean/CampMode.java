package com.syrozo.common.bean;

import java.io.Serializable;

/**
 * Prices and flags here are int codes; the title text says which buy action to show.
 */
public class CampMode implements Serializable {

    public int campId;
    /**
     * 	训练营方式（0预训班 1正式班）
     */
    public int extra;
    /**
     * 0不是 1设置免费的
     */
    public int isFree;

    /**
     * 0原价 1正式价格 2优惠价格
     */
    public int status;
    /**
     * 正式价格;
     */
    public int shiftPrice;


    public String showTips;
    /**
     * 显示标题 立即购买 加入课表 购买训练营 加入购物车 已参加
     */
    public String title;
}
