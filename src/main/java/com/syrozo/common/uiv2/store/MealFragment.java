/*
 * Shows meal entries as a paged two-column staggered grid with equal outer and middle gaps.
 * getData sends the current page and the search text, or an empty string when none is set. refresh
 * stores new search text and reloads. Tapping an entry opens GoodsMealActivity with its totalId.
 */
package com.syrozo.common.uiv2.store;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.uiv2.store.adapter.ActivityAdapter;
import com.syrozo.common.uiv2.store.detail.GoodsMealActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class MealFragment extends HryBaseRefreshFragment<HryCourse> {
    private String searchContent;

    @Override
    public void initLayoutManager() {
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Left-span items get the full dp10 on the outer edge and half on the inner one, and
        // right-span items the reverse; if dp10 were 20, each outer edge is 20 and the middle gap
        // is 10 + 10 = 20.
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
        adapter = new ActivityAdapter();
        adapter.setOnItemClickListener((adapter,view,position)->{
            Intent intent = new Intent(mContext, GoodsMealActivity.class);
            // Meals are identified by totalId, not by id as in the course lists.
            intent.putExtra("id",this.adapter.getItem(position).totalId);
            startActivity(intent);
        });
    }

    @Override
    public void getData() {
        // Both branches make the same request; no search text is sent as "".
        if (searchContent == null) {
            mRepository.queryMealList(page, "")
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonRefreshObserver());
        } else {
            // Search results also use the current page; a new search starts at page 1 in refresh().
            mRepository.queryMealList(page, searchContent)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonRefreshObserver());
        }
    }

    @Override
    public void refresh(Object object) {
        // Any argument that is not a String throws ClassCastException; null clears the search.
        searchContent = (String) object;
        // Only a non-null search restarts at page 1; clearing the search with null reloads
        // whatever page the list is already on.
        if (searchContent != null) {
            page = 1;
        }
        getData();
    }
}
