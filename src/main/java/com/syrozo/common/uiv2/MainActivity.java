/*
 * Runs the main screen: a RadioGroup of six buttons switches one container between tab fragments
 * that are created on first use, and a fresh start also runs a chain of requests that can show up
 * to two startup popups. Every tab change goes through selectTab, which lets the RadioGroup
 * listener call showTab. showTab hides the other created fragments, adds or shows the chosen one,
 * and records it in mCurrent. The TAB_ constants, mTabIds and mFragments all share one index.
 * Login changes refresh only the fragments already created, and the pay-page extra switches to the
 * store tab and passes a page value to it.
 */
package com.syrozo.common.uiv2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.HryCarouselImg;
import com.syrozo.common.bean.response.ResponseActivity;
import com.syrozo.common.uiv2.circle.Circle2Fragment;
import com.syrozo.common.uiv2.home.HomePageFragment;
import com.syrozo.common.uiv2.main.MainNaviDialogFragment;
import com.syrozo.common.uiv2.main.MainUser2Fragment;
import com.syrozo.common.uiv2.main.NewCampClassDialogFragment;
import com.syrozo.common.uiv2.main.PromotionGoodDialogFragment;
import com.syrozo.common.uiv2.store.MainStore2Fragment;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseOfflineActivity;
import com.syrozo.common.uiv2.store.detail.GoodsMealActivity;
import com.syrozo.common.uiv2.store.detail.SingleCourseActivity;
import com.syrozo.common.uiv2.vip.VipFragment;
import com.syrozo.common.uiv2.work.MainWorkFragment;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * 主页: 底部 6 个 tab(学习/商城/圈子/VIP/工作台/我的), 启动时依次弹出活动、新班/推广弹窗.
 * extra "fromPayPage"(支付成功弹窗的选项)切到商城对应栏目.
 */
