/*
 * Shows camp search results for a fixed query in a two-column staggered grid. getInstance stores
 * the query in the arguments, and onCreate copies it into content. getData requests the current
 * page of camps for that query and passes the response to the header-aware refresh observer.
 * Tapping a camp opens its detail screen by campId.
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
import com.syrozo.common.adapter.MainStoreCampAdapter;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class SearchCampListFragment extends HryBaseRefreshFragment<HryCamp> {


    private String content;

    /**
     * Use this instead of the bare constructor, because onCreate dereferences the arguments and
     * would throw if none were set.
     */
    public static SearchCampListFragment getInstance(String content) {
        SearchCampListFragment fragment = new SearchCampListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getData sends content, so it must be read before the first request. A missing key leaves
        // it null, and null is passed on unchanged.
        content = getArguments().getString("content");
    }

    @Override
    public void initLayoutManager() {
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The outer edge gets the full dp10 and the inner edge half of it, which gives equal side
        // margins and column gap; each item also pads dp5 top and bottom.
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
        adapter = new MainStoreCampAdapter();
        // this.adapter is the field; the lambda's own parameter named adapter hides it.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            HryCamp bean = this.adapter.getItem(position);
            Intent intent = new Intent(mContext, GoodsCampActivity.class);
            intent.putExtra("id", bean.campId);
            startActivity(intent);
        });
    }

    @Override
    public void getData() {
        // Unlike the plain refresh observer, this observer is built with
        // BaseListWithHeaderResult.KEY_LIST. The subscription is disposed when the fragment is
        // destroyed.
        mRepository.queryCampList(page, content)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserverWithHeader(BaseListWithHeaderResult.KEY_LIST));
    }
}
