/*
 * Reuses PortfolioGoodsFragment unchanged and only fixes its "type" argument to
 * PageRouteUtil.COLUMN_PORTFOLIO.
 */
package com.syrozo.common.uiv2.portfolio;

import android.os.Bundle;

import com.syrozo.common.abase.utils.PageRouteUtil;
import com.syrozo.common.uiv2.store.PortfolioGoodsFragment;

/**
 * 工具包: 作品集商品(工具包)列表, 点击进入工具包详情(PackPortfolioDetailActivity)
 */
public class ProgrammePackFragment extends PortfolioGoodsFragment {

    /**
     * Arguments are set in the constructor, so every instance built through this no-argument
     * constructor carries the same type.
     */
    public ProgrammePackFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", PageRouteUtil.COLUMN_PORTFOLIO);
        setArguments(bundle);
    }
}