public class MainActivity extends HryBaseActivity {
    /**
     * Indexes into mTabIds and mFragments; the order must match the buttons listed in mTabIds and
     * the cases in createTab.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_STORE = 1;
    public static final int TAB_CIRCLE = 2;
    public static final int TAB_VIP = 3;
    public static final int TAB_WORK = 4;
    public static final int TAB_USER = 5;

    /**
     * Bundle key for the shown tab index, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String KEY_TAB = "tab";

    private final int[] mTabIds = {R.id.rb_home, R.id.rb_store, R.id.rb_circle, R.id.rb_vip, R.id.rb_work, R.id.rb_user};
    /**
     * Stays null until a tab is first shown or its fragment is found again by tag after a restore;
     * filled by showTab and never cleared.
     */
    private final HryBaseFragment[] mFragments = new HryBaseFragment[6];
    private RadioGroup rgTab;
    /**
     * Stays -1 until the first showTab call, then holds the index of the visible tab.
     */
    private int mCurrent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setHeadVisibility(false);
        rgTab = findViewById(R.id.rg_tab);
        FragmentManager fm = getSupportFragmentManager();
        // After a restore the fragment manager has already re-added the tab fragments, so they are
        // looked up by tag here; without this, showTab would add a second copy over the old one.
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i] = (HryBaseFragment) fm.findFragmentByTag(tag(i));
        }
        // check() fires this listener only when the checked button really changes; each id matches
        // at most one index.
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < mTabIds.length; i++) {
                if (mTabIds[i] == checkedId) {
                    showTab(i);
                }
            }
        });
        // Restores the saved tab and defaults to home; for example, a saved 3 selects the VIP tab.
        selectTab(savedInstanceState == null ? TAB_HOME : savedInstanceState.getInt(KEY_TAB, TAB_HOME));
        handleIntent(getIntent());
        // The startup popup chain runs only on a fresh start, not when the activity is rebuilt
        // from saved state.
        if (savedInstanceState == null) {
            queryLastActivity();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the new extras.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB, mCurrent);
    }

    private static String tag(int index) {
        return "main_tab_" + index;
    }

    //支付成功弹窗选项: 切到商城并选中对应栏目
    private void handleIntent(Intent intent) {
        // A value of -1 marks an intent without the extra; for example, fromPayPage=2 selects the
        // store tab and then calls refresh(2) on it.
        final int page = intent.getIntExtra("fromPayPage", -1);
        if (page < 0) {
            return;
        }
        selectTab(TAB_STORE);
        // The transaction is committed asynchronously, so the refresh is posted; if the store
        // fragment still has no view by then, the page value is dropped.
        rgTab.post(() -> {
            HryBaseFragment store = mFragments[TAB_STORE];
            if (store != null && store.getView() != null) {
                store.refresh(page);
            }
        });
    }

    public void selectTab(int index) {
        // Checking a button that is already checked fires no change event, so showTab is called
        // directly in that case.
        if (rgTab.getCheckedRadioButtonId() == mTabIds[index]) {
            showTab(index);
        } else {
            rgTab.check(mTabIds[index]);
        }
    }

    private HryBaseFragment createTab(int index) {
        switch (index) {
            case TAB_STORE:
                return new MainStore2Fragment();
            case TAB_CIRCLE:
                return new Circle2Fragment();
            case TAB_VIP:
                return new VipFragment();
            case TAB_WORK:
                return new MainWorkFragment();
            case TAB_USER:
                return new MainUser2Fragment();
            default:
                return HomePageFragment.getInstance();
        }
    }

    private void showTab(int index) {
        // Reselecting the visible tab does nothing, but a missing fragment for that index is still
        // created below.
        if (index == mCurrent && mFragments[index] != null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Other created fragments are hidden, not removed, so only one tab is visible and the
        // others keep their state.
        for (int i = 0; i < mFragments.length; i++) {
            if (i != index && mFragments[i] != null) {
                ft.hide(mFragments[i]);
            }
        }
        if (mFragments[index] == null) {
            mFragments[index] = createTab(index);
            // Added with its index tag so that onCreate can find it again after a restore.
            ft.add(R.id.fl_container, mFragments[index], tag(index));
        } else {
            ft.show(mFragments[index]);
        }
        // Allows a commit after the state is saved (for example, when a login event arrives after
        // onSaveInstanceState) instead of throwing; the change may then be lost on restore.
        ft.commitAllowingStateLoss();
        mCurrent = index;
        if (index == TAB_USER) {
            //"我的"页新手引导(只显示一次)
            final MainUser2Fragment userFragment = (MainUser2Fragment) mFragments[TAB_USER];
            // Posted for the same reason as in handleIntent: the fragment is added only when the
            // pending transaction runs.
            rgTab.post(() -> {
                if (userFragment.isAdded() && userFragment.getView() != null) {
                    userFragment.showNaviTips();
                }
            });
        }
    }

    //登录状态变化后刷新已创建的页面
    private void refreshTabs() {
        for (HryBaseFragment fragment : mFragments) {
            // Only fragments with a live view are refreshed; tabs not created yet load their data
            // when first created.
            if (fragment != null && fragment.isAdded() && fragment.getView() != null) {
                fragment.refresh();
            }
        }
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        if (event.getCode() == 14) {//去选课
            selectTab(TAB_STORE);
        }
    }

    //微信绑定/登录成功
    @Override
    public void onUserReset() {
        refreshTabs();
    }

    //退出登录、注销账号
    @Override
    public void onUserExit() {
        refreshTabs();
        selectTab(TAB_HOME);
    }

    //登录失效: 主页不关闭, 提示重新登录
    @Override
    public void onUserKickout() {
        // The pages behind the dialog are refreshed before the dialog shows.
        refreshTabs();
        showKickoutDialog();
    }

    /*------------------------------启动弹窗: 活动 -> 新班/推广--------------------------------*/

    private void queryLastActivity() {
        // Starts the chain. The first non-null activity is shown; otherwise, and also on error,
        // the chain goes straight to the new-class query. bindUntilEvent disposes each request
        // when the activity is destroyed.
        mRepository.lastActivity()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<List<ResponseActivity>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseActivity>> result) {
                        if (result.data != null && !result.data.isEmpty() && result.data.get(0) != null) {
                            queryActivityInfo(result.data.get(0));
                        } else {
                            queryNewCampClass();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        queryNewCampClass();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void queryActivityInfo(final ResponseActivity activity) {
        // Fetches the detail for the chosen activity; on a null body or an error, the list item
        // itself is shown, so the dialog still appears.
        mRepository.activityInfo(activity.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<ResponseActivity>>() {
                    @Override
                    public void onNext(HttpResult<ResponseActivity> result) {
                        showActivityDialog(result.data != null ? result.data : activity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showActivityDialog(activity);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showActivityDialog(ResponseActivity activity) {
        // Showing a DialogFragment after the state is saved throws, so the dialog is skipped; the
        // chain also ends here, because the new-class query starts only on dismiss.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        MainNaviDialogFragment dialog = new MainNaviDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", activity);
        dialog.setArguments(bundle);
        // The second popup is queried only after this one closes, so the two never overlap.
        dialog.setOnDismissListener(d -> queryNewCampClass());
        dialog.show(getSupportFragmentManager(), "MainNaviDialogFragment");
    }

    private void queryNewCampClass() {
        mRepository.campQueryNewCampClass()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<HryCarouselImg>>() {
                    @Override
                    public void onNext(HttpResult<HryCarouselImg> result) {
                        showCampClassDialog(result.data);
                    }

                    // A failure ends the chain with no popup.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //有标题为推广商品弹窗, 否则有班级名称为新班弹窗
    private void showCampClassDialog(final HryCarouselImg data) {
        // Nothing is shown for null data or for a finishing or saved activity, and nothing is
        // shown when both title and name are empty.
        if (data == null || isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", data);
        if (!TextUtils.isEmpty(data.title)) {
            if (data.content == null) {
                data.content = "";
            }
            PromotionGoodDialogFragment dialog = new PromotionGoodDialogFragment();
            dialog.setArguments(bundle);
            dialog.setOnClickListener(this::openGoods);
            dialog.show(getSupportFragmentManager(), "PromotionGoodDialogFragment");
        } else if (!TextUtils.isEmpty(data.name)) {
            NewCampClassDialogFragment dialog = new NewCampClassDialogFragment();
            dialog.setArguments(bundle);
            dialog.setOnClickListener(() -> startActivity(ActivityUtil.getCampDetailIntent(MainActivity.this, data.campId)));
            dialog.show(getSupportFragmentManager(), "NewCampClassDialogFragment");
        }
    }

    //商品类型: 1课程 2工作坊 3套餐 4线下课 6/8单课
    private void openGoods(int goodsType, int goodsId) {
        Intent intent;
        // For example, type 8 with id 12 opens SingleCourseActivity with goodsType 8 and id 12;
        // type 5, type 7 or any unlisted value opens nothing.
        if (goodsType == 1) {
            intent = new Intent(this, GoodsCourseActivity.class);
        } else if (goodsType == 2) {
            intent = new Intent(this, GoodsCampActivity.class);
        } else if (goodsType == 3) {
            intent = new Intent(this, GoodsMealActivity.class);
        } else if (goodsType == 4) {
            intent = new Intent(this, GoodsCourseOfflineActivity.class);
        } else if (goodsType == 6 || goodsType == 8) {
            intent = new Intent(this, SingleCourseActivity.class);
            // Types 6 and 8 share one screen, so the type is passed along.
            intent.putExtra("goodsType", goodsType);
        } else {
            return;
        }
        intent.putExtra("id", goodsId);
        startActivity(intent);
    }
}
