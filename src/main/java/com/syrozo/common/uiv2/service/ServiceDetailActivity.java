/*
 * Shows one company service: it reads an id string from the "detail" extra, fetches the record,
 * fills the title, description and price, and builds a horizontal paging banner of video and image
 * pages plus a vertical list of detail images. The banner's scroll listener updates the "n/total"
 * counter and, through autoPlay, starts the player of the page that snaps into place, while
 * settling, onPause and a back press handled by the player stop video. mSnapHelper and
 * mLayoutManager are set in initBanner and read by autoPlay, so autoPlay depends on initBanner
 * having run first. The commit button opens ServiceUploadActivity.
 */
package com.syrozo.common.uiv2.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ScreenUtils;
import com.syrozo.common.bean.response.ResponseCompanyService;

import java.util.ArrayList;
import java.util.List;

public class ServiceDetailActivity extends HryBaseActivity {

    private static final String TAG = "ServiceDetailActivity";


    /**
     * Service id taken from the "detail" intent extra and passed unchanged to queryWebsiteInfo.
     */
    String item;
    @BindView(R2.id.cl)
    ConstraintLayout cl;
    @BindView(R2.id.bannerNum)
    TextView bannerNum;
    @BindView(R2.id.shop_banner)
    RecyclerView shopBanner;
    @BindView(R2.id.iv_banner)
    ImageView ivBanner;

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_info)
    TextView tvInfo;
    @BindView(R2.id.tv_exp)
    TextView tvExp;
    @BindView(R2.id.ll_price)
    LinearLayout llPrice;
    @BindView(R2.id.listview)
    RecyclerView listview;
    private ShopBannerAdapter mShopBannerAdapter;
    private PagerSnapHelper mSnapHelper;
    private LinearLayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_service_detail);
        ButterKnife.bind(this);

        setHeadTitle("企业服务");

        // Makes the banner square by setting its height to the screen width, whatever the layout
        // file says.
        ViewGroup.LayoutParams layoutParams = shopBanner.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenWidth(this);
        shopBanner.setLayoutParams(layoutParams);

        // The counter's top margin is the screen width minus 160 px, so on a 1080 px wide screen
        // it becomes 920.
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) bannerNum.getLayoutParams();
        layoutParams1.topMargin = ScreenUtils.getScreenWidth(this) - 160;
        bannerNum.setLayoutParams(layoutParams1);

        item = getIntent().getStringExtra("detail");
        // bindToLifecycle ties the request to this activity's lifecycle, and all view filling
        // happens in onNext once the record arrives.
        HryRepository.getInstance().queryWebsiteInfo(item)
                .compose(this.bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<ResponseCompanyService.CompanyService>>() {
                    @Override
                    public void onNext(HttpResult<ResponseCompanyService.CompanyService> httpResult) {
                        // Without data the views keep their layout defaults, and neither the
                        // banner nor the detail list is built.
                        if (httpResult.data == null) {
                            return;
                        }
                        tvTitle.setText(httpResult.data.title);
                        tvInfo.setText(httpResult.data.describes);
                        // Price and unit are joined as plain text, e.g. price "99" followed
                        // directly by the unit name; an empty price hides the whole price row
                        // instead.
                        if (!TextUtils.isEmpty(httpResult.data.price)) {
                            tvExp.setText(httpResult.data.price + httpResult.data.unitName);
                        } else {
                            llPrice.setVisibility(View.GONE);
                        }
                        initBanner(httpResult.data);

                        initCommonUI(httpResult.data);

                    }
                });
    }

    /**
     * detailUrl holds comma-separated image addresses, and each entry becomes one row of
     * ImageViewAdapter, e.g. "a,b" gives two rows; when it is empty the list gets no adapter at
     * all.
     */
    private void initCommonUI(ResponseCompanyService.CompanyService item) {
        if (!TextUtils.isEmpty(item.detailUrl)) {
            List<String> mList = new ArrayList<>();
            String[] items = item.detailUrl.split(",");
            for (int i = 0; i < items.length; i++) {
                mList.add(items[i]);
            }
            listview.setLayoutManager(new LinearLayoutManager(ServiceDetailActivity.this));
            listview.setAdapter(new ImageViewAdapter(mList));
        }
    }

    /**
     * Builds the pages in order: one video page (type 1) when videoUrl is set, using url as its
     * cover, then one image page (type 2) per comma-separated headUrl entry. Only when both yield
     * nothing does url alone become an image page; with url also empty the banner container is
     * hidden and ivBanner shown, while the empty adapter is still attached below.
     */
    private void initBanner(ResponseCompanyService.CompanyService item) {
        final List<ServiceMultyItem> mList = new ArrayList<>();

        if (!TextUtils.isEmpty(item.videoUrl)) {
            mList.add(new ServiceMultyItem(item.videoUrl, 1, item.url));
        }
        if (!TextUtils.isEmpty(item.headUrl)) {
            String[] split = item.headUrl.split(",");
            for (int i = 0; i < split.length; i++) {
                mList.add(new ServiceMultyItem(null, 2, split[i]));
            }
        }

        if (mList.size() == 0) {
            if (!TextUtils.isEmpty(item.url)) {
                mList.add(new ServiceMultyItem(null, 2, item.url));
            } else {
                cl.setVisibility(View.GONE);
                ivBanner.setVisibility(View.VISIBLE);
            }

        }

        // Pages scroll horizontally, and the PagerSnapHelper attached below snaps to one page per
        // fling.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        shopBanner.setLayoutManager(mLayoutManager);

        mShopBannerAdapter = new ShopBannerAdapter(mList);
        mSnapHelper = new PagerSnapHelper();
        // 设置 FlingListener 为 null 避免多次调用 attachToRecyclerView 出错
        shopBanner.setOnFlingListener(null);
        mSnapHelper.attachToRecyclerView(shopBanner);
        shopBanner.setAdapter(mShopBannerAdapter);
        // The counter starts at page 1; with an empty page list it reads "1/0".
        bannerNum.setText("1/" + (mList.size()));

        // IDLE, reached after a swipe has snapped, calls autoPlay on the centred page; SETTLING
        // releases every player so video stops while pages are still moving.
        shopBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.i(TAG, "onScrollStateChanged: 111111111111111111111");
                        autoPlay(recyclerView);

                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Log.i(TAG, "onScrollStateChanged: 2222222222222222");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Log.i(TAG, "onScrollStateChanged: 333");
                        Jzvd.releaseAllVideos();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i(TAG, "onScrolled: 444444444444444444");
                // The first visible position is 0-based, so for five pages the third shows "3/5";
                // mid-swipe the partly visible left page still counts as first.
                int currentPosition = ((LinearLayoutManager) shopBanner.getLayoutManager()).findFirstVisibleItemPosition();
                bannerNum.setText((currentPosition + 1) + "/" + (mList.size()));
            }
        });
    }

    /**
     * Finds the page the snap helper centres. A RelativeLayout root is treated as an image page
     * and stops all video; any other root is taken as a video page whose R.id.player view is
     * started.
     */
    private void autoPlay(RecyclerView recyclerView) {
        View snapView = mSnapHelper.findSnapView(mLayoutManager);
        if (snapView != null) {
            if (snapView instanceof RelativeLayout) {
                Jzvd.releaseAllVideos();
            } else {
                BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.getChildViewHolder(snapView);
                if (viewHolder != null) {
                    JzvdStd jz = viewHolder.getView(R.id.player);
                    jz.startVideo();
                }
            }
        }
    }

    /**
     * Opens the consultation form without passing any data about this service.
     */
    @OnClick(R2.id.btn_commit)
    public void onViewClicked() {
        startActivity(new Intent(this,ServiceUploadActivity.class));
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress returns true the player has consumed the key, so the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
