/*
 * Shows a searchable, vertically scrolling list of HryPortfolio author entries in the refresh-list
 * base fragment. The two init methods fill in the base class's manager and adapter and add spacing
 * around rows. A tap on the search button resets paging and calls getData. getData sends the page
 * and the search box's current text to storeAuthList. Tapping a row opens that entry's author home
 * page using its userId.
 */
package com.syrozo.common.uiv2.portfolio;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.bean.HryPortfolio;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.portfolio.adapter.AuthorAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class AuthorFragment extends HryBaseRefreshFragment<HryPortfolio> {

    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.container)
    LinearLayout container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The container here is the parent ViewGroup parameter, which hides the bound LinearLayout
        // field of the same name. attachToRoot is false because the fragment manager attaches the
        // view itself.
        View rootView = inflater.inflate(R.layout.fragment_author, container, false);//关联布局
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        ItemDecoration itemDecoration = new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row gets BaseApplication.dp10 on its left, right and top but nothing
                // below. So two rows are one dp10 apart, and the last row has no bottom gap.
                outRect.left = BaseApplication.dp10;
                outRect.right = BaseApplication.dp10;
                outRect.top = BaseApplication.dp10;
            }
        };
        listview.addItemDecoration(itemDecoration);
    }

    @Override
    public void initAdapter() {
        tvSearch.setOnClickListener(view -> {
            // Going back to page 1 makes a new search start from the first page rather than
            // continue the previous query's paging.
            page = 1;
            getData();
        });

        adapter = new AuthorAdapter();
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            HryPortfolio bean = adapter.getItem(position);
            startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_AUTHOR_HOMEPAGE, bean.userId));
        });
    }

    @Override
    public void getData() {
        // The text is read when the request is made, so later paging calls use whatever the box
        // holds at that moment.
        String content = etContent.getText().toString();
        mRepository.storeAuthList(page, content).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonRefreshObserver());
    }


}
