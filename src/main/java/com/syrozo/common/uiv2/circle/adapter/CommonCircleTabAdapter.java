/*
 * Supplies a ViewPager with a list of fragment pages and optional tab titles, and recreateItems
 * can swap the whole set at runtime. Because getItemPosition reports every page as gone, each swap
 * makes the pager drop its current pages and build them again from the new list.
 */
package com.syrozo.common.uiv2.circle.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syrozo.common.uiv2.circle.CircleCommon2Fragment;

import java.util.List;

public class CommonCircleTabAdapter extends FragmentStatePagerAdapter {
    private List<? extends Fragment> list;
    private List<String> title;

    public CommonCircleTabAdapter(FragmentManager fm) {
        super(fm);
    }

    public CommonCircleTabAdapter(FragmentManager fm, int behavior, List<? extends Fragment> list, List<String> title) {
        super(fm, behavior);
        this.list = list;
        this.title = title;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With no title list, every tab gets an empty label. With one, the list must hold at least
        // as many entries as there are pages.
        if(title==null){
            return "";
        }
        return title.get(position);
    }

    public void recreateItems(List<CircleCommon2Fragment> list, List<String> title) {
        this.list = list;
        this.title = title;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // This keeps recreateItems working: returning this for every page makes
        // notifyDataSetChanged discard cached fragments instead of reusing them.
        return POSITION_NONE;
    }
}
