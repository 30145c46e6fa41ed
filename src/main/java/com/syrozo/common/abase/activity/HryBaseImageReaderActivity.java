/*
 * Shows certificate images in a swipeable pager with the tab strip hidden. It builds one
 * HryBaseImageReaderFragment per URL from the HryImageViewer extra and opens at the position
 * stored in that extra.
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
import com.syrozo.common.bean.HryImageViewer;

import java.util.ArrayList;
import java.util.List;

public class HryBaseImageReaderActivity extends HryBaseActivity {
    HryImageViewer mImages;
    @BindView(R2.id.tab)
    TabLayout tab;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    private List<HryBaseImageReaderFragment> list = new ArrayList<>();
    private CommonTabAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so mImages is already set while the superclass runs.
        mImages = (HryImageViewer) getIntent().getSerializableExtra("images");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_tab_viewpager);
        // Must come after setContentView, or the annotated tab and viewpager fields cannot be
        // found.
        ButterKnife.bind(this);
        setHeadTitle("证书详情");
        //不显示tab
        tab.setVisibility(View.GONE);

        // With no extra or an empty URL list, the pager gets no adapter and stays blank.
        if (mImages != null) {
            if (mImages.urls != null && mImages.urls.size() > 0) {
                for (int i = 0; i < mImages.urls.size(); i++) {
                    HryBaseImageReaderFragment instantce =
                            HryBaseImageReaderFragment.getInstantce(mImages.urls.get(i));
                    list.add(instantce);
                }
                mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list, null);
                viewpager.setAdapter(mAdapter);
                // Every page is kept alive, so no image fragment is rebuilt while swiping; memory
                // grows with the number of URLs.
                viewpager.setOffscreenPageLimit(list.size());
                viewpager.setCurrentItem(mImages.position);
            }
        }

    }

}
