/*
 * Shows a workshop preview screen for the camp id passed in the launching intent. onCreate builds
 * three tabs (detail, coach comments as audio, great homework) over a ViewPager and then starts
 * two independent repository requests. The homework message records fill a ViewFlipper with one
 * avatar-and-text item per record. The class info is stored in mDetail and fills the header, the
 * detail tab, the top-three avatar row and the buy button. The buy click depends on that stored
 * detail, and initUi depends on mDetailCampFragment, so the fragments must be created before
 * getData runs.
 */
package com.syrozo.common.uiv2.home.campreview;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.TopThreeAdapter;
import com.syrozo.common.bean.HryHomeworkMessageRecord;
import com.syrozo.common.bean.response.ResponseBoard;
import com.syrozo.common.bean.response.ResponseCampDetail;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.store.detail.fragments.CampAudioFragment;
import com.syrozo.common.uiv2.store.detail.fragments.DetailCampFragment;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class CampPreviewActivity extends HryBaseActivity {

    @BindView(R2.id.vf) ViewFlipper vf;
    @BindView(R2.id.tv_name) TextView tvName;
    @BindView(R2.id.tv_coach) TextView tvCoach;
    @BindView(R2.id.tv_start_camp_time) TextView tvStartCampTime;
    @BindView(R2.id.tv_assistant_name) TextView tvAssistantName;
    @BindView(R2.id.recyclerView) RecyclerView recyclerView;
    @BindView(R2.id.tv_classmates) TextView tvClassmates;
    @BindView(R2.id.ll_class_num) LinearLayout llClassNum;
    @BindView(R2.id.tv_certificate_info) TextView tvCertificateInfo;
    @BindView(R2.id.tab) TabLayout tablayout;
    @BindView(R2.id.viewpager) ViewPager viewpager;
    @BindView(R2.id.tv_buy) TextView tvBuy;

    private List<HryBaseFragment> list = new ArrayList<>();
    /**
     * Tab labels in the same order as the three fragments added to list in onCreate;
     * CommonTabAdapter receives both together.
     */
    private String[] title = { "实战任务", "教练点评", "优秀作业" };
    private CommonTabAdapter mAdapter;
    private int mCampId;
    /**
     * Kept so initUi can hand the loaded detail to the same fragment instance that sits in the
     * first tab.
     */
    DetailCampFragment mDetailCampFragment;
    private FineHomeworkFragment mFineHomeworkFragment;
    /**
     * Stays null until the class info request returns non-null data, so the buy click handler
     * checks it first.
     */
    private ResponseCampDetail mDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camp_preview);
        ButterKnife.bind(this);
        setHeadTitle("工作坊详情");
        // Falls back to 0 when the extra is missing; this id goes to both per-camp fragments and
        // both requests.
        mCampId = getIntent().getIntExtra("mCampId", 0);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        list.add(mDetailCampFragment = CommonUtils.findFragment(getSupportFragmentManager(), DetailCampFragment.class, new DetailCampFragment()));
        list.add(CampAudioFragment.getInstance(mCampId, CampAudioFragment.COMMENT));
        list.add(mFineHomeworkFragment = FineHomeworkFragment.getInstance(mCampId));
        mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        // With three pages and a limit of three, the ViewPager keeps every tab alive instead of
        // recreating them on swipe.
        viewpager.setOffscreenPageLimit(list.size());
        tablayout.setupWithViewPager(viewpager);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        // Runs only after the tabs and the horizontal layout manager are set up, because initUi
        // writes into both.
        getData();

        // A click before the class info arrives does nothing, since mDetail is still null.
        tvBuy.setOnClickListener(view -> {
            if (mDetail != null) {
                // A template id of 0 means there is no detail page to open, so a notice is shown
                // instead.
                if (mDetail.campTemplateId == 0) {
                    ToastManager.show("该工作坊已下架");
                    return;
                }
                startActivity(ActivityUtil.getCampDetailIntent(this, mDetail.campTemplateId));
            }
        });
    }

    private void getData() {
        // The two requests run independently and may complete in either order; both are disposed
        // when the activity is destroyed.
        mRepository.homeworkMessageRecord(mCampId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<HryHomeworkMessageRecord>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<HryHomeworkMessageRecord>> result) {
                        initFlipper(result.data);
                    }
                });

        mRepository.selectCampClassInfo(mCampId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseCampDetail>>() {
                    @Override
                    public void onNext(HttpResult<ResponseCampDetail> result) {
                        // A null wrapper or a null data field leaves the header unfilled.
                        if (result == null || result.data == null) {
                            return;
                        }
                        mDetail = result.data;
                        initUi();
                    }
                });
    }

    private void initFlipper(ArrayList<HryHomeworkMessageRecord> list) {
        setTopRoll(list);
    }

    private void setTopRoll(ArrayList<HryHomeworkMessageRecord> list) {
        // Posting to the main looper keeps the inflation and the addView calls on the UI thread,
        // whatever thread delivers the result.
        new Handler(getMainLooper()).post(() -> {
            // Each record becomes one item_lunbo view with its text and a round avatar, added to
            // the flipper in list order.
            for (int i = 0; i < list.size(); i++) {
                LinearLayout move =
                        (LinearLayout) LayoutInflater.from(CampPreviewActivity.this)
                                .inflate(R.layout.item_lunbo, null);
                ImageView iv = move.findViewById(R.id.iv_avatar);
                TextView tv = move.findViewById(R.id.tv_content);
                tv.setText(list.get(i).content);
                Glide.with(CampPreviewActivity.this)
                        .load(list.get(i).headImgUrl)
                        .apply(GlideUtil.getRoundAvatarOption())
                        .into(iv);
                vf.addView(move);
            }
        });
    }

    private void initUi() {
        tvName.setText(mDetail.campName);
        tvCoach.setText(mDetail.campCoach);
        // An empty assistant name is replaced by a placeholder label; any other value is shown as
        // given.
        tvAssistantName.setText("".equals(mDetail.assistantName) ? "暂无" : mDetail.assistantName);
        tvStartCampTime.setText(mDetail.campStartTime);
        // The count gets a suffix appended, so a studentCount of 25 shows as "25人".
        tvClassmates.setText(mDetail.studentCount + "人");
        // Passes the whole detail to the first tab so it can render its own part of the page.
        mDetailCampFragment.initPage(mDetail);

        List<ResponseBoard.TopThreeHeadImg> topThreeHeadImg = mDetail.topThreeHeadImg;
        // Feeds the top-three avatars into the horizontal RecyclerView configured in onCreate.
        TopThreeAdapter adapter = new TopThreeAdapter(R.layout.item_top_three, topThreeHeadImg);
        recyclerView.setAdapter(adapter);

        // The buy button shows only when buyOrNot is 0; any other value hides it.
        if (mDetail.buyOrNot == 0) {
            tvBuy.setVisibility(View.VISIBLE);
        } else {
            tvBuy.setVisibility(View.GONE);
        }
    }
}
