/*
 * Reads the int extra "code" (-1 when absent) and uses it to pick the header title: 0 and 1 each
 * have their own title, and any other value, including a missing extra, gets the third title. The
 * same code is then passed to a QuestionMineFragment added to the container.
 */
package com.syrozo.common.uiv2.circle.question;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity2;

public class QuestionMineActivity extends HryBaseActivity2 {
    @Override
    protected int getLayoutId() {
        return R.layout.common_fragment_container_with_header;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        int code = getIntent().getIntExtra("code", -1);
        if (code == 0) {
            setHeadTitle("我的回答");
        } else if (code == 1) {
            setHeadTitle("我的提问");
        } else {
            setHeadTitle("我的收藏");
        }
        FragmentManager fm = getSupportFragmentManager();
        // The fragment is added only if the container is empty, so a recreated activity keeps its
        // restored fragment instead of stacking a second one.
        if (fm.findFragmentById(R.id.container) == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.container, QuestionMineFragment.getInstance(code));
            transaction.commit();
        }
    }
}
