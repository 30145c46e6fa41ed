/*
 * Shows search results in six fixed, titled, scrollable tabs. Tab i is a CircleCommonFragment
 * built with index i and the search text. onCreateView inflates and binds the views,
 * onActivityCreated hides the top layout, and onDestroyView unbinds them. getData must therefore
 * run between view creation and view destruction.
 */
package com.syrozo.common.uiv2.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class CircleSearchFragment extends HryBaseFragment {
    Unbinder unbinder;
    @BindView(R2.id.rl_layout)
    LinearLayout rlLayout;
    @BindView(R2.id.tablayout)
    TabLayout tablayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R2.id.tv_search)
    TextView tvSearch;

    private List<CircleCommonFragment> list = new ArrayList<>();
    private CommonTabAdapter mAdapter;
    /**
     * This array sets how many tabs there are and their order: title[i] labels the fragment
     * created with index i, so adding an entry adds a tab.
     */
    private String[] title = {"综合", "文库", "弟子班", "视频", "音频", "问答"};

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.fragment_store, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rlLayout.setVisibility(View.GONE);
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    /**
     * The first call builds the six tabs. Later calls only update the search text of the existing
     * tabs. The adapter is attached whenever the current view pager has none.
     */
    public void getData(String search) {

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSearchContent(search);
            }
        } else {
            for (int i = 0; i < title.length; i++) {
                // For example, a first call with "tea" creates six fragments with indexes 0 to 5,
                // each given "tea". A later call with "rice" sends "rice" to those same six
                // fragments.
                list.add(CircleCommonFragment.getInstantce(i, search));
            }
        }

        // list is a field, so it survives view recreation. A recreated pager, which has no
        // adapter, gets a new adapter over the same six fragments rather than new ones.
        if (viewpager.getAdapter() == null) {
            mAdapter = new CommonTabAdapter(getChildFragmentManager(), list, title);
            viewpager.setAdapter(mAdapter);
            // The limit equals the tab count (6), so every tab page is kept alive instead of being
            // destroyed when it is off screen.
            viewpager.setOffscreenPageLimit(list.size());
            tablayout.setupWithViewPager(viewpager);
        }
    }

    @Override
    public void refresh() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView. After unbinding, the view fields are cleared, so
        // getData must not run after this point.
        unbinder.unbind();
    }
}
