/*
 * Shows the coupon usage history as two tabs, used and expired, each a CouponUseRecordFragment
 * built with its tab index. updateUsedNum and updateExpiredNum rewrite the matching label with a
 * count and notify the adapter so the tabs redraw.
 */
package com.syrozo.common.uiv2.user.coupon;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponUseActivity extends HryBaseActivity {

    @BindView(5241)
    ViewPager viewpager;
    @BindView(4439)
    TabLayout tablayout;
    @BindView(3824)
    LinearLayout llLayout;

    private List<HryBaseFragment> list = new ArrayList<>();
    private String[] title = {"已使用", "已过期"};
    private CommonTabAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_tab_viewpager);
        ButterKnife.bind(this);
        setHeadTitle("优惠券使用记录");
        llLayout.setBackgroundColor(getResources().getColor(R.color.gray_app));

        // Index 0 lines up with "已使用" and index 1 with "已过期", so each fragment's index and its tab
        // label match.
        for (int i = 0; i < title.length; i++) {
            list.add(CouponUseRecordFragment.getInstantce(i));
        }

        mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        // Both pages stay alive, so each tab keeps its loaded list while the other one is shown.
        viewpager.setOffscreenPageLimit(list.size());
        tablayout.setupWithViewPager(viewpager);
    }

    public void updateUsedNum(int num) {
        title[0] = "已使用(" + num + ")";
        mAdapter.notifyDataSetChanged();
    }

    public void updateExpiredNum(int num) {
        title[1] = "已过期(" + num + ")";
        mAdapter.notifyDataSetChanged();
    }
}
