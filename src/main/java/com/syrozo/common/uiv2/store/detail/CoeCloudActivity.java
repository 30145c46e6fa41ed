/*
 * Shows a product detail screen: the id and type extras drive one repository query, and its
 * HryCourse result fills a square cover area, the name, the price and a vertical stack of detail
 * images. The cover goes to IndecatorFragment2 through a fragment transaction, while each detail
 * image is downloaded to a file by Glide and shown in a SubsamplingScaleImageView. The pay button
 * sends users who are not logged in to LoginActivity and otherwise opens PayActivity with a
 * ParamBean built from the loaded detail, so paying depends on the query having finished first.
 */
package com.syrozo.common.uiv2.store.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ScreenUtils;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.fragments.IndecatorFragment2;
import com.syrozo.common.uiv2.user.careerPlan.bean.PackageBean;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;

/**
 * 商品详情
 */
public class CoeCloudActivity extends HryBaseActivity {
    private TextView btn_pay;
    /**
     * Loaded product; it stays null until the detail query returns data, and getCoursePayInfo()
     * checks it before building a payment request.
     */
    private HryCourse mDetail;
    private FrameLayout mTopContainer;
    private TextView tv_name, tv_price;
    /**
     * Both come from the launching intent, default to -1 when the extra is missing, and are passed
     * unchanged to queryHrcoeDetail.
     */
    private int mId;
    private int mType;
    private LinearLayout ll_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getIntExtra("id",-1);
        mType = getIntent().getIntExtra("type",-1);
        setContentView(R.layout.activity_coe_cloud);
        ButterKnife.bind(this);
        setHeadTitle("商品详情");
        mTopContainer = (FrameLayout) findViewById(R.id.top_container);
        // Setting the cover container's height to the screen width makes it a square as wide as
        // the screen, e.g. 1080 by 1080 pixels on a display 1080 pixels wide.
        ViewGroup.LayoutParams layoutParams = mTopContainer.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenWidth(this);
        mTopContainer.setLayoutParams(layoutParams);

        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_price = (TextView) findViewById(R.id.tv_price);
        btn_pay = (TextView) findViewById(R.id.btn_pay);
        ll_bottom = (LinearLayout)findViewById(R.id.ll_bottom);
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        // The query starts only after all views are found, since its result writes into tv_name,
        // tv_price and ll_bottom.
        getData();
    }
    private void getData(){
        // Binding until DESTROY drops the response if the activity is destroyed first, so initUi()
        // never writes into the views of a finished screen.
        mRepository.queryHrcoeDetail(mId,mType)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryCourse>>() {
                    @Override
                    public void onNext(HttpResult<HryCourse> result) {
                        // A null payload leaves mDetail null and the screen empty; pay() then
                        // does nothing.
                        if(result.data == null){
                            return;
                        }
                        mDetail = result.data;
                        initUi();
                    }
                });
    }
    /**
     * Name and price are set before the image check, so they still show when there are no detail
     * images. infoImage is a comma-separated URL list; e.g. "a.jpg,b.jpg" appends two image views
     * to ll_bottom in that order.
     */
    private void initUi(){
        initTop();
        tv_name.setText(mDetail.goodsName);
        tv_price.setText("￥"+mDetail.hPrice);
        if(mDetail.infoImage == null){
            return;
        }
        String[] split1 = mDetail.infoImage.split(",");
        for(int i=0;i<split1.length;i++){
            String url = split1[i];
            ll_bottom.addView(loadImage(url));
        }
    }
    /**
     * Wraps the single cover URL in a one-item list for IndecatorFragment2 and adds the fragment
     * to top_container; with no cover the square area stays empty.
     */
    private void initTop(){
        if(mDetail.coverImage == null){
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(mDetail.coverImage);
        IndecatorFragment2 fragment = new IndecatorFragment2(list);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.top_container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Returns an empty full-width image view at once and fills it when Glide has finished the
     * download, so the caller can lay out the list before any image arrives. Minimum zoom follows
     * center-crop, with 1 as the minimum scale.
     */
    protected View loadImage(String img_url) {
        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(this);
        imageView.setLayoutParams(lp);
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        imageView.setMinScale(1f);

        // downloadOnly yields a file on disk rather than a decoded bitmap, because
        // SubsamplingScaleImageView decodes the image from a file URI itself.
        Glide.with(this).load(img_url).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
            }
        });
        return imageView;
    }
    /**
     * The login branch only opens LoginActivity; the user has to tap pay again after signing in.
     */
    private void pay() {
        if (!BaseApplication.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            getCoursePayInfo();
        }
    }
    private PackageBean packageData;
    /**
     * Opens PayActivity with packageData as the payload instead of a ParamBean; it runs from
     * onActivityResult for request code 101.
     */
    private void doBuy() {
        Intent intent = new Intent(this, com.syrozo.common.uiv2.store.detail.PayActivity.class);
        intent.putExtra("page",PayActivity.PAGE_COE_CLOUD);
        intent.putExtra("packageBean", packageData);
        startActivity(intent);
    }
    /**
     * Only RESULT_OK results act: request code 100 routes to getFreeCourse() and 101 to doBuy();
     * other codes and cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                getFreeCourse();
            } else if (requestCode == 101) {
                doBuy();
            }
        }
    }
    private void getFreeCourse() {
        //免费课
    }
    /**
     * Returns silently until the detail has loaded; otherwise builds a ParamBean from the
     * product's goodsId, sets the remaining fields to fixed values and hands it to PayActivity.
     */
    private void getCoursePayInfo() {
        if (mDetail == null) {
            return;
        }
        ParamBean paramBean = new ParamBean();
        paramBean.goodsInfoId = mDetail.goodsId;
        paramBean.goodsInfoNo = 28;
        paramBean.sourceType = -1;
        paramBean.couponRecordId = -1;
        paramBean.isFreedom = -1;

        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("page",PayActivity.PAGE_COE_CLOUD);
        intent.putExtra("paramBean", paramBean);
        startActivity(intent);
    }
}
