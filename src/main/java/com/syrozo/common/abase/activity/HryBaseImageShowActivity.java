/*
 * Full-screen image viewer with the header hidden. It builds one HryBaseImageShowFragment per URL
 * from the images extra into a pager, opens at the mPosition extra, and finishes when any image is
 * clicked.
 */
package com.syrozo.common.abase.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;

import java.util.ArrayList;
import java.util.List;

public class HryBaseImageShowActivity extends HryBaseActivity {
    @BindView(R2.id.tab)
    TabLayout tab;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    ArrayList<String> mImages;
    private List<HryBaseImageShowFragment> list = new ArrayList<>();
    private CommonTabAdapter mAdapter;
    private HryBaseImageShowFragment instantce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unchecked cast: the extra must be an ArrayList of strings.
        mImages = (ArrayList<String>) getIntent().getSerializableExtra("images");
        // Defaults to -1 when absent; ViewPager.setCurrentItem treats a negative index as 0, so
        // the first image is shown.
        int mPosition = getIntent().getIntExtra("mPosition", -1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_tab_viewpager);
        ButterKnife.bind(this);
        //隐藏标题栏
        setHeadVisibility(false);
        setStatusBarStyle(3);
        //不显示tab
        tab.setVisibility(View.GONE);

        if (mImages != null) {
            if (mImages != null && mImages.size() > 0) {
                for (int i = 0; i < mImages.size(); i++) {
                    instantce = HryBaseImageShowFragment.getInstantce(mImages.get(i));
                    // A click on any page closes the whole viewer.
                    instantce.setOnItemClickListener(() -> finish());
                    list.add(instantce);
                }
                mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list, null);
                viewpager.setAdapter(mAdapter);
                // Keeps every page alive, so swiping back never rebuilds a fragment.
                viewpager.setOffscreenPageLimit(list.size());
                viewpager.setCurrentItem(mPosition);
            }
        }

    }

}
