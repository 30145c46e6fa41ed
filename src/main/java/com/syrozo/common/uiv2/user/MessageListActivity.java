/*
 * Hosts MessageListFragment below the title bar and closes itself when the user is kicked out.
 */
package com.syrozo.common.uiv2.user;

import android.os.Bundle;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;

/**
 * 我的消息: 标题栏下放 MessageListFragment
 */
public class MessageListActivity extends HryBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        setHeadTitle("消息");
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and a replace would throw away its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new MessageListFragment())
                    .commit();
        }
    }

    @Override
    public void onUserKickout() {
        super.onUserKickout();
        // Runs after the base handling so that the kicked-out user is not left on this screen.
        finish();
    }
}
