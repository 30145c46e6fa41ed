/*
 * Loads one course's detail, builds the intro, banner and detail sections from it on the first
 * load, and sets the bottom pay bar from whether the course was bought. Later reloads, caused by a
 * kick-out, a reset, event code 12 or a successful result for request code 0, only refresh
 * comments and the pay bar. Pay sends a user who is not logged in to login; otherwise it opens
 * PayActivity with a ParamBean for this course.
 */
package com.syrozo.common.uiv2.store.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.response.ResponseSingleCourseDetail;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.fragments.IndecatorFragment;
import com.syrozo.common.uiv2.store.detail.fragments.IntroFragment;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class SingleCourseActivity extends BaseGoodsDetailActivity {

    /**
     * Stays null until the first response with data arrives; share and pay do nothing while it is
     * null.
     */
    private ResponseSingleCourseDetail mDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDetail(true);
    }

    @Override
    protected int getPageType() {
        return goodsType;
    }

    /**
     * init is true only from onCreate. Every later reload passes false, so the fragments built
     * from the first response are not rebuilt.
     */
    protected void getDetail(final boolean init) {
        // The subscription is disposed when the activity is destroyed, so no callback reaches a
        // destroyed page.
        mRepository.singleCourseDetail(mId, goodsType).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HryBaseActivity.CommonObserver<HttpResult<ResponseSingleCourseDetail>>() {

            @Override
            protected void onStart() {
                super.onStart();
                showLoading(true);
            }

            @Override
            public void onNext(HttpResult<ResponseSingleCourseDetail> result) {
                // A response without data keeps the previous detail and page; the loading
                // indicator is still hidden by onComplete or onError.
                if (result.data == null) return;

                mDetail = result.data;
                if(init) {
                    initPage();
                }else {
                    refreshPage();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showLoading(false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                showLoading(false);
            }
        });
    }

    private void initPage(){
        // Without info, no fragment is created and the pay bar is left as it was.
        if(mDetail.info == null) return;
        mIndecatorFragment = new IndecatorFragment(mDetail.info.audioIntroduce, mDetail.info.bannerImage);
        mIntroFragment = new IntroFragment(mDetail.info);

        // replace, not add: pages the system restored after recreation have lost their info.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_info_container, mIntroFragment);
        ft.replace(R.id.fl_video_container, mIndecatorFragment);
        ft.commitAllowingStateLoss();

        // The detail and single-course sections are given the same info object directly rather
        // than through the transaction.
        mDetailFragment.initPage(mDetail.info);

        mSingleFragment.initPage(mDetail.info);
        showPayBtn();
    }

    private void refreshPage(){
        // Only comments and the pay bar change on reload; the intro and banner keep the data from
        // the first load.
        mCommentFragment.refresh();
        showPayBtn();
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        if(mDetail == null || mDetail.info == null) return;
        share(mDetail.info.wechatShareUrl,mDetail.info.introduction,mDetail.info.goodsName,mDetail.info.coverUrl);
    }

    @Override
    protected void ClickEventPay() {
        if(mDetail == null) return;
        if(!BaseApplication.isLogin()){
            // Login is started without a request code, so its result does not come back through
            // onActivityResult.
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        getCoursePayInfo();
    }

    private void showPayBtn() {
        if(mDetail.info == null) return;
        // A value of 1 hides the whole bottom bar. Any other value shows it with the watch button
        // hidden and the buy label on pay.
        if (mDetail.info.isBuy == 1) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
            btnWatch.setVisibility(View.GONE);
            btnPay.setText("立即购买");
        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK reloads; other results are ignored.
        if(requestCode == 0 && resultCode == RESULT_OK) {
            getDetail(false);
        }
    }

    private void getCoursePayInfo() {
        ParamBean paramBean = new ParamBean();
        paramBean.goodsInfoId = mId;
        // goodsInfoNo is set only for types 8 and 6; any other type leaves the bean's default
        // value.
        if(goodsType == 8){
            paramBean.goodsInfoNo = 33;
        }else if(goodsType == 6){
            paramBean.goodsInfoNo = 37;
        }
        // These three fields are fixed at -1 for every course purchase started here.
        paramBean.sourceType = -1;
        paramBean.couponRecordId = -1;
        paramBean.isFreedom = -1;
        Intent intent = new Intent(this, PayActivity.class);
        // The page type and the bean travel as extras under the keys "page" and "paramBean".
        intent.putExtra("page", PayActivity.PAGE_COURSE);
        intent.putExtra("paramBean", paramBean);
        startActivity(intent);
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        // Event code 12 triggers the same reload as a kick-out, after the base class has handled
        // the event.
        if(event.getCode() == 12){
            getDetail(false);
        }
    }
}
