/*
 * Fills one table row of fourteen metric cells per CompanyData, showing "暂无" for null or empty
 * values and blanking every cell when the item itself is null. Each cell is then styled from the
 * same flags: a flag of 1 gives a gray stroke and, while hide is true, removes the cell from
 * layout; any other flag gives a light-blue stroke and keeps the cell visible. Every setter calls
 * notifyDataSetChanged, so all rows re-render with the new settings. The same array must hold at
 * least fourteen entries.
 */
package com.syrozo.common.uiv2.work.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.work.bean.CompanyData;

import java.util.List;

/**
 * 人效分析 配置表格 adapter
 */
public class ContentListAdapter extends BaseQuickAdapter<CompanyData, BaseViewHolder> {

    /**
     * When true, cells whose same flag is 1 are set GONE in every row; cells with other flags are
     * unaffected.
     */
    private boolean hide = false;
    // one flag per column, indices 0..13
    private int[] same = new int[14];

    public boolean isHide() {
        return hide;
    }



    public void setHide(boolean hide) {
        this.hide = hide;
        notifyDataSetChanged();
    }

    /**
     * Returns the live array, not a copy; editing it in place changes nothing on screen until
     * something triggers a rebind.
     */
    public int[] getSame() {
        return same;
    }

    /**
     * Stores the caller's array by reference; an array shorter than 14 makes convert throw
     * ArrayIndexOutOfBoundsException when it reads the missing index.
     */
    public void setSame(int[] same) {
        this.same = same;
        notifyDataSetChanged();
    }



    public ContentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ContentListAdapter(int layoutResId, List<CompanyData> data) {
        super(layoutResId, data);
    }

    public ContentListAdapter(List<CompanyData> data) {
        super(data);
    }

