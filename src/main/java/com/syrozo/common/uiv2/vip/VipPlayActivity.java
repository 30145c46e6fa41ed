/*
 * Shows a VIP course page on top of the base goods-detail screen, which supplies the tabs, section
 * list and pay button. The screen loads the course detail, embeds a video player fragment and
 * plays the chapters the user picks. onCreate hides the header, hooks chapter clicks and calls
 * getDetail(true). The first response builds the intro tab through initPage, while later reloads
 * (after session changes, an activity result or event code 12) only refresh through refreshPage. A
 * chapter click asks getAuth for play credentials, which go to the video fragment; on failure an
 * error view offers login or VIP purchase.
 */
package com.syrozo.common.uiv2.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.google.android.material.appbar.AppBarLayout;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.HryChapter;
import com.syrozo.common.bean.response.ResponseAuth;
import com.syrozo.common.bean.response.ResponseCourseDetail;
import com.syrozo.common.uiv2.learn.resource.VideoDownloadActivity;
import com.syrozo.common.uiv2.learn.resource.VideoFragment;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.BaseGoodsDetailActivity;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.syrozo.common.uiv2.store.detail.fragments.IntroFragment;
import com.syrozo.common.uiv2.store.detail.fragments.SectionCourseFragment;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class VipPlayActivity extends BaseGoodsDetailActivity {

    /**
     * Latest course detail from getDetail. It is null until the first response arrives, so the
     * share and pay handlers return early until then.
     */
    private ResponseCourseDetail mDetail;
    /**
     * Player fragment created in initVideoFragment and used by getAuth, the intro tab's download
     * click and the key handler.
     */
    private VideoFragment mVideoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadVisibility(false);
        setStatusBarStyle(3);
        // A chapter tap first highlights the chapter in the list, then fetches its play
        // authorisation; playback changes only once getAuth succeeds.
        mSectionFragment.setOnItemClickListener(new SectionCourseFragment.OnItemClickListener() {
            @Override
            public void onClick(HryChapter chapter) {
                mSectionFragment.refreshState(chapter.detailId);
                getAuth(chapter);
            }
        });
        // true routes the first response to initPage, so the intro and detail tabs are built from
        // that load.
        getDetail(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the player fragment returns false, the key is not passed to the base class and
        // false is returned.
        if (!mVideoFragment.onKeyDown(keyCode, event))
            return false;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getPageType() {
        return 2;
    }

    /**
     * Fetches the VIP course detail for mId, bound so no callback runs after DESTROY. init picks
     * between building the page on the first load and refreshing comments and sections on later
     * reloads.
     */
    protected void getDetail(boolean init) {
        mRepository.vipQueryInfo(mId)
                .compose(this.<HttpResult<ResponseCourseDetail>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseCourseDetail>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The loading view shows on subscribe and is hidden on either error or
                        // completion.
                        showLoading(true);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseCourseDetail> result) {
                        // Stored before either path runs, because initPage and the share and pay
                        // handlers read mDetail.
                        mDetail = result.data;
                        if (init)
                            initPage();
                        else refreshPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        showLoading(false);
                    }
                });
    }

    @Override
    public boolean getVipType() {
        return true;
    }

    @Override
    public void initVideoFragment() {
        super.initVideoFragment();
        // Created with mId and type 2, the same type passed to getAuth and sent as studyType to
        // the download screen.
        mVideoFragment = VideoFragment.getInstance(mId, 2);
        mVideoFragment.setOnActionListener(new VideoFragment.OnActionListener() {
            @Override
            public void orientationChange(AliyunScreenMode mode) {
                //竖屏->小屏
                if (mode == AliyunScreenMode.Small) {
                    // Small mode turns collapse scrolling back on and gives the player a 16:9 box
                    // of the screen width, so a 1080 px width gives (int) 607.5 = 607 px. The app
                    // bar wraps its content again, and the info area, tabs and pager are shown.
                    AppBarLayout.LayoutParams collapseParams = (AppBarLayout.LayoutParams) llContent.getLayoutParams();
                    collapseParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                    LinearLayout.LayoutParams mVideoParams = (LinearLayout.LayoutParams) flVideoContainer.getLayoutParams();
                    mVideoParams.height = (int) (ScreenUtils.getWidth(VipPlayActivity.this) * 9.0f / 16.0f);
                    mAppbar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    flInfoContainer.setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.VISIBLE);
                    viewpager.setVisibility(View.VISIBLE);
                    //横屏->全屏
                } else if (mode == AliyunScreenMode.Full) {
                    // Full mode clears the scroll flags so the app bar cannot collapse. The app
                    // bar and player container fill the parent while the info area, tabs and pager
                    // are hidden.
                    AppBarLayout.LayoutParams collapseParams = (AppBarLayout.LayoutParams) llContent.getLayoutParams();
                    collapseParams.setScrollFlags(0);
                    mAppbar.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    flInfoContainer.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.GONE);
                    viewpager.setVisibility(View.GONE);
                    LinearLayout.LayoutParams mVideoParams = (LinearLayout.LayoutParams) flVideoContainer.getLayoutParams();
                    mVideoParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }

            @Override
            public void littlePlay() {

            }

            @Override
            public void onPay() {
                Intent intent;
                // Buying VIP needs a login, so a guest goes to login. Otherwise the recharge
                // screen opens with type "1", which shows its purchase bar.
                if (!AppConfig.getInstance().isLogin()) {
                    intent = new Intent(VipPlayActivity.this, LoginActivity.class);
                } else {
                    intent = new Intent(VipPlayActivity.this, VipRechargeActivity.class);
                    intent.putExtra("type", "1");
                }
                startActivity(intent);
            }

            @Override
            public void onSinglePay() {

            }

            @Override
            public void onComplete() {
                // Advances to the next section only when the user's continuity setting equals 1.
                if (AppConfig.getInstance().getUserInfo().isContinuity == 1) {
                    mSectionFragment.next();
                }
            }
        });
        // commitAllowingStateLoss lets the player attach even after state has been saved,
        // accepting that the transaction may be lost on recreation.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_video_container, mVideoFragment);
        transaction.commitAllowingStateLoss();
    }

    private void initPage() {
        // Intro tab in VIP mode. Its view click pauses playback and opens the download screen with
        // the course id, study type 2, course type and the vip flag.
        mIntroFragment = new IntroFragment(mDetail);
        mIntroFragment.setVip(true);
        mIntroFragment.setOnViewClickListener(new HryBaseFragment.OnViewClickListener() {
            @Override
            public void onClick(int id, Object content) {
                mVideoFragment.pause();
                Intent intent = new Intent(VipPlayActivity.this, VideoDownloadActivity.class);
                intent.putExtra("totalId", mId);
                intent.putExtra("studyType", 2);
                intent.putExtra("courseType", mCourseType);
                intent.putExtra("vip", true);
                startActivity(intent);
            }
        });
        // replace, not add: a page the system restored after recreation has lost its detail.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_info_container, mIntroFragment);
        transaction.commitAllowingStateLoss();

        // The detail tab gets the same detail, and the section list receives the detail's
        // audiodetailId.
        mDetailFragment.initPage(mDetail);
        mSectionFragment.setMediaReady(mDetail.audiodetailId);
        showPayBtn();
    }

    private void refreshPage() {
        // Reloads only comments and sections; the intro and detail tabs keep showing the first
        // detail even though mDetail was replaced.
        mCommentFragment.refresh();
        mSectionFragment.refresh();
        showPayBtn();
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        if (mDetail == null)
            return;
        // The share link carries the course id, current user id and course type, while the
        // introduction, audio name and image fill the share card.
        String url = "https://share.example/mobile/coureDetail.html#/coure?coureId=" + mDetail.id + "&userId="
                + BaseApplication.getUserId_2() + "&courseType=" + mDetail.courseType;
        share(url, mDetail.introduction, mDetail.audioName, mDetail.image);
    }

    @Override
    protected void ClickEventPay() {
        // Order of checks: no detail does nothing, a guest goes to login, a price above zero opens
        // the pay screen, and otherwise the free course is claimed.
        if (mDetail == null)
            return;
        if (!BaseApplication.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (mDetail.price > 0.00f)
            getCoursePayInfo();
        else getFreeCourse();
    }

    private void showPayBtn() {
        // Always marks the section list free and hides the pay button; the detail's price is not
        // consulted here.
        if (mSectionFragment != null)
            mSectionFragment.setFree(true);
        btnPay.setVisibility(View.GONE);
    }

    @Override
    public void onUserKickout() {
        // A session change reloads through refreshPage without rebuilding the tabs.
        getDetail(false);
    }

    @Override
    public void onUserReset() {
        getDetail(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK triggers a reload.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            getDetail(false);
        }
    }

    //领取免费课程
    private void getFreeCourse() {
        // Claims the free course, then reloads; errors fall to CommonObserver's default handling.
        mRepository.freeCourseDetail(mDetail.id)
                .compose(this.<HttpResult<Object>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        getDetail(false);
                    }
                });
    }

    private void getCoursePayInfo() {
        // Pay request for this course uses goodsInfoNo 12 and -1 in the source, coupon and freedom
        // fields. No result is awaited here.
        ParamBean bean = new ParamBean();
        bean.goodsInfoId = mId;
        bean.goodsInfoNo = 12;
        bean.sourceType = -1;
        bean.couponRecordId = -1;
        bean.isFreedom = -1;
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("page", PayActivity.PAGE_COURSE);
        intent.putExtra("paramBean", bean);
        startActivity(intent);
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        // Event code 12 triggers a reload without rebuilding the page.
        if (event.getCode() == 12)
            getDetail(false);
    }

    protected void getAuth(HryChapter chapter) {
        // Requests play authorisation for this course and chapter with type 2.
        mRepository.getAuth(mId, chapter.detailId, 2)
                .compose(this.<HttpResult<ResponseAuth>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseAuth>>() {

                    @Override
                    public void onNext(HttpResult<ResponseAuth> result) {
                        // If there is no player, the credentials are dropped.
                        if (mVideoFragment == null)
                            return;
                        mVideoFragment.notifyDataChanged(chapter.detailId, result.data.playAuth,
                                result.data.videoId, result.data.location, chapter.coverUrl, chapter.chapterName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure is treated as no access. Playback pauses and the error view
                        // asks a guest to log in and a logged-in user to open VIP.
                        isLoading = false;
                        if (mVideoFragment == null)
                            return;
                        mVideoFragment.pause();
                        if (!AppConfig.getInstance().isLogin()) {
                            mVideoFragment.showErrorView("请先登录~", "立即登录", "");
                        } else
                            mVideoFragment.showErrorView("您需要开通VIP才能观看哦~", "立即开通", "");
                    }
                });
    }

}
