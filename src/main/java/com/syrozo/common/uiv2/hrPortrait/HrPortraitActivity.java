/*
 * Shows three pages in a ViewPager with tabs: the assessment list, the HR portrait and the career
 * plan cases. The tab titles come from a fixed array in the same order as the pages.
 */
package com.syrozo.common.uiv2.hrPortrait;

import android.os.Bundle;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.uiv2.circle.adapter.CommonCircleTabAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HrPortraitActivity extends HryBaseActivity {
    @BindView(R2.id.tab)
    TabLayout tablayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    /**
     * The order must match the order of the pages added to list.
     */
    private String[] title = {"HR专业测评", "HR画像","职业规划案例"};
    private List<HryBaseFragment> list = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private CommonCircleTabAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenku_down_load);
        ButterKnife.bind(this);
        setHeadTitle("HR立体测评");

        // Created with new rather than getInstance, so it has no "type" argument.
        list.add(new HrCepingFragment());
        list.add(HrPortraitFragment.getInstance());
        list.add(CareerPlanCaseFragment.getInstance());
        titles.addAll(Arrays.asList(title));

        // Only the visible page reaches RESUMED, so HrCepingFragment's status query runs when its
        // tab is shown.
        mAdapter = new CommonCircleTabAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, list, titles);
        viewpager.setAdapter(mAdapter);
        // A limit equal to the page count keeps all three pages alive while the user switches
        // tabs.
        viewpager.setOffscreenPageLimit(list.size());
        tablayout.setupWithViewPager(viewpager);


    }

}
