/*
 * Shows a paged list of the user's own coupons, loaded with a status of 0 and drawn by a
 * CouponListAdapter built with 3. Tapping an item's quick-use button opens
 * CouponCanUseGoodsActivity with that coupon's goodsList. Each result reports its total to the
 * hosting CouponActivity, which also calls refresh to reload this list.
 */
package com.syrozo.common.uiv2.user.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.uiv2.user.coupon.adapter.CouponListAdapter;
import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CouponFragment extends HryBaseRefreshFragment<CouponBean> {

    private Activity activity;

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The side gaps use the full dp10 and the top gap uses half of it, with integer
                // division, so 25 px gives a 12 px gap between items.
                outRect.left = BaseApplication.dp10;
                outRect.right = BaseApplication.dp10;
                outRect.top = BaseApplication.dp10 / 2;
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Keeps the host so that dealData can reach CouponActivity; the fragment must be attached to
     * that activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void initAdapter() {
        adapter = new CouponListAdapter(3);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tv_quick_use) {
                Intent mIntent = new Intent(mContext, CouponCanUseGoodsActivity.class);
                // goodsList travels as the "mData" extra, which CouponCanUseGoodsActivity reads
                // and casts to an ArrayList of HryCourse.
                mIntent.putExtra("mData", this.adapter.getItem(position).goodsList);
                startActivity(mIntent);
            }
        });
    }

    @Override
    public void getData() {
        mRepository.selectMyAppCouponList(page, 0)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    @Override
    protected void dealData(BaseListResult<CouponBean> result) {
        super.dealData(result);
        ((CouponActivity) activity).updateCouponData(result.total);
    }

    /**
     * Called by CouponActivity when the coupon list must change; it hands the work to the base
     * pull-to-refresh.
     */
    public void refresh() {
        pull2refresh();
    }
}
