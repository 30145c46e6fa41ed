/*
 * Hosts the question detail screen: it reads type, id and temp from the launching intent, with
 * defaults -1, -1 and 0, and adds a QuestionDetailFragment built from them to the container. The
 * findFragmentById check stops a recreated activity from stacking a second fragment on the one the
 * fragment manager restored.
 */
package com.syrozo.common.uiv2.circle.question;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity2;

public class QuestionDetailActivity extends HryBaseActivity2 {

    private int mType=-1;
    private int mTotalId=-1;
    private int mTemp=0;

    @Override
    protected int getLayoutId() {
        return R.layout.common_fragment_container_with_header;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("问答");
        mType=getIntent().getIntExtra("type",-1);
        mTotalId = getIntent().getIntExtra("id",-1);
        mTemp = getIntent().getIntExtra("temp",0);

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.container) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container,QuestionDetailFragment.getInstantce(mType, mTotalId,mTemp));
            transaction.commit();
        }
    }
}
