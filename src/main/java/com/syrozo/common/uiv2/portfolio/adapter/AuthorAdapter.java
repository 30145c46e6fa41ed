/*
 * Renders one row per author: name, optional post name, work count, round avatar, and a nested
 * two-column staggered grid of that author's portfolios. Each bind builds a fresh
 * PortfolioCommonAdapter in "author" mode, feeds it item.list and wires its clicks. One spacing
 * decoration, built in the constructor, is shared by every nested grid.
 */
package com.syrozo.common.uiv2.portfolio.adapter;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryPortfolio;
import com.syrozo.common.uiv2.portfolio.PortfolioDetailActivity;

public class AuthorAdapter extends BaseQuickAdapter<HryPortfolio,BaseViewHolder> {

    public AuthorAdapter() {
        super(R.layout.item_author);
        setDecoration();
    }

    /**
     * One instance shared by all nested RecyclerViews; it is created in the constructor so it
     * exists before the first convert call.
     */
    private RecyclerView.ItemDecoration decoration;

    private void setDecoration() {
        decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The cast assumes the nested list uses StaggeredGridLayoutManager, which convert
                // sets. The left column pads its right side and the right column its left side,
                // each by dp10/2, so the gap between columns is one dp10.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                outRect.top = BaseApplication.dp10;
                outRect.bottom = BaseApplication.dp5;
                if(spanIndex==0){
                    outRect.right = BaseApplication.dp10 / 2;
                } else{
                    outRect.left = BaseApplication.dp10 / 2;
                }
            }
        };
    }

    @Override
    protected void convert(BaseViewHolder helper, HryPortfolio item) {
        helper.setText(R.id.tv_name,item.authName);
        // A null or empty post name hides the view. Other names set it visible again, which
        // matters because rows are recycled.
        if(item.postName==null||"".equals(item.postName)){
            helper.getView(R.id.tv_post_name).setVisibility(View.GONE);
        } else{
            helper.getView(R.id.tv_post_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_post_name,item.postName);
        }

        helper.setText(R.id.tv_num, item.totalCount + "个作品");
        Glide.with(mContext).load(item.headImgUrl).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.iv_avatar));

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // The two spans use orientation 1, which is VERTICAL in StaggeredGridLayoutManager.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,1));
        // Rows are recycled, so without this check every rebind would stack another copy of the
        // shared decoration and multiply the gaps.
        if(recyclerView.getItemDecorationCount()==0){
            recyclerView.addItemDecoration(decoration);
        }
        // The non-empty type "author" makes PortfolioCommonAdapter hide each cell's user avatar
        // and name, since the row header already shows them.
        PortfolioCommonAdapter portfolioCommonAdapter = new PortfolioCommonAdapter("author");
        recyclerView.setAdapter(portfolioCommonAdapter);
        portfolioCommonAdapter.setNewData(item.list);
        // Opens the detail screen with the clicked work's totalId, coverUrl and sourceType as
        // extras.
        portfolioCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            HryPortfolio portfolio = portfolioCommonAdapter.getItem(position);
            Intent intent = new Intent(mContext, PortfolioDetailActivity.class);
            intent.putExtra("totalId",portfolio.totalId);
            intent.putExtra("coverUrl",portfolio.coverUrl);
            intent.putExtra("sourceType",portfolio.sourceType);
            mContext.startActivity(intent);
        });
    }
}
