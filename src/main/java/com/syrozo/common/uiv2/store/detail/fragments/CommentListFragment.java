/*
 * Shows a paged, refreshable list of comments for one item, identified by a page type and an id
 * passed in the arguments bundle. onCreate copies both into fields, the adapter is built for the
 * page type, and getData fetches the current page and hands the result to the base class's refresh
 * observer.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.adapter.CommentListAdapter;
import com.syrozo.common.bean.response.ResponseComment;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CommentListFragment extends HryBaseRefreshFragment<ResponseComment.Comment> {
    private int pagetype;
    private int id;

    /**
     * Storing the values as arguments keeps them available when the fragment is re-created from
     * saved state.
     */
    public static CommentListFragment getInstantce(int pagetype, int id) {
        CommentListFragment instance = new CommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pagetype", pagetype);
        bundle.putInt("id", id);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For a fragment built without arguments, getArguments returns null and this line throws.
        pagetype = getArguments().getInt("pagetype");
        id = getArguments().getInt("id");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new CommentListAdapter(pagetype);
    }

    @Override
    public void getData() {
        // bindUntilEvent(DESTROY) disposes the request when the fragment is destroyed, so a late
        // response is not delivered to it.
        mRepository.commentList(page, id, pagetype)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserverWithHeader());
    }

}
