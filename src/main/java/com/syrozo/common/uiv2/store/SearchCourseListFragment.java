/*
 * Shows online course search results for a fixed query in a two-column staggered grid. The query
 * goes from getInstance through the arguments into content in onCreate, and getData requests the
 * current page of courses with it. Tapping a course opens its detail screen with the course's id
 * and course type.
 */
package com.syrozo.common.uiv2.store;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.adapter.MainStoreCourseAdapter2;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class SearchCourseListFragment extends HryBaseRefreshFragment<HryCourse> {
    private String content;

    /**
     * Use this instead of the bare constructor, since onCreate dereferences the arguments it sets.
     */
    public static SearchCourseListFragment getInstance(String content) {
        SearchCourseListFragment fragment = new SearchCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getData sends this value, so it must be read before the first request; a missing
        // "content" key leaves it null.
        content = getArguments().getString("content");
    }

    @Override
    public void initLayoutManager() {
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Same spacing rule: dp10 on the outside and dp10 / 2 on the inside, so neighbours sum to
        // dp10. With an odd dp10 such as 31, integer division gives 15 + 15, so the centre gap is
        // one pixel narrower.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 获取view 所在的列
                int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                outRect.top =BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
                //左边的一列
                if (spanIndex == 0) {
                    outRect.left = BaseApplication.dp10;
                    outRect.right = BaseApplication.dp10 / 2;
                } else {
                    outRect.right = BaseApplication.dp10;
                    outRect.left = BaseApplication.dp10 / 2;
                }
            }
        };
        listview.addItemDecoration(itemDecoration);
    }

    @Override
    public void initAdapter() {
        adapter = new MainStoreCourseAdapter2("online");
        adapter.setOnItemClickListener((adapter, view, position) -> {
            HryCourse bean = this.adapter.getItem(position);
            Intent intent = new Intent(mContext, GoodsCourseActivity.class);
            intent.putExtra("id", bean.id);
            // Both the id and the courseType of the tapped item are forwarded; this.adapter names
            // the field hidden by the lambda parameter.
            intent.putExtra("coursetype", bean.courseType);
            startActivity(intent);
        });
    }

    @Override
    public void getData() {
        // The 2 is the same for every request, so only page changes between loads. The observer is
        // given KEY_LIST, and the subscription ends on destroy.
        mRepository.queryCourseList(page, 2, content)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserverWithHeader(BaseListWithHeaderResult.KEY_LIST));
    }
}
