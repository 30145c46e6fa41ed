/*
 * Shows one user's yearly workforce-efficiency records, lets the user edit or add one, and saves
 * it through the repository. getData fetches the records into dataList, picks a selected index,
 * fills the form and then builds the horizontal year list through initUi. Text watchers on the
 * input fields recompute the per-head figures and cost ratios as the user types. mSelectedPosition
 * is shared by every step: an index into dataList, or -1 when the add footer is chosen. A save
 * either creates a record or updates the selected one, then reloads the list. When opened with
 * "pk", the header button instead links the selected record and closes the screen.
 */
package com.syrozo.common.uiv2.work;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.work.adapter.YearAdapter;
import com.syrozo.common.uiv2.work.bean.CompanyData;
import com.syrozo.common.uiv2.work.bean.MyCompanyInfo;
import com.syrozo.common.widget.view.CustomLinearLayoutManager;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HumanEffectActivity extends HryBaseActivity {

    /**
     * Fields declared as EditText take user input. Those declared as TextView hold derived values
     * that the watchers in inputListen overwrite, so they are not typed into directly.
     */
    @BindView(R2.id.tv_year)
    EditText tvYear;
    @BindView(R2.id.tv_income)
    EditText tvIncome;
    @BindView(R2.id.tv_profit)
    EditText tvProfit;

    @BindView(R2.id.tv_per_income)
    TextView tvPerIncome;
    @BindView(R2.id.tv_per_profit)
    TextView tvPerProfit;
    @BindView(R2.id.tv_per_people)
    EditText tvPerPeople;
    @BindView(R2.id.tv_gross_profit)
    EditText tvGrossProfit;
    @BindView(R2.id.tv_sales_volume)
    EditText tvSalesVolume;
    @BindView(R2.id.tv_total_salary_cost)
    EditText tvTotalSalaryCost;
    @BindView(R2.id.tv_pay_cost_sales_volume)
    TextView tvPayCostSalesVolume;
    @BindView(R2.id.tv_pay_cost_gross_profit)
    TextView tvPayCostGrossProfit;
    @BindView(R2.id.tv_employee_wages)
    EditText tvEmployeeWages;
    @BindView(R2.id.tv_month_people_num)
    EditText tvMonthPeopleNum;
    @BindView(R2.id.tv_human_cost)
    TextView tvHumanCost;
    @BindView(R2.id.tv_per_wages)
    TextView tvPerWages;
    @BindView(R2.id.tv_save)
    TextView tvSave;

    @BindView(R2.id.recyclerView_year)
    RecyclerView recyclerViewYear;
    /**
     * A new adapter is built every time getData succeeds, because initUi replaces it. It is null
     * until the first load returns.
     */
    private YearAdapter yearAdapter;

    /**
     * These four arrows sit under the first four year slots. showArrow makes at most one of them
     * visible.
     */
    @BindView(R2.id.iv_01)
    ImageView iv01;
    @BindView(R2.id.iv_02)
    ImageView iv02;
    @BindView(R2.id.iv_03)
    ImageView iv03;
    @BindView(R2.id.iv_04)
    ImageView iv04;

    /**
     * Assigned only from a server response. It stays null until the first successful load, which
     * is why the save and header-button paths check it for null.
     */
    private List<CompanyData> dataList;

    /**
     * Index of the shown record in dataList, or -1 when the add footer is selected or the list is
     * empty. The save path reads it to choose between creating and updating, so it must be set
     * before the form is filled.
     */
    private int mSelectedPosition = 0;

    /**
     * Both values come from the launching Intent and may be null. mFrom equal to "pk" turns on the
     * header choose button. ownId, when set, picks which loaded record is selected first.
     */
    private String mFrom;
    private String ownId;
    /**
     * Holds the add view, which is attached as the adapter's footer rather than its header. Its
     * visibility depends on how many records are loaded.
     */
    private View header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_human_effect);
        // Binding must follow setContentView, because the @BindView fields and the @OnClick
        // handler are looked up in the layout just inflated. Before this they would still be null.
        ButterKnife.bind(this);
        mFrom = getIntent().getStringExtra("mFrom");
        ownId = getIntent().getStringExtra("ownId");
        setHeadTitle("人效数据");
        // The literal is on the left, so a missing extra (null mFrom) simply leaves the header
        // button text unset.
        if ("pk".equals(mFrom)) {
            setHeadRightText("选择");
        }
        // The list's layout manager is set before the data request, so initUi only needs to attach
        // the adapter when the response arrives.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewYear.setLayoutManager(linearLayoutManager);
        getData();
        inputListen();
    }

    /**
     * Registers one watcher per input field. Each watcher recomputes every derived field that
     * depends on its input, reading the other operands from the current text of their fields. Each
     * result is cleared to "" when an operand is empty or a divisor is zero.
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
                // Per-head income is income divided by yearly average head count. For example, an
                // income of 1000 with 8 people passes 125 to getTwoDecimal.
                String tvPerPeopleTxt = tvPerPeople.getText().toString().trim();
                String editable = s.toString().trim();
                if (!"".equals(editable) && !"".equals(tvPerPeopleTxt)) {
                    // The head count is parsed as an integer, while income and profit are parsed
                    // as floats, so only the divisor must be a whole number.
                    int perPeople = Integer.parseInt(tvPerPeopleTxt);
                    if (perPeople != 0) {
                        tvPerIncome.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(editable) / perPeople));
                    } else {
                        tvPerIncome.setText("");
                    }
                } else {
                    tvPerIncome.setText("");
                }
            }
        });

        // A change in head count affects two outputs, so this watcher recomputes both per-head
        // income and per-head profit, each with its own empty check.
        tvPerPeople.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String income = tvIncome.getText().toString().trim();
                String profit = tvProfit.getText().toString().trim();
                String tvPerPeopleTxt = s.toString().trim();
                if (!"".equals(income) && !"".equals(tvPerPeopleTxt)) {
                    int perPeople = Integer.parseInt(tvPerPeopleTxt);
                    if (perPeople != 0) {
                        tvPerIncome.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(income) / perPeople));
                    } else {
                        tvPerIncome.setText("");
                    }
                } else {
                    tvPerIncome.setText("");
                }
                if (!"".equals(profit) && !"".equals(tvPerPeopleTxt)) {
                    int perPeople = Integer.parseInt(tvPerPeopleTxt);
                    if (perPeople != 0) {
                        tvPerProfit.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(profit) / perPeople));
                    } else {
                        tvPerProfit.setText("");
                    }
                } else {
                    tvPerProfit.setText("");
                }
            }
        });

        // Mirrors the income watcher for profit. It uses the same head-count divisor and the same
        // rules for blanks and zero.
        tvProfit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String tvPerPeopleTxt = tvPerPeople.getText().toString().trim();
                String editable = s.toString().trim();
                if (!"".equals(tvPerPeopleTxt) && !"".equals(editable)) {
                    int perPeople = Integer.parseInt(tvPerPeopleTxt);
                    if (perPeople != 0) {
                        tvPerProfit.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(editable) / perPeople));
                    } else {
                        tvPerProfit.setText("");
                    }
                } else {
                    tvPerProfit.setText("");
                }
            }
        });

        //人力成本占营收比例：人力总成本/营收×100%
        tvSalesVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Salary cost as a percentage of sales volume. For example, a cost of 30 against sales
            // of 200 gives 30*100/200 = 15, formatted by getTwoDecimal with "%" appended.
            @Override
            public void afterTextChanged(Editable s) {
                String salaryCost = tvTotalSalaryCost.getText().toString().trim();
                String salesVolume = s.toString().trim();
                if (!"".equals(salaryCost) && !"".equals(salesVolume)) {
                    float sales = Float.parseFloat(salesVolume);
                    // A zero sales volume would give an infinite ratio, so the result is blanked
                    // instead.
                    if (sales != 0)
                        tvPayCostSalesVolume.setText("" + (CommonUtils.getTwoDecimal((Float.parseFloat(salaryCost) * 100) / sales)) + "%");
                    else
                        tvPayCostSalesVolume.setText("");
                } else {
                    tvPayCostSalesVolume.setText("");
                }
            }
        });
        //人力成本占毛利比例：人力总成本/毛利*100%
        tvGrossProfit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The local named salesVolume here actually holds the gross-profit text. The
                // formula is cost*100/gross profit, with the same zero and blank handling as the
                // sales ratio.
                String salaryCost = tvTotalSalaryCost.getText().toString().trim();
                String salesVolume = s.toString().trim();
                if (!"".equals(salaryCost) && !"".equals(salesVolume)) {
                    float sales = Float.parseFloat(salesVolume);
                    if (sales != 0)
                        tvPayCostGrossProfit.setText("" + (CommonUtils.getTwoDecimal((Float.parseFloat(salaryCost) * 100) / sales)) + "%");
                    else
                        tvPayCostGrossProfit.setText("");
                } else {
                    tvPayCostGrossProfit.setText("");
                }
            }
        });
        //人力总成本/月平均人数=月平均人力成本
        tvTotalSalaryCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Total salary cost feeds three outputs: its ratio to gross profit, its ratio to sales
            // volume, and the monthly cost per head. All three are refreshed here with the same
            // guards the other watchers use.
            @Override
            public void afterTextChanged(Editable s) {
                String salesVolume = tvSalesVolume.getText().toString().trim();
                String grossProfit = tvGrossProfit.getText().toString().trim();
                String monthNum = tvMonthPeopleNum.getText().toString().trim();
                String salaryCost = s.toString().trim();
                if (!"".equals(salaryCost) && !"".equals(grossProfit)) {
                    float gross = Float.parseFloat(grossProfit);
                    if (gross != 0)
                        tvPayCostGrossProfit.setText("" + (CommonUtils.getTwoDecimal((Float.parseFloat(salaryCost) * 100) / gross)) + "%");
                    else
                        tvPayCostGrossProfit.setText("");
                } else {
                    tvPayCostGrossProfit.setText("");
                }
                if (!"".equals(salaryCost) && !"".equals(salesVolume)) {
                    float sales = Float.parseFloat(salesVolume);
                    if (sales != 0)
                        tvPayCostSalesVolume.setText("" + (CommonUtils.getTwoDecimal((Float.parseFloat(salaryCost) * 100) / sales)) + "%");
                    else
                        tvPayCostSalesVolume.setText("");
                } else {
                    tvPayCostSalesVolume.setText("");
                }
                // Monthly cost per head is total salary cost divided by the monthly average head
                // count. For example, a cost of 120 and 10 people gives 12.
                if (!"".equals(salaryCost) && !"".equals(monthNum)) {
                    int num = Integer.parseInt(monthNum);
                    if (num != 0)
                        tvHumanCost.setText(""+CommonUtils.getTwoDecimal(Float.parseFloat(salaryCost)/num));
                    else
                        tvHumanCost.setText("");
                }else {
                    tvHumanCost.setText("");
                }
            }
        });
        //人力总成本/月平均人数=月平均人力成本
        tvMonthPeopleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Monthly head count is the divisor for both monthly cost per head and average wage,
            // so this watcher refreshes both.
            @Override
            public void afterTextChanged(Editable s) {
                String salaryCost = tvTotalSalaryCost.getText().toString().trim();
                String employeeWage = tvEmployeeWages.getText().toString().trim();
                String monthNum = s.toString().trim();
                if (!"".equals(salaryCost) && !"".equals(monthNum)) {
                    int num = Integer.parseInt(monthNum);
                    if (num != 0)
                        tvHumanCost.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(salaryCost) / num));
                    else
                        tvHumanCost.setText("");
                } else {
                    tvHumanCost.setText("");
                }
                if (!"".equals(employeeWage) && !"".equals(monthNum)) {
                    int num = Integer.parseInt(monthNum);
                    if (num != 0)
                        tvPerWages.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(employeeWage) / num));
                    else
                        tvPerWages.setText("");
                } else {
                    tvPerWages.setText("");
                }
            }
        });
        //员工工资总额/月平均人数=人均工资
        tvEmployeeWages.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Average wage is total employee wages divided by monthly head count. It uses an
            // integer divisor and blanks the result when the count is empty or zero.
            @Override
            public void afterTextChanged(Editable s) {
                String monthNum = tvMonthPeopleNum.getText().toString().trim();
                String employeeWage = s.toString().trim();
                if (!"".equals(employeeWage) && !"".equals(monthNum)) {
                    int num = Integer.parseInt(monthNum);
                    if (num != 0)
                        tvPerWages.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(employeeWage) / num));
                    else
                        tvPerWages.setText("");
                } else {
                    tvPerWages.setText("");
                }
            }
        });
    }

    /**
     * Also called after each successful save, so it must rebuild the selection, the form and the
     * adapter from scratch.
     */
    private void getData() {

        String userId = AppConfig.getInstance().getUserInfo().id;
        // With no logged-in user id, nothing is requested. The list, form and footer are then
        // never set up.
        if (userId == null) {
            return;
        }
        // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so onNext
        // never touches views that are gone.
        HryRepository.getInstance().selectTalentsAnalyzeData(userId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<MyCompanyInfo>>() {
                    @Override
                    public void onNext(HttpResult<MyCompanyInfo> value) {
                        // A response without data leaves the previous list and adapter in place.
                        if (value.data == null)
                            return;
                        dataList = value.data.list;
                        if (dataList.size() > 0) {
                            // If ownId matches no record, mSelectedPosition keeps its previous
                            // value, which is 0 on first load, or 0 if it was -1. If several
                            // records match, the last one wins.
                            if (ownId != null) {
                                if (mSelectedPosition < 0)
                                    mSelectedPosition = 0;
                                for (int i = 0; i < dataList.size(); i++) {
                                    if (ownId.equals(dataList.get(i).id))
                                        mSelectedPosition = i;
                                }
                            } else {
                                mSelectedPosition = 0;//默认显示第一条
                            }
                            // The form must be filled before initUi runs. The arrow index here
                            // matches the list position because the footer comes after all
                            // records.
                            initDetailItem(mSelectedPosition);
                            showArrow(mSelectedPosition);
                        } else {
                            // With no records, selection becomes the add entry (-1). The arrow
                            // goes to slot 0, where the footer is the only item. A later save
                            // therefore creates a new record.
                            mSelectedPosition = -1;
                            showArrow(mSelectedPosition + 1);
                        }
                        // Runs on both branches. If value.data.list is empty, the adapter shows
                        // only the add footer.
                        initUi();
                    }
                });
    }

    private void initUi() {
        yearAdapter = new YearAdapter(R.layout.item_year, dataList);
        // The add view is inflated without a parent and attached as a footer, so it always follows
        // the records in the horizontal list.
        header = LayoutInflater.from(this).inflate(R.layout.item_year_add, null);
        yearAdapter.addFooterView(header);
        // Tapping a year makes it the selection and refills the form from that record. The adapter
        // position is used directly as the dataList index.
        yearAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSelectedPosition = position;
            initDetailItem(position);
            showArrow(mSelectedPosition);
        });

        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing add sets the selection to -1 and blanks the form. A following save then
                // creates a new record instead of updating one.
                mSelectedPosition = -1;
                clearDetailItem();
                // The arrow goes under the footer's slot, one past the last record. For example,
                // with 2 records it goes to slot 2, which is iv03.
                showArrow(dataList.size());//这里是add
            }
        });

        recyclerViewYear.setAdapter(yearAdapter);
        // The add footer shows only while fewer than four records exist, matching the four arrow
        // slots. That keeps the footer's arrow index within 0..3.
        if (dataList.size() < 4) {
            header.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.GONE);
        }
    }

    /**
     * Hides all arrows first, then shows the one for index 0..3. Any other index, including -1 or
     * 4, leaves every arrow hidden.
     */
    private void showArrow(int index) {
        hideArrow();
        if (index == 0)
            iv01.setVisibility(View.VISIBLE);
        else if (index == 1)
            iv02.setVisibility(View.VISIBLE);
        else if (index == 2)
            iv03.setVisibility(View.VISIBLE);
        else if (index == 3)
            iv04.setVisibility(View.VISIBLE);
    }

    private void hideArrow() {
        iv01.setVisibility(View.INVISIBLE);
        iv02.setVisibility(View.INVISIBLE);
        iv03.setVisibility(View.INVISIBLE);
        iv04.setVisibility(View.INVISIBLE);
    }

    /**
     * Each setText on an input field fires its watcher. The watcher then recomputes derived fields
     * using whatever the other fields hold at that moment. Per-head income and per-head profit are
     * filled from the record, but setting the head count afterwards recomputes them, so they end
     * up derived. The two cost ratios and the two monthly figures are set after their inputs, so
     * the record's stored values remain.
     */
    private void initDetailItem(int position) {

        tvYear.setText(dataList.get(position).year);
        tvIncome.setText(dataList.get(position).income);
        tvProfit.setText(dataList.get(position).profit);
        tvPerIncome.setText(dataList.get(position).averageIncome);
        tvPerProfit.setText(dataList.get(position).averageProfit);
        tvPerPeople.setText(dataList.get(position).averagePeoples);
        tvGrossProfit.setText(dataList.get(position).grossprofit);
        tvSalesVolume.setText(dataList.get(position).saleroom);
        tvTotalSalaryCost.setText(dataList.get(position).emolumentCost);
        tvPayCostSalesVolume.setText(dataList.get(position).emolumentForSale);
        tvPayCostGrossProfit.setText(dataList.get(position).emolumentForGrossprofit);
        tvEmployeeWages.setText(dataList.get(position).salaryTotal);
        tvMonthPeopleNum.setText(dataList.get(position).monthlyAverage);
        tvHumanCost.setText(dataList.get(position).humanCostAverage);
        tvPerWages.setText(dataList.get(position).salaryAverage);
    }

    /**
     * Blanking the inputs also fires their watchers, which blank the derived fields. The explicit
     * clears of the derived fields leave the same result in any order.
     */
    private void clearDetailItem() {
        tvYear.setText("");
        tvIncome.setText("");
        tvProfit.setText("");
        tvPerIncome.setText("");
        tvPerProfit.setText("");
        tvPerPeople.setText("");
        tvGrossProfit.setText("");
        tvSalesVolume.setText("");
        tvTotalSalaryCost.setText("");
        tvPayCostSalesVolume.setText("");
        tvPayCostGrossProfit.setText("");
        tvEmployeeWages.setText("");
        tvMonthPeopleNum.setText("");
        tvHumanCost.setText("");
        tvPerWages.setText("");
    }

    /**
     * Available only when opened with "pk", since that is the only case that sets the header text.
     */
    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        // -1 means the "add" entry is selected, which has no saved record to choose
        if (dataList != null && dataList.size() > 0 && mSelectedPosition >= 0) {
            String id = dataList.get(mSelectedPosition).id;
            // On a response, the server message is shown and CoeEvent(8) is posted so other
            // screens can react. The activity then closes.
            mRepository.addMyTalentsAnalyzeRecord(id, "1")
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<String>>() {
                        @Override
                        public void onNext(HttpResult<String> value) {
                            ToastManager.show(value.message);
                            EventBus.getDefault().post(new CoeEvent(8));
                            finish();
                        }
                    });
        }
    }

    /**
     * The year field is registered for clicks, but its branch takes no action.
     */
    @OnClick({R2.id.tv_year, R2.id.tv_save})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_year) {
        } else if (viewId == R.id.tv_save) {
            // Derived fields are read as displayed, so the two ratio values are sent with their
            // "%" suffix.
            String year = tvYear.getText().toString().trim();
            String income = tvIncome.getText().toString().trim();
            String profit = tvProfit.getText().toString().trim();
            String perPeople = tvPerPeople.getText().toString().trim();
            String perIncome = tvPerIncome.getText().toString().trim();
            String perProfit = tvPerProfit.getText().toString().trim();
            String grossProfit = tvGrossProfit.getText().toString().trim();
            String salesVolume = tvSalesVolume.getText().toString().trim();
            String totalSalaryCost = tvTotalSalaryCost.getText().toString().trim();
            String payCostSalesVolume = tvPayCostSalesVolume.getText().toString().trim();
            String payCostGrossProfit = tvPayCostGrossProfit.getText().toString().trim();
            String employeeWages = tvEmployeeWages.getText().toString().trim();
            String monthPeopleNum = tvMonthPeopleNum.getText().toString().trim();
            String humanCost = tvHumanCost.getText().toString().trim();
            String perWages = tvPerWages.getText().toString().trim();
            // Checks run in this order and stop at the first failure: year present, yearly head
            // count present and positive, monthly head count present and positive. Other fields
            // may be sent empty.
            if ("".equals(year)) {
                ToastManager.show("请输入年份");
                return;
            }
            if ("".equals(perPeople)) {
                ToastManager.show("请输入年平均人数");
                return;
            }
            // Only the head counts are checked for a positive value; income and the other amounts
            // are not range-checked.
            if (Integer.parseInt(perPeople) <= 0) {
                ToastManager.show("人数必须大于0");
                return;
            }
            if ("".equals(monthPeopleNum)) {
                ToastManager.show("请输入月平均人数");
                return;
            }
            if (Integer.parseInt(monthPeopleNum) <= 0) {
                ToastManager.show("人数必须大于0");
                return;
            }

            // -1 means the add footer is selected, and with no loaded list there is no record
            // either, so the record is sent without an own id. Otherwise the selected record's id
            // is passed as the last argument.
            if (mSelectedPosition == -1 || dataList == null) {
                mRepository.addTalentsAnalyze(year, "", income, profit, perPeople, perIncome,
                        perProfit, salesVolume, grossProfit, totalSalaryCost,
                        employeeWages, payCostGrossProfit, payCostSalesVolume, monthPeopleNum, humanCost, perWages, "", "")
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new CommonObserver<HttpResult<CompanyData>>() {
                            @Override
                            public void onNext(HttpResult<CompanyData> value) {
                                // Only a response carrying data counts as success. Reloading then
                                // rebuilds the selection, so after adding from the footer (-1)
                                // getData resets it to 0 and then to the record matching the
                                // Intent's ownId, if any.
                                if (value.data != null) {
                                    ToastManager.show("保存成功");
                                    getData();
                                    EventBus.getDefault().post(new CoeEvent(8));
                                }
                            }
                        });
            } else {
                // This local ownId shadows the field, so the Intent's ownId is left unchanged and
                // still drives the reselection in getData.
                String ownId = dataList.get(mSelectedPosition).id;
                mRepository.addTalentsAnalyze(year, "", income, profit, perPeople, perIncome,
                        perProfit, salesVolume, grossProfit, totalSalaryCost,
                        employeeWages, payCostGrossProfit, payCostSalesVolume, monthPeopleNum, humanCost, perWages, "",
                        ownId)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new CommonObserver<HttpResult<CompanyData>>() {
                            @Override
                            public void onNext(HttpResult<CompanyData> value) {
                                // Same success handling as the create branch: a toast, a reload of
                                // the list, and a CoeEvent(8) broadcast.
                                if (value.data != null) {
                                    ToastManager.show("保存成功");
                                    getData();
                                    EventBus.getDefault().post(new CoeEvent(8));
                                }
                            }
                        });
            }
        }
    }
}
