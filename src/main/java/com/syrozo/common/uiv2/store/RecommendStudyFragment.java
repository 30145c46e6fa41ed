/*
 * Lists recommended goods in a two-column staggered grid, with two tab-like text views that switch
 * the list between camp and course goods. onCreateView inflates the layout and keeps both views
 * and their paints. initLayoutManager adds grid spacing and wires the tabs. Each tab click
 * restyles both views, sets type, resets page to one and calls getData. Tapping an item opens the
 * course or camp detail screen chosen by its goodsType.
 */
package com.syrozo.common.uiv2.store;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.uiv2.store.adapter.MainStoreCommonAdapter;
import com.syrozo.common.uiv2.store.bean.GoodsBean;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * - 功能描述 : 推荐学习列表
 */
public class RecommendStudyFragment extends HryBaseRefreshFragment<GoodsBean> {
    /**
     * The tabs' paints are kept so the click handlers can turn fake bold on for the selected tab
     * and off for the other.
     */
    private TextPaint tpCamp;
    private TextPaint tpCourse;
    /**
     * getData sends this request type. It starts at 92, the value the camp tab sets; the course
     * tab sets 91.
     */
    private int type=92;
    private TextView tvCamp;
    private TextView tvCourse;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's XML layout params are not resolved against the
        // container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_recommend_study, null);
        unbinder = ButterKnife.bind(this, view);
        tvCamp = view.findViewById(R.id.tv_camp);
        tvCourse = view.findViewById(R.id.tv_course);
        //加粗处理
        tpCamp = tvCamp.getPaint();
        tpCourse = tvCourse.getPaint();
        return view;
    }

    @Override
    public void initLayoutManager() {
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Same spacing as the other grids: the full dp10 on the outer edge and half on the inner
        // edge, so two neighbours add up to one dp10 gap, plus dp5 above and below each item.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 获取view 所在的列
                int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                outRect.top = BaseApplication.dp5;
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
        // Highlights the camp tab and greys the course tab, then reloads from page one with type
        // 92. tvCamp and tvCourse are only assigned in onCreateView, so that must run before this
        // method.
        tvCamp.setOnClickListener(view -> {
            tvCamp.setTextColor(mContext.getResources().getColor(R.color.white));
            tvCamp.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_cornor_15));
            tvCourse.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            tvCourse.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_cornor_15_da));
            tpCamp.setFakeBoldText(true);
            tpCourse.setFakeBoldText(false);
            page = 1;
            type=92;
            getData();
        });
        // Mirrors the camp handler: it selects courses and reloads from page one with type 91.
        tvCourse.setOnClickListener(view -> {
            tvCourse.setTextColor(mContext.getResources().getColor(R.color.white));
            tvCourse.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_cornor_15));
            tvCamp.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            tvCamp.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_cornor_15_da));
            tpCamp.setFakeBoldText(false);
            tpCourse.setFakeBoldText(true);
            page = 1;
            type=91;
            getData();
        });
    }


    @Override
    public void initAdapter() {
        // The adapter gets the value page has when initAdapter runs; later reassignments of page
        // by the tabs are not passed to it.
        adapter = new MainStoreCommonAdapter(9, page);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsBean bean = this.adapter.getItem(position);
            Intent intent;
            // goodsType 1 opens the course screen and 2 opens the camp screen; any other value
            // does nothing on tap.
            switch (bean.goodsType) {
                case 1:
                    intent = new Intent(mContext, GoodsCourseActivity.class);
                    intent.putExtra("id", bean.goodsId);
                    startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(mContext, GoodsCampActivity.class);
                    intent.putExtra("id", bean.goodsId);
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    public void getData() {
        // The search text is always empty here, so only page and the tab-selected type change
        // between requests.
        mRepository.storeGoodsList(page, type, "", -1)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());

    }
}
