/*
 * Base fragment for a paged pull-to-refresh list whose rows can have several view types: the
 * subclass's convertData turns server items of type T into HryMultiItem<K> rows. Subclasses also
 * supply the layout manager, the adapter and getData, which requests page number page and reports
 * to one of the inner observers. The first load starts as soon as onActivityCreated has set up the
 * list, and dealData replaces or appends rows and advances page. After every request completes or
 * fails, loadComplete attaches the empty view if emptyEnable is set and the adapter holds no rows.
 */
package com.syrozo.common.abase.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.HryMultiItem;

import java.util.List;

public abstract class HryBaseMultiRefreshFragment<T,K> extends HryBaseFragment {

    @BindView(R2.id.listview)
    protected RecyclerView listview;
    @BindView(R2.id.swipe_layout)
    protected SwipeRefreshLayout swipeLayout;
    /**
     * Page to request next; pull2refresh resets it to 1 and dealData raises it after each full
     * page that is not the last.
     */
    protected int page = 1;
    protected View emptyView = null;
    protected Unbinder unbinder;

    protected BaseMultiItemQuickAdapter<HryMultiItem<K>, BaseViewHolder> adapter;
    protected RecyclerView.LayoutManager manager;

    protected boolean loadMoreEnable = true;
    /**
     * When false, loadComplete never attaches the empty view.
     */
    protected boolean emptyEnable = true;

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
        // Inflated against the list's parent only for layout parameters; it is not attached until
        // loadComplete finds no rows.
        emptyView = getLayoutInflater().inflate(R.layout.common_empty_view, ((ViewGroup) listview.getParent()), false);

        swipeLayout.setColorSchemeResources(R.color.green);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pull2refresh();
            }
        });
        // initLayoutManager must set manager and initAdapter must set adapter before the lines
        // that use them.
        initLayoutManager();
        listview.setLayoutManager(manager);
        initAdapter();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        });
        // bindToRecyclerView both sets the adapter on listview and links the adapter to that
        // RecyclerView.
        adapter.bindToRecyclerView(listview);
        adapter.setHeaderAndEmpty(true);
        // The first load runs here, once per view creation, rather than on resume.
        pull2refresh();
    }

    public void dealHeader(HttpResult<? extends BaseListWithHeaderResult<T>> data) {

    }

    /**
     * Called for every page received; the returned rows replace the list on a first page and are
     * appended otherwise.
     */
    public abstract List<HryMultiItem<K>> convertData(List<T> list);

    /**
     * Follows the same paging rules as a single-type list: pages are taken to hold 20 items. A
     * full non-last page moves page from 1 to 2, while a short page of, say, 12 items ends loading
     * with the footer hidden. The check counts the server items, not the converted rows.
     */
    protected void dealData(BaseListResult<T> data) {
        if (data.list == null) {
            return;
        }
        if (data.isFirstPage) {
            adapter.setNewData(convertData(data.list));
            adapter.setEnableLoadMore(true);
            swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(convertData(data.list));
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

    protected void loadComplete() {
        // Runs after each request ends, whether it succeeded or not, so a failed first load also
        // shows the empty view.
        if ((emptyEnable && adapter.getData().size() <= 0)) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void refresh() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(true);
            pull2refresh();
        }
    }

    /**
     * Calls getData directly, with no isLoading check; load-more is switched off so a footer
     * request cannot run alongside the page-1 request.
     */
    private void pull2refresh() {
        page = 1;
        if (adapter != null)
            adapter.setEnableLoadMore(false);
        getData();
    }


    public abstract void getData();

    public abstract void initAdapter();

    public abstract void initLayoutManager();


    public class CommonRefreshObserver extends CommonObserver<HttpResult<BaseListResult<T>>> {
        @Override
        public void onNext(HttpResult<BaseListResult<T>> data) {
            // If page 1 returns no list, dealData does not run, so the spinner is stopped and
            // load-more re-enabled here.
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
            // On failure, page 1 only stops the spinner, while a later page marks the footer as
            // failed.
            if (page == 1) {
                adapter.setEnableLoadMore(true);
                swipeLayout.setRefreshing(false);
            } else
                adapter.loadMoreFail();
            loadComplete();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            loadComplete();
        }
    }

    public class CommonRefreshObserverWithHeader extends CommonObserver<HttpResult<? extends BaseListWithHeaderResult<T>>> {
        /**
         * Picks which list in the header result is paged; KEY_DATA is the default, and the value 4
         * selects homeworkCommitList.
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
            // The header hook runs before any null check, so it also receives replies whose data
            // is null.
            dealHeader(data);
            if (page == 1 && data.data == null) {
                adapter.setEnableLoadMore(true);
                swipeLayout.setRefreshing(false);
            }
            if (data.data == null)
                return;
            // listresultkey selects which list field of the header result holds the page
            switch (listresultkey) {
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

                case 4:
                    if (data.data.homeworkCommitList == null)
                        return;
                    dealData(data.data.homeworkCommitList);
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
            loadComplete();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            loadComplete();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
