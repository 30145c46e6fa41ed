/*
 * Form screen for one company's yearly figures, used both to create an entry and to edit one
 * passed in as a CompanyData extra. Editing pre-fills every field and keeps the entry's id. Text
 * watchers fill the read-only ratio fields live from pairs of inputs: income and profit per yearly
 * head, pay cost as a percentage of sales and of gross profit, and human cost and wages per
 * monthly head. Saving checks the required fields, sends every value, including the computed ones
 * as shown, through mRepository, then broadcasts an event and finishes with RESULT_OK.
 */
package com.syrozo.common.uiv2.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.work.bean.CompanyData;
import com.trello.rxlifecycle3.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

public class IndustryDataActivity extends HryBaseActivity {
    private static final String TAG = "IndustryDataActivity";
    @BindView(R2.id.tv_name)
    EditText tvName;
    @BindView(R2.id.tv_years)
    EditText tvYears;
    @BindView(R2.id.tv_income)
    EditText tvIncome;
    @BindView(R2.id.tv_profit)
    EditText tvProfit;
    @BindView(R2.id.tv_source)
    EditText tvSource;
    @BindView(R2.id.rl_companyName)
    RelativeLayout rlCompanyName;
    @BindView(R2.id.rl_years)
    RelativeLayout rlYears;
    @BindView(R2.id.rl_income)
    RelativeLayout rlIncome;
    @BindView(R2.id.rl_profit)
    RelativeLayout rlProfit;
    @BindView(R2.id.rl_per_income)
    RelativeLayout rlPerIncome;
    @BindView(R2.id.rl_per_profit)
    RelativeLayout rlPerProfit;
    /**
     * Computed output: written only by the text watchers or by the edit pre-fill, never typed by
     * the user.
     */
    @BindView(R2.id.tv_per_income)
    TextView tvPerIncome;
    @BindView(R2.id.tv_per_profit)
    TextView tvPerProfit;
    @BindView(R2.id.tv_year_people_num)
    EditText tvYearPeopleNum;
    @BindView(R2.id.rl_year_people_num)
    RelativeLayout rlYearPeopleNum;
    @BindView(R2.id.tv_sales_volume)
    EditText tvSalesVolume;
    @BindView(R2.id.rl_sales_volume)
    RelativeLayout rlSalesVolume;
    @BindView(R2.id.rl_gross_profit)
    RelativeLayout rlGrossProfit;
    @BindView(R2.id.tv_gross_profit)
    EditText tvGrossProfit;
    @BindView(R2.id.rl_pay_cost_total)
    RelativeLayout rlPayCostTotal;
    @BindView(R2.id.tv_pay_cost_total)
    EditText tvPayCostTotal;
    @BindView(R2.id.rl_wages)
    RelativeLayout rlWages;
    @BindView(R2.id.tv_wages)
    EditText tvWages;
    @BindView(R2.id.rl_pay_cost_gross_profit)
    RelativeLayout rlPayCostGrossProfit;
    @BindView(R2.id.tv_pay_cost_gross_profit)
    TextView tvPayCostGrossProfit;
    @BindView(R2.id.rl_pay_cost_sales_volume)
    RelativeLayout rlPayCostSalesVolume;
    @BindView(R2.id.tv_pay_cost_sales_volume)
    TextView tvPayCostSalesVolume;
    @BindView(R2.id.rl_montn_people_num)
    RelativeLayout rlMontnPeopleNum;
    @BindView(R2.id.tv_month_people_num)
    EditText tvMonthPeopleNum;
    @BindView(R2.id.rl_human_cost)
    RelativeLayout rlHumanCost;
    @BindView(R2.id.tv_human_cost)
    TextView tvHumanCost;
    @BindView(R2.id.rl_per_wages)
    RelativeLayout rlPerWages;
    @BindView(R2.id.tv_per_wages)
    TextView tvPerWages;
    @BindView(R2.id.rl_source)
    RelativeLayout rlSource;

