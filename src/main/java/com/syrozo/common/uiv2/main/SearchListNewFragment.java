/*
 * Shows search results as two stacked sections, workshops (camps) and courses. Each section has a
 * title and a see-more link, and both are hidden when that section is empty. The host passes the
 * query through refresh(Object), and getData fetches both lists in one request and stores the
 * query in mContent, which the see-more links and refresh() reuse. An empty notice appears only
 * when both lists come back empty. Tapping an item opens the matching detail screen with that
 * item's id.
 */
package com.syrozo.common.uiv2.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.MainStoreCampAdapter;
import com.syrozo.common.adapter.MainStoreCourseAdapter2;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.response.ResponseSearchList;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * 商城搜索结果: 工作坊和课程两段, 各自 "查看更多" 打开完整列表 (容器页 44 / 45)
 */
public class SearchListNewFragment extends HryBaseFragment {

    @BindView(R.id.camp_search_title)
    TextView campSearchTitle;
    @BindView(R.id.tv_camp_see_more)
    TextView tvCampSeeMore;
    @BindView(R.id.recyclerView_camp)
    RecyclerView recyclerViewCamp;
    @BindView(R.id.course_search_title)
    TextView courseSearchTitle;
    @BindView(R.id.tv_course_see_more)
    TextView tvCourseSeeMore;
    @BindView(R.id.recyclerView_course)
    RecyclerView recyclerViewCourse;
    /**
     * Released in onDestroyView. Unbinding clears the bound view fields, which onNext checks
     * through recyclerViewCamp.
     */
    Unbinder unbinder;

    private TextView tvEmpty;
    private MainStoreCampAdapter mCampAdapter;
    private MainStoreCourseAdapter2 mCourseAdapter;
    /**
     * Last query sent to getData. It stays null until the first search, which keeps refresh() from
     * doing anything.
     */
    private String mContent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_list_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvEmpty = view.findViewById(R.id.tv_empty);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerViewCamp.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewCourse.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewCamp.setAdapter(mCampAdapter = new MainStoreCampAdapter());
        recyclerViewCourse.setAdapter(mCourseAdapter = new MainStoreCourseAdapter2("online"));
        mCampAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, GoodsCampActivity.class);
            intent.putExtra("id", mCampAdapter.getItem(position).campId);
            startActivity(intent);
        });
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            HryCourse course = mCourseAdapter.getItem(position);
            Intent intent = new Intent(mContext, GoodsCourseActivity.class);
            intent.putExtra("id", course.id);
            intent.putExtra("coursetype", course.courseType);
            startActivity(intent);
        });
        // The see-more links pass mContent, so they open the full list for the last query; before
        // any search, that value is null.
        tvCampSeeMore.setOnClickListener(v -> startActivity(ActivityUtil.getCommonContainerActivity(mContext,
                HryBaseContainerActivity.PAGE_SEARCH_CAMP_MORE, mContent)));
        tvCourseSeeMore.setOnClickListener(v -> startActivity(ActivityUtil.getCommonContainerActivity(mContext,
                HryBaseContainerActivity.PAGE_SEARCH_COURSE_MORE, mContent)));
        // Both sections start hidden and empty until the first result arrives.
        showCamps(null);
        showCourses(null);
    }

    public void getData(String content) {
        mContent = content;
        mRepository.searchResultList(content)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseSearchList>>() {
                    @Override
                    public void onNext(HttpResult<ResponseSearchList> result) {
                        // recyclerViewCamp is null once the view has been destroyed and unbound,
                        // so a late response is dropped instead of touching released views. A null
                        // body leaves the previous results on screen.
                        if (result.data == null || recyclerViewCamp == null) return;
                        showCamps(result.data.trainingList);
                        showCourses(result.data.courseList);
                        // Example: 0 camps and 3 courses means the camp section is hidden, the
                        // courses are shown and the notice is hidden. With 0 camps and 0 courses,
                        // the notice is shown.
                        tvEmpty.setVisibility(isEmpty(result.data.trainingList) && isEmpty(result.data.courseList)
                                ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private static boolean isEmpty(List<?> list) {
        // Treats null like an empty list, since either list may be missing from the response.
        return list == null || list.isEmpty();
    }

    /**
     * Hides the section's title and see-more link together when the list is null or empty, then
     * replaces the adapter's data.
     */
    private void showCamps(List<HryCamp> camps) {
        int visibility = isEmpty(camps) ? View.GONE : View.VISIBLE;
        campSearchTitle.setVisibility(visibility);
        tvCampSeeMore.setVisibility(visibility);
        mCampAdapter.setNewData(camps);
    }

    private void showCourses(List<HryCourse> courses) {
        int visibility = isEmpty(courses) ? View.GONE : View.VISIBLE;
        courseSearchTitle.setVisibility(visibility);
        tvCourseSeeMore.setVisibility(visibility);
        mCourseAdapter.setNewData(courses);
    }

    @Override
    public void refresh(Object o) {
        // The host must pass the query as a String; any other non-null type throws
        // ClassCastException.
        getData((String) o);
    }

    @Override
    public void refresh() {
        // Repeats the last query, and does nothing before the first search.
        if (mContent != null) getData(mContent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
