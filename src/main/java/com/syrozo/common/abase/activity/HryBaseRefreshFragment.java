/*
 * Base fragment for a paged list shown in a RecyclerView inside a SwipeRefreshLayout. onCreateView
 * inflates and binds the views, and onActivityCreated asks the subclass for a layout manager and
 * an adapter, then wires pull-to-refresh to pull2refresh and scroll-to-end to getData2. The
 * subclass's getData sends a request, and one of the two observers passes the reply to dealData,
 * which replaces or appends rows. The shared page counter is reset to 1 by pull2refresh and
 * advanced only by dealData, so subclasses read it when building each request.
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

public abstract class HryBaseRefreshFragment<T> extends HryBaseFragment {
    @BindView(R2.id.swipe_layout)
    protected SwipeRefreshLayout swipeLayout;
    @BindView(R2.id.listview)
    protected RecyclerView listview;
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;
    /**
     * One-based page number for the next request.
     */
    protected int page = 1;
    protected View emptyView = null;
    protected TextView tvTips;
    protected String mMessage;
    /**
     * Total item count reported by the server; only the plain observer sets it.
     */
    protected int mListSize;
    /**
     * Message of the latest response; dealData copies it into mMessage.
     */
    protected String message;
    protected RecyclerView.LayoutManager manager;
    protected Unbinder unbinder;


    /**
     * Feeds a plain list response into dealData. A null data body or list stores the message and
     * leaves the list as it is; on the first page it also stops the spinner and turns load-more
     * back on.
     */
    public class CommonRefreshObserver extends CommonObserver<HttpResult<BaseListResult<T>>> {

        @Override
        public void onNext(HttpResult<BaseListResult<T>> httpResult) {
            message = httpResult.message;
            // A first-page reply without rows would otherwise leave the spinner running and
            // load-more disabled by pull2refresh.
            if (page == 1 && (httpResult.data == null || httpResult.data.list == null)) {
                adapter.setEnableLoadMore(true);
                swipeLayout.setRefreshing(false);
            }
            if (httpResult.data == null) {
                return;
            }
            mListSize = httpResult.data.total;
            dealData(httpResult.data);
        }


        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (page == 1) {
                adapter.setEnableLoadMore(true);
                swipeLayout.setRefreshing(false);
            } else {
                // Later pages keep the rows already shown and only mark the load-more footer as
                // failed.
                adapter.loadMoreFail();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    }


    public class CommonRefreshObserverWithHeader extends CommonObserver<HttpResult<? extends BaseListWithHeaderResult<T>>> {

        /**
         * Chooses which list field of the response is shown. The no-argument constructor uses
         * KEY_DATA, and a key matching no case below adds nothing.
         */
        int listresultkey = BaseListWithHeaderResult.KEY_DATA;

        public CommonRefreshObserverWithHeader() {
        }

        public CommonRefreshObserverWithHeader(int key) {
            this.listresultkey = key;
        }

        @Override
        public void onNext(HttpResult<? extends BaseListWithHeaderResult<T>> httpResult) {
            isLoading = false;
            // Runs before the null check, so an override also receives responses whose data is
            // null.
            dealHeader(httpResult);
            if (page == 1 && httpResult.data == null) {
                adapter.setEnableLoadMore(true);
                swipeLayout.setRefreshing(false);
            }
            if (httpResult.data == null) {
                return;
            }
            switch (listresultkey) {
                case BaseListWithHeaderResult.KEY_STUDY_RECORD:
                    if (httpResult.data.recentlyLearning == null) {
                        return;
                    }
                    dealData(httpResult.data.recentlyLearning);

                    break;
                case BaseListWithHeaderResult.KEY_TRAINING:
                    if (httpResult.data.training == null) {
                        return;
                    }
                    dealData(httpResult.data.training);

                    break;
                case BaseListWithHeaderResult.KEY_LIST:
                    if (httpResult.data.list == null) {
                        return;
                    }
                    dealData(httpResult.data.list);

                    break;
                case BaseListWithHeaderResult.KEY_DATA:
                    if (httpResult.data.data == null) {
                        return;
                    }
                    dealData(httpResult.data.data);

                    break;
            }

        }


        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (page == 1) {
                adapter.setEnableLoadMore(true);
                swipeLayout.setRefreshing(false);
            } else {
                adapter.loadMoreFail();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    }

    /**
     * Hook for subclasses to read header fields from a response; does nothing here.
     */
    public void dealHeader(HttpResult<? extends BaseListWithHeaderResult<T>> httpResult) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_refresh_recyclerview, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public abstract void initAdapter();

    public abstract void initLayoutManager();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before setEmptyView below, which would otherwise get null.
        getEmptyView();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pull2refresh();
            }
        });
        swipeLayout.setColorSchemeResources(R.color.green);
        // The subclass must assign manager here, and initAdapter must assign adapter, or the next
        // lines fail on null.
        initLayoutManager();
        listview.setLayoutManager(manager);
        initAdapter();
        adapter.setEmptyView(emptyView);
        // Keeps any adapter header visible while the empty view is shown.
        adapter.setHeaderAndEmpty(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData2();
            }
        }, listview);
        listview.setAdapter(adapter);
    }

    private void getEmptyView() {
        // Inflated with no parent, so the adapter can attach it; subclasses can change tvTips to
        // set the empty message.
        emptyView = getLayoutInflater().inflate(R.layout.common_empty_view, null, false);
        tvTips = (TextView) emptyView.findViewById(R.id.tv_tips);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page each time the fragment resumes, not only the first time.
        pull2refresh();
    }

    /**
     * Skips the request while isLoading is set, so a swipe and a load-more cannot both start one.
     */
    public void getData2() {
        if (isLoading) {
            return;
        }
        getData();
    }

    public abstract void getData();

    protected void dealData(BaseListResult<T> listResult) {
        mMessage = message;
        if (listResult.list == null) {
            return;
        }
        // A first page replaces all rows and re-enables the load-more that pull2refresh turned
        // off.
        if (listResult.isFirstPage) {
            adapter.setNewData(listResult.list);
            adapter.setEnableLoadMore(true);
            swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(listResult.list);
        }
        if (listResult.isLastPage) {
            adapter.loadMoreEnd(listResult.isFirstPage);//第一页如果不够一页就不显示没有更多数据布局
        } else {
            adapter.loadMoreComplete();
            // A page shorter than 20 is also treated as the end: with 15 rows the footer is hidden
            // and page stays put, while with 20 rows page goes from 1 to 2.
            if (listResult.list.size() < 20) {
                adapter.loadMoreEnd(true);
            } else {
                page++;
            }
        }
    }

    public void loadComplete() {

    }

    @Override
    public void refresh() {
        // swipeLayout is null until onCreateView binds the views, so a refresh before then is
        // ignored.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(true);
            pull2refresh();
        }
    }

    protected void pull2refresh() {
        page = 1;
        if (adapter != null) {
            // Load-more stays off until the first page arrives, so a scroll cannot ask for an old
            // page during the reload.
            adapter.setEnableLoadMore(false);
        }
        getData2();
    }

    protected ViewGroup getParent() {
        // The cast holds only while the list sits directly inside a ViewGroup in
        // base_refresh_recyclerview.
        return (ViewGroup) listview.getParent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView; the bound fields must not be used after
        // this.
        unbinder.unbind();
    }



}
