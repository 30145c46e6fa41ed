/*
 * Fills in SignRankFragment's two hooks: initAdapter sets the inherited adapter to hall-of-fame
 * rows, and getData requests hallFame for the inherited page and passes the result to
 * CommonRefreshObserver, disposed on destroy.
 */
package com.syrozo.common.uiv2.circle;

import com.syrozo.common.R;
import com.syrozo.common.uiv2.circle.adapter.HallFameAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 学霸排名: 按证书数排序的分页列表
 * SignRankFragment's list page, with its own rows and request.
 */
public class HallFameFragment extends SignRankFragment {

    @Override
    public void initAdapter() {
        adapter = new HallFameAdapter(R.layout.item_hall_fame);
    }

    @Override
    public void getData() {
        mRepository.hallFame(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
