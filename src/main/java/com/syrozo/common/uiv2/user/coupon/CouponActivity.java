/*
 * Hosts two swipeable tabs, the user's coupons and admission tickets, each backed by its own list
 * fragment. Each fragment reports its total through updateCouponData or updateAdmissionData, and
 * that redraws the tab title with a count. The intent extra "type" becomes the ticket fragment's
 * couponStatus. A bottom bar with the usage-record and get-more links shows only while the first
 * tab is selected.
 */
package com.syrozo.common.uiv2.user.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.uiv2.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends HryBaseActivity {

    @BindView(5241)
    ViewPager viewpager;
    @BindView(4439)
    TabLayout tablayout;
    @BindView(4662)
    TextView tvCouponUseRecord;
    @BindView(4742)
    TextView tvGetMore;
    @BindView(3753)
    LinearLayout llBottom;

    /**
     * Pages in tab order; index 0 pairs with title[0] and index 1 with title[1].
     */
    private List<HryBaseFragment> list = new ArrayList<>();
    /**
     * Changed in place by the update methods, which then notify the adapter so the tab labels are
     * rebuilt.
     */
    private String[] title = {"优惠券", "入场券"};

    private CouponFragment mCouponFragment;

    private AdmissionFragment mAdmissionFragment;
    private int couponStatus;
    private CommonTabAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        setHeadTitle("私塾券");

        couponStatus = getIntent().getIntExtra("type", 0);

        mCouponFragment = new CouponFragment();
        list.add(mCouponFragment);
        mAdmissionFragment = AdmissionFragment.getInstantce(couponStatus);
        list.add(mAdmissionFragment);
        mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        // A limit equal to the page count keeps both fragments alive, so switching tabs does not
        // destroy either list.
        viewpager.setOffscreenPageLimit(list.size());
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Linking the tabs to the pager makes the tab labels come from the adapter's titles, which
        // is how the count updates reach the screen.
        tablayout.setupWithViewPager(viewpager);
    }

    public void updateCouponData(int num) {
        // A total of 5 gives the label "优惠券(5)"; any earlier count is replaced because the label
        // is always rebuilt from the base text.
        title[0] = "优惠券(" + num + ")";
        mAdapter.notifyDataSetChanged();
    }

    public void updateAdmissionData(int num) {
        title[1] = "入场券(" + num + ")";
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateCouponList() {
        super.onUpdateCouponList();
        // Reloads the coupon tab through its pull-to-refresh path.
        mCouponFragment.refresh();
    }

    @OnClick({4662, 4742})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_coupon_use_record) {
            Intent mIntent = new Intent(this, CouponUseActivity.class);
            startActivity(mIntent);
        } else if (id == R.id.tv_get_more) {
            startActivity(ActivityUtil.getCommonContainerActivity(this, HryBaseContainerActivity.PAGE_MY_COUPON));
        }
    }
}
