/*
 * Shows a meal's name, price label and first coupon, and lets a logged-in user open a coupon
 * dialog for it. The meal arrives only through the one-argument constructor. After onCreateView
 * binds the views, onActivityCreated fills them through initPage, and onDestroyView releases the
 * bindings. Tapping the get-coupon text sends a logged-out user to the login screen instead of the
 * dialog.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseMealDetail;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCouponDialogFragment;

/**
 * 新版fragment
 */
public class IntroFragment2 extends HryBaseFragment {
    Unbinder unbinder;


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    /**
     * Set only by the one-argument constructor; a fragment made with the empty constructor keeps
     * it null, so initPage is skipped and the layout stays as inflated.
     */
    ResponseMealDetail mMeal;

    public IntroFragment2() {
    }

    public IntroFragment2(ResponseMealDetail mMeal) {
        this.mMeal = mMeal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_detailinfo_layout2, null);
        // Keeps the unbinder so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mMeal != null) {
        initPage();}
    }

    private void showMealCoupon(ResponseMealDetail mMeal) {
        GoodsCouponDialogFragment fragment = new GoodsCouponDialogFragment();
        Bundle args = new Bundle();
        // The dialog reads the meal's totalId as goodsInfoId and a fixed goodsInfoNo of 17.
        args.putInt("goodsInfoId", mMeal.dto.totalId);
        args.putInt("goodsInfoNo", 17);
        fragment.setArguments(args);
        // The dialog was created just above, so it is not yet added and this check passes on every
        // call.
        if (!fragment.isAdded()) {
            fragment.show(getChildFragmentManager(), "GoodsCouponDialogFragment");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }


    @Override
    public void refresh() {

    }

    public void initPage() {
        tvName.setText(mMeal.dto.name);
        tvPrice.setText("原价:" + mMeal.dto.discountPrice);

        // A null or empty coupon list hides the whole coupon row; otherwise only the first
        // coupon's text is shown, however many coupons there are.
        if (mMeal.dto.couponList != null && mMeal.dto.couponList.size() > 0) {
            rlCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText(mMeal.dto.couponList.get(0).content);
        } else {
            rlCoupon.setVisibility(View.GONE);
        }

        // A view keeps one click listener, so this replaces any listener set on tvGetCoupon during
        // binding; login is checked at tap time, not when the page is filled.
        tvGetCoupon.setOnClickListener(v -> {
            if (!AppConfig.getInstance().isLogin()) {
                ToastManager.show("请先登录再领取优惠券");
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                showMealCoupon(mMeal);
            }
        });

    }

    @OnClick(R.id.tv_get_coupon)
    public void onViewClicked() {
    }
}
