/*
 * Shows a user's results for the nine-type personality and HR career match test. onCreate reads
 * the user id from the intent, sets up the list layouts and the radar chart, then requests result
 * type 3 from the repository. When the response arrives, its lists are stored in fields, initUi
 * gives each list its own adapter, and setData plots the fraction scores on the chart. The
 * header's right button renders the ll_card layout into a bitmap once and opens a share board that
 * either saves the bitmap locally or sends it to the chosen platform. The retest link opens the
 * test center and closes this screen.
 */
package com.syrozo.common.uiv2.vip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ImgDownloads;
import com.syrozo.common.uiv2.user.careerPlan.adapter.JiuxingScoreAdapter;
import com.syrozo.common.uiv2.vip.adapter.CareerMatchAdapter;
import com.syrozo.common.uiv2.vip.adapter.CommonTextAdapter;
import com.syrozo.common.uiv2.vip.adapter.CorePersonalityAdapter;
import com.syrozo.common.uiv2.vip.adapter.PersonalityCareerMatch2Adapter;
import com.syrozo.common.uiv2.vip.bean.NineBean;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The list fields stay null until onNext assigns them, and initUi and setData are only called from
 * there.
 */
public class PersonalityResultActivity extends HryBaseActivity {

    private String mTitle;
    /**
     * Id whose results are loaded. It is 0 when the intent has no "mUserId" extra, and then the
     * retest link keeps its layout visibility.
     */
    private int mUserId;
    @BindView(4068)
    RadarChart radarChart;
    @BindView(4112)
    RecyclerView recyclerViewCareerMatchAdvice;
    @BindView(4111)
    RecyclerView recyclerViewCareerDevelopAdvice;
    @BindView(4149)
    RecyclerView recyclerViewPersonalityAnalysis;
    @BindView(4095)
    TextView reTest;
    @BindView(4125)
    RecyclerView recyclerViewDominantPersonality;
    @BindView(4150)
    RecyclerView recyclerViewPersonalityCareerMatchLeft;
    @BindView(4151)
    RecyclerView recyclerViewPersonalityCareerMatchRight;
    @BindView(4132)
    RecyclerView recyclerView_jiuxing_score;
    private ArrayList<String> jobAdvice;
    private ArrayList<NineBean.DominantPersonality> dominantPersonality;
    /**
     * Nested lists with one inner list per career-match item, passed unchanged to
     * CareerMatchAdapter.
     */
    private ArrayList<ArrayList<String>> jobRecommend;
    private ArrayList<String> personalityAnalysis;
    /**
     * Per-type scores: each score is parsed as a float for the chart, and its type chooses the
     * point icon.
     */
    private ArrayList<NineBean.Fraction> fraction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personality_result);
        ButterKnife.bind(this);
        setHeadTitle("您的人格与hr职业匹配测试结果");
        setHeadRightText("分享");
        mTitle = getIntent().getStringExtra("title");
        mUserId = getIntent().getIntExtra("mUserId",0);
        if(mUserId!=0){
            // String.valueOf turns mUserId into text so it can be compared with the signed-in
            // user's id. For example, 42 shows the retest link only when that id is exactly "42".
            if(String.valueOf(mUserId).equals(AppConfig.getInstance().getUserInfo().id)){
                reTest.setVisibility(View.VISIBLE);
            }else {
                reTest.setVisibility(View.GONE);
            }
        }

        recyclerViewCareerMatchAdvice.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCareerDevelopAdvice.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPersonalityAnalysis.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewDominantPersonality.setLayoutManager(new LinearLayoutManager(this));
        // Nine columns, one for each of the nine type labels used on the chart axis.
        recyclerView_jiuxing_score.setLayoutManager(new GridLayoutManager(this, 9));
        recyclerViewPersonalityCareerMatchLeft.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPersonalityCareerMatchRight.setLayoutManager(new LinearLayoutManager(this));
        // initRabarChart only styles the chart. setData, called later from the response callback,
        // supplies the entries.
        getData();
        initRabarChart();

        // Retest opens the test center on the nine-type test and finishes this screen, so pressing
        // back does not return to the old result.
        reTest.setOnClickListener(v->{
            Intent intent = new Intent(PersonalityResultActivity.this, TestCenterActivity.class);
            intent.putExtra("id",TestCenterActivity.NINE);
            intent.putExtra("title","人格与HR职业匹配");
            startActivity(intent);
            finish();
        });
    }

    private void getData() {
        // Type 3 selects this test's results. bindUntilEvent drops the subscription once the
        // activity reaches DESTROY, so the callback does not fill views of a destroyed screen.
        mRepository.findEvaluationResults(3,mUserId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<NineBean>>() {
                    @Override
                    public void onNext(HttpResult<NineBean> listHttpResult) {
                        // A response without data leaves every list null, and initUi and setData
                        // are skipped.
                        if (listHttpResult.data == null) {
                            return;
                        }
                        jobRecommend =listHttpResult.data.jobRecommend;
                        dominantPersonality = listHttpResult.data.dominantPersonality;
                        personalityAnalysis = listHttpResult.data.personalityAnalysis;
                        jobAdvice = listHttpResult.data.jobAdvice;
                        fraction = listHttpResult.data.fraction;
                        jobFit = listHttpResult.data.jobFit;
                        // initUi runs before setData, and both read the fields assigned just
                        // above.
                        initUi();
                        setData();
                    }

                    // Nothing more to do on completion, because the views are filled in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }
    private void initRabarChart() {
        // Looks up the chart by id again, replacing the bound reference with the view under the
        // same id.
        radarChart = findViewById(R.id.radarChart);
        radarChart.getDescription().setEnabled(false);

        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(getResources().getColor(R.color.green));
        radarChart.setWebAlpha(100);

        radarChart.setRotationEnabled(false);
        radarChart.animateXY(
                1400, 1400,
                Easing.EaseInOutQuad);

        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] mActivities = new String[]{"1号-完美型", "2号-助人型", "3号-成就型", "4号-自我型",
                    "5号-理智型", "6号-忠诚型", "7号-活跃型", "8号-领袖型", "9号-和平型"};

            @Override
            public String getFormattedValue(float value) {
                // Maps an axis index to a type label. The modulo wraps indexes past 8, so index 9
                // gives the label at index 0.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);

        YAxis yAxis = radarChart.getYAxis();
        // Values use a fixed 0 to 20 scale instead of one fitted to the data. Labels are hidden so
        // only the web and the shape show.
        yAxis.setLabelCount(10, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(20f);
        yAxis.setDrawLabels(false);

        Legend l = radarChart.getLegend();
        l.setEnabled(false);
    }

    private void setData() {

        // One chart point per fraction entry, in list order, so a score's position in the list
        // decides which axis label it sits on.
        int cnt = fraction.size();

        ArrayList<RadarEntry> entries1 = new ArrayList<RadarEntry>();
        float[] fractions = new float[cnt];
        int[] icons = new int[]{R.drawable.shape_circle_1, R.drawable.shape_circle_2, R.drawable.shape_circle_3};

        for (int i = 0; i < cnt; i++) {
            fractions[i] = Float.parseFloat(fraction.get(i).score);
            RadarEntry entry = new RadarEntry(fractions[i]);
            // Type picks the marker: "1" uses circle 2, "2" uses circle 1 and "3" uses circle 3.
            // Any other type gets no icon.
            if (fraction.get(i).type.equals("1")) {
                entry.setIcon(getResources().getDrawable(icons[1]));
            } else if (fraction.get(i).type.equals("2")) {
                entry.setIcon(getResources().getDrawable(icons[0]));
            } else if (fraction.get(i).type.equals("3")) {
                entry.setIcon(getResources().getDrawable(icons[2]));
            }
            entries1.add(entry);
        }

        // The label is empty because the legend is disabled in initRabarChart.
        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.argb(155, 19, 209, 190));
        set1.setFillColor(Color.rgb(19, 209, 190));
        set1.setDrawFilled(true);
        // A fill alpha of 20 out of 255 keeps the filled area faint beneath the stronger outline.
        set1.setFillAlpha(20);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        set1.setHighlightEnabled(true);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);

        //  【去掉每个点的值显示】
        data.setValueTextSize(8f);
        data.setDrawValues(false);

        // invalidate forces a redraw with the new data.
        radarChart.setData(data);
        radarChart.invalidate();
    }

    /**
     * Career-fit entries that initUi splits between the left and right columns.
     */
    private ArrayList<NineBean.Fraction> jobFit;
    private void initUi() {
        CareerMatchAdapter adapter = new CareerMatchAdapter();
        recyclerViewCareerMatchAdvice.setAdapter(adapter);
        adapter.setNewData(jobRecommend);

        CommonTextAdapter adapter1 = new CommonTextAdapter();
        recyclerViewCareerDevelopAdvice.setAdapter(adapter1);
        adapter1.setNewData(jobAdvice);

        CommonTextAdapter adapter2 = new CommonTextAdapter();
        recyclerViewPersonalityAnalysis.setAdapter(adapter2);
        adapter2.setNewData(personalityAnalysis);


        CorePersonalityAdapter adapter3 = new CorePersonalityAdapter();
        recyclerViewDominantPersonality.setAdapter(adapter3);
        adapter3.setNewData(dominantPersonality);

        JiuxingScoreAdapter adapter4 = new JiuxingScoreAdapter();
        recyclerView_jiuxing_score.setAdapter(adapter4);
        adapter4.setNewData(fraction);


        PersonalityCareerMatch2Adapter leftMatchAdapter = new PersonalityCareerMatch2Adapter();
        PersonalityCareerMatch2Adapter rightMatchAdapter = new PersonalityCareerMatch2Adapter();
        recyclerViewPersonalityCareerMatchLeft.setAdapter(leftMatchAdapter);
        recyclerViewPersonalityCareerMatchRight.setAdapter(rightMatchAdapter);
        // The list is split at size/2: the left column gets the first half and the right column
        // the rest. An odd count puts the extra item on the right, so 5 entries give 2 left and 3
        // right.
        leftMatchAdapter.setNewData(jobFit.subList(0,jobFit.size()/2));
        rightMatchAdapter.setNewData(jobFit.subList(jobFit.size()/2,jobFit.size()));

    }
    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        // The card bitmap is built on the first share and reused afterwards, so later changes to
        // the card do not appear in it.
        if (shareBitmap == null){
            createBitmap();
        }
        // Offers two WeChat targets plus a custom save button, whose keyword the listener checks.
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN)
                .addButton("保存本地", "umeng_sharebutton_custom","xz", "xz")
                .setShareboardclickCallback(shareBoardlistener)
                .open();
    }
    /**
     * Cached snapshot of llCard, read by the share board handler for both saving and sharing.
     */
    Bitmap shareBitmap;
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform) {
            // A null platform means a custom button was pressed. Only the save keyword is handled,
            // by passing the bitmap to ImgDownloads.saveCodeFile; an IOException is only printed.
            if (platform == null){
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom")){
                    {
                        try {
                            ImgDownloads.saveCodeFile(PersonalityResultActivity.this,shareBitmap,"");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }else {
                // Sends the cached bitmap as both the image and its thumbnail to the chosen
                // platform, and shareListener receives the outcome.
                UMImage image = new UMImage(PersonalityResultActivity.this, shareBitmap);
                image.setThumb(new UMImage(PersonalityResultActivity.this, shareBitmap));
                new ShareAction(PersonalityResultActivity.this).setPlatform(platform)
                        .withMedia(image) //分享内容
                        .setCallback(shareListener)//回调监听器
                        .share();
            }
        }
    };
    private void createBitmap() {
        // Uses the card's measured size, so the card must already be laid out. Its current drawing
        // is copied into an ARGB_8888 bitmap of that size.
        Bitmap bitmap = Bitmap.createBitmap(llCard.getMeasuredWidth(), llCard.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        llCard.draw(canvas);
        shareBitmap = bitmap;
    }

    /**
     * Card layout that createBitmap snapshots for sharing.
     */
    @BindView(3760)
    LinearLayout llCard;


}
