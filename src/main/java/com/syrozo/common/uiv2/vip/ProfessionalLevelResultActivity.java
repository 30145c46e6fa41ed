/*
 * Shows a user's professional-level test result: it fetches a MajorLevelBean for the user id
 * passed in the intent, then fills the score text, a progress bar, two lists and a radar chart,
 * and lets the viewer share or save a picture of the result card. onCreate binds the views, gives
 * the lists their layout managers, starts the request and applies the chart's fixed styling. The
 * network callback stores the four result parts in fields and then calls setData and initUi, which
 * both read those fields. The share button renders llCard into a cached bitmap, and the
 * share-board listener either sends it to the chosen platform or saves it locally.
 */
package com.syrozo.common.uiv2.vip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ImgDownloads;
import com.syrozo.common.uiv2.vip.adapter.Hr01Adapter;
import com.syrozo.common.uiv2.vip.adapter.Hr03Adapter;
import com.syrozo.common.uiv2.vip.bean.MajorLevelBean;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestInfoActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.IOException;
import java.util.ArrayList;

public class ProfessionalLevelResultActivity extends HryBaseActivity {
    @BindView(R2.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R2.id.tv_content_1)
    TextView tvContent1;
    @BindView(R2.id.tv_content_2)
    TextView tvContent2;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;
    @BindView(R2.id.radarChart)
    RadarChart radarChart;
    @BindView(R2.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R2.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R2.id.recyclerView_3)
    RecyclerView recyclerView3;
    @BindView(R2.id.tv_content_3)
    TextView tvContent3;
    @BindView(R2.id.tv_re_test)
    TextView tvReTest;
    @BindView(R2.id.ll_card)
    LinearLayout llCard;
    /**
     * Stays 0 when the intent has no "mUserId" extra; then the retest button keeps its layout
     * visibility, and 0 is still passed to the result request.
     */
    private int mUserId;