    /**
     * Sets both values before one notifyDataSetChanged, so changing both costs one refresh instead
     * of the two that setHide plus setSame would cause.
     */
    public void setControl(boolean hide, int[] same) {
        this.hide = hide;
        this.same = same;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyData item) {
        // TextUtils.isEmpty treats null and "" alike, so either shows "暂无".
        if (item != null) {
            helper.setText(R.id.tv_income, TextUtils.isEmpty(item.income) ? "暂无" : item.income);
            helper.setText(R.id.tv_profit, TextUtils.isEmpty(item.profit) ? "暂无" : item.profit);
            helper.setText(R.id.tv_year_per_people, TextUtils.isEmpty(item.averagePeoples) ? "暂无" : item.averagePeoples);
            helper.setText(R.id.tv_per_income, TextUtils.isEmpty(item.averageIncome) ? "暂无" : item.averageIncome);
            helper.setText(R.id.tv_per_profit, TextUtils.isEmpty(item.averageProfit) ? "暂无" : item.averageProfit);
            helper.setText(R.id.tv_sales_volume, TextUtils.isEmpty(item.saleroom) ? "暂无" : item.saleroom);
            helper.setText(R.id.tv_gross_profit, TextUtils.isEmpty(item.grossprofit) ? "暂无" : item.grossprofit);
            helper.setText(R.id.tv_pay_cost_total, TextUtils.isEmpty(item.emolumentCost) ? "暂无" : item.emolumentCost);
            helper.setText(R.id.tv_employee_wages, TextUtils.isEmpty(item.salaryTotal) ? "暂无" : item.salaryTotal);
            helper.setText(R.id.tv_pay_cost_sales_volume, TextUtils.isEmpty(item.emolumentForSale) ? "暂无" : item.emolumentForSale);
            helper.setText(R.id.tv_month_per_people, TextUtils.isEmpty(item.monthlyAverage) ? "暂无" : item.monthlyAverage);
            helper.setText(R.id.tv_human_cost, TextUtils.isEmpty(item.humanCostAverage) ? "暂无" : item.humanCostAverage);
            helper.setText(R.id.tv_per_wages, TextUtils.isEmpty(item.salaryAverage) ? "暂无" : item.salaryAverage);
            helper.setText(R.id.tv_pay_cost_sales_gross, TextUtils.isEmpty(item.emolumentForGrossprofit) ? "暂无" : item.emolumentForGrossprofit);
        } else {
            helper.setText(R.id.tv_income, "");
            helper.setText(R.id.tv_profit, "");
            helper.setText(R.id.tv_year_per_people, "");
            helper.setText(R.id.tv_per_income, "");
            helper.setText(R.id.tv_per_profit, "");
            helper.setText(R.id.tv_sales_volume, "");
            helper.setText(R.id.tv_gross_profit, "");
            helper.setText(R.id.tv_pay_cost_total, "");
            helper.setText(R.id.tv_employee_wages, "");
            helper.setText(R.id.tv_pay_cost_sales_volume, "");
            helper.setText(R.id.tv_pay_cost_sales_gross, "");
            helper.setText(R.id.tv_month_per_people, "");
            helper.setText(R.id.tv_human_cost, "");
            helper.setText(R.id.tv_per_wages, "");
        }


        // Flag index to cell: 0 income, 1 profit, 2 year_per_people, 3 per_income, 4 per_profit, 5
        // sales_volume, 6 gross_profit, 7 pay_cost_total, 8 employee_wages, 9
        // pay_cost_sales_volume, 10 pay_cost_sales_gross, 11 month_per_people, 12 human_cost, 13
        // per_wages. Example: same = {1, 0, ...} with hide true sets income GONE with a gray
        // stroke, and profit stays visible with light blue.
        if (same[0] == 1) {
            helper.setBackgroundRes(R.id.tv_income, R.drawable.shape_stroke_gray);
            if (hide) {
                // In BaseViewHolder, setGone(id, false) sets the view GONE and setGone(id, true)
                // sets it VISIBLE, so false here is the hiding case.
                helper.setGone(R.id.tv_income, false);
            } else {
                helper.setGone(R.id.tv_income, true);
            }
        } else {
            // Every branch sets both visibility and background, so a recycled holder never keeps a
            // hidden cell or stroke from an earlier row.
            helper.setGone(R.id.tv_income, true);
            helper.setBackgroundRes(R.id.tv_income, R.drawable.shape_stroke_light_blue);
        }
        if (same[1] == 1) {
            helper.setBackgroundRes(R.id.tv_profit, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_profit, false);
            } else {
                helper.setGone(R.id.tv_profit, true);
            }
        } else {
            helper.setGone(R.id.tv_profit, true);
            helper.setBackgroundRes(R.id.tv_profit, R.drawable.shape_stroke_light_blue);
        }

