/*
 * Drives the study-chart header that HomeRecordFragment adds to its list: today's and total study
 * time, a day counter, a sign counter, six date labels and a seven-point line chart. The
 * constructor looks up the views, styles the chart and fills it with seven zero-valued days so the
 * header is complete before any server data arrives. refreshData then swaps in server totals and
 * chart points. setChartData is the single path that writes labels and points, and it reuses the
 * chart's existing data set after the first build. mData is the shared state between these steps.
 */
package com.syrozo.common.uiv2.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.hgx.foundation.util.TimeFormatUtil;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.utils.widgets.widget.ChartMarker;
import com.syrozo.common.bean.response.ResponseMyStudy;
import com.syrozo.common.uiv2.ActivityUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeRecordHeaderHelper {
    private View mHeadView;
    private Context mContext;

    LineChart lineChart;

    TextView tv_today;
    TextView tv_last;
    TextView tv_total;
    TextView tv_one;
    TextView tv_two;
    TextView tv_three;
    TextView tv_four;
    TextView tv_five;
    TextView tv_six;

    TextView tv_sign_label;
    TextView tv_sign;
    TextView tv_today_unit;
    TextView tv_total_unit;
    /**
     * Formats each placeholder day as month.day with no leading zeros.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("M.d");
    /**
     * Chart source list. It holds the server list after refreshData, or the placeholder days built
     * by makeFakeData.
     */
    List<ResponseMyStudy.ChartData> mData;

    XAxis xAxis;
    YAxis yAxis;

    public HomeRecordHeaderHelper(Context context, View headView) {
        this.mContext = context;
        this.mHeadView = headView;
        // initView must run first because initChartView styles the lineChart it looks up.
        // makeFakeData runs last since it draws on the styled chart.
        initView();
        initChartView();
        makeFakeData();
    }

    private void initView() {
        lineChart = (LineChart) mHeadView.findViewById(R.id.linechart);

        tv_today = (TextView) mHeadView.findViewById(R.id.tv_today);
        tv_last = (TextView) mHeadView.findViewById(R.id.tv_last);
        tv_total = (TextView) mHeadView.findViewById(R.id.tv_total);
        tv_one = (TextView) mHeadView.findViewById(R.id.tv_one);
        tv_two = (TextView) mHeadView.findViewById(R.id.tv_two);
        tv_three = (TextView) mHeadView.findViewById(R.id.tv_three);
        tv_four = (TextView) mHeadView.findViewById(R.id.tv_four);
        tv_five = (TextView) mHeadView.findViewById(R.id.tv_five);
        tv_six = (TextView) mHeadView.findViewById(R.id.tv_six);
        // The study-time block opens the recent-study container page through the context passed
        // in.
        mHeadView.findViewById(R.id.ll_learn_seconds).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_STUDY_RECENT));
            }
        });

        tv_sign_label = (TextView) mHeadView.findViewById(R.id.tv_sign_label);
        tv_sign = (TextView) mHeadView.findViewById(R.id.tv_sign);
        tv_today_unit = (TextView) mHeadView.findViewById(R.id.tv_today_unit);
        tv_total_unit = (TextView) mHeadView.findViewById(R.id.tv_total_unit);
    }

    private void initChartView() {
        lineChart.setBackgroundColor(Color.TRANSPARENT);
        lineChart.getDescription().setEnabled(false);
        // The chart is display-only, with touch and scaling off. The marker still appears because
        // setChartData highlights a point in code.
        lineChart.setTouchEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setScaleEnabled(false);

        xAxis = lineChart.getXAxis();
        // X-axis labels are hidden, and the date texts come from the tv_one to tv_six views set in
        // setLabel.
        xAxis.setDrawLabels(false);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setXOffset(25);
        xAxis.setAxisLineColor(mContext.getResources().getColor(R.color.tras_gray_char_line));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.disableGridDashedLine();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawGridLinesBehindData(false);
        xAxis.setLabelCount(7, true);
        xAxis.setValueFormatter(new MyFormatter());

        yAxis = lineChart.getAxisLeft();
        // The left axis starts at zero and hides its six labels. Only the line and points show
        // values.
        yAxis.setAxisMinimum(0);
        yAxis.setLabelCount(6, true);
        yAxis.setDrawLabels(false);
        yAxis.setDrawAxisLine(false);

        lineChart.animateY(1500, Easing.Linear);
        lineChart.getLegend().setEnabled(false);

        // Every highlighted point gets the marker layout with a minutes unit, which matches the
        // minute values setChartData plots.
        ChartMarker marker = new ChartMarker(mContext, R.layout.item_chart_label, "分钟");
        marker.setChartView(lineChart);
        lineChart.setMarker(marker);
        lineChart.setNoDataText("暂无数据");
    }

    public void refreshData(int today, int last, int total, List<ResponseMyStudy.ChartData> data) {
        // today and total are in seconds. TimeFormatUtil writes both the number and its unit into
        // the paired views, while last is shown as a raw number.
        TimeFormatUtil.converSeconds2TimeView(today, tv_today, tv_today_unit);
        tv_last.setText(String.valueOf(last));
        TimeFormatUtil.converSeconds2TimeView(total, tv_total, tv_total_unit);

        // A null chart list keeps whatever points are already drawn.
        if (data != null) {
            this.mData = data;
            setChartData();
        }
    }

    public void refreshSignInfo(int signStatus, int signTotal) {
        // Only the total is shown. signStatus is not used here.
        tv_sign.setText(String.valueOf(signTotal));
    }

    /**
     * Resets the three counters to zero and the chart to the seven zero-valued days. The unit
     * views are left as they are.
     */
    public void refreshData() {
        tv_today.setText(String.valueOf(0));
        tv_last.setText(String.valueOf(0));
        tv_total.setText(String.valueOf(0));
        makeFakeData();
    }

    /**
     * 构造假数据
     */
    private void makeFakeData() {
        Date currentTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        // Going back seven days and then adding one before each entry yields six days ago through
        // today, oldest first. So index 6 is today.
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        // An existing list is cleared in place. After refreshData this is the same list object the
        // caller passed in.
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        for (int i = 0; i < 7; i++) {
            ResponseMyStudy.ChartData data = new ResponseMyStudy.ChartData();
            data.studyDuration = 0;
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            data.time = dateFormat.format(calendar.getTime());
            mData.add(data);
        }
        setChartData();
    }

    /**
     * 设置图表上各点的数值
     */
    private void setChartData() {
        if (mData == null) return;
        setLabel();
        ArrayList<Entry> values = new ArrayList<>();
        Entry lastEntry = null;
        for (int i = 0; i < mData.size(); i++) {
            // Seconds become minutes with one decimal, for example 150 seconds gives 2.5.
            // Locale.US forces a dot separator so Float.parseFloat can read it back on any device
            // locale.
            String studyTimeString = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(mData.get(i).studyDuration * 1.0 / 60);
            if (!"".equals(studyTimeString)) {// 不过滤无数据的天
                Entry entry = new Entry(i, Float.parseFloat(studyTimeString));
                values.add(entry);
                // The entry at the last index is remembered so it can be highlighted after the
                // data is set.
                if (i == mData.size() - 1) {
                    lastEntry = entry;
                }
            }
        }

        // After the first call, the existing data set gets the new values and the chart is
        // notified. Styling is applied only when the data set is first created.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(values, "DataSet");
            set1.setHighLightColor(Color.TRANSPARENT);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setDrawIcons(false);
            set1.disableDashedLine();
            set1.setColor(mContext.getResources().getColor(R.color.green));
            set1.setCircleColor(mContext.getResources().getColor(R.color.green));
            set1.setDrawCircleHole(true);
            set1.setHighlightEnabled(true);
            set1.setCircleHoleColor(mContext.getResources().getColor(R.color.white));
            set1.setCircleHoleRadius(2);
            set1.setLineWidth(3f);
            set1.setValueTextColor(mContext.getResources().getColor(R.color.green));
            set1.setValueTextSize(12f);
            set1.setCircleRadius(5f);
            set1.setValueFormatter(new MyFormatter());

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            lineChart.setData(data);
        }

        if (lastEntry != null) {
            // Highlighting the last point in data set 0 shows the marker on the most recent day
            // without user touch.
            Highlight highlight = new Highlight(lastEntry.getX(), lastEntry.getY(), 0);
            lineChart.highlightValue(highlight);
        }
    }

    private void setLabel() {
        // With fewer than seven days the labels keep their old text. Only the first six dates are
        // written, as there is no seventh label view.
        if (mData == null || mData.size() < 7) return;
        tv_one.setText(mData.get(0).time);
        tv_two.setText(mData.get(1).time);
        tv_three.setText(mData.get(2).time);
        tv_four.setText(mData.get(3).time);
        tv_five.setText(mData.get(4).time);
        tv_six.setText(mData.get(5).time);
    }

    class MyFormatter extends ValueFormatter {
        @Override
        public String getPointLabel(Entry entry) {
            // The point at x 6 gets no value text, since with seven days it is the highlighted one
            // and the marker shows its value. Other values are truncated, so 2.5 shows as "2".
            if (entry.getX() == 6) return "";
            return String.valueOf((int) entry.getY());
        }
    }
}
