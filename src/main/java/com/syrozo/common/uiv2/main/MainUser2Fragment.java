/*
 * Builds the user tab: a profile header filled from AppConfig's shared user info, plus three
 * four-column grids of menu shortcuts, each opening a page once the user is logged in.
 * onActivityCreated fills the menu lists and adapters and then paints the header through
 * refreshUser. onResume, pull-to-refresh and refresh() all go through refreshUserInfo, which
 * repaints directly when logged out or fetches the user from mRepository in getData. getData
 * copies server fields into the shared user object, sets needAuth and repaints, so both the header
 * and the content-management gate depend on that fetch. ButterKnife binds views in onCreateView
 * and unbinds them in onDestroyView.
 */
package com.syrozo.common.uiv2.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.MainUserActionAdapter;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.bean.MyMenuItem;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.learn.resource.VideoDownloadManagerActivity;
import com.syrozo.common.uiv2.publish.MyPublishActivity;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.user.MessageListActivity;
import com.syrozo.common.uiv2.user.WenkuDownLoadActivity;
import com.syrozo.common.uiv2.user.careerPlan.CareerPlanActivity;
import com.syrozo.common.uiv2.user.coupon.CouponActivity;
import com.syrozo.common.uiv2.user.order.OrderActivity;
import com.syrozo.common.uiv2.user.set.SetActivity;
import com.syrozo.common.uiv2.user.userinfo.UserInfoActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class MainUser2Fragment extends HryBaseFragment {

    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_username)
    TextView tvUsername;
    @BindView(R2.id.tv_work_position)
    TextView tvWorkPosition;
    @BindView(R2.id.tv_work_year)
    TextView tvWorkYear;
    @BindView(R2.id.tv_integral)
    TextView tvIntegral;
    @BindView(R2.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R2.id.rl_msg)
    FrameLayout rlMsg;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R2.id.tv_student_id_card)
    TextView tvStudentIdCard;
    @BindView(R2.id.iv_sex)
    ImageView ivSex;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding clears
     * the bound view fields, which is why the network callbacks check swipeLayout for null.
     */
    Unbinder unbinder;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.fl_avatar)
    FrameLayout flAvatar;
    @BindView(R2.id.iv_msg)
    ImageView ivMsg;
    @BindView(R2.id.iv_vip_tag)
    ImageView ivVipTag;
    @BindView(R2.id.ll_login_register)
    LinearLayout llLoginRegister;
    @BindView(R2.id.iv_set)
    ImageView ivSet;
    @BindView(R2.id.ll_after_login)
    LinearLayout llAfterLogin;
    @BindView(R2.id.recycler_view_caiwu)
    RecyclerView recyclerViewCaiwu;
    @BindView(R2.id.recycler_view_study)
    RecyclerView recyclerViewStudy;
    @BindView(R2.id.recycler_view_other)
    RecyclerView recyclerViewOther;
    @BindView(R2.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R2.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Backing lists for the three grids, each handed to its adapter in initView; a click reads the
     * menuId of the tapped entry to pick the page to open.
     */
    private List<MyMenuItem> menuItemsCaiwu = new ArrayList<>();
    private List<MyMenuItem> menuItemsStudy = new ArrayList<>();
    private List<MyMenuItem> menuItemsOther = new ArrayList<>();

    MainUserActionAdapter mCaiwuAdapter;
    MainUserActionAdapter mStudyAdapter;
    MainUserActionAdapter mOtherAdapter;
    /**
     * Gates the content-management entry (menuId 10): true shows the auth dialog, false opens the
     * page. It starts true, so the dialog appears until a getData response reports an authStatus
     * other than 3.
     */
    private boolean needAuth = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_user, container, false);
        // Binds every @BindView field and the @OnClick handler to the inflated layout; the views
        // are usable only after this returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound by now, so initView can wire listeners and adapters and paint the header
        // from the cached user info.
        initView();
    }

    private void initView() {
        // A pull gesture goes through refreshUserInfo, so the spinner is stopped either in
        // refreshUser (logged out) or in one of getData's callbacks.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshUserInfo();
            }
        });
        // Entries are added in display order; the first argument is the menuId the click switch
        // keys on, not the grid position. With four columns these five entries lay out as one row
        // of four and a second row of one.
        menuItemsCaiwu.add(new MyMenuItem(0, "我的云币", R.mipmap.img_yunbi));
        menuItemsCaiwu.add(new MyMenuItem(6, "我的订单", R.mipmap.my_user_order));
        menuItemsCaiwu.add(new MyMenuItem(11, "消费记录", R.mipmap.my_user_pay_record));
        menuItemsCaiwu.add(new MyMenuItem(1, "邀请有礼", R.mipmap.icon_invite_card));
        menuItemsCaiwu.add(new MyMenuItem(3, "我的私塾券", R.mipmap.my_user_coupon));

        // Eight entries fill exactly two rows of the four-column grid.
        menuItemsStudy.add(new MyMenuItem(2, "工作坊邀请", R.mipmap.my_user_invite));
        menuItemsStudy.add(new MyMenuItem(4, "职业规划", R.mipmap.img_career));
        menuItemsStudy.add(new MyMenuItem(9, "学习记录", R.mipmap.my_user_record));
        menuItemsStudy.add(new MyMenuItem(7, "我的缓存", R.mipmap.my_user_download));
        menuItemsStudy.add(new MyMenuItem(5, "我的证书", R.mipmap.my_user_certificate));
        menuItemsStudy.add(new MyMenuItem(14, "作业共享", R.mipmap.homework_share));
        menuItemsStudy.add(new MyMenuItem(17, "同学录", R.mipmap.school_yearbook));
        menuItemsStudy.add(new MyMenuItem(18, "工作坊管理", R.mipmap.my_user_content_manage));

        // Four entries fill a single row.
        menuItemsOther.add(new MyMenuItem(15, "我的发布", R.mipmap.my_publish));
        menuItemsOther.add(new MyMenuItem(10, "内容管理", R.mipmap.my_user_content_manage));
        menuItemsOther.add(new MyMenuItem(8, "我的收藏", R.mipmap.my_user_collect));
        menuItemsOther.add(new MyMenuItem(13, "我的下载", R.mipmap.wenku_download));

        recyclerViewCaiwu.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerViewStudy.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerViewOther.setLayoutManager(new GridLayoutManager(mContext, 4));

        // Each grid gets its own adapter over its own list; the second argument differs per grid.
        mCaiwuAdapter = new MainUserActionAdapter(menuItemsCaiwu, 1);
        recyclerViewCaiwu.setAdapter(mCaiwuAdapter);
        mStudyAdapter = new MainUserActionAdapter(menuItemsStudy, 2);
        recyclerViewStudy.setAdapter(mStudyAdapter);
        mOtherAdapter = new MainUserActionAdapter(menuItemsOther, 3);
        recyclerViewOther.setAdapter(mOtherAdapter);

        mCaiwuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any tap while logged out opens LoginActivity and skips the menu action entirely;
                // the same gate appears in the other two grids.
                if (!BaseApplication.isLogin()) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // The switch keys on menuId rather than position, so reordering the list above
                // does not change which page an entry opens. An id with no case does nothing.
                int id = ((MyMenuItem) adapter.getItem(position)).menuId;
                switch (id) {
                    case 0://我的云币
                        startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_MY_BALANCE));
                        break;
                    case 6://我的订单
                        Intent intent2 = new Intent(mContext, OrderActivity.class);
                        startActivity(intent2);
                        break;
                    case 3://我的私塾券
                        Intent intent3 = new Intent(mContext, CouponActivity.class);
                        // Extra "type" = 1 is passed to CouponActivity for this entry.
                        intent3.putExtra("type", 1);
                        startActivity(intent3);
                        break;
                    case 1:// 邀请好友
                        startActivity(new Intent(mContext, UserInviteActivity.class));
                        break;
                    case 11://消费记录
                        startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_PAY_RECORD));
                        break;
                }
            }
        });
        // Same login gate and menuId dispatch as the first grid. Most entries open a page hosted
        // by HryBaseContainerActivity via ActivityUtil, selected by a PAGE_ constant.
        mStudyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!BaseApplication.isLogin()) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
                return;
            }
            int id = ((MyMenuItem) adapter.getItem(position)).menuId;
            switch (id) {
                case 4: //职业规划
                    startActivity(new Intent(mContext, CareerPlanActivity.class));
                    break;
                case 2: //工作坊邀请
                    startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_CAMP_INVITE));
                    break;
                case 9://学习记录
                    startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_STUDY_RECENT));
                    break;
                // menuId 7 opens the video download manager directly.
                case 7:
                    startActivity(new Intent(mContext, VideoDownloadManagerActivity.class));
                    break;
                case 5://我的证书
                    startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_MY_CERTIFICATE));
                    break;
                case 14:// 作业共享
                    startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_HOMEWORK_SHARE));
                    break;
                case 17://同学录
                    startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_SCHOOL_YEARBOOK));
                    break;
                case 18://工作坊管理(教练)
                    startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_CAMP_MANAGER_LIST));
                    break;
            }
        });
        mOtherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!BaseApplication.isLogin()) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                int id = ((MyMenuItem) adapter.getItem(position)).menuId;
                switch (id) {
                    case 15://我的发布
                        startActivity(new Intent(mContext, MyPublishActivity.class));
                        break;
                    case 8://我的收藏
                        startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_CIRCLE_COLLECT));
                        break;
                    case 10://内容管理
                        // The result of the latest getData decides between the auth dialog and the
                        // content-management page.
                        if (needAuth) {
                            showAuthDialog();
                        } else {
                            startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_CIRCLE_CONTENT_MANAGE));
                        }
                        break;
                    // menuId 13 opens WenkuDownLoadActivity directly.
                    case 13:
                        startActivity(new Intent(mContext, WenkuDownLoadActivity.class));
                        break;
                }
            }
        });

        // Paints the header from the user info already cached in AppConfig, before any network
        // refresh.
        refreshUser();
        // Passes the cached currentIntegral to the integral page as read at click time, so it
        // reflects the latest getData update.
        llIntegral.setOnClickListener(v ->
                startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_INTEGRAL, AppConfig.getInstance().getUserInfo().currentIntegral)));
    }

    /**
     * Repaints the header from the login state and the shared user object, with no network access.
     * It is called from initView, from refreshUserInfo when logged out, and from getData after new
     * fields are stored.
     */
    private void refreshUser() {
        if (!BaseApplication.isLogin()) {
            // Logged out: shows the login/register block, hides the logged-in block and the
            // badges, and sets the avatar through Glide with the default mipmap.
            llLoginRegister.setVisibility(View.VISIBLE);
            llAfterLogin.setVisibility(View.GONE);
            tvMsgNum.setVisibility(View.GONE);
            tvStudentIdCard.setVisibility(View.GONE);
            ivSex.setVisibility(View.GONE);
            Glide.with(mContext).load("").apply(RequestOptions.bitmapTransform(new CircleCrop()).
                    error(R.mipmap.mr).placeholder(R.mipmap.mr)).into(ivAvatar);
            tvUsername.setText(BaseApplication.getUserNameLabel());
            // The spinner is stopped here because a logged-out refresh never reaches getData's
            // callbacks; the null check covers a call after the views are unbound.
            if (swipeLayout != null)
                swipeLayout.setRefreshing(false);
        } else {
            llLoginRegister.setVisibility(View.GONE);
            llAfterLogin.setVisibility(View.VISIBLE);

            ivSex.setVisibility(View.VISIBLE);
            // Only a sex value of "0" picks R.mipmap.nv; any other value, including null, shows
            // R.mipmap.nan.
            if ("0".equals(AppConfig.getInstance().getUserInfo().sex)) {
                ivSex.setImageResource(R.mipmap.nv);
            } else {
                ivSex.setImageResource(R.mipmap.nan);
            }

            // Loads the avatar URL as a circle crop, with R.mipmap.mr as both placeholder and
            // error image.
            Glide.with(mContext).load(AppConfig.getInstance().getUserInfo().headPortrait).apply(RequestOptions.bitmapTransform(new CircleCrop()).
                    error(R.mipmap.mr).placeholder(R.mipmap.mr)).into(ivAvatar);
            tvUsername.setText(BaseApplication.getUserNameLabel());
            // Work years get a trailing space; if both workExperience and postName are empty, the
            // next check overwrites this text with a prompt to complete the profile.
            tvWorkYear.setText(AppConfig.getInstance().getUserInfo().workExperience + " ");
            tvWorkPosition.setText(AppConfig.getInstance().getUserInfo().postName);
            tvIntegral.setText(AppConfig.getInstance().getUserInfo().currentIntegral);
            tvCompanyName.setText(AppConfig.getInstance().getUserInfo().company);
            if ("".equals(AppConfig.getInstance().getUserInfo().workExperience) && "".equals(AppConfig.getInstance().getUserInfo().postName)) {
                tvWorkYear.setText("您的信息还不完善哟!立即完善信息");
            }

            // The badge shows only a positive count: for example, messageCount 3 shows "3", while
            // 0 or a negative value hides it.
            if (AppConfig.getInstance().getUserInfo().messageCount <= 0) {
                tvMsgNum.setVisibility(View.GONE);
            } else {
                tvMsgNum.setVisibility(View.VISIBLE);
                tvMsgNum.setText(String.valueOf(AppConfig.getInstance().getUserInfo().messageCount));
            }
            // Calls equals on studentNumber, so the field must not be null; getData stores ""
            // instead of null for this reason. An empty number hides the student ID view.
            if (AppConfig.getInstance().getUserInfo().studentNumber.equals("")) {
                tvStudentIdCard.setVisibility(View.GONE);
            } else {
                tvStudentIdCard.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Single entry point for refreshing: logged in, getData fetches and then repaints; logged out,
     * the header is repainted right away.
     */
    private void refreshUserInfo() {
        if (BaseApplication.isLogin()) {
            getData();
        } else {
            refreshUser();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so changes made on the pages opened from this tab appear when
        // the user returns.
        refreshUserInfo();
    }

    private void getData() {
        // bindUntilEvent(DESTROY) ties the request to the fragment's lifecycle, so the stream is
        // disposed when the fragment is destroyed.
        mRepository.getUserInfo()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<HryUser>>() {
                    @Override
                    public void onNext(HttpResult<HryUser> httpResult) {
                        // Stops the spinner first so it ends even when the response carries no
                        // data.
                        if (swipeLayout != null)
                            swipeLayout.setRefreshing(false);
                        // A response without data leaves the shared user object, needAuth and the
                        // header unchanged.
                        if (httpResult.data == null) return;
                        AppConfig.getInstance().getUserInfo().medalLevel = httpResult.data.medalLevel;
                        if (AppConfig.getInstance().getUserInfo().type != httpResult.data.type) {
                            AppConfig.getInstance().getUserInfo().type = httpResult.data.type;
                        }
                        // A null student number from the server becomes "" so that refreshUser's
                        // equals call has a value to work on.
                        AppConfig.getInstance().getUserInfo().studentNumber = httpResult.data.studentNumber == null ? "" : httpResult.data.studentNumber;
                        AppConfig.getInstance().getUserInfo().messageCount = httpResult.data.messageCount;
                        AppConfig.getInstance().getUserInfo().postName = httpResult.data.postName;
                        AppConfig.getInstance().getUserInfo().experience = httpResult.data.experience;
                        AppConfig.getInstance().getUserInfo().workExperience = httpResult.data.workExperience;
                        AppConfig.getInstance().getUserInfo().isVip = httpResult.data.isVip;
                        AppConfig.getInstance().getUserInfo().planAuth = httpResult.data.planAuth;
                        AppConfig.getInstance().getUserInfo().isTargetInvite = httpResult.data.isTargetInvite;
                        AppConfig.getInstance().getUserInfo().currentIntegral = httpResult.data.currentIntegral;
                        AppConfig.getInstance().getUserInfo().company = httpResult.data.company;
                        AppConfig.getInstance().getUserInfo().authorizedWorks = httpResult.data.authorizedWorks;
                        // All fields are written into the shared object before it is passed to
                        // updateUserInfo and before refreshUser runs, so the header reads the new
                        // values.
                        AppConfig.getInstance().updateUserInfo(AppConfig.getInstance().getUserInfo());
                        // For example, authStatus 3 keeps the content-management dialog gate on,
                        // while any other value such as 2 lets the page open directly.
                        if (httpResult.data.authStatus != 3) {
                            needAuth = false;
                        } else {
                            needAuth = true;
                        }

                        // Repaints only after the fields and needAuth are updated.
                        refreshUser();
                    }

                    @Override
                    public void onComplete() {
                        // Completion and error both stop the spinner too, covering runs where
                        // onNext never fired.
                        if (swipeLayout != null)
                            swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (swipeLayout != null)
                            swipeLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Shows AuthDialogFragment in the host activity's fragment manager under the tag
     * "AuthDialogFragment"; it is reached only from menuId 10 while needAuth is true.
     */
    private void showAuthDialog() {
        AuthDialogFragment fragment = new AuthDialogFragment();
        if (!fragment.isAdded()) {
            fragment.show(getActivity().getSupportFragmentManager(), "AuthDialogFragment");
        }
    }

    @Override
    public void refresh() {
        // Routes an external refresh request through the same path as onResume and
        // pull-to-refresh.
        refreshUserInfo();
    }

    /**
     * One handler for six header views; the login check runs before the id is examined, so every
     * one of them opens LoginActivity while logged out.
     */
    @OnClick({R2.id.iv_set, R2.id.rl_msg, R2.id.tv_name, R2.id.tv_student_id_card, R2.id.iv_avatar, R2.id.ll_after_login})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (!BaseApplication.isLogin()) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            return;
        }
        if (id == R.id.iv_set) {
            startActivity(new Intent(mContext, SetActivity.class));
        } else if (id == R.id.rl_msg) {
            startActivity(new Intent(mContext, MessageListActivity.class));
        } else if (id == R.id.tv_name) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else if (id == R.id.tv_student_id_card) { //同学证编号
            startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_STUDENT_ID_CARD));
        } else if (id == R.id.iv_avatar || id == R.id.ll_after_login) {//基本资料
            Intent intent = new Intent(mContext, UserInfoActivity.class);
            mContext.startActivity(intent);
        }
    }

    public void showNaviTips() {
        // Skips the tip when the fragment has no host activity, since the builder needs one.
        if (getActivity() == null) return;

        // Points the tip at the fourth child view of the first grid, which with the list order
        // above is the entry with menuId 1 when the grid's items are laid out from the start. The
        // "main_navi" key lets the library limit the tip to a single showing.
        new MaterialShowcaseView.Builder(getActivity())
                .setTarget(recyclerViewCaiwu.getChildAt(3))
                .setDismissText("我知道了")
                .setContentText("邀请新用户，获得无限好礼")
                .setMaskColour(Color.parseColor("#80000000"))
                .renderOverNavigationBar()
                .singleUse("main_navi")
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; bound view fields must not be
        // used after this.
        unbinder.unbind();
    }
}
