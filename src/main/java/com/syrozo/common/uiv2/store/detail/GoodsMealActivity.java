/*
 * Detail page for a package goods item, built on BaseGoodsDetailActivity. getDetail loads the
 * package by mId. The first response builds the intro pages, fills the detail fragment and shows a
 * buy-only bottom bar. Later responses, after event 12, only refresh the comment fragment. Once
 * the user is logged in, paying goes through toPay with the package dto.totalId and goods type 17.
 */
package com.syrozo.common.uiv2.store.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;


import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.response.ResponseMealDetail;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.fragments.IndecatorFragment;
import com.syrozo.common.uiv2.store.detail.fragments.IntroFragment;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 套餐商品详情: 套餐介绍 / 套餐目录(点开各商品详情) / 学员评价. extra: id (套餐 totalId)
 */
public class GoodsMealActivity extends BaseGoodsDetailActivity {

    /**
     * Assigned only from a response with a non-null dto, so reading dto elsewhere needs only the
     * mDetail null check.
     */
    private ResponseMealDetail mDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDetail();
    }

    @Override
    protected int getPageType() {
        return TYPE_MEAL;
    }

    protected void getDetail() {
        mRepository.mealDetail(mId)
                .compose(this.<HttpResult<ResponseMealDetail>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DetailObserver<ResponseMealDetail>() {
                    @Override
                    public void onNext(HttpResult<ResponseMealDetail> result) {
                        // Responses missing data or dto are dropped, and the page keeps its
                        // previous state.
                        if (result.data == null || result.data.dto == null) return;
                        boolean first = mDetail == null;
                        mDetail = result.data;
                        if (first) {
                            initPage();
                        } else {
                            mCommentFragment.refresh();
                        }
                    }
                });
    }

    private void initPage() {
        addIntroPages(new IndecatorFragment(mDetail.audioIntroduce, mDetail.bannerImage), new IntroFragment(mDetail));
        mDetailFragment.initPage(mDetail);
        // The bottom bar is set only on the first load; reloads never change it.
        llBottom.setVisibility(View.VISIBLE);
        btnWatch.setVisibility(View.GONE);
        btnPay.setText("立即购买");
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        if (mDetail == null) return;
        share(mDetail.dto.wechatShareUrl, mDetail.dto.introduction, mDetail.dto.name, mDetail.dto.image);
    }

    @Override
    protected void ClickEventPay() {
        if (mDetail == null) return;
        if (!BaseApplication.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Pays for dto.totalId from the response, not for the mId extra.
        toPay(PayActivity.PAGE_PACKAGE, mDetail.dto.totalId, 17);
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        if (event.getCode() == 12) {
            getDetail();
        }
    }
}
