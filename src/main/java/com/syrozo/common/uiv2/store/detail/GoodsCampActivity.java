/*
 * Detail page for a camp goods item, built on BaseGoodsDetailActivity. getDetail loads the camp
 * detail by mId. The first successful response builds the intro pages and fills the detail
 * fragment, and every response resets the bottom bar to watch or buy. Login kickout, user reset
 * and custom event 12 rerun getDetail, which then only updates mDetail and the buttons. Share and
 * pay ignore taps until the first detail has arrived.
 */
package com.syrozo.common.uiv2.store.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.response.ResponseCampDetail;
import com.syrozo.common.uiv2.learn.camp.CampActivity;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.fragments.IndecatorFragment;
import com.syrozo.common.uiv2.store.detail.fragments.IntroFragment;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 工作坊(训练营)商品详情: 实战任务 / 学员评价 / 优秀作业 / 精彩分享. extra: id (训练营 id)
 */
public class GoodsCampActivity extends BaseGoodsDetailActivity {

    /**
     * Null until the first non-empty response. Whether it is null is what tells the first load
     * apart from a reload.
     */
    private ResponseCampDetail mDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 已加入的训练营直接进入学习
        btnWatch.setOnClickListener(v -> {
            // showPayBtn makes this button visible only after mDetail is set and isJoin is 1.
            Intent intent = new Intent(this, CampActivity.class);
            intent.putExtra("campid", mDetail.campId);
            startActivity(intent);
        });
        getDetail();
    }

    @Override
    protected int getPageType() {
        return TYPE_CAMP;
    }

    protected void getDetail() {
        // mId comes from the base class, and -1 is a fixed second argument.
        mRepository.getCampDetail(mId, -1)
                .compose(this.<HttpResult<ResponseCampDetail>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DetailObserver<ResponseCampDetail>() {
                    @Override
                    public void onNext(HttpResult<ResponseCampDetail> result) {
                        // An empty response leaves the page unchanged, including the state before
                        // the first load.
                        if (result.data == null) return;
                        // first is read before mDetail is assigned, so a reload does not add the
                        // intro pages a second time.
                        boolean first = mDetail == null;
                        mDetail = result.data;
                        if (first) {
                            initPage();
                        }
                        showPayBtn();
                    }
                });
    }

    private void initPage() {
        addIntroPages(new IndecatorFragment(mDetail.audioIntroduce, mDetail.bannerImage), new IntroFragment(mDetail));
        // 实战任务页直接写入它的视图, 视图建好后再填
        if (mDetailFragment.getView() != null) {
            mDetailFragment.initPage(mDetail);
            return;
        }
        // The callback runs once: it unregisters itself when the detail fragment's view appears,
        // so a later recreation of that view is not refilled from here. The false argument limits
        // it to fragments this activity's manager holds directly, not nested child fragments.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                if (f == mDetailFragment) {
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    mDetailFragment.initPage(mDetail);
                }
            }
        }, false);
    }

    private void showPayBtn() {
        llBottom.setVisibility(View.VISIBLE);
        // An isJoin of 1 shows only the watch button; any other value, such as 0, shows only the
        // buy button.
        if (mDetail.isJoin == 1) {
            btnWatch.setVisibility(View.VISIBLE);
            btnPay.setVisibility(View.GONE);
        } else {
            btnWatch.setVisibility(View.GONE);
            btnPay.setVisibility(View.VISIBLE);
            btnPay.setText("立即购买");
        }
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        if (mDetail == null) return;
        share(mDetail.wechatShareUrl, mDetail.campSummary, mDetail.campName, mDetail.campImage);
    }

    @Override
    protected void ClickEventPay() {
        // Taps are ignored until the detail has loaded. A logged-out user is sent to login and
        // must tap again after coming back.
        if (mDetail == null) return;
        if (!BaseApplication.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // 15 is the camp goods type number, the same number listed for camps in the coupon
        // dialog's parameters.
        toPay(PayActivity.PAGE_CAMP, mDetail.campId, 15);
    }

    @Override
    public void onUserKickout() {
        getDetail();
    }

    @Override
    public void onUserReset() {
        getDetail();
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        // Event 12, payment success according to the course page, reloads the detail so isJoin and
        // the buttons show the purchase.
        if (event.getCode() == 12) {
            getDetail();
        }
    }
}
