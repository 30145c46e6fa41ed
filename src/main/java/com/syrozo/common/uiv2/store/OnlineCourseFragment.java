/*
 * Lists online courses as a paged two-column staggered grid with a carousel header above the
 * items. getData requests a course page with 1 as the second argument and an empty keyword, the
 * same request FreeCourseFragment makes with 0. dealHeader fills the header with the response's
 * carousel images, or removes it when there are none. Tapping a course opens GoodsCourseActivity
 * with its id and courseType.
 */
package com.syrozo.common.uiv2.store;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.MainStoreCourseAdapter2;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.uiv2.store.bean.ResponseCourse;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.widget.view.IndecatorPagerView2;
import com.trello.rxlifecycle3.android.FragmentEvent;

//在线课程
public class OnlineCourseFragment extends HryBaseRefreshFragment<HryCourse> {

    IndecatorPagerView2 mHeaderView;

    @Override
    public void initLayoutManager() {
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Left-span items get the full dp10 on the outer edge and half on the inner one, and
        // right-span items the reverse; if dp10 were 20, both outer edges are 20 and the gap
        // between the columns is 10 + 10 = 20.
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = params.getSpanIndex();
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
                if (spanIndex == 0) {
                    outRect.left = BaseApplication.dp10;
                    outRect.right = BaseApplication.dp10 / 2;
                } else {
                    outRect.right = BaseApplication.dp10;
                    outRect.left= BaseApplication.dp10 / 2;
                }
            }
        };
        listview.addItemDecoration(decoration);
    }

    @Override
    public void initAdapter() {
        // The header is built against the RecyclerView's parent, so listview must already exist
        // when initAdapter runs.
        mHeaderView = new IndecatorPagerView2(mContext, getChildFragmentManager(), (ViewGroup) listview.getParent());
        adapter = new MainStoreCourseAdapter2("online");
        // The header is added once here; later responses only fill it or remove it in dealHeader.
        adapter.addHeaderView(mHeaderView.getItemView());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            HryCourse item = this.adapter.getItem(position);
            Intent intent = new Intent(mContext, GoodsCourseActivity.class);
            intent.putExtra("id", item.id);
            // courseType travels with the id, as in FreeCourseFragment.
            intent.putExtra("coursetype", item.courseType);
            startActivity(intent);
        });
    }

    @Override
    public void getData() {
        // Same request as FreeCourseFragment but with 1 instead of 0; the keyword is always empty
        // here.
        mRepository.queryCourseList(page, 1, "")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserverWithHeader(BaseListWithHeaderResult.KEY_LIST));
    }

    @Override
    public void dealHeader(HttpResult<? extends BaseListWithHeaderResult<HryCourse>> result) {
        // The cast holds only when the list result is a ResponseCourse; any other type throws
        // ClassCastException.
        ResponseCourse data = (ResponseCourse) result.data;
        // mHeaderView is set only in initAdapter; until then there is no header to fill or remove.
        if (mHeaderView != null) {
            // An empty carousel list removes the header, so the grid starts directly with courses.
            if (data.carouselImgList.size() == 0) {
                adapter.removeHeaderView(mHeaderView.getItemView());
            } else {
                mHeaderView.setData(data.carouselImgList);
            }
        }
    }
}
