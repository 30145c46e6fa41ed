/*
 * Shows the income-detail screen: it sets its layout, runs ButterKnife binding and sets the title
 * "明细".
 */
package com.syrozo.common.uiv2.publish;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;

public class MyIncomeDetailActivity extends HryBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_income_detail);
        ButterKnife.bind(this);
        setHeadTitle("明细");
    }
}
