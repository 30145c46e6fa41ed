/*
 * One tab of coupon history, loaded page by page through the base refresh fragment. The tab type
 * picks the adapter mode, the empty-list text and the query status. Each loaded page reports its
 * total to the hosting CouponUseActivity for the tab counts.
 */
package com.syrozo.common.uiv2.user.coupon;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.uiv2.user.coupon.adapter.CouponListAdapter;
import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 优惠券使用记录的一个标签页: type 0 已使用, 1 已过期 (查询状态为 type + 1, 0 是未使用)
 */
public class CouponUseRecordFragment extends HryBaseRefreshFragment<CouponBean> {

    private int type;

    /**
     * The type is stored in the fragment arguments and read back in onCreate.
     */
    public static CouponUseRecordFragment getInstantce(int type) {
        CouponUseRecordFragment fragment = new CouponUseRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new CouponListAdapter(type);
        tvTips.setText(type == 0 ? "暂无已使用的优惠券" : "暂无已过期的优惠券");
    }

    @Override
    public void getData() {
        // The query status is type + 1: tab 0 asks for status 1 (used) and tab 1 asks for status 2
        // (expired).
        mRepository.selectMyAppCouponList(page, type + 1)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    @Override
    protected void dealData(BaseListResult<CouponBean> result) {
        super.dealData(result);
        // The count is pushed only when the host is a CouponUseActivity. Any other host just shows
        // the list.
        if (getActivity() instanceof CouponUseActivity) {
            if (type == 0) {
                ((CouponUseActivity) getActivity()).updateUsedNum(result.total);
            } else {
                ((CouponUseActivity) getActivity()).updateExpiredNum(result.total);
            }
        }
    }
}
