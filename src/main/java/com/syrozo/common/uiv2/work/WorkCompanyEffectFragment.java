/*
 * Shows per-person output and per-person profit for each company as a grouped bar chart above a
 * horizontally scrolling table. The host calls reLoad with a list of CompanyData. reLoad stores
 * the list in mCompanyList, passes it to the table adapter, and builds two bar series from
 * averageIncome and averageProfit, which are parsed as plain numbers. The inner formatter classes
 * read the shared mCompanyList and mMaxValue while the chart renders. The x formatter maps bar
 * positions 1 to 4 to years, and the y formatter adds "w" to axis labels, tracks the largest one
 * and shifts the arrow view. Chart and table are built in onActivityCreated, and reLoad relies on
 * them existing.
 */
package com.syrozo.common.uiv2.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.OnDrawListener;
import com.hgx.foundation.util.L;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.utils.DpUtil;
import com.syrozo.common.uiv2.work.adapter.WorkEffectTableAdapter;
import com.syrozo.common.uiv2.work.bean.CompanyData;

import java.util.ArrayList;
import java.util.List;

public class WorkCompanyEffectFragment extends HryBaseFragment {

    BarChart mChartView;
    RecyclerView mTableView;
    private WorkEffectTableAdapter mAdapter;
    MainWorkPanActivity mActivity;
    List<CompanyData> mCompanyList;
    /**
     * reLoad resets this to 0, and BarYValueFormater raises it while axis labels are drawn.
     * setArrowViewPadding turns it into the arrow's left margin.
     */
    float mMaxValue = 0;//记录最大纵坐标的值
    Unbinder unbinder;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @BindView(R.id.arrow)
    View mArrowView;

    /**
     * The code is saved in the arguments under "code", but this class never reads it.
     */
    public static WorkCompanyEffectFragment getInstance(int code) {
        WorkCompanyEffectFragment tabProperties = new WorkCompanyEffectFragment();
        Bundle args = new Bundle();
        args.putInt("code", code);
        tabProperties.setArguments(args);
        return tabProperties;
    }


    /**
     * This is empty because all data comes in through reLoad.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity has to be a MainWorkPanActivity, or this cast throws.
        this.mActivity = (MainWorkPanActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_work_company_detail, container, false);
        // Binding fills in tvEdit and mArrowView and connects onViewClicked to tv_edit.
        this.unbinder = ButterKnife.bind(this, view);//绑定初始化layout中view OnClick事件
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both methods find their views through getView(), which exists only after onCreateView
        // has run.
        initChart();
        initTable();
    }

    private void initChart() {

        mChartView = getView().findViewById(R.id.chart);

        mChartView.setDrawBarShadow(false);
        mChartView.setDrawValueAboveBar(true);
        mChartView.getDescription().setEnabled(false);
        mChartView.setMaxVisibleValueCount(60);
        mChartView.setPinchZoom(false);
        mChartView.setDrawGridBackground(false);
        mChartView.setClickable(false);

        mChartView.getAxisRight().setEnabled(false);
        mChartView.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChartView.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));


        Legend l = mChartView.getLegend();
        l.setEnabled(false);

        // Only the draw-finished callback does anything, and all it does is log. The entry
        // callbacks are empty.
        mChartView.setOnDrawListener(new OnDrawListener() {
            @Override
            public void onEntryAdded(Entry e) {

            }

            @Override
            public void onEntryMoved(Entry e) {

            }

            @Override
            public void onDrawFinished(DataSet<?> dataSet) {
                L.e("drawfinished");
            }
        });

        XAxis xAxis = mChartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // A granularity of 1 from a minimum of 0 places x labels on whole numbers, which
        // BarXValueFormater translates into years.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0);
        xAxis.setValueFormatter(new BarXValueFormater());

        YAxis left = mChartView.getAxisLeft();
        left.setDrawGridLines(false);
        left.setDrawAxisLine(true);
        // Six evenly spaced labels are forced, and each one runs through BarYValueFormater. That
        // is how the top label reaches mMaxValue.
        left.setLabelCount(6, true);
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // This keeps 15% headroom above the tallest bar and a zero baseline.
        left.setSpaceTop(15f);
        left.setAxisMinimum(0f);
        left.setValueFormatter(new BarYValueFormater());

    }

    private void initTable() {
        mTableView = getView().findViewById(R.id.recyclerview);
        mAdapter = new WorkEffectTableAdapter(1, R.layout.item_table_effect_data);
        mTableView.setAdapter(mAdapter);
        // A tap on the year cell opens HumanEffectActivity with the tapped row's id as "ownId",
        // read from the adapter's copy of the list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_year) {
                Intent intent = new Intent(mContext, HumanEffectActivity.class);
                intent.putExtra("mFrom", "home");
                intent.putExtra("ownId", ((CompanyData) mAdapter.getItem(position)).id);
                startActivity(intent);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // A horizontal layout makes each company a column in the table.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTableView.setLayoutManager(manager);
    }

    public void reLoad(List<CompanyData> list) {
        // The list is nulled before the check, so with no data the year labels and bar value
        // labels come out blank.
        mCompanyList = null;
        mMaxValue = 0;
        if (list != null && list.size() > 0) {
            mCompanyList = list;
            mAdapter.setNewData(mCompanyList);
            setChartData(mCompanyList);
        } else {
            setEmptyChartData();
        }
    }

    /**
     * 空数据
     */
    private void setEmptyChartData() {

        List<BarEntry> yVals1 = new ArrayList<>();
        // A single transparent bar of height 4 at x=0 keeps an axis range while showing nothing.
        // Value labels are off.
        yVals1.add(new BarEntry(0, 4));
        BarDataSet set1 = new BarDataSet(yVals1, "人均产值");
        set1.setColor(getResources().getColor(android.R.color.transparent));
        BarData data = new BarData(set1);
        data.setDrawValues(false);
        mChartView.setData(data);
        mChartView.notifyDataSetChanged();
        mChartView.invalidate();
    }

