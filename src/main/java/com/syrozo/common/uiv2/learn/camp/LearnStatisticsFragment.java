/*
 * Shows one user's study records within a camp as a paged, refreshable list. The refresh base
 * class drives it: it calls initLayoutManager, initAdapter and getData, and getData fetches the
 * current page for the campId and userId taken from the arguments.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.adapter.LearnStatisticsAdapter;
import com.syrozo.common.bean.response.ResponseLR;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class LearnStatisticsFragment extends HryBaseRefreshFragment<ResponseLR> {
    private int campId,userId;
    int dp20 = 0;
    /**
     * Packs both ids into the arguments, which onCreate reads back.
     */
    public static LearnStatisticsFragment getInstantce(int campId,int userId) {
        LearnStatisticsFragment f = new LearnStatisticsFragment();
        Bundle b = new Bundle();
        b.putInt("campId", campId);
        b.putInt("userId", userId);
        f.setArguments(b);
        return f;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campId = getArguments().getInt("campId");
        userId  = getArguments().getInt("userId");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        // Pixel value of the common item padding, applied to each row's left, right and top edges.
        // No bottom offset is set, so rows are separated by their top gaps.
        dp20 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = dp20;
                outRect.right = dp20;
                outRect.top = dp20;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new LearnStatisticsAdapter();
    }

    @Override
    public void getData() {
        // Fetches the current page of study records for this camp and user. The request is bound
        // until DESTROY, and CommonRefreshObserver passes the results to the base class.
        mRepository.selectStudentStudyList(page,campId,userId).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonRefreshObserver());
    }


}
