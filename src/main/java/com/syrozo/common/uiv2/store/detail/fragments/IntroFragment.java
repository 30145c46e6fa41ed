/*
 * Fills a product detail header with the name, teacher, price and coupon label for one of four
 * kinds of goods: a camp, a course, a meal bundle or a single course. Each one-argument
 * constructor stores one source object. onActivityCreated then calls the matching initPage
 * overload, checking course, camp, meal and single in that order. Each overload chooses a free,
 * plain-price or discounted price layout and shows the first coupon's text. It also wires the
 * coupon label: a logged-in user opens GoodsCouponDialogFragment with the item id and a per-kind
 * code, and anyone else is sent to LoginActivity.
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
import com.syrozo.common.bean.response.ResponseCampDetail;
import com.syrozo.common.bean.response.ResponseCourseDetail;
import com.syrozo.common.bean.response.ResponseMealDetail;
import com.syrozo.common.bean.response.ResponseSingleCourseDetail;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCouponDialogFragment;
import com.syrozo.common.widget.StrikethroughTextView;

public class IntroFragment extends HryBaseFragment {

    /**
     * A constructor sets at most one of these; if several were set, onActivityCreated uses only
     * the first non-null one in course, camp, meal, single order.
     */
    ResponseCampDetail mCamp;
    ResponseCourseDetail mCourse;
    ResponseMealDetail mMeal;
    ResponseSingleCourseDetail.Info mSingle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_quanli)
    LinearLayout llQuanli;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.ll_camp_time)
    LinearLayout llCampTime;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_price_tag)
    TextView tvPriceTag;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_old)
    StrikethroughTextView tvPriceOld;
    @BindView(R.id.tv_camp_start_time)
    TextView tvCampStartTime;
    /**
     * Coupon label shared by all four overloads; its text and click handler are rewritten by
     * whichever initPage runs.
     */
    @BindView(R.id.tv_coupon)
    TextView tvCoupon1;
    Unbinder unbinder;
    /**
     * Only initPage(ResponseCourseDetail) reads this, so setVip must be called before
     * onActivityCreated to change the course layout.
     */
    private boolean mVip = false;

    public IntroFragment() {
    }

    public IntroFragment(ResponseCampDetail camp) {
        this.mCamp = camp;
    }

    public IntroFragment(ResponseCourseDetail course) {
        this.mCourse = course;
    }

    public IntroFragment(ResponseMealDetail meal) {
        this.mMeal = meal;
    }

    public IntroFragment(ResponseSingleCourseDetail.Info mSingle) {
        this.mSingle = mSingle;
    }

    public void setVip(boolean isVip) {
        this.mVip = isVip;
    }

    @Override
    public void refresh() {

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

    /**
     * Views are bound by now, so the overloads can write to them; with no source object nothing is
     * filled and the layout keeps its defaults.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mCourse != null) {
            initPage(mCourse);
        } else if (mCamp != null) {
            initPage(mCamp);
        } else if (mMeal != null) {
            initPage(mMeal);
        } else if (mSingle != null) {
            initPage(mSingle);
        }
    }

    /**
     * Each coupon method builds a new dialog and passes the item id as goodsInfoId plus a fixed
     * goodsInfoNo per kind: 12 for courses, 15 for camps, 17 for meals and 37 for single courses.
     */
    public void showCourseCoupon(ResponseCourseDetail info) {
        GoodsCouponDialogFragment dialogFragment = new GoodsCouponDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsInfoId", info.id);
        bundle.putInt("goodsInfoNo", 12);
        dialogFragment.setArguments(bundle);
        if (!dialogFragment.isAdded())
            dialogFragment.show(getChildFragmentManager(), "GoodsCouponDialogFragment");
    }

    private void showCampCoupon(ResponseCampDetail mCamp) {
        GoodsCouponDialogFragment dialogFragment = new GoodsCouponDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsInfoId", mCamp.campId);
        bundle.putInt("goodsInfoNo", 15);
        dialogFragment.setArguments(bundle);
        if (!dialogFragment.isAdded())
            dialogFragment.show(getChildFragmentManager(), "GoodsCouponDialogFragment");
    }

    private void showMealCoupon(ResponseMealDetail mMeal) {
        GoodsCouponDialogFragment dialogFragment = new GoodsCouponDialogFragment();
        Bundle bundle = new Bundle();
        // The meal id is read from the nested dto, so mMeal.dto must be non-null here.
        bundle.putInt("goodsInfoId", mMeal.dto.totalId);
        bundle.putInt("goodsInfoNo", 17);
        dialogFragment.setArguments(bundle);
        if (!dialogFragment.isAdded())
            dialogFragment.show(getChildFragmentManager(), "GoodsCouponDialogFragment");
    }

    private void showSingleCourseCoupon(ResponseSingleCourseDetail.Info mSingle) {
        GoodsCouponDialogFragment dialogFragment = new GoodsCouponDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsInfoId", mSingle.id);
        bundle.putInt("goodsInfoNo", 37);
        dialogFragment.setArguments(bundle);
        if (!dialogFragment.isAdded())
            dialogFragment.show(getChildFragmentManager(), "GoodsCouponDialogFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Single courses never show the rights row and always show the teacher line; the introduction
     * text is set but kept hidden.
     */
    private void initPage(ResponseSingleCourseDetail.Info single) {
        tvName.setText(single.goodsName);
        llQuanli.setVisibility(View.GONE);
        tvTeacher.setVisibility(View.VISIBLE);
        tvTeacher.setText("讲师:" + single.teacherName);

        tvIntro.setText(single.introduction);
        tvIntro.setVisibility(View.GONE);
        // Three price layouts: isFree 1 shows the free text; otherwise a discountPrice of 0 shows
        // goodsPrice alone; any other discountPrice becomes the price, with goodsPrice struck
        // through beside it. For example, goodsPrice 99 and discountPrice 59 put getPriceText(59)
        // in tvPrice and getPriceText(99) plus the original-price suffix in tvPriceOld.
        if (single.isFree == 1) {
            tvPriceOld.setVisibility(View.GONE);
            tvPriceTag.setVisibility(View.GONE);
            // The plain layouts restyle tvPrice with a white background, juce text, 16 sp and no
            // padding; the discount branch keeps the layout's own styling.
            tvPrice.setBackgroundColor(getResources().getColor(R.color.white));
            tvPrice.setTextColor(getResources().getColor(R.color.juce));
            tvPrice.setTextSize(16);
            tvPrice.setPadding(0, 0, 0, 0);
            tvPrice.setText("免费");
        } else if (single.discountPrice == 0) {
            tvPriceOld.setVisibility(View.GONE);
            tvPriceTag.setVisibility(View.GONE);
            tvPrice.setBackgroundColor(getResources().getColor(R.color.white));
            tvPrice.setTextColor(getResources().getColor(R.color.juce));
            tvPrice.setTextSize(16);
            tvPrice.setPadding(0, 0, 0, 0);
            tvPrice.setText(CommonUtils.getPriceText(single.goodsPrice));
        } else {
            tvPriceOld.setVisibility(View.VISIBLE);
            tvPriceTag.setVisibility(View.VISIBLE);
            tvPrice.setText(CommonUtils.getPriceText(single.discountPrice));
            tvPriceOld.setText(CommonUtils.getPriceText(single.goodsPrice) + " 原价");
        }

        // hasCoupon 0 hides the label; with a list of one or two coupons only the first one's
        // content is shown; for a null list or any other size the label keeps the visibility and
        // text it already had.
        if (single.hasCoupon == 0) {
            tvCoupon1.setVisibility(View.GONE);
        } else if (single.couponList != null && single.couponList.size() == 1) {
            tvCoupon1.setVisibility(View.VISIBLE);
            tvCoupon1.setText(single.couponList.get(0).content);
        } else if (single.couponList != null && single.couponList.size() == 2) {
            tvCoupon1.setVisibility(View.VISIBLE);
            tvCoupon1.setText(single.couponList.get(0).content);
        }

        // Login is checked at tap time, not at build time, so a user who logs in later gets the
        // dialog on the next tap.
        tvCoupon1.setOnClickListener(v -> {
            if (!AppConfig.getInstance().isLogin()) {
                ToastManager.show("请先登录再领取优惠券");
                startActivity(new Intent(mContext, LoginActivity.class));
            } else
                showSingleCourseCoupon(single);
        });
    }

    public void initPage(ResponseCourseDetail course) {
        tvName.setText(course.audioName);
        // The VIP course view hides the teacher line and price block, shows the rights row and
        // download icon, and puts the teacher and class-hour count into tvIntro; the coupon label
        // is not touched on this path.
        if (mVip) {
            tvTeacher.setVisibility(View.GONE);
            ivDownload.setVisibility(View.VISIBLE);
            llQuanli.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.GONE);
            tvIntro.setText("讲师:" + course.teacherName + "   共" + course.classhour + "门课程");
            ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Download taps reach the listener with code 1 and no payload, and are dropped
                    // when no listener is set.
                    if (mListener != null)
                        mListener.onClick(1, null);
                }
            });
        } else {
            llQuanli.setVisibility(View.GONE);
            tvTeacher.setVisibility(View.VISIBLE);
            tvTeacher.setText("讲师:" + course.teacherName);

            tvIntro.setText(course.introduction);
            tvIntro.setVisibility(View.GONE);
            // hPrice is shown as the struck-through price and price as the current one. If either
            // is 0 or less, the plain layout is used and hPrice picks between the free text and
            // its own value. Examples: hPrice 0 with price 50 shows free; hPrice 80 with price 0
            // shows getPriceText(80); hPrice 80 with price 50 shows 50, with 80 struck through.
            if (course.hPrice <= 0 || course.price <= 0) {
                tvPriceOld.setVisibility(View.GONE);
                tvPriceTag.setVisibility(View.GONE);
                tvPrice.setBackgroundColor(getResources().getColor(R.color.white));
                tvPrice.setTextColor(getResources().getColor(R.color.juce));
                tvPrice.setTextSize(16);
                tvPrice.setPadding(0, 0, 0, 0);
                if (course.hPrice <= 0) {
                    tvPrice.setText("免费");
                } else {
                    tvPrice.setText(CommonUtils.getPriceText(course.hPrice));
                }
            } else {
                tvPriceOld.setVisibility(View.VISIBLE);
                tvPriceTag.setVisibility(View.VISIBLE);
                tvPrice.setText(CommonUtils.getPriceText(course.price));
                tvPriceOld.setText(CommonUtils.getPriceText(course.hPrice) + " 原价");
            }

            if (course.hasCoupon == 0) {
                tvCoupon1.setVisibility(View.GONE);
            } else if (course.couponList != null && course.couponList.size() == 1) {
                tvCoupon1.setVisibility(View.VISIBLE);
                tvCoupon1.setText(course.couponList.get(0).content);
            } else if (course.couponList != null && course.couponList.size() == 2) {
                tvCoupon1.setVisibility(View.VISIBLE);
                tvCoupon1.setText(course.couponList.get(0).content);
            }

            tvCoupon1.setOnClickListener(v -> {
                if (!AppConfig.getInstance().isLogin()) {
                    ToastManager.show("请先登录再领取优惠券");
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else
                    showCourseCoupon(course);
            });
        }
    }

    public void initPage(ResponseMealDetail meal) {
        // The name comes from the mMeal field, not the meal argument, so mMeal must be set even
        // when this overload is called directly.
        tvName.setText(mMeal.dto.name);
        tvTeacher.setVisibility(View.GONE);

        // Same rule as for courses, applied to dto.hPrice and dto.discountPrice; every value comes
        // from meal.dto, so dto must be non-null.
        if (meal.dto.hPrice <= 0 || meal.dto.discountPrice <= 0) {
            tvPriceOld.setVisibility(View.GONE);
            tvPriceTag.setVisibility(View.GONE);
            tvPrice.setBackgroundColor(getResources().getColor(R.color.white));
            tvPrice.setTextColor(getResources().getColor(R.color.juce));
            tvPrice.setTextSize(16);
            tvPrice.setPadding(0, 0, 0, 0);
            if (meal.dto.hPrice <= 0) {
                tvPrice.setText("免费");
            } else {
                tvPrice.setText(CommonUtils.getPriceText(meal.dto.hPrice));
            }
        } else {
            tvPriceOld.setVisibility(View.VISIBLE);
            tvPriceTag.setVisibility(View.VISIBLE);
            tvPrice.setText(CommonUtils.getPriceText(meal.dto.discountPrice));
            tvPriceOld.setText(CommonUtils.getPriceText(meal.dto.hPrice) + " 原价");
        }

        if (meal.dto.hasCoupon == 0) {
            tvCoupon1.setVisibility(View.GONE);
        } else if (meal.dto.couponList != null && meal.dto.couponList.size() == 1) {
            tvCoupon1.setVisibility(View.VISIBLE);
            tvCoupon1.setText(meal.dto.couponList.get(0).content);
        } else if (meal.dto.couponList != null && meal.dto.couponList.size() == 2) {
            tvCoupon1.setVisibility(View.VISIBLE);
            tvCoupon1.setText(meal.dto.couponList.get(0).content);
        }

        tvCoupon1.setOnClickListener(v -> {
            if (!AppConfig.getInstance().isLogin()) {
                ToastManager.show("请先登录再领取优惠券");
                startActivity(new Intent(mContext, LoginActivity.class));
            } else
                showMealCoupon(meal);
        });
    }

    public void initPage(ResponseCampDetail camp) {
        // A null camp returns before any view is touched, leaving the layout defaults.
        if (camp == null) return;
        tvName.setText(camp.campName);
        tvIntro.setVisibility(View.GONE);
        llCampTime.setVisibility(View.VISIBLE);
        // A star of 0 leaves tvBuyNum as the layout has it; any other value shows as a rating
        // line, e.g. star 4 gives the rating prefix, 4 and the points suffix.
        if (camp.star != 0) {
            tvBuyNum.setVisibility(View.VISIBLE);
            tvBuyNum.setTextColor(getResources().getColor(R.color.black_title));
            tvBuyNum.setTextSize(14);
            tvBuyNum.setText("评分：" + camp.star + "分");
        }
        // Only an exact empty string gets the placeholder text; a null planTimes is passed to
        // setText as it is.
        tvCampStartTime.setText("".equals(camp.planTimes) ? "暂无开营排期" : camp.planTimes);

        // The discount display needs both a positive campPrice and a nonzero campIsDiscount; then
        // campDiscountPrice is the shown price and campPrice the struck-through one. With
        // campIsDiscount 0, campPrice is shown plainly, or the free text when campPrice is 0 or
        // less.
        if (camp.campPrice <= 0 || camp.campIsDiscount == 0) {
            tvPriceOld.setVisibility(View.GONE);
            tvPriceTag.setVisibility(View.GONE);
            tvPrice.setBackgroundColor(getResources().getColor(R.color.white));
            tvPrice.setTextColor(getResources().getColor(R.color.juce));
            tvPrice.setTextSize(16);
            tvPrice.setPadding(0, 0, 0, 0);
            if (camp.campPrice <= 0) {
                tvPrice.setText("免费");
            } else {
                tvPrice.setText(CommonUtils.getPriceText(camp.campPrice));
            }
        } else {
            tvPriceOld.setVisibility(View.VISIBLE);
            tvPriceTag.setVisibility(View.VISIBLE);
            tvPrice.setText(CommonUtils.getPriceText(camp.campDiscountPrice));
            tvPriceOld.setText(CommonUtils.getPriceText(camp.campPrice) + " 原价");
        }

        if (camp.hasCoupon == 0) {
            tvCoupon1.setVisibility(View.GONE);
        } else if (camp.couponList != null && camp.couponList.size() == 1) {
            tvCoupon1.setVisibility(View.VISIBLE);
            tvCoupon1.setText(camp.couponList.get(0).content);
        } else if (camp.couponList != null && camp.couponList.size() == 2) {
            tvCoupon1.setVisibility(View.VISIBLE);
            tvCoupon1.setText(camp.couponList.get(0).content);
        }

        tvCoupon1.setOnClickListener(v -> {
            if (!AppConfig.getInstance().isLogin()) {
                ToastManager.show("请先登录再领取优惠券");
                startActivity(new Intent(mContext, LoginActivity.class));
            } else
                showCampCoupon(camp);
        });
    }
}
