/*
 * Shows a personality result and lets the user pick a target post to recompute the match. onCreate
 * binds four lists, starts the post-list request and loads the result with an empty post id;
 * choosing a post in the picker shows its name and reloads with that post's id, and showResult
 * rewrites every view from the response. The retest button opens TestCenterActivity with id NINE,
 * the title and isHrTest 1, and closes this screen.
 */
package com.syrozo.common.uiv2.hrPortrait;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.response.ResponsePostName;
import com.syrozo.common.uiv2.user.careerPlan.adapter.JiuxingScoreAdapter;
import com.syrozo.common.uiv2.vip.adapter.CareerMatchAdapter;
import com.syrozo.common.uiv2.vip.adapter.CorePersonalityAdapter;
import com.syrozo.common.uiv2.vip.adapter.PersonalityCareerMatchAdapter;
import com.syrozo.common.uiv2.vip.bean.NineBean;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;

/**
 * 人格与HR职业匹配测评结果 (HR 测评版): 主/次人格、九型得分、核心人格、岗位匹配度和职业建议
 * (queryHrEvaluationResults), 可选目标职位 (selectMatchingPost) 查看匹配度. extra: title.
 */
public class HrTestPersonalityResultActivity extends HryBaseActivity {

    /**
     * Title from the intent, replaced by a default when empty; also passed on to the retest
     * screen.
     */
    private String mTitle;
    private TextView tvPersonality, tvPostMatch, tvSelectedPost;
    /**
     * Adapters are created once and refilled with setNewData on every load, so reloading for
     * another post does not rebuild the lists.
     */
    private final JiuxingScoreAdapter scoreAdapter = new JiuxingScoreAdapter();
    private final CorePersonalityAdapter coreAdapter = new CorePersonalityAdapter();
    private final PersonalityCareerMatchAdapter matchAdapter = new PersonalityCareerMatchAdapter();
    private final CareerMatchAdapter adviceAdapter = new CareerMatchAdapter();
    /**
     * Posts for the picker; empty until selectMatchingPost returns data, and while empty the
     * picker does not open.
     */
    private ArrayList<ResponsePostName> mPosts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hr_test_personality_result);
        mTitle = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "人格与HR职业匹配测评";
        }
        setHeadTitle(mTitle + "结果");
        tvPersonality = findViewById(R.id.tv_personality);
        tvPostMatch = findViewById(R.id.tv_post_match);
        tvSelectedPost = findViewById(R.id.tv_selected_post);
        // Nine columns per row for the score grid.
        initList(R.id.recyclerView_score, scoreAdapter, new GridLayoutManager(this, 9));
        initList(R.id.recyclerView_core, coreAdapter, new LinearLayoutManager(this));
        initList(R.id.recyclerView_match, matchAdapter, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        initList(R.id.recyclerView_advice, adviceAdapter, new LinearLayoutManager(this));
        tvSelectedPost.setOnClickListener(v -> showPostPicker());
        findViewById(R.id.tv_re_test).setOnClickListener(v -> {
            Intent intent = new Intent(this, TestCenterActivity.class);
            intent.putExtra("id", TestCenterActivity.NINE);
            intent.putExtra("title", mTitle);
            intent.putExtra("isHrTest", 1);
            startActivity(intent);
            finish();
        });
        // Runs alongside the result load; a tap on the post field before it returns does nothing.
        mRepository.selectMatchingPost()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponsePostName>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponsePostName>> result) {
                        if (result.data != null) {
                            mPosts = result.data;
                        }
                    }
                });
        getData("");
    }

    private void initList(int id, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager manager) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(manager);
        // Nested scrolling is turned off on every list so they do not scroll on their own inside
        // the page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    private void getData(String postId) {
        // Each call replaces all displayed data; the first and third arguments are the same on
        // every call and only the post id varies.
        mRepository.queryHrEvaluationResults(3, postId, 0)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<NineBean>>() {
                    @Override
                    public void onNext(HttpResult<NineBean> result) {
                        if (result.data != null) {
                            showResult(result.data);
                        }
                    }
                });
    }

    private void showResult(NineBean data) {
        // isChameleon 0 shows main and minor personality, plus the auxiliary one only when it is
        // non-null; any other value shows just the chameleon label.
        if (data.isChameleon == 0) {
            tvPersonality.setText("主人格: " + data.bestPersonality
                    + "\n次人格: " + data.minorPersonality
                    + (data.accessoryPersonality == null ? "" : "  辅人格: " + data.accessoryPersonality));
        } else {
            tvPersonality.setText("变色龙");
        }
        // An empty percentage leaves the bare label; a percentage of "80" reads 职位匹配度 80%.
        tvPostMatch.setText(TextUtils.isEmpty(data.percentage) ? "职位匹配度" : "职位匹配度 " + data.percentage + "%");
        // An empty targetPostName keeps whatever the post field already shows, such as a post
        // picked just before.
        if (!TextUtils.isEmpty(data.targetPostName)) {
            tvSelectedPost.setText(data.targetPostName);
        }
        scoreAdapter.setNewData(data.fraction);
        coreAdapter.setNewData(data.dominantPersonality);
        matchAdapter.setNewData(data.jobFit);
        adviceAdapter.setNewData(data.jobRecommend);
    }

    private void showPostPicker() {
        if (mPosts.isEmpty()) {
            return;
        }
        // The picker works on a copy, so the index o1 stays matched to the list it displays even
        // if mPosts is replaced later.
        final ArrayList<ResponsePostName> posts = new ArrayList<>(mPosts);
        // A one-element array lets the layout callbacks refer to the picker, which is only
        // assigned after build returns.
        final OptionsPickerView<ResponsePostName>[] picker = new OptionsPickerView[1];
        picker[0] = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> {
            tvSelectedPost.setText(posts.get(o1).postName);
            getData(posts.get(o1).postId);
        }).setLayoutRes(R.layout.pickerview_options, v -> {
            v.findViewById(R.id.btnCancel).setOnClickListener(b -> picker[0].dismiss());
            v.findViewById(R.id.btnSubmit).setOnClickListener(b -> {
                // returnData fires the select callback with the current option, which sets the
                // post name and reloads; dismiss then closes the picker.
                picker[0].returnData();
                picker[0].dismiss();
            });
        }).build();
        picker[0].setPicker(posts);
        picker[0].show();
    }
}
