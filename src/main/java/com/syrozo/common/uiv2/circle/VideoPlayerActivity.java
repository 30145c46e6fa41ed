/*
 * Shows one video from a course or camp detail loaded from the server. A VideoFragment player sits
 * above a scrolling page that holds a horizontal list of sibling videos, the related-course card,
 * an optional grid of recommended courses and a paged comment list. The intent extras pick the
 * item, and getData stores the response in mDetail, which every render step and click handler
 * reads. Picking another video only changes mTotalId and calls getData again. Comments load page
 * by page as the scroll view reaches its bottom. Leaving the app, or the player's small-window
 * button, enters picture-in-picture, where a receiver registered for that session turns the
 * window's play/pause action into player calls.
 */
package com.syrozo.common.uiv2.circle;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.AppContext;
import com.hgx.foundation.util.L;
import com.hgx.foundation.util.SpUtil;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity2;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.CircleVideoAdapter;
import com.syrozo.common.bean.response.ResponseAuth;
import com.syrozo.common.bean.response.ResponseCourseDetail;
import com.syrozo.common.bean.response.ResponseVideoList;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.adapter.CircleCommentListAdapter;
import com.syrozo.common.uiv2.circle.bean.CircleCourseBeanDetail;
import com.syrozo.common.uiv2.circle.bean.CommentBean;
import com.syrozo.common.uiv2.learn.resource.VideoDownloadActivity;
import com.syrozo.common.uiv2.learn.resource.VideoFragment;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.syrozo.common.uiv2.vip.adapter.VipCourseAdapter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;

/**
 * Layout views are injected by ButterKnife in main. Most state is shared between callbacks through
 * mDetail and the paging fields below, so the order in which requests return decides what is
 * shown.
 */
public class VideoPlayerActivity extends HryBaseActivity2 {

