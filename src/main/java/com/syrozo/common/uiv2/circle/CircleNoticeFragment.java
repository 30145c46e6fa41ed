/*
 * Shows a paged list of notices in a vertical list and opens a detail screen when an item is
 * tapped. getData asks the repository for the current page, and the base class's refresh observer
 * receives the result. The subscription is bound to the fragment's DESTROY event, so it is dropped
 * with the fragment. On a tap, the item's sourceType picks the detail screen, and the extras carry
 * its type and id.
 */
package com.syrozo.common.uiv2.circle;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.uiv2.circle.adapter.CircleNoticeAdapter;
import com.syrozo.common.uiv2.circle.bean.CircleNoticeBean;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CircleNoticeFragment extends HryBaseRefreshFragment<CircleNoticeBean> {
    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new CircleNoticeAdapter();
        // The lambda's own adapter parameter hides the field, so the body reads items through
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = null;
            // Only sourceType 12 (NoticeDetailActivity) and 13 (DzbDetailActivity) open a screen;
            // for any other value intent stays null and the tap is ignored at the next check.
            if (this.adapter.getItem(position).sourceType == 12) {
                intent = new Intent(mContext, NoticeDetailActivity.class);
            } else if (this.adapter.getItem(position).sourceType == 13) {
                intent = new Intent(mContext, DzbDetailActivity.class);
            }
            if (intent == null) {
                return;
            }
            intent.putExtra("type", this.adapter.getItem(position).sourceType);
            intent.putExtra("id", this.adapter.getItem(position).totalId);
            intent.putExtra("mJumpType", 1);
            intent.putExtra("mFinishType", 2);
            intent.putExtra("mTitle", "公告详情");
            startActivity(intent);
        });
    }

    @Override
    public void getData() {
        // page and mRepository are not declared here, so they are inherited from
        // HryBaseRefreshFragment, which also decides when getData runs.
        mRepository.selectNoticeList(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
