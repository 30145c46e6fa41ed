/*
 * Shows the income screen. It sets the layout, binds the view fields and the click handler through
 * ButterKnife, and titles the page "我的收益". Of the three clickable views, tv_detail opens
 * MyIncomeDetailActivity.
 */
package com.syrozo.common.uiv2.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;

public class MyIncomeActivity extends HryBaseActivity {

    @BindView(R2.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R2.id.tv_change_bind)
    TextView tvChangeBind;
    @BindView(R2.id.tv_current_money)
    TextView tvCurrentMoney;
    @BindView(R2.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R2.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R2.id.tv_detail)
    TextView tvDetail;
    @BindView(R2.id.tv_dj_lll)
    TextView tvDjLll;
    @BindView(R2.id.tv_xzl_hj)
    TextView tvXzlHj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_income);
        // Binding must follow setContentView, because the generated binding looks views up in the
        // window's decor view.
        ButterKnife.bind(this);
        setHeadTitle("我的收益");
    }

    @OnClick({R2.id.tv_change_bind, R2.id.tv_withdrawal, R2.id.tv_detail})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_change_bind) {

        } else if (id == R.id.tv_withdrawal) {

        } else if (id == R.id.tv_detail) {
            startActivity(new Intent(this, MyIncomeDetailActivity.class));
        }
    }
}
