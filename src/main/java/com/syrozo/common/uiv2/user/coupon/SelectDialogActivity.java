/*
 * Shows the activity_select_dialog layout and nothing more; it binds no views and handles no
 * input.
 */
package com.syrozo.common.uiv2.user.coupon;

import android.os.Bundle;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;

public class SelectDialogActivity extends HryBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_dialog);

    }
}
