/*
 * Shows a paged list of great homework groups for one camp, mirroring the comment fragment.
 * getInstance stores the camp id in the arguments, and onCreate restores it. The
 * HryBaseRefreshFragment base drives the layout manager, the adapter and the paged getData calls.
 * The results reach FineHomeworkAdapter through CommonRefreshObserver.
 */
package com.syrozo.common.uiv2.home.campreview;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.uiv2.home.bean.CampFineHomework;
import com.syrozo.common.uiv2.home.campreview.adapter.FineHomeworkAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class FineHomeworkFragment extends HryBaseRefreshFragment<CampFineHomework> {

    private int mCampId;

    public static FineHomeworkFragment getInstance(int mCampId) {
        FineHomeworkFragment fragment = new FineHomeworkFragment();
        Bundle bundle = new Bundle();
        // The same "campId" key is read back in onCreate, so the id survives the fragment being
        // recreated from its arguments.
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
        adapter = new FineHomeworkAdapter();
    }

    @Override
    public void getData() {
        // Requests the base class's current page of great homework for this camp; the subscription
        // ends on fragment destroy.
        mRepository.selectCampClassGreatHomeworkList(page, mCampId)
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
