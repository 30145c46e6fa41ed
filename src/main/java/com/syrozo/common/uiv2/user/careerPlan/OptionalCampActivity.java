/*
 * Shows camps the user can combine into a custom package, pre-ticks the ones passed in by the
 * caller, and keeps a server-computed price current as ticks change. onCreate reads the
 * preselected camps and calls getData, whose response fills campData and runs initUi. initUi marks
 * matches, builds selectedCampIds and requests the first price through getPrice. Each toggle of a
 * status icon rebuilds selectedCampIds from campData and calls getPrice again, whose response
 * replaces packageBean. The buy button hands the latest packageBean to the payment screen.
 */
package com.syrozo.common.uiv2.user.careerPlan;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hgx.foundation.AppContext;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.syrozo.common.uiv2.user.careerPlan.adapter.OptionalCampAdapter;
import com.syrozo.common.uiv2.user.careerPlan.bean.PackageBean;
import com.syrozo.common.uiv2.user.careerPlan.bean.ResponseCareerRecommend;
import com.syrozo.common.uiv2.user.careerPlan.bean.ResponseOptionalCamp;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 自选训练营程
 */
public class OptionalCampActivity extends HryBaseActivity {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_price_buy)
    TextView tvPriceBuy;
    @BindView(R2.id.tv_discount_amount)
    TextView tvDiscountAmount;

    /**
     * The adapter is given this list, so flipping isSelected on adapter items changes these same
     * objects.
     */
    private List<ResponseOptionalCamp> campData;
    private PackageBean packageBean;
    /**
     * Camps chosen on the previous screen, read from the "selectedCamp" extra and matched against
     * campData by id.
     */
    ArrayList<ResponseCareerRecommend.CampList> selectedCamp;
    /**
     * Ids sent to the price query; after any toggle the list is rebuilt from the isSelected flags
     * in campData order.
     */
    private ArrayList<Integer> selectedCampIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optional_camp);
        ButterKnife.bind(this);
        setHeadTitle("定制专属学习计划");
        selectedCamp = (ArrayList<ResponseCareerRecommend.CampList>) getIntent().getSerializableExtra("selectedCamp");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 10dp margin at the left, right and top of each card, so neighbouring cards are
        // separated by the top margin only.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = AppContext.dp10;
                outRect.right = AppContext.dp10;
                outRect.top = AppContext.dp10;
            }
        });
        getData();
    }

    private void getData() {
        mRepository
                .queryCustomizedCampList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<ResponseOptionalCamp>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseOptionalCamp>> response) {
                        // Without data the list and the price stay empty, and initUi never runs.
                        if (response.data == null)
                            return;
                        campData = response.data;

                        initUi();
                    }
                });
    }

    private void initUi() {
        // Marks each camp whose campId equals a preselected totalId: camp ids 3 and 7 with one
        // preselected totalId of 7 tick only camp 7 and give selectedCampIds [7]. A camp matched
        // by two preselected entries is added twice.
        selectedCampIds = new ArrayList<>();
        for (int i = 0; i < campData.size(); i++) {
            for (int j = 0; j < selectedCamp.size(); j++) {
                if (campData.get(i).campId == selectedCamp.get(j).totalId) {
                    campData.get(i).isSelected = 1;
                    selectedCampIds.add(campData.get(i).campId);
                }
            }
        }
        // The first price is requested before the adapter exists, since the request depends only
        // on selectedCampIds.
        getPrice();
        OptionalCampAdapter campAdapter = new OptionalCampAdapter();
        recyclerView.setAdapter(campAdapter);
        campAdapter.setNewData(campData);
        // Tapping a card body opens the camp's detail page; only the status icon changes the
        // selection.
        campAdapter.setOnItemClickListener((BaseQuickAdapter, view, position) -> {
            Intent intent1 = new Intent(this, GoodsCampActivity.class);
            intent1.putExtra("id", campAdapter.getItem(position).campId);
            startActivity(intent1);
        });
        campAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.iv_status) {
                if (campAdapter.getItem(i).isSelected == 1) {
                    campAdapter.getItem(i).isSelected = 0;

                } else {
                    campAdapter.getItem(i).isSelected = 1;
                }
                campAdapter.notifyDataSetChanged();
                // Rebuilding the whole list from the flags, rather than adding or removing one id,
                // keeps it in step with what the list shows.
                selectedCampIds.clear();
                for (int j = 0; j < campData.size(); j++) {
                    if (campData.get(j).isSelected == 1) {
                        selectedCampIds.add(campData.get(j).campId);
                    }

                }
                getPrice();
            }
        });
    }

    private void getPrice() {
        // Each call prices the current id list, and whichever response arrives last is what gets
        // shown and stored.
        mRepository
                .queryCustomizedPrice(selectedCampIds)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<PackageBean>>() {
                    @Override
                    public void onNext(HttpResult<PackageBean> response) {
                        if (response.data == null)
                            return;
                        // The overload of Html.fromHtml that takes flags exists from Android N on,
                        // so older versions use the single-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tvPriceBuy.setText(Html.fromHtml("<font color='#ffffff'><big><strong>￥ " + response.data.goodsPrice + "</strong></big></font>立即购买", Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            tvPriceBuy.setText(Html.fromHtml("<font color='#ffffff'><big><strong>￥ " + response.data.goodsPrice + "</strong></big></font>立即购买"));
                        }
                        tvDiscountAmount.setText("已优惠" + response.data.disCountPrice);
                        // Stored after the labels are updated; the buy button checks this value.
                        packageBean = response.data;
                    }
                });
    }

    @OnClick({R2.id.rl_buy})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_buy) {
            // Buying is refused until a price response has arrived and its package list holds at
            // least one item.
            if (packageBean == null || packageBean.list.size() == 0) {
                ToastManager.show("请选择工作坊");
                return;
            }
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("page", PayActivity.PAGE_PACKAGE_CAREER);
            intent.putExtra("packageBean", packageBean);

            startActivity(intent);
        }
    }
}
