/*
 * Shows the user's downloads for one tab and runs its own paging. Pull-to-refresh resets to page
 * 1, and load-more asks for the page that dealData last advanced to. Both merge their results into
 * mDataList, the list the adapter shows. In edit mode, taps toggle each item's checked flag and
 * the delete label shows the count. The delete button sends the checked items to the server, and
 * on success it reloads, removes their local files, leaves edit mode and posts an EventBus event.
 */
package com.syrozo.common.uiv2.user.wenku;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.FileUtils;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.syrozo.common.uiv2.portfolio.PackPortfolioDetailActivity;
import com.syrozo.common.uiv2.portfolio.PortfolioDetailActivity;
import com.syrozo.common.uiv2.user.wenku.adapter.MyWenkuDownloadAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadWenkuFragment2 extends HryBaseFragment {

    private static final String TAG = "DownloadWenkuFragment2";
    @BindView(R2.id.listview)
    protected RecyclerView listview;
    @BindView(R2.id.swipe_layout)
    protected SwipeRefreshLayout swipeLayout;
    @BindView(R2.id.ll_actions)
    LinearLayout llActions;
    @BindView(R2.id.tvDelete)
    TextView tvDelete;



    protected Unbinder unbinder;

    /**
     * Tab index from the arguments; passed to the adapter and to every selectMyDownload call.
     */
    private int position;
    private boolean editMode = false;
    
    /**
     * Created in initAdapter during onActivityCreated; setEditMode and the observers rely on it
     * being non-null.
     */
    private MyWenkuDownloadAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Number of checked items shown on the delete button; recounted from mDataList each time,
     * never kept up by increments.
     */
    private int totalNum;
    //当前页数
    protected int page = 1;
    /**
     * Inflated once in onActivityCreated and shown by the adapter when the list is empty.
     */
    protected View emptyView = null;
    /**
     * After a first page arrives this is the very list object from the server, shared with the
     * adapter, so checked flags set through adapter items are seen when iterating it.
     */
    private List<CircleCommonBean> mDataList = new ArrayList<>();
    public static DownloadWenkuFragment2 getInstantce(int position) {
        DownloadWenkuFragment2 fragment = new DownloadWenkuFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_wenku, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read without a null check, so creation must go through getInstantce.
        position = getArguments().getInt("position");
    }

    /**
     * Left empty; reloading is done by pull2refresh.
     */
    @Override
    public void refresh() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        emptyView = getLayoutInflater().inflate(R.layout.common_empty_view, null, false);

        // Pulling down reloads from page 1.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pull2refresh();
            }
        });
        swipeLayout.setColorSchemeResources(R.color.green);

        // The layout manager and adapter are built here, so the adapter exists before the empty
        // view, the load-more listener and the first pull2refresh use it.
        initLayoutManager();
        listview.setLayoutManager(manager);
        initAdapter();
        adapter.setEmptyView(emptyView);
        adapter.setHeaderAndEmpty(true);
        // Load-more asks for the page that dealData last advanced to.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData2();
            }
        }, listview);
        listview.setAdapter(adapter);

        // First load, with load-more switched off until page 1 answers.
        pull2refresh();

    }


    
    /**
     * Refresh and load-more both come through here, using the current page; the subscription is
     * dropped at DESTROY.
     */
    private void getData2() {
        mRepository.selectMyDownload(page, position)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());

    }


    /**
     * Routes each page response into dealData and restores the refresh and load-more state when
     * there is no data or the request fails.
     */
    public class CommonRefreshObserver extends CommonObserver<HttpResult<BaseListResult<CircleCommonBean>>> {


        @Override
        public void onNext(HttpResult<BaseListResult<CircleCommonBean>> t) {
            // With no data on page 1, this stops the spinner and turns load-more back on; on later
            // pages it returns without touching the adapter.
            if (null == t.data) {
                if (page == 1) {
                    adapter.setEnableLoadMore(true);
                    swipeLayout.setRefreshing(false);
                }
                return;
            }
            dealData(t.data);
        }


        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed first page only stops the spinner; a failed later page marks the load-more
            // footer as failed.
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
     * First and last page are judged by the server's isFirstPage and isLastPage flags, not by the
     * local page counter.
     */
    protected void dealData(BaseListResult<CircleCommonBean> result) {
        // A null list returns before any adapter or spinner update.
        if (null == result.list) {
            return;
        }
        if (result.isFirstPage) {
            adapter.setEnableLoadMore(true);
            swipeLayout.setRefreshing(false);
            // Replaces the whole data set with the server list, so earlier pages and checked flags
            // are dropped.
            mDataList=result.list;
            adapter.setNewData(mDataList);
        } else {
            // Later pages are appended, and the full list is handed to the adapter again.
            for (int i = 0; i < result.list.size(); i++) {
                mDataList.add(result.list.get(i));
            }
            Log.i(TAG, "dealData: " + mDataList);
            adapter.setNewData(mDataList);
        }
        // On the last page, load-more ends; passing isFirstPage hides the end footer when
        // everything fit on one page.
        if (result.isLastPage) {
            adapter.loadMoreEnd(result.isFirstPage);
        } else {
            adapter.loadMoreComplete();
            // A page shorter than 20 also ends load-more, and only a full page moves the counter.
            // Example: 20 items on page 1 set page to 2, while 13 items end loading with page
            // still 1.
            if (result.list.size() < 20) {
                adapter.loadMoreEnd(true);
            } else {
                page++;
            }
        }
    }

    /**
     * 重新加载数据
     */
    private void pull2refresh() {
        //重置页数
        page = 1;
        // adapter may still be null before initAdapter. Turning load-more off stops a scroll from
        // fetching a later page while page 1 reloads; the first-page paths turn it back on.
        if (null != adapter) {
            adapter.setEnableLoadMore(false);
        }
        getData2();
    }

    private void initAdapter() {
        adapter = new MyWenkuDownloadAdapter(position);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's position is the tapped row and shadows the field; rows whose
            // homeworkUrl is null ignore taps.
            if (this.adapter != null && this.adapter.getItem(position).homeworkUrl != null) {
                if(editMode) {
                    this.adapter.getItem(position).checked = !this.adapter.getItem(position).checked;
                    this.adapter.notifyDataSetChanged();
                    // The count is rebuilt over mDataList after the toggle. Example: with three
                    // items checked, the label becomes 删除(3).
                    totalNum=0;
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (mDataList.get(i).checked){
                            totalNum++;
                        }
                    
                    }
                    tvDelete.setText("删除"+"("+totalNum+")");

                }else {
                    // Grades 1 and 2 open PortfolioDetailActivity with totalId, coverUrl and
                    // sourceType as strings; grade 6 opens PackPortfolioDetailActivity without the
                    // cover; any other grade opens the file browser.
                    if (this.adapter.getItem(position).grade ==1 || this.adapter.getItem(position).grade ==2){
                        Intent intent = new Intent(mContext, PortfolioDetailActivity.class);
                        intent.putExtra("totalId", String.valueOf(this.adapter.getItem(position).totalId));
                        intent.putExtra("coverUrl", this.adapter.getItem(position).coverUrl);
                        intent.putExtra("sourceType", String.valueOf(this.adapter.getItem(position).sourceType));
                        startActivity(intent);
                    }else if (this.adapter.getItem(position).grade ==6){
                        Intent intent = new Intent(mContext, PackPortfolioDetailActivity.class);
                        intent.putExtra("totalId", String.valueOf(this.adapter.getItem(position).totalId));
                        intent.putExtra("sourceType", String.valueOf(this.adapter.getItem(position).sourceType));
                        startActivity(intent);
                    }else {
                        startActivity(ActivityUtil.getFileBrowIntent2(mContext, this.adapter.getItem(position).homeworkUrl,
                                this.adapter.getItem(position).isFree, 1, this.adapter.getItem(position).sourceType, this.adapter.getItem(position).totalId
                                ,this.adapter.getItem(position).hasDownload, this.adapter.getItem(position).title));
                    }
                }
            }
        });
    }


    private void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    /**
     * Needs the views and adapter from onActivityCreated. The count is recomputed rather than
     * reset, so items checked earlier still count when edit mode is entered again.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        llActions.setVisibility(editMode ? View.VISIBLE : View.GONE);
        adapter.setEditMode2(editMode);
        totalNum = 0;
        for (CircleCommonBean bean : mDataList) if (bean.checked) totalNum++;
        tvDelete.setText("删除" + "(" + totalNum + ")");
    }
    @OnClick(R2.id.tvDelete)
    public void onClick() {
        // Collects the checked beans before any request; deleteList keeps them after the reload
        // replaces mDataList.
        List<CircleCommonBean> deleteList = new ArrayList<>();
        Iterator<CircleCommonBean> iterator = mDataList.iterator();
        while (iterator.hasNext()) {
            CircleCommonBean next = iterator.next();
            if (next.checked) {
                deleteList.add(next);
            }
        }

        // With nothing checked, a toast is shown and no request is sent.
        if (deleteList.size()==0) {
            ToastManager.show("暂无可删除项");
            return;
        }

        mRepository.deleteDownload(deleteList)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CircleCommonBean>>() {
                    @Override
                    public void onNext(HttpResult<CircleCommonBean> circleCommonBeanHttpResult) {
                        // Page 1 is reloaded first; the file cleanup below works only from
                        // deleteList.
                        pull2refresh();
                        //删除已下载的文件
                        for (int i = 0; i < deleteList.size(); i++) {
                            String homeworkUrl = deleteList.get(i).homeworkUrl;
                            String title = deleteList.get(i).title;
                            // The local name is the title plus the text after the URL's last dot,
                            // passed through FileUtils.parseName and looked up in
                            // getExternalFilePath2. Example: a URL ending in b.pdf with title
                            // Notes gives Notes.pdf before parseName. Only existing, non-empty
                            // files are deleted.
                            if (!TextUtils.isEmpty(homeworkUrl) && homeworkUrl.contains(".")) {
                                String extension = homeworkUrl.substring(homeworkUrl.lastIndexOf(".") + 1);
                                String fileName = title + "." + extension;
                                String parseName = FileUtils.parseName(fileName);
                                File file = new File(FileUtils.getExternalFilePath2(mContext), parseName);
                                if (file.exists() && file.length() > 0) {
                                    file.delete();
                                }
                            }
                        }
                        // Hides the action row and rewrites the delete label from the current
                        // list.
                        setEditMode(false);
                        // Lets other EventBus subscribers react to the deletion.
                        EventBus.getDefault().post(new CoeEvent(19));

                    }
                });
    }
}
