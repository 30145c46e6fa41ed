/*
 * Hosts two pages of downloaded documents, paid and free, each a DownloadWenkuFragment2 created
 * with its tab index, and drives their edit mode from the header's right button. editMode and
 * mCurrentPosition track the state of the visible tab. The button flips editMode and passes it to
 * that tab's fragment, and a tab change turns edit mode off for the tab being left. A custom event
 * with code 19 resets the header.
 */
package com.syrozo.common.uiv2.user;

import android.os.Bundle;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.uiv2.user.wenku.DownloadWenkuFragment2;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的文库下载页面
 */
public class WenkuDownLoadActivity extends HryBaseActivity {

    @BindView(R2.id.tablayout)
    TabLayout tablayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    /**
     * The order sets the index given to getInstantce: 0 for 付费文档 and 1 for 免费文档.
     */
    private String[] title =new String[]{"付费文档","免费文档"};
    private List<DownloadWenkuFragment2> list = new ArrayList<>();
    private CommonTabAdapter mAdapter;
    private boolean editMode = false;
    private int mCurrentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenku_down_load);
        ButterKnife.bind(this);

        setHeadTitle("我的下载");
        setHeadRightText("编辑");

        for (int i = 0; i < title.length; i++) {
            list.add(DownloadWenkuFragment2.getInstantce(i));
        }

        mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        // A limit equal to the page count keeps both fragments attached while the other tab is
        // showing.
        viewpager.setOffscreenPageLimit(list.size());
        tablayout.setupWithViewPager(viewpager);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs resets the header to "编辑" and takes the fragment left behind out
                // of edit mode.
                editMode = false;
                setHeadRightText("编辑");
                list.get(mCurrentPosition).setEditMode(false);
                // Updated last, so the setEditMode call above still reached the tab being left.
                mCurrentPosition = tab.getPosition();
                Log.i("mCurrentPosition", "onTabSelected: " + mCurrentPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();

        // Flips edit mode for the current tab only; the header reads 取消 while editing and 编辑
        // otherwise.
        editMode = !editMode;
        list.get(mCurrentPosition).setEditMode(editMode);
        setHeadRightText(editMode? "取消" : "编辑");
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        // Code 19 resets only the flag and the header text; no fragment's setEditMode is called
        // here.
        if (event.getCode() == 19) {
            editMode = false;
            setHeadRightText("编辑");
        }
    }
}
