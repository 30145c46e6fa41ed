/*
 * Shows circle search results as a row of scrollable tabs, with one CircleCommon2Fragment per tag
 * that getData receives. onCreateView inflates and binds the views, onActivityCreated hides the
 * add-channel icon and the top layout, and onDestroyView unbinds them. The first getData call that
 * finds no tab fragments builds the fragments, the adapter and the tabs. Later calls only pass the
 * new search text to the tabs that already exist. The tag set is therefore fixed after the first
 * non-empty build.
 */
package com.syrozo.common.uiv2.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.utils.widgets.widget.CustomViewPager;
import com.syrozo.common.bean.HryTag;
import com.syrozo.common.uiv2.circle.adapter.CommonCircleTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class CircleSearch2Fragment extends HryBaseFragment {
    Unbinder unbinder;
    @BindView(R2.id.rl_layout)
    LinearLayout rlLayout;
    @BindView(R2.id.tablayout)
    TabLayout tablayout;
    @BindView(R2.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R2.id.add_channel_iv)
    ImageView addChannelIv;
    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R2.id.tv_search)
    TextView tvSearch;

    private List<CircleCommon2Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList;
    private CommonCircleTabAdapter mAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.fragment_store_2, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addChannelIv.setVisibility(View.GONE);
        rlLayout.setVisibility(View.GONE);
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    /**
     * myTags must be non-null, and the views must be bound, because viewpager is used. titleList
     * is rebuilt on every call but is only read when tabs are built. If the first call gets an
     * empty list, fragmentList stays empty, so the next call builds again. For example, 0 tags and
     * then 3 tags gives an empty adapter first, then a new adapter with 3 tabs.
     */
    public void getData(List<HryTag.TagBean> myTags,String searchContent) {
        titleList = new ArrayList<>();
        for (HryTag.TagBean tagBean : myTags) {
            titleList.add(tagBean.name);
        }

        // fragmentList is created with the field, so it is never null here; its size alone decides
        // between updating and building.
        if (fragmentList!=null&&fragmentList.size()>0){
            for (int i = 0; i < fragmentList.size(); i++) {
                fragmentList.get(i).setSearchContent(searchContent);
            }
        }else {

            for (int i = 0; i < myTags.size(); i++) {
                fragmentList.add( CircleCommon2Fragment.getInstantce(myTags.get(i).tagsId,searchContent));
            }
            mAdapter = new CommonCircleTabAdapter(getChildFragmentManager(),1, fragmentList, titleList);
            viewpager.setAdapter(mAdapter);
            // The limit equals the tab count, so the pager keeps every tab page instead of
            // destroying pages the user has swiped away from.
            viewpager.setOffscreenPageLimit(fragmentList.size());
            // setupWithViewPager fills the tab row from the adapter's pages and keeps the selected
            // tab and the page in step.
            tablayout.setupWithViewPager(viewpager);
        }


    }

    @Override
    public void refresh() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView. After unbinding, the bound view fields are
        // cleared, so getData must not run after this point.
        unbinder.unbind();
    }
}
