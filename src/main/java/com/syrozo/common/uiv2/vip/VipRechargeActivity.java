/*
 * Shows the VIP package and, when opened with type "1", lets the user buy it. On create it
 * requests pre-pay info for goodsInfoNo 16 and fills in the price and privilege image. The
 * service-agreement checkbox sets mStatus, and the pay button opens the pay screen in VIP mode
 * with the same ParamBean only while the box is checked. Event code 12 closes the screen.
 */
package com.syrozo.common.uiv2.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.syrozo.common.uiv2.user.careerPlan.bean.PackageBean;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class VipRechargeActivity extends HryBaseActivity {

    @BindView(R2.id.iv_vip_privilege)
    ImageView ivVipPrivilege;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.cb_service)
    CheckBox cbService;
    @BindView(R2.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R2.id.tv_pay)
    TextView tvPay;

    /**
     * Package from beforePay; it is replaced only by a non-null response.
     */
    private PackageBean data;
    ParamBean paramBean;
    /**
     * 1 while the agreement checkbox is checked, 0 otherwise; it starts at 0, matching an
     * unchecked box.
     */
    private int mStatus = 0;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_recharge);
        ButterKnife.bind(this);
        // A missing extra gives null, which takes the else branch because the literal is the
        // receiver of equals.
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            rlBottom.setVisibility(View.VISIBLE);
            setHeadTitle("购买会员");
        } else {
            rlBottom.setVisibility(View.GONE);
            setHeadTitle("会员权益");
        }
        getData();
        cbService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mStatus = 1;
                } else {
                    mStatus = 0;
                }
            }
        });
    }

    private void getData() {
        // Built before the request and reused by the pay click, so paying can start before
        // beforePay returns.
        paramBean = new ParamBean();
        paramBean.goodsInfoId = -1;
        paramBean.goodsInfoNo = 16;
        paramBean.sourceType = -1;
        paramBean.couponRecordId = -1;
        paramBean.isFreedom = -1;
        mRepository.beforePay(paramBean)
                .compose(this.<HttpResult<PackageBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<PackageBean>>() {

                    @Override
                    public void onNext(HttpResult<PackageBean> result) {
                        // Null data leaves the price and image unset and keeps any earlier
                        // package.
                        if (result.data == null) {
                            return;
                        }
                        data = result.data;
                        tvPrice.setText(data.goodsPrice + "");
                        GlideUtil.loadImage(VipRechargeActivity.this, data.goodsUrl, ivVipPrivilege);
                    }
                });
    }

    @OnClick({R2.id.tv_pay, R2.id.tv_service})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_pay) {
            // Payment is refused with a toast until the agreement is checked.
            if (mStatus == 0) {
                ToastManager.show("请先同意会员服务协议");
                return;
            }
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("page", PayActivity.PAGE_VIP);
            intent.putExtra("paramBean", paramBean);
            startActivity(intent);
        } else if (id == R.id.tv_service) {
            String webUrl = "https://share.example/mobile/memberService.html#/";
            // The agreement opens in a web page screen titled with the agreement name.
            startActivity(ActivityUtil.getWebIntent(this, webUrl, "会员服务协议"));
        }
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        // Event code 12 closes this screen.
        if (event.getCode() == 12)
            finish();
    }

}
