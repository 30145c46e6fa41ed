/*
 * Binds each CompanyData into one row of a results table, with two column sets to choose from. The
 * code given to the (code, layoutResId) constructor picks the set. Every text cell shows the
 * placeholder 暂无 when its field is null or empty, since TextUtils.isEmpty is true in both cases.
 * The year cell is made a child-click target, so taps reach whatever item-child click listener the
 * host registers on the adapter.
 */
package com.syrozo.common.uiv2.work.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.work.bean.CompanyData;

import java.util.List;

public class WorkEffectTableAdapter extends BaseQuickAdapter<CompanyData, BaseViewHolder> {

    /**
     * Value 1 selects the income/profit/average columns. Any other value selects the sales and
     * gross-profit columns. That includes the default 0 left by the three constructors that never
     * assign it.
     */
    private int mCode;

    public WorkEffectTableAdapter(int layoutResId, List<CompanyData> data) {
        super(layoutResId, data);
    }

    public WorkEffectTableAdapter(List<CompanyData> data) {
        super(data);
    }

    public WorkEffectTableAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The only constructor that sets mCode, so it is the only way to get the mode-1 columns.
     */
    public WorkEffectTableAdapter(int code, int layoutResId) {
        super(layoutResId);
        mCode = code;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyData item) {
        helper.setText(R.id.tv_year, TextUtils.isEmpty(item.year) ? "暂无" : item.year);
        // Registers tv_year as a clickable child, so clicks are delivered through the adapter's
        // item-child click callback rather than the row click.
        helper.addOnClickListener(R.id.tv_year);
        // The clickable year is shown underlined
        TextView tvYear = helper.getView(R.id.tv_year);
        // setFlags replaces the whole paint flag set, which clears anti-aliasing, so the next line
        // has to turn it back on.
        tvYear.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvYear.getPaint().setAntiAlias(true);
        // mCode is fixed for the adapter's lifetime, so recycled rows never switch branches. In
        // this mode the four extra views are never touched and keep the visibility the layout
        // gives them.
        if (mCode == 1) {
            helper.setText(R.id.tv_income, TextUtils.isEmpty(item.income) ? "暂无" : item.income);
            helper.setText(R.id.tv_profit, TextUtils.isEmpty(item.profit) ? "暂无" : item.profit);
            helper.setText(R.id.tv_per_people, TextUtils.isEmpty(item.averagePeoples) ? "暂无" : item.averagePeoples);
            helper.setText(R.id.tv_per_income, TextUtils.isEmpty(item.averageIncome) ? "暂无" : item.averageIncome);
            helper.setText(R.id.tv_per_profit, TextUtils.isEmpty(item.averageProfit) ? "暂无" : item.averageProfit);
        } else {
            // The same five view ids are reused for different fields. For example, tv_income shows
            // saleroom and tv_per_people shows emolumentCost.
            helper.setText(R.id.tv_income, TextUtils.isEmpty(item.saleroom) ? "暂无" : item.saleroom);
            helper.setText(R.id.tv_profit, TextUtils.isEmpty(item.grossprofit) ? "暂无" : item.grossprofit);
            helper.setText(R.id.tv_per_people, TextUtils.isEmpty(item.emolumentCost) ? "暂无" : item.emolumentCost);
            helper.setText(R.id.tv_per_income, TextUtils.isEmpty(item.salaryTotal) ? "暂无" : item.salaryTotal);
            helper.setText(R.id.tv_per_profit, TextUtils.isEmpty(item.emolumentForSale) ? "暂无" : item.emolumentForSale);
            helper.setText(R.id.tv_gross_emolumentForGrossprofit, TextUtils.isEmpty(item.emolumentForGrossprofit) ? "暂无" : item.emolumentForGrossprofit);
            // The extra views are shown only in this mode, each right after its text is set.
            helper.setVisible(R.id.tv_gross_emolumentForGrossprofit, true);
            helper.setText(R.id.tv_monthlyAverage, TextUtils.isEmpty(item.monthlyAverage) ? "暂无" : item.monthlyAverage);
            helper.setVisible(R.id.tv_monthlyAverage, true);
            helper.setText(R.id.tv_humanCostAverage, TextUtils.isEmpty(item.humanCostAverage) ? "暂无" : item.humanCostAverage);
            helper.setVisible(R.id.tv_humanCostAverage, true);
            helper.setText(R.id.tv_salaryAverage, TextUtils.isEmpty(item.salaryAverage) ? "暂无" : item.salaryAverage);
            helper.setVisible(R.id.tv_salaryAverage, true);
        }
    }
}
