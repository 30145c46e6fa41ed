package com.syrozo.common.uiv2.circle.question;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity2;
import com.syrozo.common.uiv2.circle.CircleCommonFragment;

/**
 * Hosts the shared circle list fragment in list mode 5 with its Q&A header (ask, my answers, my
 * questions, collected), under a fixed header title.
 */
public class QuestionListMoreActivity extends HryBaseActivity2 {
    @Override
    protected int getLayoutId() {
        return R.layout.common_fragment_container_with_header;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("更多问题");
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(R.id.container) == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.container, CircleCommonFragment.getInstantce(5));
            transaction.commit();
        }
    }
}
