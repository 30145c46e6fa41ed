/*
 * Shows a paged message list on top of the base refresh fragment, which owns the page counter, the
 * layout manager, the adapter and the refresh observer that this class fills in. Tapping a row
 * opens MessageDetailActivity for a result. A RESULT_OK reply means the message was loaded there,
 * and the list reloads to show the new read state.
 */
package com.syrozo.common.uiv2.user;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.adapter.MessageListAdapter;
import com.syrozo.common.bean.HryMessage;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 我的消息列表, 点击进入详情, 返回后刷新已读状态
 */
public class MessageListFragment extends HryBaseRefreshFragment<HryMessage> {

    /**
     * Matched in onActivityResult so that only replies from the detail screen trigger a refresh.
     */
    private static final int REQUEST_DETAIL = 1;

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new MessageListAdapter();
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Intent intent = new Intent(mContext, MessageDetailActivity.class);
            // Only the record id of the tapped row is passed, and the detail screen fetches
            // everything else itself.
            intent.putExtra("messageRecordId", adapter.getItem(position).messageRecordId);
            startActivityForResult(intent, REQUEST_DETAIL);
        });
    }

    @Override
    public void getData() {
        // Fetches the page selected by the base class's page field, and the shared refresh
        // observer handles the response.
        mRepository.getMessageList(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK) {
            // Other request codes and cancelled replies leave the list untouched.
            refresh();
        }
    }
}
