/*
 * Shows an auto-scrolling image banner with an indicator, fed either by a list of
 * ResponseAudioIntro items or by a list of plain image URL strings. Data arrives through a
 * constructor or setData. Once the view exists, initPage sets up a BannerViewPager for each
 * non-empty list on the layout's banner view. Each banner uses its inner holder class to load one
 * image per page through GlideUtil. initPage reads the view field set in onCreateView, so the
 * banner can only be built after inflation.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseAudioIntro;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.List;

public class IndecatorFragment2 extends HryBaseFragment {

    /**
     * Stored by the two-argument constructor and setData; it only lets onActivityCreated enter
     * initPage, which builds nothing from it.
     */
    ResponseAudioIntro littlevideo;
    List<ResponseAudioIntro> images;
    List<String> images2;
    Unbinder unbinder;
    private BannerViewPager<ResponseAudioIntro, NetViewHolder> mBannerViewPager;
    private BannerViewPager<String, NetViewHolder2> mBannerViewPager2;
    /**
     * Root of the inflated layout, set in onCreateView; both viewpager setup methods look up the
     * banner inside it.
     */
    private View view;

    public IndecatorFragment2() {
    }

    public IndecatorFragment2(ResponseAudioIntro video, List<ResponseAudioIntro> imgs) {
        this.littlevideo = video;
        this.images = imgs;
    }

    public IndecatorFragment2(List<String> imgs2) {
        this.littlevideo = littlevideo;
        this.images2 = imgs2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_indecator2, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any non-null field leads into initPage, but initPage skips lists that are null or empty,
        // so a fragment holding only littlevideo shows no pages.
        if (littlevideo != null || images != null || images2 != null) {
            initPage();
        }
    }

    /**
     * Replaces the data and rebuilds at once, so it must run after onCreateView; before that, view
     * is null and the lookup in initViewPager has nothing to search.
     */
    public void setData(ResponseAudioIntro video, List<ResponseAudioIntro> imgs) {
        this.littlevideo = video;
        this.images = imgs;
        initPage();
    }

    private void initPage() {
        if (null != images && images.size() > 0) {
            initViewPager();
        }
        if (null != images2 && images2.size() > 0) {
            initViewPager2();
        }
    }

    private void initViewPager() {
        mBannerViewPager = view.findViewById(R.id.banner_view);
        // Pages advance every 3000 ms and each transition animates over 1000 ms; create hands the
        // list to the banner, which calls NetViewHolder.onBind for each page it shows.
        mBannerViewPager.showIndicator(true)
                .setInterval(3000)
                .setScrollDuration(1000)
                .setHolderCreator(() -> new NetViewHolder()).create(images);
    }

    private void initViewPager2() {
        mBannerViewPager2 = view.findViewById(R.id.banner_view);
        mBannerViewPager2.showIndicator(true)
                .setInterval(3000)
                .setScrollDuration(1000)
                .setHolderCreator(() -> new NetViewHolder2()).create(images2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void refresh() {

    }

    public class NetViewHolder2 implements ViewHolder<String> {

        @Override
        public int getLayoutId() {
            return R.layout.banner_itemhome;
        }

        @Override
        public void onBind(View itemView, String bean, int index, int size) {
            // 数据绑定
            ImageView imageView = itemView.findViewById(R.id.bannerhome_img);
            GlideUtil.loadCourseCoverWithoutCorner(mContext, bean, imageView);
        }
    }

    public class NetViewHolder implements ViewHolder<ResponseAudioIntro> {

        @Override
        public int getLayoutId() {
            return R.layout.banner_itemhome;
        }

        @Override
        public void onBind(View itemView, ResponseAudioIntro bean, int index, int size) {
            // 数据绑定
            ImageView imageView = itemView.findViewById(R.id.bannerhome_img);
            // TextUtils.isEmpty treats null and "" alike, so an item whose audiototalImgUrl is
            // either falls back to campImageUrl; with audiototalImgUrl "a.jpg" that URL is used
            // whatever campImageUrl holds.
            String url = TextUtils.isEmpty(bean.audiototalImgUrl) ? bean.campImageUrl : bean.audiototalImgUrl;
            GlideUtil.loadCourseCoverWithoutCorner(mContext, url, imageView);
        }
    }

}
