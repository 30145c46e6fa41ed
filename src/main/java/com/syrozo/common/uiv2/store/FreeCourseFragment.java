/*
 * Lists free courses in one column below a carousel header. getData requests a course page with 0
 * as the second argument and an empty keyword. The response's carousel images go to the header in
 * dealHeader, and an empty carousel removes the header. Tapping a course opens GoodsCourseActivity
 * with its id and courseType.
 */
package com.syrozo.common.uiv2.store;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.MainStoreCourseAdapter2;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.uiv2.store.bean.ResponseCourse;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.widget.view.IndecatorPagerView2;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class FreeCourseFragment extends HryBaseRefreshFragment<HryCourse> {

    IndecatorPagerView2 mHeaderView;

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        // The header is built against the RecyclerView's parent, so listview must already exist
        // when initAdapter runs.
        mHeaderView = new IndecatorPagerView2(mContext, getChildFragmentManager(), (ViewGroup) listview.getParent());
        adapter = new MainStoreCourseAdapter2("free");
        adapter.addHeaderView(mHeaderView.getItemView());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            HryCourse item = this.adapter.getItem(position);
            Intent intent = new Intent(mContext, GoodsCourseActivity.class);
            intent.putExtra("id", item.id);
            intent.putExtra("coursetype", item.courseType);
            startActivity(intent);
        });
    }

    @Override
    public void getData() {
        // OnlineCourseFragment makes the same request with 1 instead of 0; the keyword here is
        // always empty.
        mRepository.queryCourseList(page, 0, "")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserverWithHeader(BaseListWithHeaderResult.KEY_LIST));
    }

    @Override
    public void dealHeader(HttpResult<? extends BaseListWithHeaderResult<HryCourse>> result) {
        // The cast holds only when the list result is a ResponseCourse; any other type throws
        // ClassCastException.
        ResponseCourse data = (ResponseCourse) result.data;
        if (mHeaderView != null) {
            // An empty carousel list removes the header, so the courses start at the top of the
            // list.
            if (data.carouselImgList.size() == 0) {
                adapter.removeHeaderView(mHeaderView.getItemView());
            } else {
                mHeaderView.setData(data.carouselImgList);
            }
        }
    }
}
