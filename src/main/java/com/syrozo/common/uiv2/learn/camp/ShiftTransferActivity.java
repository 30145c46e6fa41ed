/*
 * Lets the learner switch from the current study mode, given by the isFreedom extra, to the other
 * mode, using the CampMode that was passed in. The title and labels come from isFreedom, and the
 * camp mode fills in the tips, price and button text. The button builds a ParamBean, opens
 * PayActivity in its PAGE_ZHUANBAN mode and closes this screen.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.bean.CampMode;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;

/**
 * 转班: 跟班学 / 自由学 之间切换 (mCampMode 来自 queryFreedomStatus), 经下单页 申请编班 完成.
 */
public class ShiftTransferActivity extends HryBaseActivity {

    private CampMode mCampMode;
    private int isFreedom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shift_transfer);
        mCampMode = (CampMode) getIntent().getSerializableExtra("mCampMode");
        isFreedom = getIntent().getIntExtra("isFreedom", 0);
        // An isFreedom of 0 means the current mode is 跟班学 and the target is 自由学; any other value
        // swaps them, so 1 gives the title "转跟班学".
        String from = isFreedom == 0 ? "跟班学" : "自由学";
        String to = isFreedom == 0 ? "自由学" : "跟班学";
        setHeadTitle("转" + to);
        ((TextView) findViewById(R.id.tv_shift_mode)).setText("当前学习方式: " + from + "\n转为: " + to);
        Button btnShift = findViewById(R.id.btn_shift);
        // With no CampMode there is nothing to order, so the button stays disabled and the tips,
        // price and click handler are never set.
        if (mCampMode == null) {
            btnShift.setEnabled(false);
            return;
        }
        ((TextView) findViewById(R.id.tv_shift_tips)).setText(mCampMode.showTips);
        ((TextView) findViewById(R.id.tv_shift_price)).setText(mCampMode.isFree == 1 ? "转班费用: 免费" : "转班费用: ￥" + mCampMode.shiftPrice);
        // The button keeps its layout text unless the camp mode has a non-empty title.
        if (!TextUtils.isEmpty(mCampMode.title)) {
            btnShift.setText(mCampMode.title);
        }
        btnShift.setOnClickListener(v -> {
            ParamBean paramBean = new ParamBean();
            paramBean.goodsCount = 1;
            paramBean.goodsInfoId = mCampMode.campId;
            paramBean.extra = mCampMode.extra;
            // The order carries the target mode, which is the inverse of the current one: an
            // isFreedom of 0 sends 1, and anything else sends 0.
            paramBean.isFreedom = isFreedom == 0 ? 1 : 0;
            // sourceType and couponRecordId are always -1 for this order.
            paramBean.sourceType = -1;
            paramBean.couponRecordId = -1;
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("page", PayActivity.PAGE_ZHUANBAN);
            intent.putExtra("paramBean", paramBean);
            intent.putExtra("extra", mCampMode.campId);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so leaving the pay page does not
            // return here.
            finish();
        });
    }
}
