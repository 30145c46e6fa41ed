/*
 * Bottom-sheet dialog that lists the coupons a user can claim for one goods item and lets them
 * claim each one. onActivityCreated wires the views, then requests the list using the goodsInfoId
 * and goodsInfoNo arguments. Tapping an item's button calls receive, which updates that item's
 * availability in place and posts event 15. Both requests are bound to the fragment's lifecycle,
 * so they stop when the dialog goes away.
 */
package com.syrozo.common.uiv2.store.detail;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.DpUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.user.coupon.adapter.CouponListAdapter;
import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 商品详情页领取优惠券弹窗. 参数: goodsInfoId 商品id, goodsInfoNo 商品类型编号(12 课程 15 训练营 17 套餐 37 单课)
 */
public class GoodsCouponDialogFragment extends AbsDialogFragment {

    /**
     * Holds the shown list. receive changes its items directly and then redraws.
     */
    private CouponListAdapter mAdapter;
    /**
     * Visible only when the list response is null or empty.
     */
    private TextView tvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_goods_coupon;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog is full width, a fixed 440dp tall and pinned to the bottom edge.
        wl.height = DpUtil.dp2px(440);
        wl.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 2: 可领取的优惠券, 按钮文字"领取"
        mAdapter = new CouponListAdapter(2);
        // Only the tv_quick_use child starts a claim, and only while the item's available is 1.
        // Taps on coupons that can no longer be claimed do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CouponBean item = mAdapter.getItem(position);
            if (view.getId() == R.id.tv_quick_use && item != null && item.available == 1) {
                receive(item);
            }
        });
        recyclerView.setAdapter(mAdapter);

        // The caller must set both ints. GoodsCourseOfflineActivity, for example, passes its
        // dto.totalId and 25.
        Bundle args = getArguments();
        HryRepository.getInstance().selectReceiveCouponList(args.getInt("goodsInfoId"), args.getInt("goodsInfoNo"))
                .compose(bindToLifecycle())
                .subscribe(new HryBaseObserver<HttpResult<List<CouponBean>>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<List<CouponBean>> result) {
                        // The same null-or-empty check that drives the empty view runs before
                        // setNewData, which receives the raw data even when it is null.
                        boolean empty = result.data == null || result.data.isEmpty();
                        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                        mAdapter.setNewData(result.data);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void receive(CouponBean item) {
        HryRepository.getInstance().receiveAppCoupon(item.id)
                .compose(bindToLifecycle())
                .subscribe(new HryBaseObserver<HttpResult<Integer>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<Integer> result) {
                        ToastManager.show("领取成功");
                        // 服务器返回是否还能再领
                        item.available = result.data == null ? 0 : result.data;
                        // The whole list is redrawn, because only the item object changed and its
                        // position is not known here.
                        mAdapter.notifyDataSetChanged();
                        // Event 15 is posted after every successful claim, for listeners outside
                        // this dialog.
                        EventBus.getDefault().post(new CoeEvent(15));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
