/*
 * A fragment pager adapter over a fragment list owned by the caller and an optional array of
 * titles; the behavior flag goes straight to FragmentPagerAdapter.
 */
package com.syrozo.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页适配器, behavior 传给 FragmentPagerAdapter (1 = 只有当前页进入 RESUMED)
 */
public class CommonTab2Adapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final String[] mTitles;

    public CommonTab2Adapter(FragmentManager fm, int behavior, List<Fragment> fragments, String[] titles) {
        super(fm, behavior);
        // The list is kept by reference, so changes to it show up in getCount and getItem.
        mFragments = fragments;
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null array, or one shorter than the list, gives a null title for the extra positions.
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
