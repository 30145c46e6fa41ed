/*
 * Shows a paged list of goods of one type and sends each tapped item either to its learning page
 * or to its goods detail page. The base refresh fragment owns manager, listview, adapter, page and
 * the refresh observer, and it calls getData to load each page. The type is fixed at creation by
 * getInstance, which stores it in the arguments so it survives recreation. onCreate reads the type
 * back before any load uses it.
 */
package com.syrozo.common.uiv2.store;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.adapter.MainStoreCourseAdapter3;
import com.syrozo.common.uiv2.learn.camp.CampActivity;
import com.syrozo.common.uiv2.store.bean.GoodsBean;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 首页 "开班计划": 按 type 取商品列表(工作坊班次), 已加入的去学习, 其余进入商品详情
 */
public class ClassOpeningPlanFragment extends HryBaseRefreshFragment<GoodsBean> {

    /**
     * Goods type passed to storeGoodsList on every page request. It is read from the arguments in
     * onCreate.
     */
    private int type;

    /**
     * Create this fragment through this factory rather than the constructor, or onCreate finds no
     * "type" argument.
     */
    public static ClassOpeningPlanFragment getInstance(int type) {
        ClassOpeningPlanFragment fragment = new ClassOpeningPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        // Each item gets 10dp on the left and right and 5dp on the top and bottom, so two
        // neighbouring items end up 10dp apart vertically.
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = BaseApplication.dp10;
                outRect.right = BaseApplication.dp10;
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new MainStoreCourseAdapter3();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // this.adapter is the fragment's field; the lambda parameter of the same name shadows
            // it.
            GoodsBean item = this.adapter.getItem(position);
            Intent intent;
            // isJoin 2: 已加入, 直接去学习
            if (item.isJoin == 2) {
                intent = new Intent(mContext, CampActivity.class);
                // The camp learning page takes goodsId under the key "campid".
                intent.putExtra("campid", item.goodsId);
            } else {
                // Any other isJoin value opens the camp goods detail, which takes the same goodsId
                // under "id" and chooses between watch and buy itself.
                intent = new Intent(mContext, GoodsCampActivity.class);
                intent.putExtra("id", item.goodsId);
            }
            startActivity(intent);
        });
    }

    @Override
    public void getData() {
        // The page number comes from the base class, and the empty string and -1 are fixed
        // arguments sent with every request. The subscription is disposed on fragment DESTROY, so
        // a late response does not reach a destroyed view.
        mRepository.storeGoodsList(page, type, "", -1)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
