/*
 * Shows a paged list of application records for one camp and lets the user accept or refuse each
 * one. The camp id travels through the fragment arguments: getInstance stores it, onCreate reads
 * it back, and getData sends it with the current page to yearbookRecordList, whose result goes to
 * the base class's CommonRefreshObserver. Tapping a row's refuse or confirm view calls
 * handleClick, which sends the new status to the server and, on a 200 code, updates and redraws
 * only that row. Both requests are unsubscribed when the fragment is destroyed.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryRecord;
import com.syrozo.common.uiv2.learn.adapter.ApplyRecordAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class ApplyRecordFragment extends HryBaseRefreshFragment<HryRecord> {

    /**
     * Read from the arguments in onCreate, so it holds the camp id only from then on.
     */
    private int campId;

    /**
     * Use this factory rather than the constructor, so campId survives fragment recreation through
     * the arguments Bundle.
     */
    public static ApplyRecordFragment getInstance(int campId) {
        ApplyRecordFragment fragment = new ApplyRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", campId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        // Puts 10 px of space above, left and right of every row. The bottom stays 0, so rows are
        // separated only by the next row's top gap.
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = 10;
                outRect.left = 10;
                outRect.right = 10;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campId = this.getArguments().getInt("campId");
    }


    @Override
    public void initAdapter() {
        adapter = new ApplyRecordAdapter(R.layout.item_apply_record);
        // Each child click looks up the record at position. R.id.tv_refuse maps to status 2 and
        // R.id.tv_confirm to status 1. Clicks on any other child view do nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int userId = ((ApplyRecordAdapter) this.adapter).getItem(position).userId;
            int recordId = ((ApplyRecordAdapter) this.adapter).getItem(position).id;
            if (view.getId() == R.id.tv_refuse) {
                handleClick(userId, recordId, 2, position);

            } else if (view.getId() == R.id.tv_confirm) {
                handleClick(userId, recordId, 1, position);

            }
        });
    }

    /**
     * position is the row index at click time. It is reused when the response arrives, so the row
     * being updated is the one at that index then.
     */
    private void handleClick(int userId, int recordId, int status, int position) {
        mRepository.updateYearbookStatus(userId, recordId, status)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<String>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        // The server message is shown whatever the code. Only code 200 changes
                        // local state.
                        ToastManager.show(stringHttpResult.message);
                        if (stringHttpResult.code == 200) {
                            ((ApplyRecordAdapter) adapter).getItem(position).status = status;
                            // Only an accepted record (status 1) takes the response data as its
                            // mobile value. A refused record keeps its old mobile.
                            if (status == 1) {
                                ((ApplyRecordAdapter) adapter).getItem(position).mobile = stringHttpResult.data;
                            }
                            // Redraws just the changed row instead of rebinding the whole list.
                            adapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    @Override
    public void getData() {
        // page is the base class's current page counter. CommonRefreshObserver handles the result.
        mRepository.yearbookRecordList(page, campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