    private ArrayList<MajorLevelBean.RadarScore> radarScore;
    private MajorLevelBean.TotalScore totalScore;
    private ArrayList<MajorLevelBean.EachScore> eachScore;
    private MajorLevelBean.TargetsMatching targetsMatching;
    /**
     * Built on the first share click and reused afterwards, so later shares send the card as it
     * looked at the first click.
     */
    Bitmap shareBitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_professional_level_result);
        ButterKnife.bind(this);
        setHeadTitle("您的HR专业水平测试结果");
        setHeadRightText("分享");

        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
        mUserId = getIntent().getIntExtra("mUserId", 0);
        // The retest button is shown only when the passed id matches the logged-in user's id,
        // compared as strings.
        if (mUserId != 0) {
            if (String.valueOf(mUserId).equals(AppConfig.getInstance().getUserInfo().id)) {
                tvReTest.setVisibility(View.VISIBLE);
            } else {
                tvReTest.setVisibility(View.GONE);
            }
        }
        // The request is asynchronous, so the chart styling below is applied before the result
        // data reaches setData.
        getData();
        initRabarChart();
        tvReTest.setOnClickListener(v -> {
            // 重新测试
            Intent intent = new Intent(this, TestInfoActivity.class);
            intent.putExtra("title", "HR专业水平测试");
            intent.putExtra("id", TestCenterActivity.ZHUAN);
            startActivity(intent);
            // Closing this screen means pressing back from the test flow does not return to the
            // old result.
            finish();
        });
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        // Only the first click renders the card; later clicks reuse the cached bitmap.
        if (shareBitmap == null) {
            createBitmap();
        }

        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                .addButton("保存本地", "umeng_sharebutton_custom", "xz", "xz")
                .setShareboardclickCallback(shareBoardlistener)
                .open();

    }

    /**
     * A null media means a custom button was tapped; the keyword check matches the "保存本地" button
     * added in onHeadRightButtonClick.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media) {
            if (null == media) {
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom")) {
                    try {
                        ImgDownloads.saveCodeFile(ProfessionalLevelResultActivity.this, shareBitmap, "");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {

                // The same bitmap serves as both the shared image and its thumbnail.
                UMImage image = new UMImage(ProfessionalLevelResultActivity.this, shareBitmap);
                UMImage thumb = new UMImage(ProfessionalLevelResultActivity.this, shareBitmap);
                image.setThumb(thumb);
                new ShareAction(ProfessionalLevelResultActivity.this)
                        .setPlatform(media)
                        .withMedia(image)
                        .setCallback(shareListener).share();


            }
        }
    };


    /**
     * llCard must already be measured: Bitmap.createBitmap rejects a width or height of zero.
     */
    private void createBitmap() {

        Bitmap bitmap = Bitmap.createBitmap(llCard.getMeasuredWidth(), llCard.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        llCard.draw(canvas);
        shareBitmap = bitmap;
    }

    private void getData() {
        // Binding to DESTROY disposes the subscription when the activity is destroyed, so onNext
        // cannot touch views that are gone.
        mRepository.findMajorLevelResult(mUserId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HryBaseObserver<HttpResult<MajorLevelBean>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(HttpResult<MajorLevelBean> majorLevelBeanHttpResult) {
                // A response without data leaves every view at its layout defaults and the result
                // fields null.
                if (majorLevelBeanHttpResult.data == null) {
                    return;
                }
                radarScore = majorLevelBeanHttpResult.data.radarScore;
                totalScore = majorLevelBeanHttpResult.data.totalScore;
                eachScore = majorLevelBeanHttpResult.data.eachScore;
                targetsMatching = majorLevelBeanHttpResult.data.targetsMatching;
                // setData runs first, so the chart is filled before the text and lists.
                setData();
                initUi();
            }
        });

    }

    private void initUi() {
        tvTotalScore.setText(totalScore.score + "分");
        tvContent1.setText(totalScore.content);
        tvContent3.setText(targetsMatching.totalPercentage + "%");

        // The score is scaled by 10 and rounded for the progress bar; for example, a score of 4.26
        // gives 42.6, which becomes 43.
        int currentSum = (int) Math.round(totalScore.score * 10);
        progressBar.setProgress(currentSum);

        Hr01Adapter hr01Adapter = new Hr01Adapter();
        recyclerView1.setAdapter(hr01Adapter);
        hr01Adapter.setNewData(eachScore);

        Hr03Adapter hr03Adapter = new Hr03Adapter();
        recyclerView3.setAdapter(hr03Adapter);

        hr03Adapter.setNewData(targetsMatching.targetList);


    }


    /**
     * Sets only styling: grey web lines, no description, no legend, no rotation, and a 1400 ms
     * ease-in-out animation on both axes.
     */
    private void initRabarChart() {
        radarChart.getDescription().setEnabled(false);
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.LTGRAY);
        radarChart.setWebAlpha(100);

        radarChart.setRotationEnabled(false);
        radarChart.animateXY(1400, 1400, Easing.EaseInOutQuad);

        Legend l = radarChart.getLegend();
        l.setEnabled(false);

    }

    /**
     * Each RadarScore becomes one chart axis: its name is the axis label, hideValue is the plotted
     * radius and showValue is kept as the entry's data for the value label. Float.parseFloat
     * throws on a null or non-numeric string.
     */
    private void setData() {

        int cnt = radarScore.size();

        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        String[] mActivities = new String[cnt];


        for (int i = 0; i < cnt; i++) {
            float hideValue = Float.parseFloat(radarScore.get(i).hideValue);
            float showValue = Float.parseFloat(radarScore.get(i).showValue);
            mActivities[i] = radarScore.get(i).name;

            RadarEntry entry = new RadarEntry(hideValue, showValue);

            entry.setIcon(getResources().getDrawable(R.drawable.shape_circle_4));
            entries1.add(entry);
        }

        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // The value is the axis index; the modulo keeps it inside the names array, so with
                // 5 names a value of 6 maps to index 1.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);

        YAxis yAxis = radarChart.getYAxis();
        // The scale is fixed at 0 to 5 whatever the data, and its labels are hidden, so only the
        // web lines show the scale.
        yAxis.setLabelCount(10, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(5f);
        yAxis.setDrawLabels(false);

        RadarDataSet set1 = new RadarDataSet(entries1, "");
        // The outline uses the same teal as the fill but at alpha 155, and the fill is drawn at
        // alpha 20, so the area stays faint.
        set1.setColor(Color.argb(155, 19, 209, 190));
        set1.setFillColor(Color.rgb(19, 209, 190));
        set1.setDrawFilled(true);
        set1.setFillAlpha(20);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);


        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(true);
        data.setValueTextColor(Color.BLACK);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getRadarLabel(RadarEntry radarEntry) {
                // The label shows showValue, not the plotted hideValue: the entry's data object
                // holds the parsed float, so a showValue of "3.5" is drawn as "3.5".
                return String.valueOf((float) radarEntry.getData());
            }
        });

        radarChart.setData(data);

        // Forces a redraw so the new data appears without waiting for another layout pass.
        radarChart.invalidate();


    }


}