        if (same[2] == 1) {
            helper.setBackgroundRes(R.id.tv_year_per_people, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_year_per_people, false);
            } else {
                helper.setGone(R.id.tv_year_per_people, true);
            }
        } else {
            helper.setGone(R.id.tv_year_per_people, true);
            helper.setBackgroundRes(R.id.tv_year_per_people, R.drawable.shape_stroke_light_blue);
        }

        if (same[3] == 1) {
            helper.setBackgroundRes(R.id.tv_per_income, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_per_income, false);
            } else {
                helper.setGone(R.id.tv_per_income, true);
            }
        } else {
            helper.setGone(R.id.tv_per_income, true);
            helper.setBackgroundRes(R.id.tv_per_income, R.drawable.shape_stroke_light_blue);
        }

        if (same[4] == 1) {
            helper.setBackgroundRes(R.id.tv_per_profit, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_per_profit, false);
            } else {
                helper.setGone(R.id.tv_per_profit, true);
            }
        } else {
            helper.setGone(R.id.tv_per_profit, true);
            helper.setBackgroundRes(R.id.tv_per_profit, R.drawable.shape_stroke_light_blue);
        }

        if (same[5] == 1) {
            helper.setBackgroundRes(R.id.tv_sales_volume, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_sales_volume, false);
            } else {
                helper.setGone(R.id.tv_sales_volume, true);
            }
        } else {
            helper.setGone(R.id.tv_sales_volume, true);
            helper.setBackgroundRes(R.id.tv_sales_volume, R.drawable.shape_stroke_light_blue);
        }

        if (same[6] == 1) {
            helper.setBackgroundRes(R.id.tv_gross_profit, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_gross_profit, false);
            } else {
                helper.setGone(R.id.tv_gross_profit, true);
            }
        } else {
            helper.setGone(R.id.tv_gross_profit, true);
            helper.setBackgroundRes(R.id.tv_gross_profit, R.drawable.shape_stroke_light_blue);
        }

        if (same[7] == 1) {
            helper.setBackgroundRes(R.id.tv_pay_cost_total, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_pay_cost_total, false);
            } else {
                helper.setGone(R.id.tv_pay_cost_total, true);
            }
        } else {
            helper.setGone(R.id.tv_pay_cost_total, true);
            helper.setBackgroundRes(R.id.tv_pay_cost_total, R.drawable.shape_stroke_light_blue);
        }

        if (same[8] == 1) {
            helper.setBackgroundRes(R.id.tv_employee_wages, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_employee_wages, false);
            } else {
                helper.setGone(R.id.tv_employee_wages, true);
            }
        } else {
            helper.setGone(R.id.tv_employee_wages, true);
            helper.setBackgroundRes(R.id.tv_employee_wages, R.drawable.shape_stroke_light_blue);
        }

        if (same[9] == 1) {
            helper.setBackgroundRes(R.id.tv_pay_cost_sales_volume, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_pay_cost_sales_volume, false);
            } else {
                helper.setGone(R.id.tv_pay_cost_sales_volume, true);
            }
        } else {
            helper.setGone(R.id.tv_pay_cost_sales_volume, true);
            helper.setBackgroundRes(R.id.tv_pay_cost_sales_volume, R.drawable.shape_stroke_light_blue);
        }

        // Index 10 drives pay_cost_sales_gross even though that cell's text is bound last above;
        // the flag order and the text order differ from here on.
        if (same[10] == 1) {
            helper.setBackgroundRes(R.id.tv_pay_cost_sales_gross, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_pay_cost_sales_gross, false);
            } else {
                helper.setGone(R.id.tv_pay_cost_sales_gross, true);
            }
        } else {
            helper.setGone(R.id.tv_pay_cost_sales_gross, true);
            helper.setBackgroundRes(R.id.tv_pay_cost_sales_gross, R.drawable.shape_stroke_light_blue);
        }

        // Index 11 is month_per_people, whose text is bound eleventh above, between
        // pay_cost_sales_volume and human_cost.
        if (same[11] == 1) {
            helper.setBackgroundRes(R.id.tv_month_per_people, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_month_per_people, false);
            } else {
                helper.setGone(R.id.tv_month_per_people, true);
            }
        } else {
            helper.setGone(R.id.tv_month_per_people, true);
            helper.setBackgroundRes(R.id.tv_month_per_people, R.drawable.shape_stroke_light_blue);
        }

        if (same[12] == 1) {
            helper.setBackgroundRes(R.id.tv_human_cost, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_human_cost, false);
            } else {
                helper.setGone(R.id.tv_human_cost, true);
            }
        } else {
            helper.setGone(R.id.tv_human_cost, true);
            helper.setBackgroundRes(R.id.tv_human_cost, R.drawable.shape_stroke_light_blue);
        }

        // Index 13 is the highest read, which is why same needs at least fourteen entries.
        if (same[13] == 1) {
            helper.setBackgroundRes(R.id.tv_per_wages, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_per_wages, false);
            } else {
                helper.setGone(R.id.tv_per_wages, true);
            }
        } else {
            helper.setGone(R.id.tv_per_wages, true);
            helper.setBackgroundRes(R.id.tv_per_wages, R.drawable.shape_stroke_light_blue);
        }
    }
}
