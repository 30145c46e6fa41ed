/*
 * Paged classmate list for one camp, under a header that links to the application record page and
 * shows its count. getData fetches the page given by the shared page counter for campId. initPage
 * replaces or appends rows and advances page after a full 20-row page, and onError settles the
 * refresh or load-more state. Tapping a row opens StudentDetailActivity with that row. The
 * tv_change child sends an exchange request through jiaohuan unless the row's exchangeStatus is 1.
 * Each time the fragment becomes visible, the list is requested again.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.ClassmateShowAdapter;
import com.syrozo.common.bean.HryRecord;
import com.syrozo.common.bean.response.ResponseClassShow;
import com.syrozo.common.bean.response.ResponseClassShow2;
import com.syrozo.common.uiv2.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.io.Serializable;

public class ClassmateShowFragment extends HryBaseRefreshFragment<ResponseClassShow.DataList> {
    private TextView tvApplyRecord;
    private View headerView;
    private int campId;

    /**
     * Carries only the camp id, which both the list request and the exchange request use.
     */
    public static ClassmateShowFragment getInstantce(int campId) {
        ClassmateShowFragment fragment = new ClassmateShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", campId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campId = getArguments().getInt("campId");
    }

    /**
     * Row inset in pixels, set in initLayoutManager and read by the decoration on every layout
     * pass.
     */
    int dp10 = 0;

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);

        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        // Each row gets left, right and top insets of dp10, and the bottom stays as super sets it.
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = dp10;
                outRect.right = dp10;
                outRect.top = dp10;
            }
        });
    }

    @Override
    public void initAdapter() {
        // Inflated with the list only for layout params; addHeaderView attaches it as the first
        // row.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.item_classmate_list_show_header, listview, false);
        tvApplyRecord = headerView.findViewById(R.id.tv_apply_record);
        adapter = new ClassmateShowAdapter();
        adapter.addHeaderView(headerView);
        // The lambda's adapter parameter shadows the field, so the item is looked up on
        // ClassmateShowFragment.this.adapter by the callback position.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, StudentDetailActivity.class);
            // The row is cast to Serializable for the extra, so the row type must implement it or
            // the cast throws ClassCastException at runtime.
            intent.putExtra("mData", (Serializable) ClassmateShowFragment.this.adapter.getItem(position));
            startActivity(intent);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Rows with exchangeStatus 1 ignore the tap, and any other status sends a request for
            // that row's user.
            if (view.getId() == R.id.tv_change && ClassmateShowFragment.this.adapter.getItem(position).exchangeStatus != 1)
                jiaohuan(ClassmateShowFragment.this.adapter.getItem(position).userId);
        });
        tvApplyRecord.setOnClickListener(v -> {
            // Opens the shared container activity on the apply-record page for this camp.
            startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_APPLY_RECORD, campId));
        });
    }

    /**
     * Posts an exchange record for the given user in this camp and shows the server's message.
     * onComplete is overridden without calling super, so the base observer's completion handling
     * never runs for this request.
     */
    private void jiaohuan(int userId) {
        mRepository.addYearbookRecord(userId, campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<HryRecord>>() {
                    @Override
                    public void onNext(HttpResult<HryRecord> result) {
                        ToastManager.show(result.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getData() {
        if (isLoading) return;
        mRepository.myClassmate(page, campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseClassShow2>>() {
                    @Override
                    public void onNext(HttpResult<ResponseClassShow2> responseBody) {
                        if (responseBody.data == null) return;
                        // The header count comes from totalCount, so 3 shows "申请记录(3)".
                        tvApplyRecord.setText("申请记录(" + responseBody.data.totalCount + ")");
                        initPage(responseBody.data.list);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Stops the refresh spinner even when onNext returned early because data
                        // was missing.
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        loadComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first page leaves load-more enabled and stops the spinner,
                        // while a failed later page marks load-more as failed.
                        if (page == 1) {
                            adapter.setEnableLoadMore(true);
                            swipeLayout.setRefreshing(false);
                        } else {
                            adapter.loadMoreFail();
                        }
                        loadComplete();
                    }
                });
    }

    /**
     * Requests the current page each time the fragment is shown again; the isLoading check in
     * getData drops the call if a request is still running.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getData();
        }
    }

    /**
     * The first page replaces rows and re-enables load-more, and later pages append. A non-last
     * page shorter than 20 rows also ends loading, and a full one advances page: 20 rows on page 2
     * makes the next request page 3.
     */
    private void initPage(ResponseClassShow data) {
        if (data.isFirstPage) {
            adapter.setNewData(data.list);
            adapter.setEnableLoadMore(true);
            swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(data.list);
        }
        if (data.isLastPage) {
            adapter.loadMoreEnd(data.isFirstPage);
        } else {
            adapter.loadMoreComplete();
            if (data.list.size() < 20) {
                adapter.loadMoreEnd(true);
            } else {
                page++;
            }
        }
    }
}
