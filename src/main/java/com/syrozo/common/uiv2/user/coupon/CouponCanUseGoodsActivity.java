/*
 * Lists the goods a coupon can be used on, taken from the serializable "mData" extra that the
 * caller puts in the intent. An empty list shows a placeholder instead of the list. Tapping an
 * item opens the detail screen that matches its studyType and passes the item's totalId as "id".
 */
package com.syrozo.common.uiv2.user.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.uiv2.store.adapter.ActivityAdapter;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.store.detail.GoodsMealActivity;

import java.util.ArrayList;

public class CouponCanUseGoodsActivity extends HryBaseActivity {

    @BindView(4097)
    RecyclerView recyclerView;
    @BindView(3433)
    RelativeLayout emptyView;

    private ArrayList<HryCourse> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_can_use_goods);
        ButterKnife.bind(this);
        setHeadTitle("可使用商品");

        // The extra must be present, because initUi reads its size straight away.
        mData = (ArrayList<HryCourse>) getIntent().getSerializableExtra("mData");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initUi();
    }

    private void initUi() {
        // Zero items swap the list for the empty view; otherwise the list is shown and filled.
        if (mData.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            ActivityAdapter adapter = new ActivityAdapter();
            adapter.setNewData(mData);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Intent mIntent = null;
                // studyType 2 opens the course screen, 1 the camp screen and 3 the meal screen;
                // for example, an item with studyType 1 and totalId 42 starts GoodsCampActivity
                // with id 42.
                if (adapter.getItem(position).studyType == 2) {
                    mIntent = new Intent(this, GoodsCourseActivity.class);
                } else if (adapter.getItem(position).studyType == 1) {
                    mIntent = new Intent(this, GoodsCampActivity.class);
                } else if (adapter.getItem(position).studyType == 3) {
                    mIntent = new Intent(this, GoodsMealActivity.class);
                }
                // Any other studyType has no detail screen, so the tap is ignored.
                if (mIntent == null) {
                    return;
                }
                mIntent.putExtra("id", adapter.getItem(position).totalId);
                startActivity(mIntent);
            });
        }
    }
}
