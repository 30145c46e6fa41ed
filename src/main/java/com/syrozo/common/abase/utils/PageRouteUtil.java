/*
 * Maps a store column type to a new fragment for that column. Fixed types get their own fragments.
 * Every other positive type falls through to the generic goods list, built with that same number.
 * Zero or negative types get an empty page.
 */
package com.syrozo.common.abase.utils;

import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.uiv2.service.CompanyServiceNewFragment;
import com.syrozo.common.uiv2.store.CommonGoodsFragment;
import com.syrozo.common.uiv2.store.EmptyFragment;
import com.syrozo.common.uiv2.store.FreeCourseFragment;
import com.syrozo.common.uiv2.store.MealFragment;
import com.syrozo.common.uiv2.store.OfflineCourseFragment;
import com.syrozo.common.uiv2.store.OnlineCourseFragment;
import com.syrozo.common.uiv2.store.PortfolioGoodsFragment;
import com.syrozo.common.uiv2.store.RecommendStudyFragment;

/**
 * 商城栏目路由: 按 DisplayBean.columnType 生成对应的栏目页面
 */
public class PageRouteUtil {

    public static final int COLUMN_FREE = 1;        // 免费课程
    public static final int COLUMN_ONLINE = 2;      // 线上课程
    public static final int COLUMN_OFFLINE = 3;     // 线下课程
    public static final int COLUMN_MEAL = 4;        // 套餐
    public static final int COLUMN_PORTFOLIO = 5;   // 作品集
    public static final int COLUMN_SERVICE = 6;     // 企业服务
    public static final int COLUMN_RECOMMEND = 9;   // 推荐 (训练营 / 课程)
    /**
     * This type has no case of its own, so 10 reaches the default branch and gives
     * CommonGoodsFragment.getInstance(10).
     */
    public static final int COLUMN_CLASSIFY = 10;   // 分类商品 (带分类筛选)

    /**
     * 其它正数栏目是普通商品列表, columnType 即商品列表接口的 type; 非正数给空页面
     */
    public static HryBaseFragment getFragment(int columnType) {
        switch (columnType) {
            case COLUMN_FREE:
                return new FreeCourseFragment();
            case COLUMN_ONLINE:
                return new OnlineCourseFragment();
            case COLUMN_OFFLINE:
                return new OfflineCourseFragment();
            case COLUMN_MEAL:
                return new MealFragment();
            case COLUMN_PORTFOLIO:
                // Portfolio is the only dedicated page that receives the type value, which is
                // always 5 here.
                return PortfolioGoodsFragment.getInstance(columnType);
            case COLUMN_SERVICE:
                return new CompanyServiceNewFragment();
            case COLUMN_RECOMMEND:
                return new RecommendStudyFragment();
            default:
                // For example, 7 gives CommonGoodsFragment.getInstance(7), while 0 or -1 gives an
                // EmptyFragment.
                return columnType > 0 ? CommonGoodsFragment.getInstance(columnType) : new EmptyFragment();
        }
    }
}
