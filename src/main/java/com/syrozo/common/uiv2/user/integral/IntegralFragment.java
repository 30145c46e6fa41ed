/*
 * Points page: a header shows the current balance passed in by the caller, above a paged list of
 * point records loaded through the base refresh fragment.
 */
package com.syrozo.common.uiv2.user.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.bean.HryRecord;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 我的积分: 头部显示当前积分 (由"我的"页传入), 下面分页列出积分明细
 */
public class IntegralFragment extends HryBaseRefreshFragment<HryRecord> {

    /**
     * The balance is passed through the fragment arguments under the key "content".
     */
    public static IntegralFragment getInstance(String integral) {
        IntegralFragment fragment = new IntegralFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", integral);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new IntegralAdapter(R.layout.item_integral);
        View header = getLayoutInflater().inflate(R.layout.header_integral, listview, false);
        // Missing arguments or a null value show "0" in the header.
        String integral = getArguments() == null ? null : getArguments().getString("content");
        ((TextView) header.findViewById(R.id.tv_integral)).setText(integral == null ? "0" : integral);
        adapter.addHeaderView(header);
        tvTips.setText("暂无积分记录");
    }

    @Override
    public void getData() {
        // Only the page number is sent, and CommonRefreshObserver handles the reply.
        mRepository.integralList(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
