/*
 * Displays one student evaluation passed in as the serializable extra mData, plus a list of
 * related goods fetched from the server. onCreate hides the see-detail view, fills the texts and
 * images from the record in setUi, then requests the goods list. Tapping a goods row opens the
 * detail screen that matches its type. The record itself is not reloaded from the network, so the
 * screen shows what the caller sent.
 */
package com.syrozo.common.uiv2.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryRecord;
import com.syrozo.common.uiv2.circle.adapter.RelativeGoodsAdapter;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseOfflineActivity;
import com.syrozo.common.uiv2.store.detail.GoodsMealActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public class StudentEvaluateDetailActivity extends HryBaseActivity {

    @BindView(3338)
    ImageView comHeadPortrait;
    @BindView(4753)
    TextView tvGraduateEvaluate;
    @BindView(4599)
    TextView tvCertificateNum;
    @BindView(5004)
    TextView tvSeeDetail;
    @BindView(4159)
    RecyclerView recyclerview;
    /**
     * Callers must pass this as the mData extra, since setUi reads its fields directly.
     */
    private HryRecord mData;

    @BindView(4863)
    TextView tvName;
    @BindView(5177)
    TextView tvWorkYears;
    @BindView(4717)
    TextView tvEvaluateTime;
    @BindView(4627)
    TextView tvCommentContent;

    @BindView(3775)
    LinearLayout llContainer;
    @BindView(4583)
    TextView tvCampName;
    @BindView(5129)
    TextView tvTotalClassHour;
    @BindView(3594)
    ImageView ivCamp;
    @BindView(4988)
    TextView tvScore;
    @BindView(4800)
    TextView tvJoin;
    @BindView(4996)
    TextView tvScoreItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_evaluate_detail);
        ButterKnife.bind(this);
        setHeadTitle("学员评价");
        tvSeeDetail.setVisibility(View.GONE);
        mData = (HryRecord) getIntent().getSerializableExtra("mData");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Drawn from the Intent before the goods request starts, so the evaluation is visible
        // while the list loads.
        setUi();
        getData();
    }

    private void getData() {
        mRepository.productAssociationList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<HryCamp>>>() {

                    @Override
                    public void onNext(HttpResult<List<HryCamp>> data) {
                        if (data.data == null) {
                            return;
                        }
                        // A null payload leaves the list without an adapter, so nothing is shown
                        // there.
                        initList(data.data);
                    }
                });
    }

    private void initList(List<HryCamp> data) {
        RelativeGoodsAdapter relativeGoodsAdapter = new RelativeGoodsAdapter(R.layout.item_evaluate_detail, data);
        recyclerview.setAdapter(relativeGoodsAdapter);
        relativeGoodsAdapter.setOnItemClickListener((adapter1, view, position) -> {
            final HryCamp bean = relativeGoodsAdapter.getItem(position);
            // type selects the screen (1 GoodsCampActivity, 2 GoodsCourseActivity, 3
            // GoodsMealActivity, 4 GoodsCourseOfflineActivity), and each one receives goodsId
            // under "id". Any other type ignores the tap.
            switch (bean.type) {
                case 1:
                    Intent intent = new Intent(this, GoodsCampActivity.class);
                    intent.putExtra("id", bean.goodsId);
                    startActivity(intent);
                    break;
                case 2:
                    Intent intent1 = new Intent(this, GoodsCourseActivity.class);
                    intent1.putExtra("id", bean.goodsId);
                    startActivity(intent1);
                    break;
                case 3:
                    Intent intent3 = new Intent(this, GoodsMealActivity.class);
                    intent3.putExtra("id", bean.goodsId);
                    startActivity(intent3);
                    break;
                case 4:
                    Intent intent2 = new Intent(this, GoodsCourseOfflineActivity.class);
                    intent2.putExtra("id", bean.goodsId);
                    startActivity(intent2);
                    break;
            }
        });
    }

    private void setUi() {

        // The post is appended after a dash only when present, so a name and post give
        // "name-post"; a null or empty post shows the name alone.
        if (mData.post == null || "".equals(mData.post)) {
            tvName.setText(mData.studentName);
        } else {
            tvName.setText(mData.studentName + "-" + mData.post);
        }

        tvCertificateNum.setText(mData.certificateCount + "个证书");
        // A null working value leaves just the label rather than printing "null".
        if (mData.working != null) {
            tvWorkYears.setText("工作年限：" + mData.working);
        } else {
            tvWorkYears.setText("工作年限：");
        }

        tvEvaluateTime.setText("评价时间：" + mData.createTime);
        tvGraduateEvaluate.setText("结业评价：" + mData.campName);
        tvCommentContent.setText(mData.content);

        // A missing star shows empty text; otherwise the score is followed by the points suffix.
        tvScoreItem.setText(mData.star == null ? "" : mData.star + "分");

        Glide.with(this)
                .load(mData.headPortrait)
                .apply(GlideUtil.getRoundAvatarOption())
                .into(comHeadPortrait);

        // A goodsId of 0 means there are no linked goods, and the card keeps its layout
        // visibility. Otherwise the card is shown and filled, and the join tap always opens
        // GoodsCampActivity regardless of the goods type.
        if (mData.goodsId != 0) {
            llContainer.setVisibility(View.VISIBLE);
            tvCampName.setText(mData.goodsName);
            tvTotalClassHour.setText("总课时：" + mData.campClasshour + "课时");
            Glide.with(this)
                    .load(mData.campImage)
                    .apply(GlideUtil.getCourseOptionWithoutCorner())
                    .into(ivCamp);
            // Follows the same rule as the overall score: with no campStar the text is empty, with
            // no label.
            tvScore.setText(mData.campStar == null ? "" : "评分：" + mData.campStar + "分");
            tvJoin.setOnClickListener(v -> {
                Intent intent = new Intent(this, GoodsCampActivity.class);
                intent.putExtra("id", mData.goodsId);
                startActivity(intent);
            });
        }
    }
}
