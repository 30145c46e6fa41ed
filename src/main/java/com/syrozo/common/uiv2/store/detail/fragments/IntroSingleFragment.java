/*
 * Fills a single-course detail page with the course name, teacher, price and first coupon, and
 * opens a coupon dialog for a logged-in user. The course data comes only from the one-argument
 * constructor. initPage renders it once onActivityCreated runs, after onCreateView has bound the
 * views. The price style is chosen from isFree and discountPrice, and the coupon text from
 * hasCoupon and the size of couponList.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseSingleCourseDetail;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCouponDialogFragment;
import com.syrozo.common.widget.StrikethroughTextView;

/**
 * 单节课详情页面
 */
public class IntroSingleFragment extends HryBaseFragment {
    Unbinder unbinder;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_old)
    StrikethroughTextView tvPriceOld;
    @BindView(R.id.tv_price_tag)
    TextView tvPriceTag;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_camp_start_time)
    TextView tvCampStartTime;
    @BindView(R.id.ll_camp_time)
    LinearLayout llCampTime;
    @BindView(R.id.tv_coupon_1)
    TextView tvCoupon1;
    @BindView(R.id.ll_quanli)
    LinearLayout llQuanli;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;

    /**
     * Null when built with the empty constructor, in which case initPage never runs and the page
     * is left as the layout defines it.
     */
    ResponseSingleCourseDetail.Info mSingle;

    public IntroSingleFragment() {
    }

    public IntroSingleFragment(ResponseSingleCourseDetail.Info single) {
        mSingle = single;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_detailinfo_layout, null);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mSingle != null) {
            initPage(mSingle);
        }
    }

    private void initPage(ResponseSingleCourseDetail.Info data) {
        tvName.setText(data.goodsName);
        // The rights row and the introduction text are hidden; the introduction is still set, so
        // showing tvIntro later needs no further data.
        llQuanli.setVisibility(View.GONE);
        tvTeacher.setVisibility(View.VISIBLE);
        tvTeacher.setText("讲师:" + data.teacherName);
        tvIntro.setText(data.introduction);
        tvIntro.setVisibility(View.GONE);

        // There are three price styles. isFree == 1 shows the free label. Otherwise a
        // discountPrice of 0 shows goodsPrice alone, and any other discountPrice shows goodsPrice
        // as the main price and discountPrice in tvPriceOld with a label appended. For example,
        // goodsPrice 99 with discountPrice 199 gives tvPrice = getPriceText(99) and tvPriceOld =
        // getPriceText(199) + " 原价".
        if (data.isFree == 1) {
            tvPriceOld.setVisibility(View.GONE);
            tvPriceTag.setVisibility(View.GONE);
            // The first two branches restyle tvPrice to plain text on a white background at size
            // 16 with no padding; the third branch leaves the layout's styling in place.
            tvPrice.setBackgroundColor(getResources().getColor(R.color.white));
            tvPrice.setTextColor(getResources().getColor(R.color.juce));
            tvPrice.setTextSize(16);
            tvPrice.setPadding(0, 0, 0, 0);
            tvPrice.setText("免费");
        } else {
            if (data.discountPrice == 0) {
                tvPriceOld.setVisibility(View.GONE);
                tvPriceTag.setVisibility(View.GONE);
                tvPrice.setBackgroundColor(getResources().getColor(R.color.white));
                tvPrice.setTextColor(getResources().getColor(R.color.juce));
                tvPrice.setTextSize(16);
                tvPrice.setPadding(0, 0, 0, 0);
                tvPrice.setText(CommonUtils.getPriceText(data.goodsPrice));

            } else {
                tvPriceOld.setVisibility(View.VISIBLE);
                tvPriceTag.setVisibility(View.VISIBLE);
                tvPrice.setText(CommonUtils.getPriceText(data.goodsPrice));
                tvPriceOld.setText(CommonUtils.getPriceText(data.discountPrice) + " 原价");
            }
        }

        // hasCoupon == 0 hides the coupon text, and a list of one or two coupons shows the first
        // one. A null, empty or longer list with a non-zero hasCoupon changes nothing, so the
        // layout's own visibility applies.
        if (data.hasCoupon == 0) {
            tvCoupon1.setVisibility(View.GONE);
        } else if (data.couponList != null && data.couponList.size() == 1) {
            tvCoupon1.setVisibility(View.VISIBLE);
            tvCoupon1.setText(data.couponList.get(0).content);
        } else if (data.couponList != null && data.couponList.size() == 2) {
            tvCoupon1.setVisibility(View.VISIBLE);
            tvCoupon1.setText(data.couponList.get(0).content);
        }

        // Set whether or not the coupon text is visible; login is checked at tap time, and a
        // logged-out user gets a toast and the login screen.
        tvCoupon1.setOnClickListener(v -> {
            if (!AppConfig.getInstance().isLogin()) {
                ToastManager.show("请先登录再领取优惠券");
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                showSingleCourseCoupon(data);
            }
        });


    }

    private void showSingleCourseCoupon(ResponseSingleCourseDetail.Info detail) {
        GoodsCouponDialogFragment fragment = new GoodsCouponDialogFragment();
        Bundle args = new Bundle();

        // The dialog reads the course id and its goodsInfoNo from these arguments.
        args.putInt("goodsInfoId", detail.id);
        args.putInt("goodsInfoNo", detail.goodsInfoNo);
        fragment.setArguments(args);
        if (!fragment.isAdded()) {
            fragment.show(getChildFragmentManager(), "GoodsCouponDialogFragment");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView; the fragment must not touch them
        // afterwards.
        unbinder.unbind();

    }


    @Override
    public void refresh() {

    }
}
