package com.syrozo.common.uiv2.store.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * Goods entry. It is serializable so it can be passed between screens, and it is shown in pickers
 * by its title.
 */
public class GoodsBean implements Serializable, IPickerViewData {
    public int id;
    public int goodsId;
    /**
     * Fixed codes. Other values have no listed meaning.
     */
    public int classify;//0.全部 1 在线课程商品 2 训练营商品
    public String goodsName;
    /**
     * Codes 1 to 4 combine two things: single-period or package, and camp or check-in track.
     */
    public int goodsType;//是否单期套餐1 是训练营赛道商品/2 是训练营赛道套餐/3 否打卡赛道商品/4 否打卡赛道套餐
    public int isStudent;
    public int state;//1: 暂停销售 2: 在售 3: 面谈未结 4: 已结束 5: 已取消
    public int isJoin;//是否参与1是0否
    public int sourceType;//1:APP 2:H5
    public String goodsImage;
    public String startTime;
    public String endTime;
    public float goodsPrice;
    public String activityUrl;
    public float discountPrice;
    public int isFree;//是否免费1 免费 2 不免费
    public String title;
    public int isFreedom;//截课训练营是否自由赛道
    /**
     * A boxed type, so it can be null when the server omits it.
     */
    public Integer extra;//所属运营团队Id
    public int isCoupon;//是否有使用时间
    public String couponDesc;//规格名称

    public String campCategory;//营地分类
    public String campStateName;
    public String coachName;

    public int count;//是否参与数量
    @Override
    public String getPickerViewText() {
        // The picker shows this text. A null title gives an empty row label.
        return title;
    }
}
