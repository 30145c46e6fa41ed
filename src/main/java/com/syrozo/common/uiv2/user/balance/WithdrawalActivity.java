/*
 * Shows the content-income balance, the withdrawable amount and the bound Alipay account. From
 * here the user can withdraw cash, convert to cloud coins or open the detail page. One income
 * request fills mData and mAccount. Both action buttons wait for that data, and withdrawal also
 * needs a bound account. Replies from the sub-screens either update the account in place or reload
 * the amounts.
 */
package com.syrozo.common.uiv2.user.balance;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.bean.CircleManageBean;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 我的余额 (内容收益): 余额、可提现金额、支付宝账号; 提取现金 / 转云币 / 明细
 */
public class WithdrawalActivity extends HryBaseActivity {

    /**
     * Reply from BindAliActivity that carries the new or edited account.
     */
    private static final int REQUEST_BIND = 1;
    /**
     * Shared by withdrawal and conversion, because both only need the amounts reloaded afterwards.
     */
    private static final int REQUEST_CASH = 2;

    private TextView tvBalance;
    private TextView tvCashOut;
    private TextView tvAccount;
    /**
     * Null until the first successful load, so both action buttons ignore taps until then.
     */
    private CircleManageBean mData;
    /**
     * Null means no account is bound. It comes from the first entry of the loaded list or from the
     * bind screen's reply.
     */
    private CircleManageBean.Account mAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        setHeadTitle("我的余额");
        setHeadRightText("明细");
        tvBalance = findViewById(R.id.tv_balance);
        tvCashOut = findViewById(R.id.tv_cash_out);
        tvAccount = findViewById(R.id.tv_alipay_account);
        // The account row opens binding whether or not an account exists, so it serves both to
        // bind and to change an account.
        tvAccount.setOnClickListener(v -> bindAlipay());
        findViewById(R.id.tv_withdrawal).setOnClickListener(v -> {
            if (mData == null) return;
            // Withdrawal needs a bound account, so without one the tap opens binding instead.
            if (mAccount == null) {
                bindAlipay();
                return;
            }
            Intent intent = new Intent(this, CashWithdrawalActivity.class);
            // Type 1 is withdrawal and gets the account and the withdrawable limit; type 2 below
            // is conversion and gets the full balance instead.
            intent.putExtra("type", 1);
            intent.putExtra("mAccountData", mAccount);
            intent.putExtra("canUseNum", mData.cashOutMoney);
            startActivityForResult(intent, REQUEST_CASH);
        });
        findViewById(R.id.tv_to_yunbi).setOnClickListener(v -> {
            if (mData == null) return;
            Intent intent = new Intent(this, CashWithdrawalActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("totalMoney", mData.balance);
            startActivityForResult(intent, REQUEST_CASH);
        });
        // The first load starts after all listeners are set, so their null checks cover the time
        // before data arrives.
        getData();
    }

    private void bindAlipay() {
        Intent intent = new Intent(this, BindAliActivity.class);
        // The account id is passed only when one exists, so the bind screen can tell an edit from
        // a new binding.
        if (mAccount != null) {
            intent.putExtra("accountId", mAccount.accountId);
        }
        startActivityForResult(intent, REQUEST_BIND);
    }

    private void getData() {
        // The empty string argument is passed as given.
        mRepository.myLibraryBalanceIncome("")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CircleManageBean>>() {
                    @Override
                    public void onNext(HttpResult<CircleManageBean> result) {
                        if (result.data == null) {
                            return;
                        }
                        mData = result.data;
                        tvBalance.setText(mData.balance);
                        tvCashOut.setText("可提现金额: " + mData.cashOutMoney + "元");
                        // Only the first account is used. An empty or missing list keeps any
                        // account already set, for example one returned by the bind screen.
                        if (mData.list != null && !mData.list.isEmpty()) {
                            mAccount = mData.list.get(0);
                        }
                        showAccount();
                    }
                });
    }

    private void showAccount() {
        // Shows the account number when bound, or the bind prompt otherwise.
        tvAccount.setText(mAccount == null ? "绑定支付宝" : "支付宝账号: " + mAccount.accountNum);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled replies from either sub-screen change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_BIND && data != null) {
            // The account from the reply is shown directly, without reloading from the server.
            mAccount = (CircleManageBean.Account) data.getSerializableExtra("mAccountData");
            showAccount();
        } else if (requestCode == REQUEST_CASH) {
            // After a withdrawal or conversion the balances are fetched again, because the amounts
            // have changed on the server.
            getData();
        }
    }

    @Override
    public void onHeadRightButtonClick() {
        // 余额明细 (容器页 50)
        startActivity(ActivityUtil.getCommonContainerActivity(this, HryBaseContainerActivity.PAGE_YUE_DETAIL));
    }
}
