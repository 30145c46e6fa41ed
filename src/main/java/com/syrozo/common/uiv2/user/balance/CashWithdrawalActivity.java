/*
 * Runs one of two amount forms, chosen by the "type" extra. Type 1 withdraws to the Alipay account
 * in "mAccountData" through earnReq; any other value converts balance through balanceExchangeBar.
 * onCreate reads the extras and sets the title, hint, account line and button text for that mode.
 * The confirm click checks the trimmed amount against the mode's limits before sending. On success
 * in either mode the activity sets RESULT_OK and finishes; requests are bound to its DESTROY
 * event.
 */
package com.syrozo.common.uiv2.user.balance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.circle.bean.CircleManageBean;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class CashWithdrawalActivity extends HryBaseActivity {

    @BindView(R2.id.et_max_num)
    EditText etMaxNum;
    @BindView(R2.id.tv_zhuan_yue)
    TextView tvZhuanYue;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_alipay_account)
    TextView tvAlipayAccount;
    /**
     * 1 selects withdrawal; a missing extra gives -1, which falls into the conversion branch.
     */
    private int type;
    private CircleManageBean.Account mAccountData;
    /**
     * Upper limit for a withdrawal, or -1 when the extra is absent.
     */
    private int canUseNum;
    /**
     * Decimal string holding the conversion limit; it is parsed only outside type 1.
     */
    private String totalMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_withdrawal);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", -1);
        mAccountData = (CircleManageBean.Account) getIntent().getSerializableExtra("mAccountData");
        canUseNum = getIntent().getIntExtra("canUseNum", -1);
        totalMoney = getIntent().getStringExtra("totalMoney");
        if (type == 1) {
            setHeadTitle("提取现金");
            etMaxNum.setHint("最多可转出" + canUseNum + "元");
            tvAlipayAccount.setVisibility(View.VISIBLE);
            // Type 1 relies on the caller passing mAccountData, because its accountNum is read
            // directly here.
            tvAlipayAccount.setText("支付宝账号: " + mAccountData.accountNum);
            tvZhuanYue.setVisibility(View.GONE);
            tvConfirm.setText("确认提取");
        } else {
            setHeadTitle("转云币");
            // The cast drops the fraction: a totalMoney of "123.75" shows 123 in the hint.
            etMaxNum.setHint("最多可转入" + (int) Double.parseDouble(totalMoney));
            tvAlipayAccount.setVisibility(View.GONE);
            tvZhuanYue.setVisibility(View.VISIBLE);
            tvConfirm.setText("确认转入");
        }
    }


    @OnClick({R2.id.tv_time, R2.id.tv_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            String amount = etMaxNum.getText().toString().trim();
            if ("".equals(amount)) {
                ToastManager.show("请输入金额");
                return;
            }
            // Withdrawal checks run in order: at most canUseNum, at least 100, then a multiple of
            // 100. For example, with canUseNum 450, an amount of 500 fails the first check, 350
            // fails the third and 300 passes. The amount is parsed with Integer.parseInt, so it
            // must be a whole number.
            if (type == 1) {
                if (Integer.parseInt(amount) > canUseNum) {
                    ToastManager.show("最多可转出" + canUseNum);
                    return;
                }
                if (Integer.parseInt(amount) < 100) {
                    ToastManager.show("请输入不小于100的金额");
                    return;
                }
                if (Integer.parseInt(amount) % 100 != 0) {
                    ToastManager.show("请输入100的整数倍");
                    return;
                }
                mRepository.earnReq(mAccountData.accountNum, 0, amount, mAccountData.realName)
                        .compose(this.<HttpResult<String>>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new CommonObserver<HttpResult<String>>() {
                            @Override
                            public void onNext(HttpResult<String> result) {
                                // The intent carries no extras, so the caller learns only that the
                                // request succeeded.
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
            } else {
                // The whole-number amount is compared with the unrounded total: with "123.75", 123
                // passes and 124 is rejected, which matches the hint.
                if (Integer.parseInt(amount) > Double.parseDouble(totalMoney)) {
                    ToastManager.show("最多可转入" + (int) Double.parseDouble(totalMoney));
                    return;
                }
                // Zero and negative amounts are rejected only after the upper-bound check.
                if (Integer.parseInt(amount) <= 0) {
                    ToastManager.show("转出金额应为大于0的整数");
                    return;
                }
                mRepository.balanceExchangeBar(amount)
                        .compose(this.<HttpResult<String>>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new CommonObserver<HttpResult<String>>() {
                            @Override
                            public void onNext(HttpResult<String> result) {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
            }
        }
    }
}
