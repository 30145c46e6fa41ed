/*
 * Shows a paged list of coach comments for one camp. getInstance stores the camp id in the
 * fragment arguments, and onCreate reads it back. The HryBaseRefreshFragment base calls
 * initLayoutManager, initAdapter and getData. getData requests the current page and passes the
 * results to CommonRefreshObserver.
 */
package com.syrozo.common.uiv2.home.campreview;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.uiv2.store.adapter.CampCommentAdapter;
import com.syrozo.common.uiv2.store.bean.HryCampComment;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CoachCommentFragment extends HryBaseRefreshFragment<HryCampComment> {

    private int mCampId;

    public static CoachCommentFragment getInstance(int mCampId) {
        CoachCommentFragment fragment = new CoachCommentFragment();
        Bundle bundle = new Bundle();
        // The key "campId" must match the one read in onCreate; arguments persist across fragment
        // re-creation.
        bundle.putInt("campId", mCampId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCampId = getArguments().getInt("campId");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new CampCommentAdapter();
    }

    @Override
    public void getData() {
        // page is kept by the base class; each call fetches that page for this camp until the
        // fragment is destroyed.
        mRepository.selectCampCommentList(page, mCampId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    /**
     * Left empty; all loading goes through getData.
     */
    @Override
    public void refresh() {

    }
}
