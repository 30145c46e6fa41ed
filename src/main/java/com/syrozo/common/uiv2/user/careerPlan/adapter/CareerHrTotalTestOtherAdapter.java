/*
 * Shows the same assessment rows as CareerHrTotalTestAdapter, using the same type-3 and dto
 * checks. It has no tv_re_test view and registers no child-click views. A type-3 result fills the
 * fixed six-field block, while other types fill a nested RecyclerView through CareerHrTestAdapter.
 * A missing dto shows only the ll_un prompt with the assessment name.
 */
package com.syrozo.common.uiv2.user.careerPlan.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestBean;

import java.util.ArrayList;
import java.util.List;

public class CareerHrTotalTestOtherAdapter extends BaseQuickAdapter<HrTestBean, BaseViewHolder> {

    public CareerHrTotalTestOtherAdapter(int layoutResId, @Nullable List<HrTestBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HrTestBean item) {
        LinearLayout layout_un = helper.getView(R.id.ll_un);//未测评
        LinearLayout layout_title = helper.getView(R.id.ll_title);//已测评标题
        LinearLayout layout_eq = helper.getView(R.id.ll_eq);//情商 单独处理
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        helper.setText(R.id.tv_title, item.name);
        // Every branch sets all four of ll_eq, ll_title, ll_un and recyclerView, which keeps a
        // recycled holder from showing a previous item's section.
        if (item.type == 3) {//情商
            if (item.dto != null) {//是否测评过
                layout_eq.setVisibility(View.VISIBLE);
                layout_title.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                layout_un.setVisibility(View.GONE);

                helper.setText(R.id.tv_title, item.name);
                // A totalScore of 72 is shown as "72分"; the six dimension fields are shown as
                // given.
                helper.setText(R.id.tv_score, item.dto.totalScore + "分");
                helper.setText(R.id.tv_zx, item.dto.selfConfidence)
                        .setText(R.id.tv_qxkz, item.dto.emotionalControl)
                        .setText(R.id.tv_xwkz, item.dto.behaviorControl)
                        .setText(R.id.tv_rztr, item.dto.knowingOthers)
                        .setText(R.id.tv_jlytrgx, item.dto.buildRelationships)
                        .setText(R.id.tv_mdct, item.dto.faceConflict);
            } else {
                layout_eq.setVisibility(View.GONE);
                layout_title.setVisibility(View.GONE);
                layout_un.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

                // Without a result only the intro block is visible, carrying the assessment name.
                helper.setText(R.id.tv_intro, item.name);
            }
        } else {
            if (item.dto != null) {
                layout_eq.setVisibility(View.GONE);
                layout_title.setVisibility(View.VISIBLE);
                layout_un.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_title, item.name);
                helper.setText(R.id.tv_score, item.dto.score + "分");
                // The layout manager and the inner adapter are both replaced on every bind of a
                // scored item that is not type 3.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // Inserts the header row at index 0 of a copy of the item's list, which CareerHrTestAdapter
                // styles as its header.
                List<HrTestBean.mList> rows = new ArrayList<>(item.dto.list);
                // item.dto.list must be non-null for the copy; the original list keeps its size,
                // so a 4-entry list yields 5 displayed rows.
                rows.add(0, new HrTestBean.mList("测评维度", "得分"));
                CareerHrTestAdapter testAdapter = new CareerHrTestAdapter(R.layout.item_career_hr_test, rows);
                recyclerView.setAdapter(testAdapter);
            } else {
                layout_eq.setVisibility(View.GONE);
                layout_title.setVisibility(View.GONE);
                layout_un.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                helper.setText(R.id.tv_intro, item.name);
            }
        }

    }
}
