/*
 * Shows one store column's goods as a paged two-column staggered grid and opens a detail screen
 * picked from each item's goodsType. The column type comes from the "type" argument that
 * getInstance stores. For the classify column a category bar is shown, categories are fetched on
 * the first getData, and the chosen category's classify value is sent with every list request.
 * Search text arrives through refresh and is sent as an empty string when null. Changing the
 * search or the category sets page back to 1 before reloading, so results restart from the first
 * page.
 */
package com.syrozo.common.uiv2.store;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.PageRouteUtil;
import com.syrozo.common.uiv2.store.adapter.MainStoreCommonAdapter;
import com.syrozo.common.uiv2.store.bean.GoodsBean;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseOfflineActivity;
import com.syrozo.common.uiv2.store.detail.GoodsMealActivity;
import com.syrozo.common.uiv2.store.detail.SingleCourseActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public class CommonGoodsFragment extends HryBaseRefreshFragment<GoodsBean> {

    /**
     * Column type read from the arguments in initLayoutManager; it decides whether the category
     * bar shows and is sent with each list request.
     */
    private int type;
    private String searchContent;

    @BindView(R2.id.ll_category)
    LinearLayout llCategory;
    @BindView(R2.id.tv_category)
    TextView tvCategory;

    /**
     * Categories for the picker; null until the first classify response with data, and getData
     * keeps requesting them while it stays null.
     */
    private List<GoodsBean> categoryList;
    private OptionsPickerView pvOptions;
    /**
     * Classify value sent with every list request; -1 when no category is chosen, and set back to
     * -1 by the picker's cancel button.
     */
    private int mClassify = -1;

    /**
     * Stores the column type under "type" so initLayoutManager can read it back after the
     * framework creates or restores the fragment.
     */
    public static CommonGoodsFragment getInstance(int type){
        CommonGoodsFragment fragment = new CommonGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_goods, container ,false);
        // Binds llCategory and tvCategory; the inherited unbinder field keeps the binding so it
        // can be released later.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void initLayoutManager() {
        // Needs the arguments set by getInstance and the views bound in onCreateView, so it must
        // run after onCreateView.
        type = getArguments().getInt("type");
        if(type == PageRouteUtil.COLUMN_CLASSIFY){
            llCategory.setVisibility(View.VISIBLE);
        }else {
            llCategory.setVisibility(View.GONE);
        }
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Spacing example: if dp10 were 20, a left-span item gets 20 on its left and 10 on its
        // right, and a right-span item gets 10 on its left and 20 on its right, so the middle gap
        // (10 + 10) matches each outer edge.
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

    private void getCategoryData(){
        // A response with null data leaves categoryList null, so the next getData asks again; the
        // subscription ends when the fragment is destroyed.
        mRepository.goodsClassify()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<GoodsBean>>>() {

                    @Override
                    public void onNext(HttpResult<List<GoodsBean>> result) {
                        if(result.data != null){
                            categoryList = result.data;
                        }
                    }
                });
    }

    @Override
    public void initAdapter() {
        adapter = new MainStoreCommonAdapter();
        // Routes by goodsType: 1 GoodsCourseActivity, 2 GoodsCampActivity, 3 GoodsMealActivity, 4
        // GoodsCourseOfflineActivity, 6 or 8 SingleCourseActivity. Any other value, such as 5,
        // returns without opening anything.
        adapter.setOnItemClickListener((adapter,view,position)->{
            GoodsBean item = this.adapter.getItem(position);
            Intent intent;
            if(item.goodsType == 1){
                intent = new Intent(mContext, GoodsCourseActivity.class);
            }else if (item.goodsType == 2){
                intent = new Intent(mContext, GoodsCampActivity.class);
            }else if (item.goodsType == 3){
                intent = new Intent(mContext, GoodsMealActivity.class);
            }else if (item.goodsType == 4){
                intent = new Intent(mContext, GoodsCourseOfflineActivity.class);
            }else {
                if(item.goodsType == 6 || item.goodsType == 8){
                    intent = new Intent(mContext, SingleCourseActivity.class);
                    // SingleCourseActivity serves both types 6 and 8, so the type travels in the
                    // intent along with the id.
                    intent.putExtra("goodsType",item.goodsType);
                }else {
                    return;
                }
            }
            // Every routed type gets the goods id under "id".
            intent.putExtra("id",item.goodsId);
            startActivity(intent);
        });
        llCategory.setOnClickListener(v -> {
            // Taps before categories have loaded, or when the list came back empty, do nothing.
            if(categoryList == null || categoryList.size() <= 0){
                return;
            }
            //条件选择器
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tvCategory.setText(categoryList.get(options1).getPickerViewText());
                    // Only the first level is read because setPicker gets a flat list; the chosen
                    // item's classify becomes the filter and the list reloads from page 1.
                    mClassify = categoryList.get(options1).classify;
                    page = 1;
                    getData();
                }
            }).setLayoutRes(R.layout.pickerview_options, v1 -> {
                // The custom picker layout brings its own buttons, so cancel and submit are wired
                // by hand here.
                TextView tvCancle = v1.findViewById(R.id.btnCancel);
                TextView tvSubmit = v1.findViewById(R.id.btnSubmit);

                // Cancel also clears the category filter and its label, then reloads from page 1,
                // so it works as a reset rather than a plain close.
                tvCancle.setOnClickListener(v11 -> {
                    pvOptions.dismiss();
                    mClassify = -1;
                    tvCategory.setText("");
                    page = 1;
                    getData();
                });

                tvSubmit.setOnClickListener(v12 -> {
                    // returnData hands the current selection to onOptionsSelect above, which
                    // applies the filter and reloads.
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            })
                    .build();
            // The picker is rebuilt on every tap, so it always shows the current categoryList.
            pvOptions.setPicker(categoryList);
            pvOptions.show();
        });
    }

    @Override
    public void getData() {
        // Categories are fetched alongside the list, not before it, so the first page loads
        // without waiting for them.
        if(type == PageRouteUtil.COLUMN_CLASSIFY && categoryList == null){
            getCategoryData();
        }
        // Sends page, column type, search text (null becomes "") and mClassify; the subscription
        // is dropped when the fragment is destroyed.
        mRepository.storeGoodsList(page,type,searchContent == null ? "" : searchContent,mClassify)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    @Override
    public void refresh(Object object) {
        // The argument must be a String or null; any other type throws ClassCastException here.
        searchContent = (String) object;
        page = 1;
        getData();
    }
}