    /**
     * Null when the screen is opened without a "mData" extra, meaning a new entry is being
     * created.
     */
    private CompanyData mData;
    /**
     * Stays empty for a new entry; when editing it holds the existing id and is sent as the last
     * save argument.
     */
    private String mId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound views cannot be found.
        setContentView(R.layout.activity_industry_data);
        ButterKnife.bind(this);
        setHeadTitle("行业数据");
        setHeadRightText("保存");
        // The extra is cast to CompanyData, so any non-null value stored under this key must be of
        // that type.
        mData = (CompanyData) getIntent().getSerializableExtra("mData");
        Log.i(TAG, "onCreate: " + mData);
        if (mData != null) {
            initDetaiItem();
        }
        // Watchers are attached after the pre-fill, so the pre-fill's setText calls trigger no
        // recalculation and stored derived values appear unchanged.
        inputListen();
    }

    /**
     * 修改详情初始化数据
     */
    private void initDetaiItem() {
        // Keeping the id makes the later save refer to this existing entry instead of a new one.
        mId = mData.id;
        tvName.setText(mData.companyName);
        tvYears.setText(mData.year);
        tvIncome.setText(mData.income);
        tvProfit.setText(mData.profit);
        // Derived fields are shown from the stored record here rather than recomputed from the
        // inputs.
        tvPerIncome.setText(mData.averageIncome);
        tvPerProfit.setText(mData.averageProfit);
        tvYearPeopleNum.setText(mData.averagePeoples);
        tvGrossProfit.setText(mData.grossprofit);
        tvSalesVolume.setText(mData.saleroom);
        tvPayCostTotal.setText(mData.emolumentCost);
        tvPayCostSalesVolume.setText(mData.emolumentForSale);
        tvPayCostGrossProfit.setText(mData.emolumentForGrossprofit);
        tvWages.setText(mData.salaryTotal);
        tvMonthPeopleNum.setText(mData.monthlyAverage);
        tvHumanCost.setText(mData.humanCostAverage);
        tvPerWages.setText(mData.salaryAverage);
        tvSource.setText(mData.source);
    }

    /**
     * Each derived value has a watcher on every input it depends on, so editing either side of a
     * ratio refreshes it. Every watcher reads its own field from s and the partner fields from
     * their current text. When an operand is empty or the divisor is zero, the result is blanked
     * instead of divided.
     */
    private void inputListen() {
        tvIncome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: income "1000" with yearly people "4" gives 1000 / 4 = 250.0, formatted
                // by CommonUtils.getTwoDecimal and turned into a string by the appended "".
                String yearPeople = tvYearPeopleNum.getText().toString().trim();
                String income = s.toString().trim();
                if ("".equals(income) || "".equals(yearPeople)) {
                    tvPerIncome.setText("");
                } else {
                    // The head count is read as a whole number, so this field's text must parse as
                    // an int.
                    int people = Integer.parseInt(yearPeople);
                    // A zero count would give an infinite float quotient, so the output is blanked
                    // instead.
                    if (people == 0) {
                        tvPerIncome.setText("");
                    } else {
                        float v = Float.parseFloat(income) / people;  //相除
                        tvPerIncome.setText(CommonUtils.getTwoDecimal(v) + "");
                    }
                }
            }
        });

        tvYearPeopleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The yearly head count divides both income and profit, so this watcher refreshes
                // both per-person fields.
                String in = tvIncome.getText().toString().trim();
                String pr = tvProfit.getText().toString().trim();
                String yearPeople = s.toString().trim();
                if ("".equals(in) || "".equals(yearPeople)) {
                    tvPerIncome.setText("");
                } else {
                    int people = Integer.parseInt(yearPeople);
                    if (people == 0) {
                        tvPerIncome.setText("");
                    } else {
                        float v = Float.parseFloat(in) / people;  //相除
                        tvPerIncome.setText(CommonUtils.getTwoDecimal(v) + "");
                    }
                }
                // The profit check is independent of the income check above, so one per-person
                // field can be blank while the other shows a value.
                if ("".equals(pr) || "".equals(yearPeople)) {
                    tvPerProfit.setText("");
                } else {
                    int people = Integer.parseInt(yearPeople);
                    if (people == 0) {
                        tvPerProfit.setText("");
                    } else {
                        float v = Float.parseFloat(pr) / people;  //相除
                        tvPerProfit.setText(CommonUtils.getTwoDecimal(v) + "");
                    }
                }


            }
        });

        tvProfit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String yearPeople = tvYearPeopleNum.getText().toString().trim();
                String profit = s.toString().trim();
                if ("".equals(yearPeople) || "".equals(profit)) {
                    tvPerProfit.setText("");
                } else {
                    int people = Integer.parseInt(yearPeople);
                    if (people == 0) {
                        tvPerProfit.setText("");
                    } else {
                        float v = Float.parseFloat(profit) / people;  //相除
                        tvPerProfit.setText(CommonUtils.getTwoDecimal(v) + "");
                    }
                }
            }
        });

        tvSalesVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pay = tvPayCostTotal.getText().toString().trim();
                String salesVol = s.toString().trim();
                if ("".equals(pay) || "".equals(salesVol)) {
                    tvPayCostSalesVolume.setText("");
                } else {
                    // Despite its name, people holds the sales volume here, the divisor of the
                    // pay-cost ratio.
                    float people = Float.parseFloat(salesVol);
                    if (people == 0) {
                        tvPayCostSalesVolume.setText("");
                    } else {
                        // Scaled by 100 to give a percentage. Example: pay cost 30 with sales 200
                        // gives 100 * 30 / 200 = 15.0, shown with a trailing "%".
                        float v = 100 * Float.parseFloat(pay) / people;  //相除
                        tvPayCostSalesVolume.setText(CommonUtils.getTwoDecimal(v) + "%");
                    }
                }
            }
        });
        //tv_gross_profit
        tvGrossProfit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pay = tvPayCostTotal.getText().toString().trim();
                // Here salesVol holds the gross profit text, the divisor of the
                // pay-cost-to-gross-profit ratio.
                String salesVol = s.toString().trim();
                if ("".equals(pay) || "".equals(salesVol)) {
                    tvPayCostGrossProfit.setText("");
                } else {
                    float people = Float.parseFloat(salesVol);
                    if (people == 0) {
                        tvPayCostGrossProfit.setText("");
                    } else {
                        float v = 100 * Float.parseFloat(pay) / people;  //相除
                        tvPayCostGrossProfit.setText(CommonUtils.getTwoDecimal(v) + "%");
                    }
                }
            }
        });

        tvPayCostTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The total pay cost feeds three derived fields: its ratio to gross profit, its
                // ratio to sales, and the human cost per monthly head.
                String sale = tvSalesVolume.getText().toString().trim();
                String gross = tvGrossProfit.getText().toString().trim();
                String monthPel = tvMonthPeopleNum.getText().toString().trim();
                String pay = s.toString().trim();
                if ("".equals(pay) || "".equals(gross)) {
                    tvPayCostGrossProfit.setText("");
                } else {
                    float people = Float.parseFloat(gross);
                    if (people == 0) {
                        tvPayCostGrossProfit.setText("");
                    } else {
                        float v = 100 * Float.parseFloat(pay) / people;  //相除
                        tvPayCostGrossProfit.setText(CommonUtils.getTwoDecimal(v) + "%");
                    }
                }
                if ("".equals(pay) || "".equals(sale)) {
                    tvPayCostSalesVolume.setText("");
                } else {
                    float people = Float.parseFloat(sale);
                    if (people == 0) {
                        tvPayCostSalesVolume.setText("");
                    } else {
                        float v = 100 * Float.parseFloat(pay) / people;  //相除
                        tvPayCostSalesVolume.setText(CommonUtils.getTwoDecimal(v) + "%");
                    }
                }

                // The monthly head count is parsed as an int, unlike sales and gross profit, which
                // are parsed as floats.
                if ("".equals(pay) || "".equals(monthPel)) {
                    tvHumanCost.setText("");
                } else {
                    int people = Integer.parseInt(monthPel);
                    if (people == 0) {
                        tvHumanCost.setText("");
                    } else {
                        float v = Float.parseFloat(pay) / people;  //相除
                        tvHumanCost.setText(CommonUtils.getTwoDecimal(v) + "");
                    }
                }
            }
        });

        tvMonthPeopleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pay = tvPayCostTotal.getText().toString().trim();
                String wages = tvWages.getText().toString().trim();
                String monthPel = s.toString().trim();
                // an empty field counts as zero people
                int people = "".equals(monthPel) ? 0 : Integer.parseInt(monthPel);
                // With no monthly head count, both per-head fields that depend on it are cleared
                // together.
                if (people == 0) {
                    tvHumanCost.setText("");
                    tvPerWages.setText("");
                } else {
                    if ("".equals(pay) || "".equals(monthPel)) {
                        tvHumanCost.setText("");
                    } else {
                        // Example: pay cost 9000 over 3 monthly people gives 3000.0 for the human
                        // cost field.
                        float v = Float.parseFloat(pay) / people;  //相除
                        tvHumanCost.setText(CommonUtils.getTwoDecimal(v) + "");
                    }
                    if ("".equals(wages) || "".equals(monthPel)) {
                        tvPerWages.setText("");
                    } else {
                        float v = Float.parseFloat(wages) / people;  //相除
                        tvPerWages.setText(CommonUtils.getTwoDecimal(v) + "");
                    }
                }

            }
        });

        //tv_per_wages
        tvWages.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pairs with the monthly head-count watcher: either edit refreshes the per-person
                // wage.
                String monthPel = tvMonthPeopleNum.getText().toString().trim();
                String wages = s.toString().trim();
                if ("".equals(wages) || "".equals(monthPel)) {
                    tvPerWages.setText("");
                } else {
                    int people = Integer.parseInt(monthPel);
                    if (people == 0) {
                        tvPerWages.setText("");
                    } else {
                        float v = Float.parseFloat(wages) / people;  //相除
                        tvPerWages.setText(CommonUtils.getTwoDecimal(v) + "");
                    }
                }
            }
        });
    }

    /**
     * Reads every field, the computed ones as currently displayed, then checks them in order:
     * company name, year, yearly head count, monthly head count. The first failure shows a toast
     * and stops. Income, profit, cost and source may be empty and are sent as empty strings.
     */
    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        String name = tvName.getText().toString().trim();
        String years = tvYears.getText().toString().trim();
        String income = tvIncome.getText().toString().trim();
        String profit = tvProfit.getText().toString().trim();
        String yearPeopleNum = tvYearPeopleNum.getText().toString().trim();
        String perIncome = tvPerIncome.getText().toString().trim();
        String perProfit = tvPerProfit.getText().toString().trim();
        String salesVolume = tvSalesVolume.getText().toString().trim();
        String grossProfit = tvGrossProfit.getText().toString().trim();
        String payCostTotal = tvPayCostTotal.getText().toString().trim();
        String wages = tvWages.getText().toString().trim();
        String payCostGrossProfit = tvPayCostGrossProfit.getText().toString().trim();
        String payCostSalesVolume = tvPayCostSalesVolume.getText().toString().trim();
        String monthPeopleNum = tvMonthPeopleNum.getText().toString().trim();
        String humanCost = tvHumanCost.getText().toString().trim();
        String perWages = tvPerWages.getText().toString().trim();
        String source = tvSource.getText().toString().trim();

        if ("".equals(name)) {
            ToastManager.show("请输入公司名称");
            return;
        }

        if ("".equals(years)) {
            ToastManager.show("请输入年份");
            return;
        }

        if ("".equals(yearPeopleNum)) {
            ToastManager.show("请输入年平均人数");
            return;
        }
        // The yearly count must parse as an int; zero or negative values are rejected.
        if (Integer.parseInt(yearPeopleNum) <= 0) {
            ToastManager.show("人数必须大于0");
            return;
        }

        if ("".equals(monthPeopleNum)) {
            ToastManager.show("请输入月平均人数");
            return;
        }
        // Same rule for the monthly count, so a saved entry always has both head counts above
        // zero.
        if (Integer.parseInt(monthPeopleNum) <= 0) {
            ToastManager.show("人数必须大于0");
            return;
        }

        // The repository takes the year before the company name, and mId last, which decides
        // between editing an existing entry and creating a new one.
        mRepository.addTalentsAnalyzeNormData(years, name, income, profit, yearPeopleNum, perIncome, perProfit, salesVolume, grossProfit,
                payCostTotal, wages, payCostGrossProfit, payCostSalesVolume, monthPeopleNum, humanCost, perWages, source, mId)
                .compose(this.<HttpResult<CompanyData>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CompanyData>>() {
                    @Override
                    public void onNext(HttpResult<CompanyData> companyDataHttpResult) {
                        // Only a response with non-null data counts as success; otherwise this
                        // method does nothing and the form stays open.
                        if (companyDataHttpResult.data != null) {
                            ToastManager.show("保存成功");
                            // Posted before finishing, so EventBus subscribers can react to the
                            // saved entry.
                            EventBus.getDefault().post(new CoeEvent(9));
                            Intent intent = new Intent();
                            // The result carries no extras; the caller learns only that the save
                            // succeeded.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });

    }


    /**
     * The annotation uses R2 ids, as ButterKnife needs in library modules, while the body compares
     * against R.id values at runtime.
     */
    @OnClick({R2.id.rl_years, R2.id.rl_income})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_years) {

        } else if (id == R.id.rl_income) {

        }
    }
}
