/*
 * Shows the details of one activity and lets the user join it. The page draws first from the
 * intent's copy, then redraws when activityInfo returns a fresher copy. Joining marks the local
 * copy as joined and redraws without fetching again.
 */
package com.syrozo.common.uiv2.user.coupon;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 活动详情 (活动 type 非 0): 活动图、时间、名额、介绍, 未参与时可报名参与
 */
public class ActivityDetailActivity extends HryBaseActivity {

    private ResponseActivity mActivity;
    private ImageView ivImage;
    private TextView tvName;
    private TextView tvTime;
    private TextView tvPeople;
    private TextView tvContent;
    private TextView tvParticipate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_detail);
        mActivity = (ResponseActivity) getIntent().getSerializableExtra("activityBean");
        setHeadTitle("活动详情");
        ivImage = findViewById(R.id.iv_image);
        tvName = findViewById(R.id.tv_name);
        tvTime = findViewById(R.id.tv_time);
        tvPeople = findViewById(R.id.tv_people);
        tvContent = findViewById(R.id.tv_content);
        tvParticipate = findViewById(R.id.tv_participate);
        tvParticipate.setOnClickListener(v -> participate());
        // Draws from the intent data right away so the page is not blank while the request runs.
        showPage();
        mRepository.activityInfo(mActivity.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseActivity>>() {
                    @Override
                    public void onNext(HttpResult<ResponseActivity> result) {
                        if (result.data != null) {
                            // The whole local copy is replaced, so from here the join state comes
                            // from the server.
                            mActivity = result.data;
                            showPage();
                        }
                    }
                });
    }

    private void showPage() {
        // activityUrl is preferred, and picUrl is used only when it is null.
        Glide.with(this).load(mActivity.activityUrl != null ? mActivity.activityUrl : mActivity.picUrl).into(ivImage);
        tvName.setText(mActivity.name);
        tvTime.setText("活动时间: " + mActivity.beginTime + " - " + mActivity.endTime);
        tvPeople.setText("剩余名额: " + mActivity.remainPeople + "/" + mActivity.maxPeople);
        tvContent.setText(mActivity.content);
        // State "0" takes priority over participation, so an ended activity shows as ended even if
        // the user joined. Otherwise isParticipate 1 disables the button, and any other value
        // leaves it active.
        if ("0".equals(mActivity.state)) {
            tvParticipate.setText("活动已结束");
            tvParticipate.setEnabled(false);
        } else if (mActivity.isParticipate == 1) {
            tvParticipate.setText("已参与");
            tvParticipate.setEnabled(false);
        } else {
            tvParticipate.setText("立即参与");
            tvParticipate.setEnabled(true);
        }
    }

    private void participate() {
        mRepository.activityParticipate(mActivity.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        ToastManager.show("参与成功");
                        // Set locally so the button turns to "已参与" without refetching.
                        mActivity.isParticipate = 1;
                        showPage();
                    }
                });
    }
}
