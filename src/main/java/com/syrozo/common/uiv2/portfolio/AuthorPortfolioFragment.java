/*
 * Shows one author's header (avatar, name, post, work count) above a two-column staggered grid of
 * that author's portfolios. getInstance puts the userId into the fragment arguments, onCreate
 * reads it back, and both requests in getData use it. getData fetches the header once and caches
 * it in authorInfo. Every call also requests the current page of the list for the base class's
 * refresh observer. Tapping an item opens one of two detail screens, chosen by its grade.
 */
package com.syrozo.common.uiv2.portfolio;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryPortfolio;
import com.syrozo.common.uiv2.portfolio.adapter.PortfolioCommonAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class AuthorPortfolioFragment extends HryBaseRefreshFragment<HryPortfolio> {

    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_post_name)
    TextView tvPostName;
    @BindView(R2.id.tv_num)
    TextView tvNum;

    private HryPortfolio authorInfo;
    private String userId;

    public static AuthorPortfolioFragment getInstance(String userId) {
        AuthorPortfolioFragment fragment = new AuthorPortfolioFragment();
        Bundle arguments = new Bundle();
        // The framework keeps arguments when it recreates a fragment, so onCreate can read userId
        // again each time.
        arguments.putString("userId", userId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_author_portfolio, container, false);//关联布局
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments such as those set by getInstance. Without a Bundle, getArguments
        // returns null and this line throws.
        userId = getArguments().getString("userId");
    }

    @Override
    public void initLayoutManager() {
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ItemDecoration itemDecoration = new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams pm = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = pm.getSpanIndex();
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
                // Span 0 is the left column; any other index is treated as the right one. Outer
                // edges get the full dp10 and inner edges half of it. With dp10 = 30 px, columns
                // sit 30 px from each edge and 15 + 15 = 30 px apart. An odd 31 gives 31 at the
                // edges but 15 + 15 = 30 between, because the division truncates.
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
        adapter = new PortfolioCommonAdapter("author");
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            HryPortfolio bean = adapter.getItem(position);
            // Grade 6 items go to PackPortfolioDetailActivity without a cover URL. Every other
            // grade opens PortfolioDetailActivity, which also gets the cover.
            if (bean.grade == 6) {
                Intent intent = new Intent(mContext, PackPortfolioDetailActivity.class);
                intent.putExtra("totalId", bean.totalId);
                intent.putExtra("sourceType", bean.sourceType);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, PortfolioDetailActivity.class);
                intent.putExtra("totalId", bean.totalId);
                intent.putExtra("coverUrl", bean.coverUrl);
                intent.putExtra("sourceType", bean.sourceType);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getData() {
        // The header is only requested while authorInfo is null, so later pages and refreshes skip
        // it once it has loaded. A response with null data leaves authorInfo null, and the next
        // getData asks again.
        if (authorInfo == null) {
            mRepository.storeAuthInfo(userId).compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<HryPortfolio>>() {
                        @Override
                        public void onNext(@NonNull HttpResult<HryPortfolio> stringHttpResult) {
                            if (stringHttpResult.data == null) {
                                return;
                            }
                            authorInfo = stringHttpResult.data;
                            setHeadUi();
                        }
                    });
        }
        // Runs on every call, independent of the header request. bindUntilEvent(DESTROY) disposes
        // it when the fragment is destroyed, so a late response is dropped.
        mRepository.storeAuthPortfolioList(page, userId).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonRefreshObserver());
    }

    private void setHeadUi() {
        tvName.setText(authorInfo.authName);
        // A null or empty post name hides the line. The other branch sets VISIBLE explicitly, so a
        // view hidden by an earlier load is shown again.
        if (authorInfo.postName == null || "".equals(authorInfo.postName)) {
            tvPostName.setVisibility(View.GONE);
        } else {
            tvPostName.setVisibility(View.VISIBLE);
            tvPostName.setText(authorInfo.postName);
        }
        // The count is concatenated with a fixed suffix; for example, totalCount 12 gives 12
        // followed by that text.
        tvNum.setText(authorInfo.totalCount + "个作品");
        Glide.with(mContext).load(authorInfo.headImgUrl).apply(GlideUtil.getRoundAvatarOption()).into(ivAvatar);
    }
}
