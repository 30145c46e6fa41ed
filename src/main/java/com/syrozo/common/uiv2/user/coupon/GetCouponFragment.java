/*
 * Lists coupons the user can claim, paging through selectAppCoupon. Tapping an item's quick-use
 * button claims that coupon when its available flag is 1. On success it shows a toast, posts
 * CoeEvent(15) on the EventBus, stores the server's returned value as the new flag and redraws the
 * list.
 */
package com.syrozo.common.uiv2.user.coupon;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.user.coupon.adapter.CouponListAdapter;
import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;
import com.trello.rxlifecycle3.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

public class GetCouponFragment extends HryBaseRefreshFragment<CouponBean> {

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = BaseApplication.dp10;
                outRect.right = BaseApplication.dp10;
                outRect.top = BaseApplication.dp10 / 2;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new CouponListAdapter(2);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tv_quick_use) {
                // Only an available value of 1 sends the claim and any other value ignores the
                // tap, so once the server returns something else, this row cannot send the claim
                // again.
                if (this.adapter.getItem(position).available == 1) {
                    mRepository.receiveAppCoupon(this.adapter.getItem(position).id)
                            .compose(bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe(new CommonObserver<HttpResult<Integer>>() {
                                @Override
                                public void onNext(HttpResult<Integer> result) {
                                    ToastManager.show("领取成功");
                                    EventBus.getDefault().post(new CoeEvent(15));
                                    // Uses the outer adapter instead of the lambda's adapter1
                                    // parameter, and redraws the whole list so the row shows the
                                    // new flag.
                                    GetCouponFragment.this.adapter.getItem(position).available = result.data;
                                    GetCouponFragment.this.adapter.notifyDataSetChanged();
                                }
                            });

                }
            }
        });
    }

    @Override
    public void getData() {
        mRepository.selectAppCoupon(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    /**
     * Left empty, so calling refresh on this fragment does not reload the list.
     */
    @Override
    public void refresh() {

    }
}
