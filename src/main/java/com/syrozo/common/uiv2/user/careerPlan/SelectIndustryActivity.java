/*
 * Lets the user pick one or more industries from a server list laid out in wrapping rows, then
 * returns the picks to the caller. The caller's earlier choice arrives as a comma-joined id
 * string, which initUi uses to pre-mark matching items once getData has loaded the list. Taps
 * toggle each item's isSelected flag. The header's confirm button joins the marked ids and names
 * into comma-separated strings and finishes with RESULT_OK.
 */
package com.syrozo.common.uiv2.user.careerPlan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseIndustry;
import com.syrozo.common.uiv2.user.careerPlan.adapter.CareerIndustryAdapter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;

/**
 * 选择行业
 */
public class SelectIndustryActivity extends HryBaseActivity {

    @BindView(4294)
    RecyclerView recyclerView;
    /**
     * Holds the loaded items; their isSelected flags are the only record of the selection.
     */
    private ArrayList<ResponseIndustry> responseIndustriesData = new ArrayList<>();
    private String mSelectedIndustryId = "";
    private String mSelectedIndustryName = "";
    private String[] sArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_recyclerview2);
        ButterKnife.bind(this);
        setHeadTitle("选择行业");
        setHeadRightText("确定");
        // Null when the caller passes no such extra; initUi checks for both null and empty.
        mSelectedIndustryId = getIntent().getStringExtra("mSelectedIndustryId");
        // Flexbox places items in rows that wrap at the width of the screen.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        getData();
    }

    private void getData() {
        mRepository
                .getIndustryList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseIndustry>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseIndustry>> response) {
                        // An empty or missing list leaves the screen without an adapter.
                        if (response.data == null || response.data.size() <= 0)
                            return;
                        responseIndustriesData = response.data;
                        initUi();
                    }
                });
    }

    private void initUi() {
        if (mSelectedIndustryId != null) {
            if (!mSelectedIndustryId.equals("")) {
                // For example "3,8" splits into "3" and "8", and every item whose industryId
                // equals either one is marked.
                sArray = mSelectedIndustryId.split(",");
                Log.i("TAG", "initUi: "+sArray);
                for (int i = 0; i < responseIndustriesData.size(); i++) {
                    for (int j = 0; j < sArray.length; j++) {
                        if (responseIndustriesData.get(i).industryId.equals(sArray[j])) {
                            responseIndustriesData.get(i).isSelected = 1;
                        }
                    }
                }
            }
        }
        CareerIndustryAdapter adapter = new CareerIndustryAdapter(R.layout.item_industry, responseIndustriesData);
        recyclerView.setAdapter(adapter);
        // Each tap flips the item's flag; nothing limits how many items can be selected.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                if (adapter.getItem(i).isSelected == 1) {
                    adapter.getItem(i).isSelected = 0;
                } else {
                    adapter.getItem(i).isSelected = 1;
                }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        // The id string is rebuilt from the flags on every confirm.
        mSelectedIndustryId = "";
        for (int i = 0; i < responseIndustriesData.size(); i++) {
            if (responseIndustriesData.get(i).isSelected == 1) {
                // Each selected item appends its value and a comma, so items 3 and 8 give "3,8,".
                mSelectedIndustryId += responseIndustriesData.get(i).industryId + ",";
                mSelectedIndustryName += responseIndustriesData.get(i).industryName + ",";
            }
        }
        // With nothing selected the string stays empty, so the user is asked to pick one and the
        // screen stays open.
        if (mSelectedIndustryId.equals("")) {
            ToastManager.show("请至少选择一个行业");
            return;
        }
        Intent intent = new Intent();
        // Cutting the last character removes the trailing comma, turning "3,8," into "3,8", the
        // same form this screen reads from its incoming extra.
        intent.putExtra("mSelectedIndustryId", mSelectedIndustryId.substring(0,mSelectedIndustryId.length()-1));
        intent.putExtra("mSelectedIndustryName", mSelectedIndustryName.substring(0,mSelectedIndustryName.length()-1));
        setResult(RESULT_OK, intent);
        finish();
    }
}
