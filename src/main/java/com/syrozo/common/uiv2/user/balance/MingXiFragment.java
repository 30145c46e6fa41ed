/*
 * Shows a paged, refreshable list of balance records by filling in the HryBaseRefreshFragment
 * hooks. It uses a vertical linear layout manager and YueMingxiAdapter, and getData asks
 * selectBalanceRecordList for the current page. CommonRefreshObserver handles the results, and any
 * still arriving after the fragment's DESTROY event are dropped.
 */
package com.syrozo.common.uiv2.user.balance;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.uiv2.user.balance.adapter.YueMingxiAdapter;
import com.syrozo.common.uiv2.user.balance.bean.YueRecordBean;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class MingXiFragment extends HryBaseRefreshFragment<YueRecordBean> {

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new YueMingxiAdapter();
    }

    @Override
    public void getData() {
        mRepository.selectBalanceRecordList(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
