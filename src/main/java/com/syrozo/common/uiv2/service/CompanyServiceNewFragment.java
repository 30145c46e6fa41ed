/*
 * A paged, refreshable two-column list of services built on HryBaseRefreshFragment. The base class
 * calls these hooks to set its manager, listview decoration and adapter. getData asks mRepository
 * for the current page with the stored search text, and a tap opens ServiceDetailActivity for that
 * item's id. refresh(Object) stores a new search text and reloads.
 */
package com.syrozo.common.uiv2.service;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.bean.response.ResponseCompanyServiceNew;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CompanyServiceNewFragment extends HryBaseRefreshFragment<ResponseCompanyServiceNew> {

    @Override
    public void initLayoutManager() {
        // Same gutter scheme as CompanyServiceFragment: each column gets the full dp10 on its
        // outer edge and half on the inner edge.
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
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
        adapter = new ServiceNewAdapter();
        adapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent(mContext, ServiceDetailActivity.class);
            // The item's id goes to the detail screen under the "detail" key. this.adapter is the
            // field; the lambda's own adapter parameter is unused.
            intent.putExtra("detail", ((ResponseCompanyServiceNew) this.adapter.getItem(i)).id);
            mContext.startActivity(intent);
        });
    }

    private String searchContent;

    @Override
    public void getData() {
        // Before any search, searchContent is null, and an empty string is sent in its place.
        if (searchContent != null) {
            // The request is tied to the fragment lifecycle and dropped at DESTROY.
            // CommonRefreshObserver receives the page result.
            mRepository.selectWebsiteList(page, searchContent).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonRefreshObserver());
        } else {
            mRepository.selectWebsiteList(page, "").compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonRefreshObserver());
        }
    }

    @Override
    public void refresh(Object object) {
        // The argument must be a String or null. Any other type throws ClassCastException. Null
        // falls back to the empty-string query in getData.
        searchContent = (String) object;
        getData();
    }
}
