/*
 * Shows two tabs over a ViewPager. The first page is a CareerPlanDetail2Fragment and the second a
 * PlanStatisticsFragment, labelled in order by the two entries in title.
 */
package com.syrozo.common.uiv2.user.careerPlan;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.uiv2.user.careerPlan.fragment.CareerPlanDetail2Fragment;
import com.syrozo.common.uiv2.user.careerPlan.fragment.PlanStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

public class CareerPlanActivity extends HryBaseActivity {


    @BindView(4439)
    TabLayout tab;
    @BindView(5241)
    ViewPager viewpager;
    /**
     * The fragment order in this list must match the order of title, because the adapter receives
     * both and pairs them by position.
     */
    private List<HryBaseFragment> list=new ArrayList<>();
    private CareerPlanDetail2Fragment mInitiatePlanFragment;
    private PlanStatisticsFragment mPlanStatisticsFragment;
    private String[] title = {"我的规划", "我发起的"};
    private CommonTabAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_tab_viewpager);
        ButterKnife.bind(this);
        setHeadTitle("职业规划");
        list.add(mInitiatePlanFragment=new CareerPlanDetail2Fragment());

        list.add(mPlanStatisticsFragment=new PlanStatisticsFragment());

        mAdapter = new CommonTabAdapter(getSupportFragmentManager(),list, title);
        viewpager.setAdapter(mAdapter);
        // A limit equal to the page count keeps both fragments alive when the user swipes away, so
        // neither is rebuilt on return.
        viewpager.setOffscreenPageLimit(list.size());
        // The tab labels come from the adapter's page titles, so the adapter must be set on the
        // pager first.
        tab.setupWithViewPager(viewpager);



    }
}
