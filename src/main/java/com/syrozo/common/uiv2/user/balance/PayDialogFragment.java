/*
 * Shows a bottom payment sheet with the amount and pay and cancel buttons. Its arguments hold
 * either a career auth bean or a recharge price. From these it builds one ParamBean that "pay"
 * passes to PayActivity, started for a result. Any return from PayActivity calls the listener and
 * closes the sheet, whatever the result code. It does not judge whether the payment went through.
 */
package com.syrozo.common.uiv2.user.balance;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.syrozo.common.uiv2.user.careerPlan.bean.CareerAuthBean;

/**
 * 支付确认弹窗: 显示金额, "去支付"进入 PayActivity 下单; 回到这里后回调 (由调用方再向服务器查询是否已付)
 * 参数: goodsOrderPrice (云币充值金额) 或 careerAuthBean (职业规划)
 */
public class PayDialogFragment extends AbsDialogFragment {

    /**
     * Matched in onActivityResult so that only returns from PayActivity fire the callback.
     */
    private static final int REQUEST_PAY = 1;
    /**
     * Set by the caller and possibly absent, so it is null-checked before use.
     */
    private OnCallBackListener mListener;

    public interface OnCallBackListener {
        void onCallback();
    }

    /**
     * Must be called before PayActivity returns, or that return closes the sheet without notifying
     * anyone.
     */
    public void setOnCallbackListener(OnCallBackListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Makes the window full width and pins it to the bottom of the screen.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Missing arguments are treated as an empty bundle, so both lookups below return null
        // instead of throwing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        CareerAuthBean authBean = (CareerAuthBean) args.getSerializable("careerAuthBean");
        ParamBean paramBean = new ParamBean();
        // These three fields are -1 in both branches and are passed to PayActivity unchanged.
        paramBean.sourceType = -1;
        paramBean.couponRecordId = -1;
        paramBean.isFreedom = -1;
        String price;
        // When both arguments are present, the career auth bean wins and goodsOrderPrice is
        // ignored.
        if (authBean != null) {
            price = authBean.price;
            paramBean.goodsInfoId = authBean.goodsInfoId;
            paramBean.goodsInfoNo = authBean.goodsInfoNo;
        } else {
            // In the recharge branch the same price string is both shown and sent as
            // goodsOrderPrice; the career branch leaves goodsOrderPrice unset.
            price = args.getString("goodsOrderPrice");
            paramBean.goodsInfoId = -1;
            paramBean.goodsInfoNo = 5;
            paramBean.goodsOrderPrice = price;
        }
        ((TextView) findViewById(R.id.tv_price)).setText("￥" + price);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // The lambda keeps the paramBean built above, so every tap sends the same parameters.
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PayActivity.class);
            intent.putExtra("page", 6);
            intent.putExtra("paramBean", paramBean);
            startActivityForResult(intent, REQUEST_PAY);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled payment also triggers the callback, so the listener must check with the
        // server whether the order was actually paid.
        if (requestCode == REQUEST_PAY) {
            if (mListener != null) {
                mListener.onCallback();
            }
            // Closes with state loss allowed, because results can arrive while the host's state is
            // already saved, and a plain dismiss would throw then.
            dismissAllowingStateLoss();
        }
    }
}
