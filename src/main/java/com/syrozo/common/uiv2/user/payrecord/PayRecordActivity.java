/*
 * Screen for the spending-record list: it sets its title and closes itself when the user is kicked
 * out.
 */
package com.syrozo.common.uiv2.user.payrecord;

import android.os.Bundle;

import com.syrozo.common.abase.activity.HryBaseActivity;

public class PayRecordActivity extends HryBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadTitle("消费记录");
    }

    @Override
    public void onUserKickout() {
        super.onUserKickout();
        finish();
    }
}
