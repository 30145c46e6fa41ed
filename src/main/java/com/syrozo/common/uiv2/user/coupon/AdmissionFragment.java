/*
 * Shows a paged list of the user's admission tickets, fetched from the repository by page and by
 * the couponStatus given at creation. Tapping an item's status view opens a dialog with that
 * item's campNames, and a tap within a second of the last accepted one is ignored. Each loaded
 * result reports its total to the hosting CouponActivity, which shows it in the second tab title,
 * so this fragment must live inside that activity.
 */
package com.syrozo.common.uiv2.user.coupon;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.adapter.MyCouponAdapter;
import com.syrozo.common.bean.HryCoupon;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.Calendar;

public class AdmissionFragment extends HryBaseRefreshFragment<HryCoupon> {

    /**
     * 防抖动    1000ms
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Pixel size of R.dimen.common_item_padding, read once in initLayoutManager and used for the
     * left, right and top gap of every item.
     */
    int dp10 = 0;
    private Activity activity;
    private int couponStatus;

    /**
     * Builds the fragment with couponStatus stored in its arguments; onCreate reads it back from
     * there, so the fragment must be created through this factory.
     */
    public static AdmissionFragment getInstantce(int couponStatus) {
        AdmissionFragment instance = new AdmissionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("couponStatus", couponStatus);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        couponStatus = getArguments().getInt("couponStatus");
    }

    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);

        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.left = dp10;
                outRect.right = dp10;
                outRect.top = dp10;
            }
        });
    }

    /**
     * Wall-clock time of the last tap that opened the dialog; zero means no tap has been accepted
     * yet.
     */
    private long lastClickTime = 0;

    @Override
    public void initAdapter() {
        adapter = new MyCouponAdapter();
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tv_status) {
                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                // The test is strictly greater: with the last accepted tap at 5000 ms, a tap at
                // 5800 ms (gap 800) or at 6000 ms (gap 1000) is dropped, and one at 6001 ms opens
                // the dialog and becomes the new mark.
                if (currentTimeMillis - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTimeMillis;
                    AdmissionExplainDialogFragment mTipDialog = new AdmissionExplainDialogFragment();
                    Bundle mBundle = new Bundle();
                    HryCoupon item = this.adapter.getItem(position);
                    mBundle.putString("campNames", item.campNames);
                    mTipDialog.setArguments(mBundle);
                    if (!mTipDialog.isAdded()) {
                        mTipDialog.show(getChildFragmentManager(), "AdmissionExplainDialogFragment");
                    }
                }
            }
        });
    }

    @Override
    public void getData() {
        mRepository.getMyCouponList(page, couponStatus)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    @Override
    protected void dealData(BaseListResult<HryCoupon> result) {
        // The base class handles the page first, then the server's total count is pushed to the
        // host, which puts it in the second tab title.
        super.dealData(result);
        ((CouponActivity) activity).updateAdmissionData(result.total);
    }

}
