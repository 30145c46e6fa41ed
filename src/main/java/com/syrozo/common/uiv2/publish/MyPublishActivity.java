/*
 * Shows the user's own posts in two tabs, both backed by MyPublishDraftsListFragment: the
 * published list is built with status 1 and the drafts list with status 0. The header's right
 * button opens PublishActivity to write a new post.
 */
package com.syrozo.common.uiv2.publish;

import android.content.Intent;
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

/**
 * 我的发布: 已发布(status 1) / 草稿箱(status 0), 右上角发布新内容
 */
public class MyPublishActivity extends HryBaseActivity {

    @BindView(R2.id.tab)
    TabLayout tablayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    /**
     * Titles by tab position. They must stay in the same order as the fragments added in onCreate:
     * status 1 first, then status 0.
     */
    private final String[] title = {"已发布", "草稿箱"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish);
        ButterKnife.bind(this);
        setHeadTitle("我的发布");
        setHeadRightText("发布");
        List<Fragment> list = new ArrayList<>();
        list.add(MyPublishDraftsListFragment.getInstance(1));
        list.add(MyPublishDraftsListFragment.getInstance(0));
        // behavior 1: 只有当前页 onResume, 切换或返回时该页从第一页重新加载
        viewpager.setAdapter(new CommonTab2Adapter(getSupportFragmentManager(), 1, list, title));
        tablayout.setupWithViewPager(viewpager);
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        startActivity(new Intent(this, PublishActivity.class));
    }
}
