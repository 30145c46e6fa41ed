/*
 * Base screen for goods detail pages: a square top area for media, an info area, and a tab pager
 * whose pages depend on the subclass's page type. onCreate reads the goods id from a link's data
 * string or from the "id" extra, builds the tab fragments with it, and wires the pager to the tab
 * bar. Subclasses attach the top pages through addIntroPages and run requests through
 * DetailObserver, which drives the loading overlay. The pay button calls the subclass's
 * ClickEventPay, toPay opens the payment screen, and share reports its outcome by toast.
 */
package com.syrozo.common.uiv2.store.detail;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.HryToast;
import com.syrozo.common.abase.utils.ScreenUtils;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.fragments.CampAudioFragment;
import com.syrozo.common.uiv2.store.detail.fragments.CampCommentFragment;
import com.syrozo.common.uiv2.store.detail.fragments.CampFineHomeworkFragment;
import com.syrozo.common.uiv2.store.detail.fragments.CommentFragment;
import com.syrozo.common.uiv2.store.detail.fragments.DetailBaseFragment;
import com.syrozo.common.uiv2.store.detail.fragments.DetailCampFragment;
import com.syrozo.common.uiv2.store.detail.fragments.DetailCourseFragment;
import com.syrozo.common.uiv2.store.detail.fragments.IndecatorFragment;
import com.syrozo.common.uiv2.store.detail.fragments.IndecatorFragment2;
import com.syrozo.common.uiv2.store.detail.fragments.IntroFragment;
import com.syrozo.common.uiv2.store.detail.fragments.SectionCourseFragment;
import com.syrozo.common.uiv2.store.detail.fragments.SectionMealFragment;
import com.syrozo.common.uiv2.store.detail.fragments.SingleFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGoodsDetailActivity extends HryBaseActivity {
    /**
     * Values getPageType may return; onCreate compares against them to pick the title, the tab
     * labels and the tab fragments.
     */
    public static final int TYPE_CAMP = 1;
    public static final int TYPE_COURSE = 2;
    public static final int TYPE_MEAL = 3;

    @BindView(R2.id.rl_page)
    RelativeLayout rlPage;
    @BindView(R2.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R2.id.mAppbar)
    protected AppBarLayout mAppbar;
    @BindView(R2.id.btn_watch)
    protected LinearLayout btnWatch;
    @BindView(R2.id.ll_content)
    protected LinearLayout llContent;
    @BindView(R2.id.tab_layout)
    protected TabLayout tabLayout;
    @BindView(R2.id.viewpager)
    protected ViewPager viewpager;
    @BindView(R2.id.fl_video_container)
    protected FrameLayout flVideoContainer;
    @BindView(R2.id.fl_info_container)
    protected FrameLayout flInfoContainer;
    @BindView(R2.id.ll_bottom)
    protected LinearLayout llBottom;
    @BindView(R2.id.btn_pay)
    protected TextView btnPay;
    @BindView(R2.id.btn_reservation)
    protected TextView btnReservation;

    protected IndecatorFragment mIndecatorFragment;
    protected IntroFragment mIntroFragment;

    protected SectionCourseFragment mSectionFragment;

    protected CommentFragment mCommentFragment;

    protected CampCommentFragment mCampCommentFragment;
    protected CampFineHomeworkFragment mCampFineHomeworkFragment;
    protected CampAudioFragment mCampAudioFragment;

    protected SectionMealFragment mSectionMealFragment;

    protected DetailBaseFragment mDetailFragment;
    protected IndecatorFragment2 mIndecatorFragment2;
    /**
     * Mirrors whether the loading overlay is shown; only showLoading writes it.
     */
    protected boolean isLoading = false;

    /**
     * Goods id handed to each tab fragment; stays -1 when neither the link nor the "id" extra
     * supplies one.
     */
    protected int mId = -1;
    protected int mCourseType = -1;

    //每课一听
    protected int goodsType = -1;
    protected SingleFragment mSingleFragment;
    /**
     * Parallel to list: titles[i] labels the tab for list.get(i), so both are filled in the same
     * order.
     */
    String[] titles;
    List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // A non-empty scheme means the screen was opened from a link, so the id comes from the
        // link's data instead of the extras. Example: the piece "trainingCampId=42" splits on "="
        // into "trainingCampId" and "42", giving mId 42.
        if (getIntent().getScheme() != null && !"".equals(getIntent().getScheme())) {
            String data = getIntent().getDataString();
            Log.e("urlData", data);
            if (data == null) {
                ToastManager.show("连接无效");
                // Returning here skips setContentView and the view binding, so the screen stays
                // without its layout.
                return;
            }
            String[] dataList = data.split("&&");
            if (dataList.length == 0) {
                ToastManager.show("连接无效");
                return;
            }
            // If the key appears more than once, the last match wins. If it never appears, or only
            // without a number, mId stays -1.
            for (int i = 0; i < dataList.length; i++) {
                // Matching uses contains, so any piece that includes the key text is parsed, and
                // only the text between the first and second "=" is read: "trainingCampId=42=3"
                // also gives 42.
                if (dataList[i].contains("trainingCampId")) {
                    try {
                        mId = Integer.parseInt(dataList[i].split("=")[1]);
                    } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                        ToastManager.show("连接无效");
                    }
                }
            }
        } else {
            mId = getIntent().getIntExtra("id", -1);
        }
        // Read in both launch modes; it is passed on only to the course catalogue fragment.
        mCourseType = getIntent().getIntExtra("coursetype", -1);
        setContentView(R.layout.activity_course_detail);
        // Binding must follow setContentView, since the @BindView fields are looked up in that
        // layout and the lines below use them.
        ButterKnife.bind(this);
        setHeadRightImg(R.mipmap.fx);

        initVideoFragment();
        // Makes the top media area square: its height is set to the screen width.
        ViewGroup.LayoutParams layoutParams = flVideoContainer.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenWidth(this);
        flVideoContainer.setLayoutParams(layoutParams);
        if (getPageType() == TYPE_COURSE) {
            setHeadTitle("课程详情");
            titles = new String[]{"课程介绍", "课程目录", "课程评论"};
            // Every branch puts a detail fragment first and keeps it in mDetailFragment, so
            // subclasses reach the first tab through that field.
            list.add(mDetailFragment = new DetailCourseFragment());
            list.add(mSectionFragment = SectionCourseFragment.getInstance(mId, mCourseType, getVipType()));
            list.add(mCommentFragment = CommentFragment.getInstance(mId, getPageType()));
        } else if (getPageType() == TYPE_CAMP) {
            setHeadTitle("商品详情");
            titles = new String[]{"实战任务", "学员评价", "优秀作业", "精彩分享"};
            list.add(mDetailFragment = new DetailCampFragment());
            list.add(mCampCommentFragment = CampCommentFragment.getInstance(mId));
            list.add(mCampFineHomeworkFragment = CampFineHomeworkFragment.getInstance(mId));
            list.add(mCampAudioFragment = CampAudioFragment.getInstance(mId, CampAudioFragment.SHARE));
        } else if (getPageType() == TYPE_MEAL) {
            setHeadTitle("套餐详情");
            titles = new String[]{"套餐介绍", "套餐目录", "学员评价"};
            list.add(mDetailFragment = new DetailCourseFragment());
            list.add(mSectionMealFragment = SectionMealFragment.getInstance(mId));
            list.add(mCommentFragment = CommentFragment.getInstance(mId, getPageType()));
        } else if (getPageType() == goodsType) {
            setHeadTitle("单课详情");
            goodsType = getIntent().getIntExtra("goodsType", -1);
            titles = new String[]{"课程介绍", "课程视频", "课程评论"};
            list.add(mDetailFragment = new DetailCourseFragment());
            list.add(mSingleFragment = new SingleFragment());
            list.add(mCommentFragment = CommentFragment.getInstance(mId, getPageType()));
        }

        viewpager.setAdapter(new CommonTabAdapter(getSupportFragmentManager(), list, titles));
        // Keeps up to three pages on each side alive; with at most four tabs, none is destroyed
        // when the user switches.
        viewpager.setOffscreenPageLimit(3);
        // Links the tab bar to the pager, so selecting a tab changes the page and swiping changes
        // the selected tab.
        tabLayout.setupWithViewPager(viewpager);
    }

    /**
     * Empty hook called once from onCreate, after view binding and before the tab pages are built.
     */
    public void initVideoFragment() {

    }

    /**
     * Default false; the value is read only when building the course catalogue tab.
     */
    public boolean getVipType() {
        return false;
    }

    /**
     * ButterKnife routes taps on btn_pay here; what paying does is left to ClickEventPay.
     */
    @OnClick(R2.id.btn_pay)
    public void onClick() {
        ClickEventPay();
    }

    /**
     * Called up to four times in onCreate to choose the tab set, so it should return the same
     * value on each call.
     */
    protected abstract int getPageType();

    protected abstract void ClickEventPay();

    /**
     * Shows or hides the overlay and records the state in isLoading; hiding uses GONE, so the
     * overlay takes no layout space.
     */
    protected void showLoading(boolean show) {
        isLoading = show;
        if (show) {
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            rlLoading.setVisibility(View.GONE);
        }
    }

    /** A detail request: the loading overlay shows until it ends. */
    protected abstract class DetailObserver<T> extends CommonObserver<HttpResult<T>> {
        /**
         * Each callback calls its super first and then toggles the overlay: shown when the request
         * starts, hidden on error or on completion.
         */
        @Override
        protected void onStart() {
            super.onStart();
            showLoading(true);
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
    }

    /** Orders the goods on the payment screen's page, with no coupon. */
    protected void toPay(int page, int goodsInfoId, int goodsInfoNo) {
        // Unset boxed fields stay null, and goodsCount and priceId stay 0; sourceType,
        // couponRecordId and isFreedom are set to -1 instead.
        ParamBean bean = new ParamBean();
        bean.goodsInfoId = goodsInfoId;
        bean.goodsInfoNo = goodsInfoNo;
        bean.sourceType = -1;
        bean.couponRecordId = -1;
        bean.isFreedom = -1;
        // PayActivity receives the bean through the "paramBean" extra, which works because
        // ParamBean is Serializable, and the target page through "page".
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("paramBean", bean);
        startActivity(intent);
    }

    //顶部的音频/轮播页与信息页
    protected void addIntroPages(IndecatorFragment indecator, IntroFragment intro) {
        mIndecatorFragment = indecator;
        mIntroFragment = intro;
        // replace, not add: pages the system restored after recreation have lost the detail that
        // their constructors were given.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_video_container, indecator);
        ft.replace(R.id.fl_info_container, intro);
        // commitAllowingStateLoss lets the commit run even after the activity's state has been
        // saved, at the cost that this change can be lost if the activity is later restored from
        // that state.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void share(String targetUrl, String desc, String title, String imgUrl) {
        UMWeb web = new UMWeb(targetUrl);
        web.setDescription(desc);
        web.setTitle(title);
        web.setThumb(new UMImage(this, imgUrl));
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .open();
    }

    /**
     * Reports each share outcome by toast; the error toast appends the throwable's message, and a
     * start event shows nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            HryToast.show(BaseGoodsDetailActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            HryToast.show(BaseGoodsDetailActivity.this, "分享失败" + t.getMessage());

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            HryToast.show(BaseGoodsDetailActivity.this, "取消分享");
        }
    };
}
