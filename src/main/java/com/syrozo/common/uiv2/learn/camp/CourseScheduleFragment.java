/*
 * Shows a camp's course schedule as a list with pull-to-refresh, and lets the user reserve courses
 * one at a time or all open ones at once. The camp id travels in the fragment arguments from
 * getInstance and is read in onActivityCreated, which sets up the list and starts the first load.
 * getData fetches the schedule, rebuilds selectList from items whose status is 0, switches between
 * the empty view and the list, and recreates the adapter through initUi. Both reservation paths
 * post to the repository and call getData on success, so the list and button state follow the
 * server. Every request is bound to the fragment's destroy event.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryCarouselImg;
import com.syrozo.common.uiv2.learn.adapter.CourseScheduleAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class CourseScheduleFragment extends HryBaseFragment {


    @BindView(R2.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R2.id.listview)
    RecyclerView listview;
    /**
     * Last schedule received; it is replaced whole by each load and is the adapter's backing list.
     */
    private List<HryCarouselImg> dataList;
    Unbinder unbinder;
    @BindView(R2.id.tv_reservation)
    TextView tvReservation;
    /**
     * Item padding in pixels, read from a dimension resource once the context is available; 0
     * until then.
     */
    int dp10 = 0;
    private int campId;
    /**
     * Items with status 0, the ones sent by the reserve-all button; cleared and refilled on each
     * non-empty load, and left untouched when a load is empty or fails.
     */
    ArrayList<HryCarouselImg> selectList = new ArrayList<>();
    @BindView(R2.id.empty_view)
    RelativeLayout empty_view;
    @BindView(R2.id.container)
    LinearLayout container;

    /**
     * Stores campId in the arguments bundle so it survives fragment recreation, rather than in a
     * field.
     */
    public static CourseScheduleFragment getInstance(int campId) {
        CourseScheduleFragment studySchedule = new CourseScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", campId);
        studySchedule.setArguments(bundle);
        return studySchedule;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_schedule, container, false);
        // Unbinder is kept so view references can be released; the bound views are null before
        // this call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws if the fragment was not created through getInstance, since getArguments would
        // then be null.
        campId = getArguments().getInt("campId");
        listview.setLayoutManager(new LinearLayoutManager(mContext));
        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        // Each item gets full padding on the left and right and half padding on the top and
        // bottom, so two neighbours are one full padding apart; for example a padding of 20 px
        // gives 10 px above and below each item and 20 px between items.
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = dp10 / 2;
                outRect.left = dp10;
                outRect.right = dp10;
                outRect.bottom = dp10 / 2;
            }
        });
        getData();
        swipeLayout.setColorSchemeResources(R.color.green);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        tvReservation.setOnClickListener(v -> {
            // When every item already has a nonzero status there is nothing to reserve, so the tap
            // does nothing.
            if (selectList.isEmpty()) {
                return;
            }
            mRepository.campAddAllCourseReservation(campId, selectList)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<HryCarouselImg>>() {
                        @Override
                        public void onNext(HttpResult<HryCarouselImg> httpResult) {
                            ToastManager.show(httpResult.message);
                            // Reloads so reserved items drop out of selectList and the button can
                            // switch to its all-reserved state.
                            getData();
                        }
                    });
        });
    }


    private void getData() {
        mRepository.campSelectCourseSchedule(campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<HryCarouselImg>>>() {
                    @Override
                    public void onNext(HttpResult<List<HryCarouselImg>> httpResult) {
                        // The swipe layout may already be unbound when the response arrives, hence
                        // the null check.
                        if (swipeLayout != null)
                            swipeLayout.setRefreshing(false);
                        dataList = httpResult.data;
                        if (dataList != null && dataList.size() != 0) {
                            empty_view.setVisibility(View.GONE);
                            container.setVisibility(View.VISIBLE);
                            tvReservation.setVisibility(View.VISIBLE);
                            selectList.clear();
                            for (int i = 0; i < dataList.size(); i++) {
                                HryCarouselImg hryCarouselImg = dataList.get(i);
                                if (hryCarouselImg.status == 0) {
                                    selectList.add(hryCarouselImg);
                                }
                            }
                            // With no open items the button stays visible but is labelled as all
                            // reserved on a gray background; its click handler then returns early
                            // because selectList is empty.
                            if(selectList.isEmpty()){
                                tvReservation.setText("已全部预约");
                                tvReservation.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
                            }else {
                                tvReservation.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                            }
                            initUi();
                        } else {
                            // A null or empty data list hides the list and the reserve-all button
                            // and shows the empty view.
                            empty_view.setVisibility(View.VISIBLE);
                            container.setVisibility(View.GONE);
                            tvReservation.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (swipeLayout != null)
                            swipeLayout.setRefreshing(false);
                    }
                });
    }


    private void initUi() {
        // A new adapter is built on every load instead of updating the old one, so the child click
        // listener is attached again each time.
        CourseScheduleAdapter adapter = new CourseScheduleAdapter(R.layout.item_class_plan, dataList);
        listview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // Only taps on the per-item reservation view send a request; other child views are
                // ignored.
                if (view.getId() == R.id.tv_reservation) {
                    HryCarouselImg hryCarouselImg = adapter.getItem(i);
                    // The item's totalId, not its position, identifies the course sent to the
                    // server.
                    int totalId = hryCarouselImg.totalId;
                    toReservation(totalId);
                }
            }
        });
    }

    private void toReservation(int totalId) {
        mRepository.campAddCourseReservation(campId, totalId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryCarouselImg>>() {
                    @Override
                    public void onNext(HttpResult<HryCarouselImg> httpResult) {
                        ToastManager.show(httpResult.message);
                        getData();
                    }
                });
    }

    @Override
    public void refresh() {

    }

}
