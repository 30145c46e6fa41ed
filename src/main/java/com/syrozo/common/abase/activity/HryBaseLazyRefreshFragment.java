/*
 * Base fragment for a paged list with pull-to-refresh, built on a SwipeRefreshLayout, a
 * RecyclerView and a BaseQuickAdapter. Subclasses supply the layout manager, the adapter and
 * getData, which should request page number page and report the reply to CommonRefreshObserver or
 * CommonRefreshObserverWithHeader. Both observers pass the list to dealData, which replaces or
 * appends rows, sets the load-more footer and advances page. The first load waits until the first
 * onResume, guarded by hasLoad, and pull2refresh starts each reload from page 1.
 */
package com.syrozo.common.abase.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.abase.api.HttpResult;

public abstract class HryBaseLazyRefreshFragment<T> extends HryBaseFragment {

    /**
     * Page to request next: pull2refresh resets it to 1 and dealData raises it only after a full
     * page that is not the last.
     */
    protected int page = 1;
    /**
     * Last server message seen by CommonRefreshObserver; dealData copies it into mMessage.
     */
    protected String message;

    @BindView(R2.id.listview)
    protected RecyclerView listview;
    @BindView(R2.id.swipe_layout)
    protected SwipeRefreshLayout swipeLayout;
    protected RecyclerView.LayoutManager manager;
    protected View emptyView = null;
    protected TextView tvTips;
    protected String mMessage;
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;
    protected Unbinder unbinder;

    /**
     * Becomes true after the first onResume load; setting it back to false makes the next onResume
     * refresh again.
     */
    public boolean hasLoad = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.base_refresh_recyclerview, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty view is inflated without a parent each time the view is created; tvTips lets
        // subclasses change its text.
        emptyView = getLayoutInflater().inflate(R.layout.common_empty_view, null, false);
        tvTips = emptyView.findViewById(R.id.tv_tips);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pull2refresh();
            }
        });
        swipeLayout.setColorSchemeResources(R.color.green);
        // initLayoutManager must assign manager and initAdapter must assign adapter, since both
        // are used right after these calls.
        initLayoutManager();
        listview.setLayoutManager(manager);
        initAdapter();
        adapter.setEmptyView(emptyView);
        adapter.setHeaderAndEmpty(true);
        // Scrolling to the footer goes through getData2, so a load-more request is dropped while
        // isLoading is set.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData2();
            }
        }, listview);
        listview.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        loadData();
    }

    private void loadData() {
        // onResume runs on every return to the fragment, but only the first one reloads the list.
        if (!hasLoad) {
            pull2refresh();
            hasLoad = true;
        }
    }


    public void getData2() {
        if (isLoading)
            return;
        getData();
    }

    public void dealHeader(HttpResult<? extends BaseListWithHeaderResult<T>> data) {

    }

    /**
     * A first page replaces the rows and ends the refresh spinner, and a later page is appended.
     * Pages are taken to hold 20 rows. A full non-last page of 20 moves page from 1 to 2. A page
     * of 15 ends loading with the footer hidden. A last page hides the footer only when it is also
     * the first page.
     */
    protected void dealData(BaseListResult<T> data) {
        mMessage = message;
        if (data.list == null)
            return;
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
            } else
                page++;
        }
    }

    public void loadComplete() {

    }

    @Override
    public void refresh() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(true);
            pull2refresh();
        }
    }

    protected void pull2refresh() {
        // Load-more is switched off so a footer request cannot overlap the page-1 request;
        // dealData turns it back on when the first page arrives.
        page = 1;
        if (adapter != null)
            adapter.setEnableLoadMore(false);
        getData2();
    }

    protected ViewGroup getParent() {
        return (ViewGroup) listview.getParent();
    }


    public abstract void getData();

    public abstract void initAdapter();

    public abstract void initLayoutManager();


    /**
     * When page 1 comes back without a list, dealData never runs, so this observer itself stops
     * the spinner and re-enables load-more. On an error for a later page, it marks the footer as
     * failed instead.
     */
    public class CommonRefreshObserver extends CommonObserver<HttpResult<BaseListResult<T>>> {
        @Override
        public void onNext(HttpResult<BaseListResult<T>> data) {
            message = data.message;
            if (page == 1 && (data.data == null || data.data.list == null)) {
                adapter.setEnableLoadMore(true);
                swipeLayout.setRefreshing(false);
            }
            if (data.data == null)
                return;
            dealData(data.data);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (page == 1) {
                adapter.setEnableLoadMore(true);
                swipeLayout.setRefreshing(false);
            } else
                adapter.loadMoreFail();
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    }

    public class CommonRefreshObserverWithHeader extends CommonObserver<HttpResult<? extends BaseListWithHeaderResult<T>>> {
        /**
         * Selects which list inside the header result is paged; the no-argument constructor uses
         * KEY_DATA.
         */
        int listresultkey;

        public CommonRefreshObserverWithHeader() {
            listresultkey = BaseListWithHeaderResult.KEY_DATA;
        }

        public CommonRefreshObserverWithHeader(int listresultkey) {
            this.listresultkey = listresultkey;
        }

        @Override
        public void onNext(HttpResult<? extends BaseListWithHeaderResult<T>> data) {
            // Clears isLoading before handling the reply so getData2 accepts the next request.
            isLoading = false;
            // dealHeader receives the whole reply, including one whose data is null.
            dealHeader(data);
            if (page == 1 && data.data == null) {
                adapter.setEnableLoadMore(true);
                swipeLayout.setRefreshing(false);
            }
            if (data.data == null)
                return;
            // listresultkey selects which list field of the header result holds the page
            switch (listresultkey) {
                // A key that matches none of the cases leaves the adapter unchanged.
                case BaseListWithHeaderResult.KEY_DATA:
                    if (data.data.data == null)
                        return;
                    dealData(data.data.data);
                    break;
                case BaseListWithHeaderResult.KEY_LIST:
                    if (data.data.list == null)
                        return;
                    dealData(data.data.list);
                    break;
                case BaseListWithHeaderResult.KEY_TRAINING:
                    if (data.data.training == null)
                        return;
                    dealData(data.data.training);
                    break;
                case BaseListWithHeaderResult.KEY_STUDY_RECORD:
                    if (data.data.recentlyLearning == null)
                        return;
                    dealData(data.data.recentlyLearning);
                    break;
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (page == 1) {
                adapter.setEnableLoadMore(true);
                swipeLayout.setRefreshing(false);
            } else
                adapter.loadMoreFail();
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
