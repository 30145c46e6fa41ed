/*
 * Fills in SignRankFragment's two hooks: initAdapter sets the inherited adapter to graduate-hall
 * rows, and getData requests fullModuleGraduation for the inherited page and passes the result to
 * CommonRefreshObserver, disposed when the fragment is destroyed.
 */
package com.syrozo.common.uiv2.circle;

import com.syrozo.common.R;
import com.syrozo.common.uiv2.circle.adapter.GraduateHallAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 毕业墙: 近期全模块毕业的学员
 * SignRankFragment's list page, with its own rows and request.
 */
public class GraduateHallFragment extends SignRankFragment {

    @Override
    public void initAdapter() {
        adapter = new GraduateHallAdapter(R.layout.item_graduate_hall);
    }

    @Override
    public void getData() {
        mRepository.fullModuleGraduation(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