    private void setChartData(List<CompanyData> list) {
        // fill list with our chart data
        List<BarEntry> values1 = new ArrayList<>();
        List<BarEntry> values2 = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            float field1 = 0;
            float field2 = 0;
            try {
                // Values are parsed as plain numbers with no suffix removed. A value that fails to
                // parse, or is null, is logged and plotted as 0.
                field1 = Float.parseFloat(list.get(i).averageIncome);
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            // X is i+1, so the first company sits at 1, matching BarXValueFormater.
            values1.add(new BarEntry(i + 1, field1));
            try {
                // Profit uses the same parse-or-0 handling as output.
                field2 = Float.parseFloat(list.get(i).averageProfit);
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            values2.add(new BarEntry(i + 1, field2));

        }

        BarDataSet set1, set2;
        set1 = new BarDataSet(values1, "人均产值");
        set1.setColor(getResources().getColor(R.color.table_blue));
        set2 = new BarDataSet(values2, "人均利润");
        set2.setColor(getResources().getColor(R.color.table_green));
        BarData data;
        data = new BarData(set1, set2);

        data.setValueTextSize(10f);
        // Width 0.2, bar space 0.05 and group space 0.5 give 2×(0.2+0.05)+0.5 = 1.0, so each pair
        // fills one x unit.
        data.setBarWidth(0.2f);
        data.setDrawValues(true);
        data.setValueFormatter(new BarYDataFormater());
        mChartView.setData(data);


        float barSpace = 0.05f;
        float groupSpace = 0.5f;
        // This must follow setData because it repositions the entries already set. From a start of
        // 0.5, group i spans 0.5+i to 1.5+i and is centred on label i+1.
        mChartView.groupBars(0.5f, groupSpace, barSpace);

        // The chart recomputes its ranges from the new data before it redraws.
        mChartView.notifyDataSetChanged();
        mChartView.invalidate();

    }

    @OnClick({R.id.tv_edit})
    public void onViewClicked(View view) {
        // Only tv_edit is bound. It opens HumanEffectActivity without an "ownId", unlike a table
        // tap.
        switch (view.getId()) {
            case R.id.tv_edit:
                Intent intent = new Intent(mContext, HumanEffectActivity.class);
                intent.putExtra("mFrom", "home");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The margin is chosen by how many digits the largest y label has, and fractional dp values
     * are allowed; for example, 1500 gives 37.25dp. Below 1 the margin is left unchanged but the
     * arrow is still made visible. The parent layout has to be a RelativeLayout for the cast to
     * work.
     */
    private void setArrowViewPadding() {
        L.e("max:" + mMaxValue);
        mArrowView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
        if (mMaxValue >= 10000) {
            layoutParams.leftMargin = DpUtil.dp2px(44);
        } else if (mMaxValue >= 1000) {
            layoutParams.leftMargin = DpUtil.dp2px(37.25f);
        } else if (mMaxValue >= 100) {
            layoutParams.leftMargin = DpUtil.dp2px(31.5f);
        } else if (mMaxValue >= 10) {
            layoutParams.leftMargin = DpUtil.dp2px(26);
        } else if (mMaxValue >= 1) {
            layoutParams.leftMargin = DpUtil.dp2px(20);
        }
    }

    /**
     * Values above the bars are shown as raw floats with no unit, so 12.5 becomes "12.5". They are
     * blank when no list is loaded.
     */
    class BarYDataFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (mCompanyList == null) {
                return "";
            } else {
                return "" + value;
            }
        }
    }

    /**
     * Axis labels are cut to an int and given "w", so 37.8 becomes "37w". As a side effect, a new
     * maximum updates mMaxValue and moves the arrow mid-render.
     */
    class BarYValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {


            if (mMaxValue < value) {
                mMaxValue = value;
                setArrowViewPadding();
            }

            return (int) value + "w";
        }
    }

    /**
     * Whole-number positions make these exact float comparisons work. Only the first four
     * companies are labelled, and any other position is blank.
     */
    class BarXValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (mCompanyList != null) {
                if (value == 1) {
                    return mCompanyList.get(0).year;
                } else if (value == 2) {
                    return mCompanyList.get(1).year;
                } else if (value == 3) {
                    return mCompanyList.get(2).year;
                } else if (value == 4) {
                    return mCompanyList.get(3).year;
                }
            }
            return "";
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mChartView != null) {
            mChartView.refreshDrawableState();
        }
        if (mArrowView != null) {
            // The arrow's margin is set without a layout pass, so requesting one here makes the
            // change show.
            mArrowView.requestLayout();
        }
    }


}
