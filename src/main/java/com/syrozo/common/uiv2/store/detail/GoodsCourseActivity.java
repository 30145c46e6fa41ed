/*
 * Detail page for a course goods item, built on BaseGoodsDetailActivity. The getDetail(true) call
 * from onCreate builds the intro pages and fills the detail fragment on the first response. Later
 * calls with false, after a free claim, a login change or event 12, refresh the comment and
 * section fragments instead. Every response reruns showPayBtn, which works out bought and free
 * from mDetail and sets the bottom bar and the section list's free flag. Chapter taps and the
 * watch button open the video page with mId and mCourseType.
 */
package com.syrozo.common.uiv2.store.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;


import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseCourseDetail;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.fragments.IndecatorFragment;
import com.syrozo.common.uiv2.store.detail.fragments.IntroFragment;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 课程商品详情: 介绍 / 目录(未购买的章节加锁, 可试看的直接看) / 评论. extra: id, coursetype
 */
public class GoodsCourseActivity extends BaseGoodsDetailActivity {

    private ResponseCourseDetail mDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A chapter plays when the user is logged in and any one of these holds: the detail is not
        // loaded yet, the course is bought, it is free, or the chapter's isPreview is 1. For
        // example, on a paid course that is not bought, a chapter with isPreview 0 shows the toast
        // and one with isPreview 1 plays.
        mSectionFragment.setOnItemClickListener(chapter -> {
            if (!BaseApplication.isLogin()) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            if (mDetail != null && !isBought() && !isFree() && chapter.isPreview != 1) {
                ToastManager.show("购买后才可以观看该课程");
                return;
            }
            // The third argument is fixed at 2 for both the chapter and watch entry points.
            startActivity(ActivityUtil.getVideoIntent(this, mId, chapter.detailId, 2, mCourseType));
        });
        // Watching starts at the detail's audiodetailId. The button is only visible once
        // showPayBtn has found the course bought.
        btnWatch.setOnClickListener(v -> startActivity(ActivityUtil.getVideoIntent(this, mId,
                mDetail.audiodetailId, 2, mCourseType)));
        getDetail(true);
    }

    @Override
    protected int getPageType() {
        return TYPE_COURSE;
    }

    /**
     * With init false, even a first response takes the refresh path, so the pages are only ever
     * built from the onCreate call.
     */
    protected void getDetail(boolean init) {
        mRepository.courseDetail(mId, mCourseType)
                .compose(this.<HttpResult<ResponseCourseDetail>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DetailObserver<ResponseCourseDetail>() {
                    @Override
                    public void onNext(HttpResult<ResponseCourseDetail> result) {
                        if (result.data == null) return;
                        // Read before assignment, so a response after data already exists
                        // refreshes the fragments instead of adding the pages again.
                        boolean first = mDetail == null;
                        mDetail = result.data;
                        if (init && first) {
                            initPage();
                        } else {
                            mCommentFragment.refresh();
                            mSectionFragment.refresh();
                        }
                        showPayBtn();
                    }
                });
    }

    private void initPage() {
        addIntroPages(new IndecatorFragment(mDetail.audioIntroduce, mDetail.bannerImage), new IntroFragment(mDetail));
        mDetailFragment.initPage(mDetail);
    }

    private boolean isBought() {
        // An isEffective of 1 counts as bought; any other value counts as not bought.
        return mDetail.isEffective == 1;
    }

    private boolean isFree() {
        // A course is free only when both prices are zero or less. For example, hPrice 0 with
        // price 9.9 is not free.
        return mDetail.hPrice <= 0 && mDetail.price <= 0;
    }

    private void showPayBtn() {
        mSectionFragment.setFree(isFree());
        llBottom.setVisibility(View.VISIBLE);
        if (isBought()) {
            btnWatch.setVisibility(View.VISIBLE);
            btnPay.setVisibility(View.GONE);
        } else {
            btnWatch.setVisibility(View.GONE);
            btnPay.setVisibility(View.VISIBLE);
            // A free course that is not bought shows a claim label, and ClickEventPay then claims
            // it instead of going to payment.
            btnPay.setText(isFree() ? "免费领取" : "立即购买");
        }
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        if (mDetail == null) return;
        share(mDetail.wechatShareUrl, mDetail.introduction, mDetail.audioName, mDetail.image);
    }

    @Override
    protected void ClickEventPay() {
        if (mDetail == null) return;
        if (!BaseApplication.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (isFree()) {
            getFreeCourse();
            return;
        }
        // 12 is the course goods type number. Payment uses mId, while the free claim uses
        // mDetail.id.
        toPay(PayActivity.PAGE_COURSE, mId, 12);
    }

    //领取免费课程
    private void getFreeCourse() {
        // On success the page reloads with init false, so the button switches to watch and the
        // fragments refresh. The failure path is left to CommonObserver.
        mRepository.freeCourseDetail(mDetail.id)
                .compose(this.<HttpResult<Object>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        ToastManager.show("领取成功");
                        getDetail(false);
                    }
                });
    }

    @Override
    public void onUserKickout() {
        getDetail(false);
    }

    @Override
    public void onUserReset() {
        getDetail(false);
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        // 12: 支付成功
        if (event.getCode() == 12) {
            getDetail(false);
        }
    }
}
