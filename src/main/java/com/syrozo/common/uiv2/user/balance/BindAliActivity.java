/*
 * Collects a real name and an Alipay account and submits them through the repository's bindAlipay
 * call. It then returns the account from the response to the calling activity. onCreate sets up
 * the views and reads the "accountId" extra. The bind button's handler checks both fields, sends
 * the request and, when data comes back, sets RESULT_OK with that account under "mAccountData" and
 * finishes. The request's subscription is tied to the activity's DESTROY event.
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

public class BindAliActivity extends HryBaseActivity {

    @BindView(R2.id.et_real_name)
    EditText etRealName;
    @BindView(R2.id.et_ali_account)
    EditText etAliAccount;
    @BindView(R2.id.tv_bind)
    TextView tvBind;
    /**
     * Stays -1 when the launching intent has no "accountId" extra, and is passed to bindAlipay
     * unchanged either way.
     */
    int accountId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_ali);
        ButterKnife.bind(this);
        setHeadTitle("支付宝信息");
        accountId = getIntent().getIntExtra("accountId", -1);
    }


    @OnClick(R2.id.tv_bind)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_bind) {
            String realName = etRealName.getText().toString().trim();
            String aliAccount = etAliAccount.getText().toString().trim();
            // Both inputs are trimmed first, so text that is only spaces counts as empty and stops
            // with a toast before any request is made.
            if ("".equals(realName)) {
                ToastManager.show("请输入真实姓名");
                return;
            }
            if ("".equals(aliAccount)) {
                ToastManager.show("请输入支付宝账号");
                return;
            }
            // Binding to DESTROY stops the callback below from calling setResult and finish on an
            // activity that is already destroyed.
            mRepository.bindAlipay(0, aliAccount, realName, accountId)
                    .compose(this.<HttpResult<CircleManageBean.Account>>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<CircleManageBean.Account>>() {
                        @Override
                        public void onNext(HttpResult<CircleManageBean.Account> result) {
                            // A response without data leaves the screen open with no result set.
                            if (result.data == null) {
                                return;
                            }
                            Intent intent = new Intent();
                            intent.putExtra("mAccountData", result.data);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
        }
    }
}
