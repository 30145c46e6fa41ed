/*
 * Hosts a tabbed pager of five portfolio pages. It builds the fragment list in the same order as
 * the title array and hands both to the tab adapter. It then links the TabLayout to the ViewPager
 * so the tab labels come from the adapter.
 */
package com.syrozo.common.uiv2.portfolio;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.adapter.CommonTab2Adapter;

import java.util.ArrayList;
import java.util.List;

//COE作品集
public class PortfolioActivity extends HryBaseActivity {

    @BindView(R2.id.tab)
    TabLayout tablayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    private CommonTab2Adapter mAdapter;
    /**
     * Titles are matched to fragments by index, so this array and the list must keep the same
     * order and the same length of five.
     */
    private String[] title = {"工具包", "作者", "方案", "表单", "作品集会员"};
    private ProgrammePackFragment programmePackFragment;
    private AuthorFragment authorFragment;
    private IndustryFragment industryFragment;

    private List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenku_down_load);
        ButterKnife.bind(this);
        setHeadTitle("COE作品集");

        list.add(programmePackFragment = new ProgrammePackFragment());
        list.add(authorFragment = new AuthorFragment());
        // The third and fourth tabs use the same fragment class, told apart only by the argument
        // passed to getInstantce.
        list.add(PortfolioCommonFragment.getInstantce(1));
        list.add(PortfolioCommonFragment.getInstantce(2));
        list.add(new PortfolioMemberFragment());

        mAdapter = new CommonTab2Adapter(getSupportFragmentManager(), 1, list, title);
        viewpager.setAdapter(mAdapter);
        // A limit equal to the page count keeps every fragment alive once created, instead of
        // recreating pages while swiping.
        viewpager.setOffscreenPageLimit(list.size());
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tablayout.setupWithViewPager(viewpager);//ViewPager的适配器已经设置过然后设置

    }
}
