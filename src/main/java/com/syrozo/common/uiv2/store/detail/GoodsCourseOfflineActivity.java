/*
 * Detail page for an offline course, loaded by the "id" extra. It fills the banner, name, teacher,
 * price, first coupon, intro and detail images. From here a logged-in user can sign up through
 * InfoInputActivity, open the coupon dialog, or go to PayActivity with a ParamBean for goods type
 * 25. Every action first waits on mDetail through checkLogin. Event 12 reloads the detail, and
 * initPage then redraws everything except the banner, which is added only once.
 */
package com.syrozo.common.uiv2.store.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.bean.HryOfflineCourse;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.fragments.IndecatorFragment2;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 线下课程详情: 报名登记(InfoInputActivity) 或购买(PayActivity 线下课页面). extra: id (totalId)
 */
public class GoodsCourseOfflineActivity extends HryBaseActivity {

    /**
     * Request code that onActivityResult matches to show the sign-up toast.
     */
    private static final int REQUEST_SIGN_UP = 1;
    // 线下课的商品类型编号
    private static final int GOODS_INFO_NO = 25;

    /**
     * -1 when the extra is missing. It is passed as is to queryOfflineDetail and to
     * InfoInputActivity.
     */
    private int mId;
    /**
     * Assigned only from a response with a non-null dto, so whenever mDetail is non-null it has a
     * dto.
     */
    private HryOfflineCourse mDetail;
    private TextView tvName, tvTeacher, tvPrice, tvCoupon, tvIntro;
    private LinearLayout llImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_offline);
        setHeadTitle("线下课程详情");
        setHeadRightImg(R.mipmap.fx);
        mId = getIntent().getIntExtra("id", -1);
        tvName = findViewById(R.id.tv_name);
        tvTeacher = findViewById(R.id.tv_teacher);
        tvPrice = findViewById(R.id.tv_price);
        tvCoupon = findViewById(R.id.tv_coupon);
        tvIntro = findViewById(R.id.tv_intro);
        llImages = findViewById(R.id.ll_images);
        findViewById(R.id.btn_reservation).setOnClickListener(v -> {
            if (checkLogin()) {
                Intent intent = new Intent(this, InfoInputActivity.class);
                // Sign-up passes mId as totalId, while the coupon dialog and payment use
                // dto.totalId from the response.
                intent.putExtra("totalId", mId);
                startActivityForResult(intent, REQUEST_SIGN_UP);
            }
        });
        findViewById(R.id.btn_pay).setOnClickListener(v -> {
            if (checkLogin()) {
                toPay();
            }
        });
        tvCoupon.setOnClickListener(v -> {
            if (checkLogin()) {
                showCoupon();
            }
        });
        getDetail();
    }

    /**
     * Returns false quietly while the detail is still loading. When the user is logged out it
     * opens login and also returns false, so the tap must be repeated afterwards.
     */
    private boolean checkLogin() {
        if (mDetail == null) return false;
        if (!BaseApplication.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    private void getDetail() {
        mRepository.queryOfflineDetail(mId)
                .compose(this.<HttpResult<HryOfflineCourse>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryOfflineCourse>>() {
                    @Override
                    public void onNext(HttpResult<HryOfflineCourse> result) {
                        // Responses without a dto are dropped, and the previously shown detail
                        // stays.
                        if (result.data == null || result.data.dto == null) return;
                        boolean first = mDetail == null;
                        mDetail = result.data;
                        initPage(first);
                    }
                });
    }

    private void initPage(boolean first) {
        HryOfflineCourse.Dto dto = mDetail.dto;
        // The banner fragment is added only on the first load and only when there are banner
        // images, so reloads do not stack a second banner. commitAllowingStateLoss lets the add go
        // through even if the response arrives after the state has been saved.
        if (first && mDetail.bannerImage != null && mDetail.bannerImage.size() > 0) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_banner, new IndecatorFragment2(mDetail.bannerImage))
                    .commitAllowingStateLoss();
        }
        tvName.setText(dto.name);
        // A null teacher name shows only the prefix.
        tvTeacher.setText("导师: " + (dto.teacherName == null ? "" : dto.teacherName));
        // An isFree of 1 shows the free label. Otherwise discountPrice is cast to float and
        // formatted by getPriceText.
        tvPrice.setText(dto.isFree == 1 ? "免费" : CommonUtils.getPriceText((float) dto.discountPrice));
        // The coupon row needs a non-zero hasCoupon and a non-empty list. For example, hasCoupon 1
        // with an empty list still hides it. Only the first coupon's content is shown.
        boolean hasCoupon = dto.hasCoupon != 0 && dto.couponList != null && dto.couponList.size() > 0;
        tvCoupon.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        if (hasCoupon) {
            tvCoupon.setText(dto.couponList.get(0).content);
        }
        tvIntro.setText(dto.introduction);
        // Cleared first because initPage runs again on every reload and would otherwise append the
        // images a second time.
        llImages.removeAllViews();
        if (mDetail.detailImage != null) {
            for (String url : mDetail.detailImage) {
                ImageView imageView = new ImageView(this);
                // Each image is full width, and adjustViewBounds makes its height follow the
                // image's aspect ratio.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                imageView.setAdjustViewBounds(true);
                Glide.with(this).load(url).into(imageView);
                llImages.addView(imageView);
            }
        }
    }

    private void showCoupon() {
        GoodsCouponDialogFragment dialogFragment = new GoodsCouponDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsInfoId", mDetail.dto.totalId);
        bundle.putInt("goodsInfoNo", GOODS_INFO_NO);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), "GoodsCouponDialogFragment");
    }

    private void toPay() {
        ParamBean bean = new ParamBean();
        bean.goodsInfoId = mDetail.dto.totalId;
        bean.goodsInfoNo = GOODS_INFO_NO;
        bean.sourceType = -1;
        bean.couponRecordId = -1;
        bean.isFreedom = -1;
        Intent intent = new Intent(this, PayActivity.class);
        // The page type tells PayActivity to treat this as an offline course order, and the
        // ParamBean carries the goods id and type.
        intent.putExtra("page", PayActivity.PAGE_OFFLINE_COURSE);
        intent.putExtra("paramBean", bean);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK shows the toast; a cancelled sign-up shows nothing.
        if (requestCode == REQUEST_SIGN_UP && resultCode == RESULT_OK) {
            ToastManager.show("报名成功，请等待工作人员联系");
        }
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        // Sharing is skipped when there is no share url. The url, intro, name and image all come
        // from dto.
        if (mDetail == null || TextUtils.isEmpty(mDetail.dto.wechatShareUrl)) return;
        share(mDetail.dto.wechatShareUrl, mDetail.dto.introduction, mDetail.dto.name, mDetail.dto.image);
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        if (event.getCode() == 12) {
            // Reloads after event 12. initPage then runs with first false and refreshes the fields
            // in place.
            getDetail();
        }
    }
}
