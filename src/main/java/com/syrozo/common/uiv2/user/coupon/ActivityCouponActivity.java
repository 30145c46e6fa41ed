/*
 * Shows one activity's coupons and lets the user claim one or all of them. The activity comes from
 * the intent and supplies the coupon ids and activity id for the list request. The reply fills the
 * image, the text and the list. Each successful claim reloads the whole list so that claim states
 * refresh.
 */
package com.syrozo.common.uiv2.user.coupon;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseActivity;
import com.syrozo.common.uiv2.user.coupon.adapter.ActivityCouponAdapter;
import com.syrozo.common.uiv2.user.coupon.bean.ActivityCouponBean;
import com.syrozo.common.uiv2.user.coupon.bean.TotalActivityBean;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 优惠券活动页 (活动 type 0): 活动图 + 活动优惠券列表, 单张领取或一键领取
 */
public class ActivityCouponActivity extends HryBaseActivity {

    /**
     * Activity from the intent. Its couponIds and id drive both the list request and the claim
     * requests.
     */
    private ResponseActivity mActivity;
    private ImageView ivImage;
    private TextView tvName;
    private ActivityCouponAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_coupon);
        mActivity = (ResponseActivity) getIntent().getSerializableExtra("activityBean");
        setHeadTitle(mActivity.name);
        ivImage = findViewById(R.id.iv_image);
        tvName = findViewById(R.id.tv_name);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ActivityCouponAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only isTake 1 can be claimed. A value of 2 shows "already claimed", any other value
            // shows "not available", and neither sends a request.
            if (view.getId() == R.id.tv_quick_use) {
                ActivityCouponBean coupon = mAdapter.getItem(position);
                if (coupon.isTake != 1) {
                    ToastManager.show(coupon.isTake == 2 ? "已领取" : "暂不可领取");
                    return;
                }
                // The last argument 0 claims this single coupon id. The claim-all button passes 1
                // with all of the activity's coupon ids.
                gain(coupon.id, 0);
            }
        });
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.tv_gain_all).setOnClickListener(v -> gain(mActivity.couponIds, 1));
        getData();
    }

    private void getData() {
        mRepository.couponList(mActivity.couponIds, mActivity.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<TotalActivityBean>>() {
                    @Override
                    public void onNext(HttpResult<TotalActivityBean> result) {
                        if (result.data == null) {
                            return;
                        }
                        // The server's activity is preferred for the image and text. The intent's
                        // copy is the fallback when the reply has none.
                        ResponseActivity activity = result.data.activity != null ? result.data.activity : mActivity;
                        Glide.with(ActivityCouponActivity.this).load(activity.activityUrl).into(ivImage);
                        tvName.setText(activity.content);
                        // setNewData replaces the list contents rather than appending to them.
                        mAdapter.setNewData(result.data.couponList);
                    }
                });
    }

    private void gain(String ids, int all) {
        mRepository.couponGain(ids, mActivity.id, all)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        ToastManager.show("领取成功");
                        // Reloading after a claim picks up the new isTake values, so a claimed
                        // coupon then reports "已领取".
                        getData();
                    }
                });
    }
}
