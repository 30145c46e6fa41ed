/*
 * Shows the VIP landing tab: a header with the user's membership state and a vertical stack of
 * course, test and privilege sections that open player, test, recharge and login screens.
 * onActivityCreated builds the section cards and their adapters, then getData starts two requests
 * tied to the fragment's DESTROY event. The user-info request fills mData and drives initVip, and
 * the VIP content request drives convertData, which adds, orders or removes section views in
 * llContainer. Pull-to-refresh, refresh() and the click handlers share mData, so clicks that
 * depend on membership do nothing until user info has arrived.
 */
package com.syrozo.common.uiv2.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.NetWorkUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.bean.response.ResponseCourseDetail;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.vip.adapter.VipCourseAdapter;
import com.syrozo.common.uiv2.vip.adapter.VipPrivilegeAdapter;
import com.syrozo.common.uiv2.vip.adapter.VipTestAdapter;
import com.syrozo.common.uiv2.vip.bean.VIPBean;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterEqActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestInfoActivity;
import com.syrozo.common.widget.dialog.BuyVipDialog;
import com.syrozo.common.widget.view.IndecatorPagerView2;
import com.syrozo.common.widget.view.TitleListCardView;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class VipCourseFragment extends HryBaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView. After unbind, ButterKnife sets the bound
     * view fields back to null, which is why the request callbacks check swipeLayout for null.
     */
    Unbinder unbinder;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    @BindView(R2.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R2.id.iv_vip_tag)
    ImageView ivVipTag;
    @BindView(R2.id.tv_username)
    TextView tvUsername;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    @BindView(R2.id.tv_renew)
    TextView tvRenew;
    @BindView(R2.id.tv_expire_time)
    TextView tvExpireTime;
    @BindView(R2.id.tv_unLogin_intro)
    TextView tvUnLoginIntro;
    @BindView(R2.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R2.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R2.id.tv_kt_vip_info)
    TextView tvKtVipInfo;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.iv_sex)
    ImageView ivSex;
    /**
     * Section cards are created once in onActivityCreated and reused across refreshes. convertData
     * finds them in llContainer by reference, so replacing these objects would leave the old views
     * attached.
     */
    private IndecatorPagerView2 indecatorView;
    TitleListCardView videoCourseView;
    TitleListCardView audioCourseView;
    private VipCourseAdapter videoCourseAdapter, audioCourseAdapter;


    TitleListCardView vipTestView;
    TitleListCardView vipPrivilegeView;
    private VipTestAdapter vipTestAdapter;
    private VipPrivilegeAdapter vipPrivilegeAdapter;
    /**
     * Latest user info from queryUserInfo. It stays null until that request returns non-null data,
     * and it keeps its previous value if a later reply has no data. initVip and the click handlers
     * read isVip as 0, 1 or 2.
     */
    private HryUser mData;
    private BuyVipDialog buyVipDialog;

    @BindView(R2.id.ll_one_to_one)
    LinearLayout llOneToOne;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_vip_course, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The offline banner is set here at start and again on pull-to-refresh, but refresh() does
        // not update it.
        checkNetworkChanged();
        indecatorView = new IndecatorPagerView2(mContext, getChildFragmentManager(), llContainer, 3);
        // The adapters are created inline here, before getData, because convertData calls
        // setNewData on them and the listeners below attach to the same instances.
        videoCourseView = new TitleListCardView(12, "精选视频课", videoCourseAdapter = new VipCourseAdapter("video"), llContainer, mContext, 4);
        audioCourseView = new TitleListCardView(13, "精选音频课", audioCourseAdapter = new VipCourseAdapter("audio"), llContainer, mContext, 4);
        vipTestView = new TitleListCardView(14, "VIP专属测评", vipTestAdapter = new VipTestAdapter(), llContainer, mContext, 4);
        vipPrivilegeView = new TitleListCardView(15, "尊贵的会员特权", vipPrivilegeAdapter = new VipPrivilegeAdapter(), llContainer, mContext, 4);
        getData();


        swipeLayout.setColorSchemeResources(R.color.green);
        // Pull-to-refresh re-checks connectivity and reruns both requests. Only the VIP content
        // request's onError or onComplete stops the spinner.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                checkNetworkChanged();
                getData();
            }
        });
        // Video and audio items open the same player with the course id and course type, so these
        // two listeners behave identically.
        videoCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResponseCourseDetail item = (ResponseCourseDetail) adapter.getItem(position);
                Intent intent = new Intent(mContext, VipPlayActivity.class);
                intent.putExtra("id", item.id);
                intent.putExtra("coursetype", item.courseType);
                startActivity(intent);
            }
        });
        audioCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResponseCourseDetail item = (ResponseCourseDetail) adapter.getItem(position);
            Intent intent = new Intent(mContext, VipPlayActivity.class);
            intent.putExtra("id", item.id);
            intent.putExtra("coursetype", item.courseType);
            startActivity(intent);
        });
        vipTestAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The order of checks matters. A logged-out user goes to login, and missing user info
            // makes the tap do nothing. isVip 0 (not a member) and 2 (expired) only show a toast,
            // so only other values reach the test screens.
            if (!AppConfig.getInstance().isLogin()) {
                startActivity(new Intent(mContext, LoginActivity.class));
                return;
            }

            if (mData == null) {
                return;
            }
            if (mData.isVip == 0) {
                ToastManager.show("您不是vip，成为vip后可免费测试");
                return;
            }

            if (mData.isVip == 2) {
                ToastManager.show("vip已过期，成为vip后可免费测试");
                return;
            }

            ResponseCourseDetail item = (ResponseCourseDetail) adapter.getItem(position);
            Intent intent = null;
            // isEvaluation 1 opens the result screen for the category. Otherwise the entry screen
            // opens with the category id and title. For example, titleCategoryId 3 with
            // isEvaluation 0 starts TestCenterEqActivity with id 3.
            if (item.isEvaluation == 1) {
                switch (item.titleCategoryId) {
                    case 2:
                        intent = new Intent(mContext, PersonalityResultActivity.class);
                        intent.putExtra("title", item.title);
                        break;
                    case 3:
                        intent = new Intent(mContext, EQResult2Activity.class);
                        break;
                    case 4:
                        intent = new Intent(mContext, ProfessionalLevelResultActivity.class);
                        break;
                }
            } else {
                switch (item.titleCategoryId) {
                    case 2:
                        intent = new Intent(mContext, TestCenterActivity.class);
                        break;
                    case 3:
                        intent = new Intent(mContext, TestCenterEqActivity.class);
                        break;
                    case 4:
                        intent = new Intent(mContext, TestInfoActivity.class);
                        break;
                }
                intent.putExtra("id", item.titleCategoryId);
                intent.putExtra("title", item.title);
            }
            startActivity(intent);
        });


        //  尊贵的会员特权
        vipPrivilegeAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Every privilege item opens the recharge screen with type "2", whatever its position.
            jumpVipRecharge("2");

        });
    }


    /**
     * A status of 0 from NetWorkUtil shows the offline banner, and any other value hides it.
     */
    public void checkNetworkChanged() {
        if (NetWorkUtil.getNetWorkState(mContext) == 0) {
            llNetworkError.setVisibility(View.VISIBLE);
        } else {
            llNetworkError.setVisibility(View.GONE);
        }
    }

    private void toLogin() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivity(intent);
    }


    /**
     * The two requests run independently, so their replies may arrive in either order. When logged
     * out, only the VIP content request runs and the header switches to the logged-out layout at
     * once.
     */
    private void getData() {

        // 尝试获取用户信息
        if (BaseApplication.isLogin()) {
            mRepository.queryUserInfo()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                        @Override
                        public void onNext(HttpResult<HryUser> value) {
                            // A reply without data leaves mData and the header unchanged.
                            if (value.data == null) {
                                return;
                            }
                            mData = value.data;
                            initVip();
                        }
                    });
        } else {
            // Logged-out header: the intro and login button are visible, and every membership and
            // profile view in this list is hidden.
            tvUnLoginIntro.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.VISIBLE);
            tvRenew.setVisibility(View.GONE);
            tvKtVipInfo.setVisibility(View.GONE);
            tvExpireTime.setVisibility(View.GONE);
            ivVipTag.setVisibility(View.GONE);
            tvUsername.setVisibility(View.GONE);
            ivSex.setVisibility(View.GONE);
        }

        //获取vip数据
        mRepository.queryVipCourseFirst()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<VIPBean>>() {
                    @Override
                    public void onNext(HttpResult<VIPBean> value) {

                        if (value.data == null) {
                            return;
                        }

                        convertData(value.data);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // swipeLayout can already be null here. The subscription lives until
                        // DESTROY, but the unbind in onDestroyView clears bound fields earlier.
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Precondition: mData is non-null, since this is called only from the user-info onNext after
     * that check. Each isVip branch sets the visibility of every header view it handles, so a
     * state change on refresh leaves nothing from the old state. Any other isVip value leaves
     * those views untouched but still updates sex, name and avatar.
     */
    private void initVip() {

        if (mData.isVip == 0) {
            tvUnLoginIntro.setVisibility(View.GONE);
            tvLogin.setVisibility(View.GONE);
            tvRenew.setVisibility(View.VISIBLE);
            tvKtVipInfo.setVisibility(View.VISIBLE);
            tvExpireTime.setVisibility(View.GONE);
            ivVipTag.setVisibility(View.GONE);
            tvUsername.setVisibility(View.VISIBLE);
            tvRenew.setText("开通会员");
        } else if (mData.isVip == 1) {
            tvUnLoginIntro.setVisibility(View.GONE);
            tvLogin.setVisibility(View.GONE);
            tvRenew.setVisibility(View.VISIBLE);
            tvKtVipInfo.setVisibility(View.GONE);
            tvExpireTime.setVisibility(View.VISIBLE);
            ivVipTag.setVisibility(View.VISIBLE);
            tvUsername.setVisibility(View.VISIBLE);
            ivVipTag.setImageResource(R.mipmap.vip_tag1);

            tvRenew.setText("立即续费");

            // The server's vipContent text is shown as-is on the expiry line.
            tvExpireTime.setText(mData.vipContent);
        } else if (mData.isVip == 2) {
            tvUnLoginIntro.setVisibility(View.GONE);
            tvLogin.setVisibility(View.GONE);
            tvRenew.setVisibility(View.VISIBLE);
            tvKtVipInfo.setVisibility(View.GONE);
            tvExpireTime.setVisibility(View.VISIBLE);
            ivVipTag.setVisibility(View.VISIBLE);
            tvUsername.setVisibility(View.VISIBLE);
            ivVipTag.setImageResource(R.mipmap.vip_tag_un);
            tvRenew.setText("立即续费");

            tvExpireTime.setText("已到期");
        }
        ivSex.setVisibility(View.VISIBLE);
        // Calling equals on the literal means a null sex does not throw here. Only the string "0"
        // picks nv, and anything else, null included, picks nan.
        if ("0".equals(AppConfig.getInstance().getUserInfo().sex)) {
            ivSex.setImageResource(R.mipmap.nv);
        } else {
            ivSex.setImageResource(R.mipmap.nan);
        }
        tvUsername.setText(BaseApplication.getUserNameLabel());
        // The avatar is cropped to a circle, with R.mipmap.mr shown while loading and when the
        // load fails.
        Glide.with(mContext).load(AppConfig.getInstance().getUserInfo().headPortrait)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.mr).placeholder(R.mipmap.mr))
                .into(ivAvatar);
    }

    private void convertData(VIPBean data) {

        // Empty-state test covers only list1, list2 and imgList, so a reply holding only tests or
        // privileges still shows the empty view. A null list counts as empty here.
        if ((data.list2 == null || data.list2.size() == 0) && (data.list1 == null || data.list1.size() == 0)
                && (data.imgList == null || data.imgList.size() == 0)) {
            emptyView.setVisibility(View.VISIBLE);
            tvTips.setText("暂无VIP课程");
            return;
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // key is the insertion index for the next section, so sections keep the order banner,
        // video, audio, tests, privileges whichever are present. Example: with imgList null, list1
        // filled, list2 empty and list3 filled, an unattached video card goes to index 0 and key
        // becomes 1. The audio card is removed, and the test card goes to index 1.
        int key = 0;

        // A non-null imgList, even an empty one, attaches the banner and advances key. The other
        // sections also require size > 0.
        if (data.imgList != null) {
            // This check keeps refreshes from adding the same view twice, because addView throws
            // for a child that already has a parent.
            if (!containsView(indecatorView.getItemView())) {
                llContainer.addView(indecatorView.getItemView(), 0);
            }
            indecatorView.setData(data.imgList);
            key++;
        }
        if (data.list1 != null && data.list1.size() > 0) {
            if (!containsView(videoCourseView.getItemView())) {
                llContainer.addView(videoCourseView.getItemView(), key);
            }
            videoCourseAdapter.setNewData(data.list1);
            key++;
        } else {
            if (containsView(videoCourseView.getItemView())) {
                llContainer.removeView(videoCourseView.getItemView());
            }
        }

        if (data.list2 != null && data.list2.size() > 0) {
            if (!containsView(audioCourseView.getItemView())) {
                llContainer.addView(audioCourseView.getItemView(), key);
            }

            audioCourseAdapter.setNewData(data.list2);
            key++;
        } else {
            if (containsView(audioCourseView.getItemView())) {
                llContainer.removeView(audioCourseView.getItemView());
            }
        }
        if (data.list3 != null && data.list3.size() > 0) {
            if (!containsView(vipTestView.getItemView())) {
                llContainer.addView(vipTestView.getItemView(), key);
            }
            // Local images are assigned by position only when exactly three tests arrive. With any
            // other count, localImage stays as received.
            if (data.list3.size() == 3) {
                data.list3.get(0).localImage = R.mipmap.hr_test_1;
                data.list3.get(1).localImage = R.mipmap.hr_test_2;
                data.list3.get(2).localImage = R.mipmap.hr_test_3;
            }
            vipTestAdapter.setNewData(data.list3);
            key++;
        } else {
            if (containsView(vipTestView.getItemView())) {
                llContainer.removeView(vipTestView.getItemView());
            }
        }

        // Privileges are the last section, so key is not advanced after them.
        if (data.list4 != null && data.list4.size() > 0) {
            if (!containsView(vipPrivilegeView.getItemView())) {
                llContainer.addView(vipPrivilegeView.getItemView(), key);
            }
            vipPrivilegeAdapter.setNewData(data.list4);
        } else {
            if (containsView(vipPrivilegeView.getItemView())) {
                llContainer.removeView(vipPrivilegeView.getItemView());
            }
        }
    }

    /**
     * This compares by reference rather than equals, so only the exact card instance counts as
     * present.
     */
    private boolean containsView(View view) {
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            if (llContainer.getChildAt(i) == view) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void refresh() {
        getData();
    }

    @OnClick({R2.id.tv_renew, R2.id.tv_login, R2.id.ll_one_to_one})
    public void onViewClicked(View view) {
        int id = view.getId();
      if (id == R.id.tv_renew) {
            // Renew passes type "1" in every membership state, including for non-members, whose
            // button text initVip sets to open membership.
            jumpVipRecharge("1");

        } else if (id == R.id.tv_login) {
            toLogin();

        } else if (id == R.id.ll_one_to_one) {
            // one2one
            if (!BaseApplication.isLogin()) {
                toLogin();
                return;
            }

            // 成为Vip 后 是享受用户
            if (mData == null) {
                return;
            }
            if (mData.isVip == 1) {
                Intent intent = new Intent(mContext, OneToOneActivity.class);

                startActivity(intent);
            } else {
                ToastManager.show("成为vip后享受此服务");
            }
        }
    }

    /**
     * type is passed unchanged as the "type" extra of VipRechargeActivity.
     */
    private void jumpVipRecharge(String type) {
        Intent intent = new Intent(mContext, VipRechargeActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView. A new view creation binds again and replaces
        // unbinder.
        unbinder.unbind();
    }
}
