/*
 * Lists learners' written comments for one camp, under a header that shows how many have been
 * written. initAdapter inflates that header and keeps its count TextView. getData requests the
 * current page for the camp id. dealData lets the base class update the list, then writes the
 * response total into the header.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.uiv2.store.adapter.CampCommentAdapter;
import com.syrozo.common.uiv2.store.bean.HryCampComment;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CampCommentFragment extends HryBaseRefreshFragment<HryCampComment> {

    private int mCampId;
    private TextView tvCommentNum;

    public static CampCommentFragment getInstance(int id) {
        CampCommentFragment fragment = new CampCommentFragment();
        Bundle args = new Bundle();
        args.putInt("campId", id);
        fragment.setArguments(args);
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
        // Inflating with attachToRoot false lets the layout params resolve against the list's
        // parent, while the adapter attaches the view itself as a header.
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_header_comment, getParent(), false);
        tvCommentNum = header.findViewById(R.id.tv_comment_num);
        adapter.addHeaderView(header);
    }

    @Override
    public void getData() {
        mRepository.selectCampCommentList(page, mCampId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    @Override
    protected void dealData(BaseListResult<HryCampComment> response) {
        // The base class handles the list first. tvCommentNum is assigned in initAdapter, so the
        // adapter must be set up before any response arrives. The header shows the total, for
        // example 12, followed by a fixed label.
        super.dealData(response);
        tvCommentNum.setText(response.total + "位学员已写心得");
    }

    @Override
    public void refresh() {

    }
}
