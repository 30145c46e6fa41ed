/*
 * Hosts two fixed tabs whose pages are LearnMoreClassFragment instances built with 0 and 1, titled
 * by the title array in the same order. Views are bound in onCreateView, pages and adapter are
 * wired in onActivityCreated, and refresh forwards to whichever pages are attached.
 */
package com.syrozo.common.uiv2.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的工作坊(全部): 跟班学 / 自由学 两个列表, type 即 isFreedom
 */
public class ClassMoreFragment extends HryBaseFragment {

    TabLayout tablayout;
    ViewPager viewpager;
    /**
     * Pages in tab order; index i pairs with title[i], and refresh walks this list.
     */
    private List<HryBaseFragment> list = new ArrayList<>();
    private String[] title = {"跟班学", "自由学"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_more, container, false);
        tablayout = view.findViewById(R.id.tablayout);
        viewpager = view.findViewById(R.id.viewpager);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        list.add(LearnMoreClassFragment.getInstance(0));
        list.add(LearnMoreClassFragment.getInstance(1));
        viewpager.setAdapter(new CommonTabAdapter(getChildFragmentManager(), list, title));
        // A limit equal to the page count keeps both pages alive when switching tabs, so neither
        // is rebuilt or reloaded on a tab change.
        viewpager.setOffscreenPageLimit(list.size());
        tablayout.setupWithViewPager(viewpager);
    }

    @Override
    public void refresh() {
        for (HryBaseFragment fragment : list) {
            // Only attached pages are refreshed; a page not yet added to its host is skipped.
            if (fragment.isAdded()) {
                fragment.refresh();
            }
        }
    }
}
