/*
 * Collects a learner's reflection text and star rating for the camp given by the "campId" intent
 * extra, and submits them. On creation, getData requests the camp summary through
 * applyCertificate. initUi then fills three highlighted statistic lines and, when an earlier
 * comment exists, pre-fills its text, stars and id. The submit button checks for a nonzero mark
 * and non-empty text, then sends addFreedomCampComment with mCommentId and closes the screen on
 * success. Both requests are bound to the DESTROY event, so their callbacks stop once the activity
 * is destroyed.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.os.Bundle;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.StarBar;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.FreedomCampInfo;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class GetCertificateActivity extends HryBaseActivity {

    private int campId;
    private TextView tvName1;
    private TextView tvName2;
    private TextView tvName3;
    private StarBar starBar;
    private EditText etContent;
    private TextView tvApplyCertificate;
    /**
     * Stays -1 unless initUi finds a saved comment, in which case it holds that comment's id; it
     * is sent with every submission.
     */
    private Integer mCommentId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_certificate);
        ButterKnife.bind(this);
        setHeadTitle("填写心得");

        // Defaults to -1 when the extra is absent, and is passed unchanged to both requests.
        campId = getIntent().getIntExtra("campId", -1);

        tvName1 = findViewById(R.id.tv_name1);
        tvName2 = findViewById(R.id.tv_name2);
        tvName3 = findViewById(R.id.tv_name3);
        starBar = (StarBar) findViewById(R.id.starBar);
        etContent = (EditText) findViewById(R.id.et_content);
        tvApplyCertificate = (TextView) findViewById(R.id.tv_apply_certificate);

        // Allows fractional marks, so the float mark below keeps values like 3.5.
        starBar.setIntegerMark(false);
        starBar.setCanTouch(true);

        CommonUtils.EmojiFilter(this, etContent);

        getData();

        tvApplyCertificate.setOnClickListener(v -> {
            String content = etContent.getText().toString().trim();
            float mark = starBar.getStarMark();
            // The mark is checked before the text, so when both are empty only the rating prompt
            // is shown.
            if (mark == 0) {
                ToastManager.show("请对本次学习评分");
                return;
            }

            // The text was trimmed above, so whitespace-only input is rejected here too.
            if (content.equals("")) {
                ToastManager.show("请填写心得");
                return;
            }

            // mCommentId is still -1 if the summary response has not arrived or had no saved
            // comment.
            mRepository.addFreedomCampComment(campId, content, mark, mCommentId)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<String>>() {
                        @Override
                        public void onNext(HttpResult<String> result) {
                            ToastManager.show("提交成功");
                            finish();
                        }
                    });

        });

    }

    private void getData() {
        mRepository.applyCertificate(campId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<FreedomCampInfo>>() {
                    @Override
                    public void onNext(HttpResult<FreedomCampInfo> result) {
                        if (result == null) return;
                        initUi(result.data);
                    }
                });
    }

    private void initUi(FreedomCampInfo data) {
        // The values are wrapped in font tags so Html.fromHtml colours only them; for example,
        // studyHours 12 renders as "累计用时12" followed by unitName, with "12" in the highlight
        // colour.
        String s1 = "累计用时<font color='#13d1be'>" + data.studyHours + "</font>" + data.unitName;
        String s2 = "提交了<font color='#13d1be'>" + data.commitCount + "</font>份作业,其中<font " +
                "color='#13d1be'>" + data.greatCount + "</font>个为优秀";
        String s3 = "作业平均分为<font color='#13d1be'>" + data.score + "</font>分";
        tvName1.setText(Html.fromHtml(s1));
        tvName2.setText(Html.fromHtml(s2));
        tvName3.setText(Html.fromHtml(s3));

        // Both the comment object and its id must be non-null; otherwise the empty editor, zero
        // stars and -1 id are kept.
        if (data.campComment != null && data.campComment.commentId != null) {
            etContent.setText(data.campComment.content);
            starBar.setStarMark(data.campComment.star);
            mCommentId = data.campComment.commentId;
        }
    }
}
