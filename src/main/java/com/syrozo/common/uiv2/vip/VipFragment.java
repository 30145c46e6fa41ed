/*
 * Hosts four VIP child fragments in a ViewPager under fixed tabs: courses, career plan, tests and
 * test analysis, in the same order as the title array. onActivityCreated builds the pages, keeps
 * all of them alive and gives the selected tab a green custom label. refresh() forwards to every
 * page, and changeTab() switches the visible page by index.
 */
package com.syrozo.common.uiv2.vip;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class VipFragment extends HryBaseFragment {
    private CommonTabAdapter mAdapter;
    Unbinder unbinder;


    /**
     * Page order must match title, since list[i] is shown under title[i] and changeTab uses the
     * same indices, 0 to 3.
     */
    private List<HryBaseFragment> list = new ArrayList<>();
    @BindView(R2.id.tablayout)
    TabLayout tablayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    private VipCourseFragment mVipCourseFragment;
    private CareerPlanFragment mCareerPlanFragment;
    private VipTestFragment mVipTestFragment;
    private TestAnalysisFragment mTestAnalysisFragment;
    private String[] title = new String[]{"VIP精选课程", "专享职业规划", "VIP专属测评", "测评分析"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_tab_viewpager, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        tablayout.setTabMode(TabLayout.MODE_FIXED);

        list.add(mVipCourseFragment = new VipCourseFragment());
        list.add(mCareerPlanFragment = new CareerPlanFragment());
        list.add(mVipTestFragment = new VipTestFragment());
        list.add(mTestAnalysisFragment = new TestAnalysisFragment());
        mAdapter = new CommonTabAdapter(getChildFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        // With a limit equal to the page count, all four pages are created and kept rather than
        // destroyed on tab switches.
        viewpager.setOffscreenPageLimit(list.size());
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = new TextView(getActivity());
                // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, so the label ends up
                // at 16sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                        16, getResources().getDisplayMetrics()));
                textView.setTextColor(getResources().getColor(R.color.green));
                textView.setText(tab.getText());

                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view brings back the default tab label.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        // This fills the tabs from the adapter's titles and keeps the tab and page selection in
        // step.
        tablayout.setupWithViewPager(viewpager);

    }

    @Override
    public void refresh() {
        // Before onActivityCreated the list is empty, so this does nothing.
        for (HryBaseFragment fragment : list) fragment.refresh();
    }

    public void changeTab(int index) {
        // The index follows list order. ViewPager clamps values outside 0 to 3 to the nearest
        // page.
        viewpager.setCurrentItem(index);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
