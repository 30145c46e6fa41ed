/*
 * Shows a swipeable header for a detail page: an optional short video as the first page, then one
 * page per image, with two radio buttons that jump to the video or the images and a counter
 * showing the current page out of the total. Data comes either through the constructor, where it
 * is rendered in onActivityCreated, or through setData, where it is rendered at once. initPage
 * clears and rebuilds the page list each time, and the pager's listener keeps the radio buttons
 * and counter in step with swipes.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.Unbinder;

import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.activity.HryImageFragment;
import com.syrozo.common.bean.response.ResponseAudioIntro;

import java.util.ArrayList;
import java.util.List;

public class IndecatorFragment extends HryBaseFragment {


    @BindView(5241)
    ViewPager viewpager;
    @BindView(4094)
    RadioButton rbVideo;
    @BindView(4078)
    RadioButton rbImg;
    @BindView(4171)
    RadioGroup rgCheck;
    @BindView(4657)
    TextView tvCount;
    Unbinder unbinder;

    /**
     * Pager pages in display order; index 0 is the video page whenever hasLittleVideo is true.
     */
    List<Fragment> fragments = new ArrayList<>();

    boolean hasLittleVideo = false;

    LittleVideoFragment videoFragment;
    CommonTabAdapter mAdapter;

    ResponseAudioIntro littlevideo;
    List<String> images;

    public IndecatorFragment() {


    }

    public IndecatorFragment(ResponseAudioIntro littlevideo, List<String> images) {
        this.littlevideo = littlevideo;
        this.images = images;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root =inflater.inflate(R.layout.fragment_indecator,null);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without any data nothing is built here; a later setData does the rendering.
        if (littlevideo!=null||images!=null){
            initPage();
        }
    }

    /**
     * Calls initPage directly, so the views must already be bound, which means onCreateView must
     * have run.
     */
    public void setData(ResponseAudioIntro littlevideo,List<String> images ){

        this.littlevideo = littlevideo;
        this.images = images;
        initPage();
    }

    private void initPage() {
        initParam();

        // Both buttons are shown only when a playable video and at least one image exist;
        // otherwise both are hidden and the blocks below re-show the one that applies, so a video
        // with no images leaves rbVideo visible and rbImg gone.
        if (littlevideo != null && !TextUtils.isEmpty(littlevideo.playUrl) && (images != null && images.size() >0)) {
            rbVideo.setVisibility(View.VISIBLE);
            rbImg.setVisibility(View.VISIBLE);
        } else {
            rbVideo.setVisibility(View.GONE);
            rbImg.setVisibility(View.GONE);
        }

        //判断是否有视频，如果有，加载到第一位，并且设置视频存在标识
        if (littlevideo != null && !TextUtils.isEmpty(littlevideo.playUrl)) {
            // A video counts only when its playUrl is non-empty.
            videoFragment = LittleVideoFragment.getInstance(littlevideo);
            fragments.add(videoFragment);
            rbVideo.setVisibility(View.VISIBLE);
            rbVideo.setChecked(true);
            hasLittleVideo = true;
        }
        //判断是否有图片，如果有，依次添加
        if (images != null && images.size() > 0) {
            rbImg.setVisibility(View.VISIBLE);
            if (!hasLittleVideo) {
                rbImg.setChecked(true);
            }

            for (int i = 0; i < images.size(); i++) {
                Fragment fragment = HryImageFragment.getInstance(images.get(i), false);
                fragments.add(fragment);
            }
        }
        // The counter starts at 1 of the page count; with no video and no images it reads 1/0.
        tvCount.setText("1" + "/" + fragments.size());
        mAdapter = new CommonTabAdapter(getChildFragmentManager(), fragments, null);
        viewpager.setAdapter(mAdapter);
        // The limit equals the page count, so the pager keeps every page alive instead of
        // recreating pages while swiping.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page checks the matching button, and moving to an image page calls
                // pausePlayer on the video fragment; for example, swiping from page 0 to page 1
                // checks rbImg and pauses the video.
                if (mAdapter.getItem(position) instanceof LittleVideoFragment) {
                    rbVideo.setChecked(true);
                } else {
                    if (hasLittleVideo) {
                        videoFragment.pausePlayer();
                    }
                    rbImg.setChecked(true);
                }
                tvCount.setText((position + 1) + "/" + fragments.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initParam() {
        // Reset so a repeated setData rebuilds the pages instead of appending to the previous
        // list.
        fragments.clear();
        hasLittleVideo = false;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void refresh() {

    }

    /**
     * Only a newly checked button acts: the video button jumps to page 0 and the image button to
     * page 1, which is the first image when a video occupies page 0; unchecking is ignored.
     */
    @OnCheckedChanged({4094, 4078})
    public void OnCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        Log.e("Login", "ischanged" + isChecked);
        int id = buttonView.getId();
        if (id == R.id.rb_video) {
            if (isChecked) {
                viewpager.setCurrentItem(0);
            }
        } else if (id == R.id.rb_img) {
            if (isChecked) {
                viewpager.setCurrentItem(1);
            }
        }
    }

}
