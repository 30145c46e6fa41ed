/*
 * Shows one month of 云币 records: income and expenditure totals and a paged list of entries. On
 * creation, on pull-to-refresh and on each month choice, page is set to 1 and getData fetches that
 * page for mSelectedDate. getData passes the response to initUi, which fills the totals and then
 * either replaces or appends rows. initUi then ends load-more or advances page, so the adapter's
 * next load-more request fetches the following page. page and mSelectedDate are shared state that
 * every request reads.
 */
package com.syrozo.common.uiv2.user.balance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.uiv2.user.balance.adapter.YunbiRecordAdapter;
import com.syrozo.common.uiv2.user.balance.bean.YunbiRecordBean;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.Calendar;
import java.util.Date;

//云币明细
public class YunbiDetailActivity extends HryBaseActivity {

    @BindView(R2.id.iv_select)
    ImageView ivSelect;
    @BindView(R2.id.ll_month)
    LinearLayout llMonth;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_expenditure)
    TextView tvExpenditure;
    @BindView(R2.id.tv_income)
    TextView tvIncome;
    @BindView(R2.id.tv_month)
    TextView tvMonth;
    @BindView(R2.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Built once in onCreate and reused; each tap on the month row shows it again.
     */
    private TimePickerView pvCustomTime;
    /**
     * Next page to request. It is reset to 1 on refresh or month change and only incremented after
     * a page that is neither last nor short.
     */
    private int page = 1;
    private YunbiRecordAdapter yunbiRecordAdapter;
    /**
     * Month filter sent with every request and shown in tvMonth.
     */
    private String mSelectedDate;
    /**
     * Latest response; initUi reads only this field, so it must be assigned before initUi runs.
     */
    private YunbiRecordBean yunbiRecordBean;
    /**
     * Inflated once and handed to the adapter on every result instead of being inflated per load.
     */
    private View emptyView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunbi_detail);
        ButterKnife.bind(this);
        setHeadTitle("云币明细");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeLayout.setColorSchemeResources(R.color.green);
        // Inflated with no parent so the adapter can attach it as its own empty view.
        emptyView = getLayoutInflater().inflate(R.layout.common_empty_view, null, false);

        // The picker must exist before the month row can be tapped.
        initCustomTimePicker();
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1;
        // Calendar.MONTH is zero-based, hence the +1, and single-digit months get a leading zero:
        // MONTH 2 gives 3, written as "-03".
        mSelectedDate = now.get(Calendar.YEAR) + (month < 10 ? "-0" : "-") + month;
        tvMonth.setText(mSelectedDate);
        getData();
        // Resetting page makes the server send the first page again, whose isFirstPage flag makes
        // initUi replace the rows rather than append them.
        swipeLayout.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });

    }

    private void getData() {
        mRepository.selectBarRecordList(page, mSelectedDate)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<YunbiRecordBean>>() {
                    @Override
                    public void onNext(HttpResult<YunbiRecordBean> bean) {
                        // A response without data leaves the list, the totals and page unchanged.
                        if (bean.data == null) return;
                        yunbiRecordBean = bean.data;
                        initUi();
                    }
                });
    }

    private void initUi() {
        // The totals are BigDecimal values, so the text shows their toString form, e.g. "支出
        // ￥12.50云币".
        tvExpenditure.setText("支出 ￥" + yunbiRecordBean.payMoney + "云币");
        tvIncome.setText("收入 ￥" + yunbiRecordBean.incomeMoney + "云币");

        // The adapter is created on the first result; later results reuse it and only notify.
        if (yunbiRecordAdapter == null) {
            yunbiRecordAdapter = new YunbiRecordAdapter();
            recyclerView.setAdapter(yunbiRecordAdapter);
        } else {
            yunbiRecordAdapter.notifyDataSetChanged();
        }
        yunbiRecordAdapter.setEmptyView(emptyView);
        // Load-more calls getData with the current page, which initUi has already advanced after
        // the previous full page.
        yunbiRecordAdapter.setOnLoadMoreListener(() -> {
            getData();
        }, recyclerView);

        // A first page replaces all rows, re-enables load-more and stops the refresh spinner.
        if (yunbiRecordBean.list.isFirstPage) {
            yunbiRecordAdapter.setNewData(yunbiRecordBean.list.list);
            yunbiRecordAdapter.setEnableLoadMore(true);
            swipeLayout.setRefreshing(false);
        } else {
            yunbiRecordAdapter.addData(yunbiRecordBean.list.list);
        }

        if (yunbiRecordBean.list.isLastPage) {
            // isFirstPage is passed as loadMoreEnd's flag, so when the only page is also the last,
            // the end footer is hidden.
            yunbiRecordAdapter.loadMoreEnd(yunbiRecordBean.list.isFirstPage);
        } else {
            yunbiRecordAdapter.loadMoreComplete();
            // A short page is treated as the end even without isLastPage: 12 rows end load-more
            // and leave page unchanged, while 20 rows move page from 1 to 2.
            if (yunbiRecordBean.list.list.size() < 20) {
                yunbiRecordAdapter.loadMoreEnd(true);
            } else {
                page++;
            }
        }
    }


    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 is February, five years back.
        startDate.set(year - 5, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // Calendar is lenient, so month 12 rolls over to 30 January of the following year.
        endDate.set(year,12, 30);

        //时间选择器
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date becomes the new filter; the request runs at page 1.
                mSelectedDate = CommonUtils.getTime(date);
                tvMonth.setText(mSelectedDate);
                page = 1;
                getData();
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView btnCancel = v.findViewById(R.id.btnCancel);
                        final TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                        btnCancel.setOnClickListener(v1 -> pvCustomTime.dismiss());
                        btnSubmit.setOnClickListener(v1 -> {
                            // returnData fires onTimeSelect with the wheel value before the dialog
                            // closes.
                            pvCustomTime.returnData();
                            pvCustomTime.dismiss();
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.gray_line_1))
                .build();
    }

    /**
     * ButterKnife routes taps on the month row here, and they open the picker.
     */
    @OnClick(R2.id.ll_month)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_month) {
            pvCustomTime.show();
        }
    }
}
