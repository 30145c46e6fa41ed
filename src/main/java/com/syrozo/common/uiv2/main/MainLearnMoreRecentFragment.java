/*
 * Shows a paged list of recently studied courses grouped by day, with a header of study statistics
 * above it. Pull-to-refresh and the adapter's load-more callback both call getData. getData
 * requests the current page and passes the response to RecentObserver, which fills the header and
 * hands the selected list to dealData. dealData replaces or appends rows and decides whether more
 * pages remain. The shared page counter resets to 1 on refresh and advances only after a full page
 * of 20 arrives; tapping the header or a course row opens another screen.
 */
package com.syrozo.common.uiv2.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.LearnRecentAdapter;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.HryMultiItem;
import com.syrozo.common.bean.response.ResponseStudyRecent;
import com.syrozo.common.uiv2.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MainLearnMoreRecentFragment extends HryBaseFragment {

    Unbinder unbinder;


    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R2.id.listview)
    RecyclerView listview;
    @BindView(R2.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    /**
     * 1-based page number sent with each request. onError also reads it to tell a failed refresh
     * (still 1) from a failed load-more.
     */
    protected int page = 1;
    protected RecyclerView.LayoutManager manager;
    protected LearnRecentAdapter adapter;
    protected View headView = null;

    private TextView tvSlogan;
    private TextView tvToday;
    private TextView tvLast;
    private TextView tvTotal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.fragment_learnrecent, null);
        this.unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvTitle.setText("我的学习记录");
        // The list's parent is passed only for layout params and the view is not attached;
        // adapter.addHeaderView places it above the rows.
        headView = getLayoutInflater().inflate(R.layout.item_head_learn_recent, (ViewGroup) listview.getParent(), false);
        tvSlogan = headView.findViewById(R.id.tv_slogan);
        tvToday = headView.findViewById(R.id.tv_today);
        tvLast = headView.findViewById(R.id.tv_last);
        tvTotal = headView.findViewById(R.id.tv_total);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_STUDY_SHARE);
                startActivity(intent);
            }
        });
        swipeLayout.setColorSchemeResources(R.color.green);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pull2refresh();
            }
        });
        manager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager);
        adapter = new LearnRecentAdapter();
        adapter.addHeaderView(headView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                HryMultiItem multiItem = (HryMultiItem) baseQuickAdapter.getItem(i);
                // type 1 is the date header row
                if (multiItem.getItemType() != 1) {
                    HryCourse course = (HryCourse) multiItem.getData();
                    // The helper may return null for a course it has no screen for, and then the
                    // tap does nothing.
                    Intent intent = ActivityUtil.getLearnRecentIntent(mContext, course.status, course.moduleType, course.totalId, course.detailId, course.audioPowerType, course.courseType, course.couponType, course.isVip);
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            }
        });
        adapter.bindToRecyclerView(listview);
        // The first request is made only after the adapter and header views exist, because the
        // observer writes into both.
        pull2refresh();
    }

    /**
     * Load-more is switched off while page is reset, so reaching the bottom mid-refresh does not
     * ask for another page. dealData turns it back on after a first page arrives, and onError does
     * so after a failure.
     */
    private void pull2refresh() {
        page = 1;
        if (adapter != null) {
            adapter.setEnableLoadMore(false);
        }
        getData();
    }

    public void getData() {
        // The subscription is tied to the fragment's DESTROY event, so a late response is dropped
        // rather than delivered to a destroyed fragment.
        mRepository.myRecentList(page)
                .compose(this.<HttpResult<ResponseStudyRecent>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RecentObserver());
    }

    /**
     * A null list is ignored. A first page replaces all rows, re-enables load-more and stops the
     * refresh spinner, while any later page is appended. On a last page, isFirstPage is passed so
     * the end footer is hidden when everything fit on one page.
     */
    protected void dealData(BaseListResult<ResponseStudyRecent.Study> result) {
        if (result.list == null) {
            return;
        }
        if (result.isFirstPage) {
            adapter.setNewData(dealMultiData(result.list));
            adapter.setEnableLoadMore(true);
            swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(dealMultiData(result.list));
        }
        if (result.isLastPage) {
            adapter.loadMoreEnd(result.isFirstPage);
        } else {
            adapter.loadMoreComplete();
            // A short page is treated as the end even without isLastPage. With 13 days it ends;
            // with 20, page moves to 2 for the next request. The count is of day entries, not of
            // the rows they expand into.
            if (result.list.size() < 20) {
                adapter.loadMoreEnd(true);
            } else {
                page++;
            }
        }
    }

    // Item types: 1 date header, 2 single entry, 4 first, 5 middle, 3 last entry of a day
    private List<HryMultiItem<HryCourse>> dealMultiData(List<ResponseStudyRecent.Study> list) {
        // Null input returns null, which dealData never passes in. A day with one course becomes a
        // type-1 header row then a type-2 row. A day with three courses becomes a header then rows
        // of types 4, 5 and 3. A day with no courses adds nothing, not even its header.
        if (list == null) {
            return null;
        }
        List<HryMultiItem<HryCourse>> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<HryCourse> multiList = list.get(i).studyDetail;
            if (multiList == null || multiList.size() <= 0) {
                continue;
            }
            result.add(new HryMultiItem<HryCourse>(1, 1, list.get(i).time));
            if (multiList.size() == 1) {
                result.add(new HryMultiItem<>(2, multiList.get(0)));
            } else {
                for (int j = 0; j < multiList.size(); j++) {
                    if (j == 0) {
                        result.add(new HryMultiItem<>(4, multiList.get(j)));
                    } else if (j == multiList.size() - 1) {
                        result.add(new HryMultiItem<>(3, multiList.get(j)));
                    } else {
                        result.add(new HryMultiItem<>(5, multiList.get(j)));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Empty hook run after every completion or error, so a subclass can react to the end of a
     * load.
     */
    protected void loadComplete() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }

    @OnClick(R2.id.iv_back)
    public void onClick() {
        getActivity().finish();
    }

    @Override
    public void refresh() {

    }

    public class RecentObserver extends HryBaseObserver<HttpResult<ResponseStudyRecent>> {
        /**
         * Chooses which list in the response feeds dealData: 1 reads data, 2 list and 3 training.
         * getData uses the default of 1; any other value updates only the header.
         */
        int listresultkey = 1;

        public RecentObserver() {
        }

        public RecentObserver(int listresultkey) {
            this.listresultkey = listresultkey;
        }

        @Override
        public void onNext(HttpResult<ResponseStudyRecent> result) {
            // Runs before the null check, so an override sees every response, including one
            // without data.
            dealHeader(result);
            if (result.data == null) {
                return;
            }
            tvSlogan.setText(result.data.proverb);
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            // countDuration is divided by 60 and shown to one decimal, so 150 displays as 2.5.
            String today = decimalFormat.format((double) result.data.countDuration * 1.0 / 60);
            tvToday.setText(today);
            tvLast.setText(String.valueOf(result.data.continuityStudy));
            // totalStudyHour is divided by 3600, so 5400 displays as 1.5.
            tvTotal.setText(decimalFormat.format(result.data.totalStudyHour * 1.0f / 3600));

            switch (listresultkey) {
                case 1:
                    if (result.data.data == null) {
                        return;
                    }
                    dealData(result.data.data);
                    break;
                case 2:
                    if (result.data.list == null) {
                        return;
                    }
                    dealData(result.data.list);
                    break;
                case 3:
                    if (result.data.training == null) {
                        return;
                    }
                    dealData(result.data.training);
                    break;
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // page only advances on success, so a failed load-more leaves it unchanged and the
            // adapter's retry asks for the same page.
            if (page == 1) {
                adapter.setEnableLoadMore(true);
                swipeLayout.setRefreshing(false);
            } else {
                adapter.loadMoreFail();
            }
            loadComplete();
        }

        @Override
        public void onComplete() {
            loadComplete();
        }
    }

    public void dealHeader(HttpResult<ResponseStudyRecent> result) {

    }
}