    @BindView(R2.id.listview)
    RecyclerView listview;
    @BindView(R2.id.tv_name2)
    TextView tvName2;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.iv_avatar2)
    ImageView ivAvatar2;
    @BindView(R2.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R2.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R2.id.tv_comment_num)
    TextView tvCommentNum;
    TextView tvComment;
    @BindView(R2.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R2.id.ll_container2)
    RelativeLayout llContainer2;
    @BindView(R2.id.headLayout)
    FrameLayout headLayout;
    @BindView(R2.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R2.id.iv_download)
    ImageView iv_download;
    @BindView(R2.id.iv_comment)
    ImageView ivComment;
    @BindView(R2.id.iv_collect)
    ImageView ivCollect;
    @BindView(R2.id.iv_prise)
    ImageView ivPrise;
    @BindView(R2.id.iv_cover)
    ImageView ivCoVer;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R2.id.tv_price_tag)
    TextView tvPriceTag;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.btn_buy)
    TextView btnBuy;
    @BindView(R2.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R2.id.listview_course)
    RecyclerView listviewCourse;
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.recyclerView_comment)
    RecyclerView recyclerViewComment;
    @BindView(R2.id.rl_comment)
    LinearLayout rlComment;
    @BindView(R2.id.fl_video_container)
    FrameLayout flVideoContainer;
    @BindView(R2.id.ll_container1)
    LinearLayout llContainer1;

    CircleVideoAdapter mVideoAdapter;
    VipCourseAdapter mCourseAdapter;
    /**
     * Content type from the "type" extra (-1 when absent). It is passed unchanged to the detail,
     * comment, collect and praise requests.
     */
    private int mType = -1;
    /**
     * Id of the item on screen, from the "id" extra. Tapping another entry in the horizontal video
     * list overwrites it before getData reloads the page.
     */
    private int mTotalId = -1;
    private int mTemp = 0;
    /**
     * Null until the first detail response arrives. After that, each reload replaces it, and the
     * video list, course card, counters and player all read from it.
     */
    private CircleCourseBeanDetail mDetail;
    /**
     * Created and attached once in initVideoFragment; later detail loads reuse it and only push
     * new playback data through getAuth.
     */
    private VideoFragment mVideoFragment;
    private InputTextMsgDialog inputTextMsgDialog;
    private CircleCommentListAdapter circleCommentListAdapter;
    /**
     * When the "isFromCoachComment" extra is 1, the download icon is shown after each load; any
     * other value hides it.
     */
    private int isFromCoachComment = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Sets the window format before the layout is bound and the player fragment attaches its
        // video surface.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Extras are read before binding so that getData, called at the end of main, already has
        // the ids it sends.
        mType = getIntent().getIntExtra("type", -1);
        mTotalId = getIntent().getIntExtra("id", -1);
        mTemp = getIntent().getIntExtra("temp", 0);
        isFromCoachComment = getIntent().getIntExtra("isFromCoachComment", 0);
        // Binding must come before any view field is touched, including the scroll listener just
        // below.
        ButterKnife.bind(this);
        setHeadRightImg(R.mipmap.share_1);
        // Pages comments as the user scrolls. The bottom is reached when scrollY plus the viewport
        // height reaches the content height. For example, with 3000 px of content and a 1200 px
        // viewport, scrollY 1800 gives 3000 >= 3000, so the next page is requested. The listener
        // can fire many times at the bottom; getCommentData drops calls while a request is
        // running.
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                L.e("scroll:" + scrollX + ":" + scrollY + " old:" + oldScrollX + ":" + oldScrollY + " height:" + v.getHeight() + ":" + nestedScrollView.getHeight());
                // Once dealList has seen the last page, further bottom hits request nothing until
                // initComment runs again.
                if (loadComplete) {
                    return;
                }
                if (scrollY + nestedScrollView.getMeasuredHeight() >= nestedScrollView.getChildAt(0).getMeasuredHeight()) {
                    L.e("reachbottom loadmore");
                    getCommentData();
                }
            }
        });
        getData();

        // Only acts once a detail with a video list has loaded. That also means getData has run
        // initVideoFragment, so mVideoFragment exists for the pause after the download screen is
        // launched.
        iv_download.setOnClickListener(v -> {
            if (mDetail != null && mDetail.videoList != null) {
                Intent intent = new Intent(this, VideoDownloadActivity.class);
                intent.putExtra("totalId", mTotalId);
                intent.putExtra("studyType", 4);
                intent.putExtra("courseType", 0);
                startActivity(intent);
                mVideoFragment.pause();
            }
        });
    }


    /**
     * Fetches the detail for mType, mTotalId and mTemp (last argument fixed at -1) and rebuilds
     * the page from it. Runs from main, when a sibling video is picked, on onUserReset and on
     * custom event 12, and is bound to the activity lifecycle.
     */
    private void getData() {
        HryRepository.getInstance().selectCampShareInfo(mType, mTotalId, mTemp, -1)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<CircleCourseBeanDetail>>() {
                    @Override
                    public void onNext(HttpResult<CircleCourseBeanDetail> data) {
                        isLoading = false;
                        // An empty response leaves mDetail and every view as they were.
                        if (data.data == null) {
                            return;
                        }
                        Log.i("ceshi----------------", "onNext: -------------");
                        mDetail = data.data;

                        if (isFromCoachComment == 1) {
                            iv_download.setVisibility(View.VISIBLE);
                        } else {
                            iv_download.setVisibility(View.GONE);
                        }
                        llContainer2.setVisibility(View.VISIBLE);
                        tvName2.setText(mDetail.username);
                        tvTime.setText(mDetail.cTime);
                        Glide.with(VideoPlayerActivity.this).load(mDetail.headUrl).apply(GlideUtil.getRoundAvatarOption()).into(ivAvatar2);
                        // The order matters: the player is set up first from the new mDetail, then
                        // the lists and card, and last initComment, which restarts comment paging
                        // at page 1 for the new mTotalId.
                        initVideoFragment();
                        initVideoList();
                        initVideoInfo();
                        // Recommended courses are shown only when the stored "canRecommend" int is
                        // 1; otherwise the section is hidden and its adapter is never built.
                        if (SpUtil.getInstance().getIntValue("canRecommend") == 1) {
                            llRecommend.setVisibility(View.VISIBLE);
                            initCourseList();
                        } else {
                            llRecommend.setVisibility(View.GONE);
                        }
                        initComment();
                    }
                });
    }

    /**
     * On first use, creates the fragment from the detail's audiototalId and studyType, wires its
     * callbacks, adds it to fl_video_container, then calls getAuth. When the fragment is already
     * added, it skips creation and only calls getAuth, so later loads keep the fragment built from
     * the first detail.
     */
    private void initVideoFragment() {
        if (mVideoFragment != null && mVideoFragment.isAdded()) {
            getAuth();
        } else {
            mVideoFragment = VideoFragment.getInstance(mDetail.audiototalId, mDetail.studyType);
            mVideoFragment.setOnActionListener(new VideoFragment.OnActionListener() {
                @Override
                public void orientationChange(AliyunScreenMode screenMode) {
                    // Back in small mode, the container height becomes 16:9 of the screen width.
                    // For example, 1080 px wide gives 1080 * 9 / 16 = 607.5, truncated to 607. The
                    // header, scroll content and comment bar reappear.
                    if (screenMode == AliyunScreenMode.Small) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flVideoContainer.getLayoutParams();
                        params.height = (int) ((ScreenUtils.getWidth(VideoPlayerActivity.this) * 9.0f / 16.0f));
                        mVideoFragment.setBackBtnCanShow(false);
                        nestedScrollView.setVisibility(View.VISIBLE);
                        rlComment.setVisibility(View.VISIBLE);
                        headLayout.setVisibility(View.VISIBLE);
                    } else if (screenMode == AliyunScreenMode.Full) {
                        nestedScrollView.setVisibility(View.GONE);
                        rlComment.setVisibility(View.GONE);
                        headLayout.setVisibility(View.GONE);
                        mVideoFragment.setBackBtnCanShow(true);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flVideoContainer.getLayoutParams();
                        params.height = LinearLayout.LayoutParams.MATCH_PARENT;

                    }
                }

                @Override
                public void onPay() {
                    if (!AppConfig.getInstance().isLogin()) {
                        Intent intent = new Intent(VideoPlayerActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else if (mDetail != null && mDetail.relationCourse != null) {
                        ParamBean paramBean = new ParamBean();
                        paramBean.goodsInfoId = mDetail.relationCourse.totalId;
                        paramBean.sourceType = -1;
                        paramBean.couponRecordId = -1;
                        paramBean.isFreedom = -1;
                        Intent intent = new Intent(VideoPlayerActivity.this, PayActivity.class);
                        if (mDetail.relationCourse.studyType == 2) {
                            paramBean.goodsInfoNo = 12;
                            intent.putExtra("page", PayActivity.PAGE_COURSE);
                        } else {
                            paramBean.goodsInfoNo = 15;
                            intent.putExtra("page", PayActivity.PAGE_CAMP);
                        }
                        intent.putExtra("paramBean", paramBean);
                        startActivity(intent);
                    }
                }

                @Override
                public void onComplete() {

                }

                // Unlike onPay, the goods id here is this video's detailId rather than the
                // course's totalId. Goods number 33 and PAGE_COURSE are set only when the related
                // course's studyType is 2.
                @Override
                public void onSinglePay() {
                    if (!AppConfig.getInstance().isLogin()) {
                        Intent intent = new Intent(VideoPlayerActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else if (mDetail != null && mDetail.relationCourse != null) {
                        ParamBean paramBean = new ParamBean();
                        paramBean.goodsInfoId = mDetail.detailId;
                        paramBean.sourceType = -1;
                        paramBean.couponRecordId = -1;
                        paramBean.isFreedom = -1;
                        Intent intent = new Intent(VideoPlayerActivity.this, PayActivity.class);
                        if (mDetail.relationCourse.studyType == 2) {
                            paramBean.goodsInfoNo = 33;
                            intent.putExtra("page", PayActivity.PAGE_COURSE);
                        }
                        intent.putExtra("paramBean", paramBean);
                        startActivity(intent);
                    }
                }

                @Override
                public void littlePlay() {
                    //点击小窗口播放
                    setPip();

                }


            });

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_video_container, mVideoFragment);
            // Allowing state loss lets the add go through even when the detail response arrives
            // after the activity's state has been saved, where a plain commit would throw
            // IllegalStateException.
            transaction.commitAllowingStateLoss();

            // Called after the commit so playback data is delivered to the fragment that was just
            // scheduled.
            getAuth();
        }
    }

    /**
     * On first call, builds the adapter, its spacing and a horizontal layout, and loads
     * mDetail.videoList. Later calls only update the buy flag and the highlighted detailId, so the
     * list from the first load is kept while the selection moves.
     */
    private void initVideoList() {
        if (mVideoAdapter == null) {
            mVideoAdapter = new CircleVideoAdapter();
            // Items count as bought when the detail is free or the purchase is effective; either
            // flag equal to 1 is enough.
            mVideoAdapter.setBuy(mDetail.isFree == 1 || mDetail.isEffective == 1);
            mVideoAdapter.setDetailId(mDetail.detailId);
            mVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_document) {
                    } else if (view.getId() == R.id.rl_content) {
                        // Selecting a sibling reloads the whole page for that video's detailId
                        // through getData.
                        ResponseVideoList.Video item = (ResponseVideoList.Video) adapter.getItem(position);
                        mTotalId = item.detailId;
                        getData();
                    }
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            listview.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every item gets dp10 on its left, top and bottom and nothing on its right.
                    outRect.left = AppContext.dp10;
                    outRect.bottom = AppContext.dp10;
                    outRect.top = AppContext.dp10;
                }
            });
            listview.setLayoutManager(layoutManager);
            listview.setAdapter(mVideoAdapter);
            mVideoAdapter.setNewData(mDetail.videoList);
        } else {
            mVideoAdapter.setBuy(mDetail.isFree == 1 || mDetail.isEffective == 1);
            mVideoAdapter.setDetailId(mDetail.detailId);
            mVideoAdapter.notifyDataSetChanged();
        }
        // Scrolls to the entry whose detailId matches the current detail. If none matches, the
        // list position is left unchanged.
        for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
            if (mVideoAdapter.getData().get(i).detailId == mDetail.detailId) {
                listview.scrollToPosition(i);
                break;
            }
        }

    }

    /**
     * Fills the related-course card, or hides it when there is no relation course. The price shows
     * one value when either price is not positive: hPrice 0 shows the free label, and hPrice 199
     * with price 0 shows 199. With both positive, price is the current value and hPrice is shown
     * as the original price.
     */
    private void initVideoInfo() {
        if (mDetail.relationCourse == null) {
            rlInfo.setVisibility(View.GONE);
            return;
        }
        GlideUtil.loadCourseCover(VideoPlayerActivity.this,
                mDetail.relationCourse.image,
                ivCoVer);
        tvTitle.setText(mDetail.relationCourse.audioName);
        tvTeacher.setText("讲师：" + mDetail.teacherName);
        if (mDetail.relationCourse.hPrice <= 0 || mDetail.relationCourse.price <= 0) {
            tvPriceOld.setVisibility(View.GONE);
            tvPriceTag.setVisibility(View.GONE);
            tvPrice.setPadding(0, 0, 0, 0);

            if (mDetail.relationCourse.hPrice <= 0) {
                tvPrice.setText("免费");
            }else{
                tvPrice.setText(CommonUtils.getPriceText(mDetail.relationCourse.hPrice));
            }

        } else {
            tvPriceOld.setVisibility(View.VISIBLE);
            tvPriceTag.setVisibility(View.VISIBLE);
            tvPrice.setText(CommonUtils.getPriceText(mDetail.relationCourse.price));
            tvPriceOld.setText(CommonUtils.getPriceText(mDetail.relationCourse.hPrice) + " 原价");
        }
        // The buy button reads the relation course's own isFree and isEffective. An effective
        // purchase disables it; a non-free, unbought course enables it.
        if (mDetail.relationCourse.isFree == 1) {
            btnBuy.setText("免费");
        } else {
            if (mDetail.relationCourse.isEffective == 1) {
                btnBuy.setText("已购买");
                btnBuy.setEnabled(false);
            } else {
                btnBuy.setEnabled(true);
                btnBuy.setText("立即购买");
            }
        }
    }

    /**
     * The recommended courses form a two-column grid. The adapter is created once; later loads
     * swap in the new relationCourseList.
     */
    private void initCourseList() {
        if (mCourseAdapter == null) {
            mCourseAdapter = new VipCourseAdapter("audio");
            mCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Playback is paused before leaving for another detail screen. studyType 1
                    // opens a camp detail, 2 opens a course detail, and any other value does
                    // nothing.
                    mVideoFragment.pause();
                    ResponseCourseDetail item = (ResponseCourseDetail) adapter.getItem(position);
                    switch (item.studyType) {
                        case 1: //读书营
                            startActivity(ActivityUtil.getCampDetailIntent(VideoPlayerActivity.this, item.totalId));
                            break;
                        case 2://云课堂
                            startActivity(ActivityUtil.getCourseDetailIntent(VideoPlayerActivity.this, item.totalId, item.courseType));
                            break;
                    }

                }
            });
            listviewCourse.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // Even positions take dp10 left and half of dp10 right, and odd ones the
                    // reverse, so outer edges get dp10 and the middle gutter adds up to dp10. For
                    // example, dp10 = 30 gives 30/15 and 15/30. A view with no adapter position
                    // (-1) gives a remainder of -1 and only gets top and bottom spacing.
                    int i = position % 2;
                    if (i == 0) {
                        outRect.left = AppContext.dp10;
                        outRect.right = AppContext.dp10 / 2;
                    } else if (i == 1) {
                        outRect.left = AppContext.dp10 / 2;
                        outRect.right = AppContext.dp10;
                    }
                    outRect.bottom = AppContext.dp5;
                    outRect.top = AppContext.dp5;
                }
            });
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            listviewCourse.setLayoutManager(layoutManager);
            listviewCourse.setAdapter(mCourseAdapter);
            mCourseAdapter.setNewData(mDetail.relationCourseList);
        } else {
            mCourseAdapter.setNewData(mDetail.relationCourseList);
            mCourseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws the collect and praise counters and icons from mDetail, then restarts comment paging
     * from page 1. Runs after each detail load, after a comment is posted, and on custom event 16.
     */
    private void initComment() {
        tvCollectNum.setText(mDetail.collectCount + "");
        tvPraiseNum.setText(mDetail.praiseCount + "");
        if (mDetail.isCollection == 0) {
            ivCollect.setImageResource(R.mipmap.collect_1);
        } else {
            ivCollect.setImageResource(R.mipmap.collect_2);
        }
        if (mDetail.isPraise == 0) {
            ivPrise.setImageResource(R.mipmap.icon_un_praise_2);
        } else {
            ivPrise.setImageResource(R.mipmap.icon_praise_2);
        }


        mPage = 1;
        getCommentData();
    }

    /**
     * Records whether the comment icon last scrolled down to the comments, so the next tap goes
     * back to the top. Posting a comment and event 16 set it to true.
     */
    private boolean mScrollStatus = false;
    /**
     * True once a page flagged isLastPage has arrived. It gates the scroll listener and is reset
     * by dealList on any non-last page.
     */
    private boolean loadComplete = false;
    /**
     * Number of the next comment page to request. It starts at 1 and advances only after a page
     * that is not the last one.
     */
    private int mPage = 1;


    /**
     * Set in onStart and cleared in onComplete or onError, so repeated bottom-of-scroll events
     * cannot start overlapping requests for the same page.
     */
    private boolean mCommentLoading = false;
    private void getCommentData() {
        if (mCommentLoading) {
            return;
        }
        // Requests page mPage for mType and mTotalId; the subscription is dropped when the
        // activity is destroyed.
        HryRepository.getInstance()
                .selectCommentList(mPage, mType, mTotalId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<BaseListResult<CommentBean>>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCommentLoading = true;
                    }


                    @Override
                    public void onNext(HttpResult<BaseListResult<CommentBean>> result) {

                        // A response without data changes nothing; the loading flag is still
                        // cleared by onComplete.
                        if (result.data == null) {
                            return;
                        }
                        dealList(result.data);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mCommentLoading = false;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mCommentLoading = false;
                    }
                });

    }

    private boolean isHuzzhonghua = false;
    /**
     * Sets the comment count from the server total, creates the comment adapter on first use, then
     * merges the page. The adapter's own load-more is switched off because paging is driven by the
     * outer scroll view.
     */
    private void dealList(BaseListResult<CommentBean> listResult) {
        tvCommentNum.setText(String.valueOf(listResult.total));
        if (circleCommentListAdapter == null) {
            circleCommentListAdapter = new CircleCommentListAdapter();
            circleCommentListAdapter.setEnableLoadMore(false);
            recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewComment.setAdapter(circleCommentListAdapter);
            circleCommentListAdapter.setEmptyView(R.layout.common_empty_view, recyclerViewComment);
            // Any action on a comment requires login. A reply pauses the video and opens the reply
            // container page with the tapped CommentBean. The praise and delete icons send their
            // requests for that bean.
            circleCommentListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                if (!AppConfig.getInstance().isLogin()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {

                    if (view.getId() == R.id.tv_reply) {
                        mVideoFragment.pause();
                        startActivity(ActivityUtil.getCommonContainerActivityWidthData(this, HryBaseContainerActivity.PAGE_CIRCLE_COMMENT_REPLY, circleCommentListAdapter.getItem(i)));
                    } else if (view.getId() == R.id.iv_prise) {
                        priseComment(circleCommentListAdapter.getItem(i));
                    } else if (view.getId() == R.id.tv_delete) {
                        deleteComment(circleCommentListAdapter.getItem(i));
                    }
                }
            });
        }
        // The first page replaces the list, which makes a reload after posting start fresh; later
        // pages are appended.
        if (listResult.isFirstPage) {
            circleCommentListAdapter.setNewData(listResult.list);
        } else {
            circleCommentListAdapter.addData(listResult.list);
        }
        // For example, with three pages, page 1 arrives not last and mPage becomes 2; page 3
        // arrives last, so loadComplete becomes true and mPage stays 3.
        if (listResult.isLastPage) {
            loadComplete = true;
        } else {
            loadComplete = false;
            mPage = mPage + 1;
        }

    }

    /**
     * Sends a record of type 6 for the comment id. In onNext, the bean's flag and count are
     * flipped from their current values: 0 becomes 1 with the count +1, otherwise back to 0 with
     * the count -1. The whole list is then redrawn.
     */
    private void priseComment(CommentBean bean) {
        HryRepository.getInstance()
                .addCircleRecord(6, bean.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (bean.isPraise == 0) {
                            bean.isPraise = 1;
                            bean.praiseCount++;
                            ToastManager.show("点赞成功");
                        } else {
                            bean.isPraise = 0;
                            bean.praiseCount--;
                            ToastManager.show("取消成功");
                        }
                        circleCommentListAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Only a response code of 200 removes the bean, matched by equals against the adapter's list,
     * and redraws the list.
     */
    private void deleteComment(CommentBean bean) {
        HryRepository.getInstance()
                .deleteCommentRecord(bean.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (result.code == 200) {
                            circleCommentListAdapter.getData().remove(bean);
                            circleCommentListAdapter.notifyDataSetChanged();
                            ToastManager.show("删除成功");
                        }
                    }
                });
    }


    /**
     * Reloads the detail, so the player, card and counters are rebuilt from a fresh response.
     */
    @Override
    public void onUserReset() {
        super.onUserReset();
        getData();
    }

    /**
     * Code 16 scrolls down to the comment section, marks it as scrolled, and reloads comments once
     * a detail exists. Code 12 reloads the whole page.
     */
    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        if (event.getCode() == 16) {
            nestedScrollView.scrollTo(0, listviewCourse.getBottom());
            mScrollStatus = true;
            if (mDetail != null) {
                initComment();
            }
        } else if (event.getCode() == 12) {
            getData();
        }
    }

    /**
     * The comment icon toggles between the top of the page and the comment section without needing
     * login. Every other bound control sends a logged-out user to login first.
     */
    @OnClick({R2.id.btn_buy, R2.id.tv_comment, R2.id.iv_comment, R2.id.iv_collect, R2.id.iv_prise})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_comment) {
            if (mScrollStatus) {
                nestedScrollView.fullScroll(View.FOCUS_UP);
                mScrollStatus = !mScrollStatus;
            } else {
                // The bottom edge of the recommended-course grid is used as the scroll offset,
                // which brings the comment list, laid out below it, into view.
                nestedScrollView.scrollTo(0, listviewCourse.getBottom());
                mScrollStatus = !mScrollStatus;
            }
        } else {
            if (!AppConfig.getInstance().isLogin()) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            } else {
                if (view.getId() == R.id.btn_buy) {
                    // Same purchase setup as the player's onPay callback, but it pauses playback
                    // first. It reads mDetail.relationCourse directly, so the button is only
                    // usable while the course card is shown.
                    mVideoFragment.pause();
                    ParamBean paramBean = new ParamBean();
                    paramBean.goodsInfoId = mDetail.relationCourse.totalId;
                    paramBean.sourceType = -1;
                    paramBean.couponRecordId = -1;
                    paramBean.isFreedom = -1;
                    Intent intent = new Intent(VideoPlayerActivity.this, PayActivity.class);
                    if (mDetail.relationCourse.studyType == 2) {
                        paramBean.goodsInfoNo = 12;
                        intent.putExtra("page", PayActivity.PAGE_COURSE);
                    } else {
                        paramBean.goodsInfoNo = 15;
                        intent.putExtra("page", PayActivity.PAGE_CAMP);
                    }
                    intent.putExtra("paramBean", paramBean);
                    startActivity(intent);
                } else if (view.getId() == R.id.tv_comment) {
                    showCommentDialog();
                } else if (view.getId() == R.id.iv_collect) {
                    collectCircle();
                } else if (view.getId() == R.id.iv_prise) {
                    priseCircle();
                }
            }
        }
    }

    /**
     * The input dialog is built once and reused; each sent message goes to sendComment.
     */
    private void showCommentDialog() {
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog_center);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    sendComment(msg);
                }
            });
        }
        inputTextMsgDialog.show();
    }

    /**
     * Posts the text against mType and mTotalId with both trailing ids set to 0. On code 200 it
     * reloads comments from page 1 and scrolls down to them, setting mScrollStatus so the next
     * icon tap returns to the top.
     */
    private void sendComment(String content) {
        HryRepository.getInstance()
                .addCommentRecord(content, mType, mTotalId, 0, 0)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (result.code == 200) {
                            initComment();
                            nestedScrollView.scrollTo(0, listviewCourse.getBottom());
                            mScrollStatus = true;
                        }
                    }
                });
    }

    /**
     * Ignored until a detail is loaded. Any onNext flips the collect state. For example,
     * isCollection 0 with count 5 becomes 1 with count 6; the icon and label are then updated from
     * mDetail.
     */
    private void collectCircle() {
        if (mDetail == null) {
            return;
        }
        mRepository.addCollectionRecord(mType, mTotalId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        mDetail.isCollection = mDetail.isCollection == 1 ? 0 : 1;
                        if (mDetail.isCollection == 1) {
                            ivCollect.setImageResource(R.mipmap.collect_2);
                            mDetail.collectCount++;
                            ToastManager.show("收藏成功");
                        } else {
                            ivCollect.setImageResource(R.mipmap.collect_1);
                            mDetail.collectCount--;
                            ToastManager.show("取消成功");
                        }
                        tvCollectNum.setText(mDetail.collectCount + "");
                    }
                });
    }

    /**
     * Follows the same toggle pattern as collectCircle for the item's praise flag, count and icon.
     */
    private void priseCircle() {
        if (mDetail == null) {
            return;
        }
        mRepository.addCircleRecord(mType, mTotalId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        mDetail.isPraise = mDetail.isPraise == 1 ? 0 : 1;
                        if (mDetail.isPraise == 1) {
                            ivPrise.setImageResource(R.mipmap.icon_praise_2);
                            mDetail.praiseCount++;
                            ToastManager.show("点赞成功");
                        } else {
                            ivPrise.setImageResource(R.mipmap.icon_un_praise_2);
                            mDetail.praiseCount--;
                            ToastManager.show("取消成功");
                        }
                        tvPraiseNum.setText(mDetail.praiseCount + "");
                    }
                });
    }

    /**
     * Chooses how the player gets its source. An unencrypted detail with a videoUrl plays that URL
     * directly. Otherwise the server is asked for a play auth for audiototalId, detailId and
     * studyType, and the player is fed the returned playAuth, videoId and location.
     */
    protected void getAuth() {
        L.e("getAuth-------------->");
        if (mDetail.isEncrypt == 0 && !TextUtils.isEmpty(mDetail.videoUrl)) {
            L.e("getAuth-------------->1");
            // Posted to the container's queue so it runs after the current main-thread work,
            // including the fragment transaction committed just before on first load.
            flVideoContainer.post(new Runnable() {
                @Override
                public void run() {
                    int locate = 0;
                    // A null or empty location starts at 0; any other value must parse as an int,
                    // or Integer.parseInt throws NumberFormatException.
                    if (mDetail.location != null && !mDetail.location.equals("")) {
                        locate = Integer.parseInt(mDetail.location);
                    }
                    if (!AppConfig.getInstance().isLogin()) {
                        mVideoFragment.showErrorView("请先登录~", "立即登录", "");
                    } else {
                        // Direct URLs pass 0 and an empty string for the two extra preview fields
                        // that the auth response would otherwise supply.
                        mVideoFragment.notifyPreview(mDetail.isBuy, mDetail.previewDuration, mDetail.studyType, mDetail.isPreview, 0, "");
                        mVideoFragment.notifyDataChanged(mDetail.detailId, mDetail.videoUrl, locate, mDetail.coverUrl, mDetail.title);
                    }
                }
            });
        } else {
            L.e("getAuth-------------->2");
            HryRepository.getInstance().getAuth(mDetail.audiototalId, mDetail.detailId, mDetail.studyType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<ResponseAuth>>() {

                        @Override
                        public void onNext(HttpResult<ResponseAuth> data) {
                            // The fragment reference is checked because the response arrives
                            // asynchronously.
                            if (mVideoFragment == null) {
                                return;
                            }
                            mVideoFragment.notifyPreview(mDetail.isBuy, mDetail.previewDuration, mDetail.studyType, mDetail.isPreview, data.data.unreceivedOrders, data.data.picUrl);
                            mVideoFragment.notifyDataChanged(mDetail.detailId, data.data.playAuth, data.data.videoId, data.data.location, mDetail.coverUrl, mDetail.title);
                        }

                        @Override
                        public void onError(Throwable t) {
                            isLoading = false;
                            if (mVideoFragment == null) {
                                return;
                            }
                            // Playback is paused on failure. A logged-out user sees the login
                            // prompt. One specific server message is shown as a toast, and any
                            // other error shows the player's default error view.
                            mVideoFragment.pause();
                            if (!AppConfig.getInstance().isLogin()) {
                                mVideoFragment.showErrorView("请先登录~", "立即登录", "");
                            } else {
                                String errorMess = t.getMessage();
                                if ("视频链接失效".equals(errorMess)) {
                                    ToastManager.show(errorMess);
                                } else {
                                    mVideoFragment.showErrorView(null, null, null);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * The header's right image, set to the share icon in main, shares the detail's download URL,
     * introduction, title and cover. Nothing happens before the first load.
     */
    @Override
    public void onActionClick() {
        super.onActionClick();
        if (mDetail == null) {
            return;
        }
        share(mDetail.downUrl, mDetail.introduction, mDetail.title, mDetail.coverUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment sees key presses first. When it returns false, the activity also returns
        // false and skips default handling such as finishing on back; true lets the default run.
        if (mVideoFragment != null && !mVideoFragment.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 画中画
     */
    private static final String ACTION_MEDIA_CONTROL = "media_control";
    /**
     * Intent extra key that carries which control the picture-in-picture action asks for.
     */
    private static final String EXTRA_CONTROL_TYPE = "control_type";
    /**
     * Control types tell the receiver to start or pause. A missing extra reads as 0 and matches
     * neither.
     */
    private static final int CONTROL_TYPE_PLAY = 1;
    private static final int CONTROL_TYPE_PAUSE = 2;
    /**
     * Separate request codes keep the play and pause PendingIntents distinct, because
     * PendingIntent matching ignores extras and one action would otherwise reuse the other's
     * intent.
     */
    private static final int REQUEST_TYPE_PLAY = 1;
    private static final int REQUEST_TYPE_PAUSE = 2;

    /**
     * Exists only while in picture-in-picture: it is created on entry and unregistered and cleared
     * on exit.
     */
    private BroadcastReceiver mReceiver;

    /**
     * Created lazily on Android O and newer by updatePictureInPictureActions and reused, so setPip
     * can set the aspect ratio on the same builder that holds the actions.
     */
    private PictureInPictureParams.Builder builder;

    @Override
    protected void onStop() {
        L.e("onStop");
        super.onStop();
        // Set to whether this stop happened in picture-in-picture, that is, the window was closed.
        // When picture-in-picture mode then ends on Android Q or newer, a true value makes
        // onPictureInPictureModeChanged finish the activity and flip the flag back.
        isHuzzhonghua = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the activity is finishing, a playing player is stopped here rather than being left
        // to later lifecycle callbacks.
        if (isFinishing()) {
            if (mVideoFragment != null && mVideoFragment.mAliyunVodPlayerView != null
                    && mVideoFragment.mAliyunVodPlayerView.isPlaying()) {
                mVideoFragment.mAliyunVodPlayerView.onStop();
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // On entry, a receiver filtered on ACTION_MEDIA_CONTROL turns the window's action into a
        // player call. On exit it is unregistered so one receiver exists per session.
        if (isInPictureInPictureMode) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Guards against null intents and any other action reaching the receiver.
                    if (intent == null || !ACTION_MEDIA_CONTROL.equals(intent.getAction())) {
                        return;
                    }
                    int controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0);
                    switch (controlType) {
                        case CONTROL_TYPE_PLAY:
                            try {
                                mVideoFragment.mAliyunVodPlayerView.start();
                                // After starting, the window's single action is swapped to pause,
                                // and after pausing, back to play, so the button always offers the
                                // opposite of the current state.
                                updatePictureInPictureActions(R.mipmap.stop, "", CONTROL_TYPE_PAUSE,REQUEST_TYPE_PAUSE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case CONTROL_TYPE_PAUSE:
                            try {
                                mVideoFragment.pause();
                                updatePictureInPictureActions(R.mipmap.start, "", CONTROL_TYPE_PLAY,REQUEST_TYPE_PLAY);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            };
            registerReceiver(mReceiver, new IntentFilter("media_control"));
        } else {
            // Exiting can be reported without a matching entry having registered a receiver, hence
            // the null check before unregistering.
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
                mReceiver = null;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Only finishes when the activity stopped while in the window. The flag is flipped
                // back here so that a later picture-in-picture session starts from the same state.
                if (isHuzzhonghua) {
                    finish();
                    isHuzzhonghua = !isHuzzhonghua;
                }

            }

        }
    }

    /**
     * 设置pip touch事件
     */
    private void initPictureInPictureActions() {
        // Builds the first action from the player's state: play while it is paused, pause while it
        // is playing.
        if (!mVideoFragment.mAliyunVodPlayerView.isPlaying()) {
            updatePictureInPictureActions(R.mipmap.start, "", CONTROL_TYPE_PLAY,REQUEST_TYPE_PLAY);
        } else {
            updatePictureInPictureActions(R.mipmap.stop, "", CONTROL_TYPE_PAUSE,REQUEST_TYPE_PAUSE);
        }

    }

    /**
     * Does nothing below Android O. It builds one RemoteAction whose broadcast carries the control
     * type, with the title used as both label and description, and applies it with
     * setPictureInPictureParams, which also updates a window that is already in
     * picture-in-picture.
     */
    void updatePictureInPictureActions(int iconId, String title, int controlType, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (builder == null) {
                builder = new PictureInPictureParams.Builder();
            }
            final ArrayList<RemoteAction> actions = new ArrayList<>();
            final PendingIntent intent = PendingIntent.getBroadcast(this, requestCode,
                    new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, controlType), 0);
            actions.add(new RemoteAction(Icon.createWithResource(this, iconId),
                    title, title, intent));
            builder.setActions(actions);
            setPictureInPictureParams(builder.build());
        }
    }


    /**
     * Enters picture-in-picture whenever the user leaves the activity, for example by pressing
     * home.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        setPip();
    }

    /**
     * 去设置
     */

    private void setPip() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!Settings.canDrawOverlays(this)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())), 5004);
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (mVideoFragment == null) {
                    return;
                }
                initPictureInPictureActions();
                Rational aspectRatio = new Rational(mVideoFragment.mAliyunVodPlayerView.getWidth(), mVideoFragment.mAliyunVodPlayerView.getHeight());
                builder.setAspectRatio(aspectRatio) //设置比例
                        .build();
                enterPictureInPictureMode(builder.build());
            }
        }
    }
}
