/*
 * Shows one shared content item as an image banner, a video player or a document cover, chosen by
 * the content-type extra, together with a related course card, an optional recommendation grid and
 * a paged comment list. main reads the launch extras and calls getData, whose response is stored
 * in mDetail and then drives initUI, initVideoInfo, initCourseList and initComment in that order.
 * The comment list loads page by page as the scroll view reaches its bottom, with mCommentLoading
 * and loadComplete gating the requests. Collecting, praising, commenting and buying require login,
 * and each server result updates mDetail and the views in place. For video content a VideoFragment
 * is added and fed by getAuth, and picture-in-picture is entered with play/pause remote actions
 * that come back through a broadcast receiver registered only while the window is shown.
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
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.util.L;
import com.hgx.foundation.util.SpUtil;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseActivity2;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseAuth;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.adapter.CircleCommentListAdapter;
import com.syrozo.common.uiv2.circle.adapter.CircleCommon2Adapter;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.syrozo.common.uiv2.circle.bean.CircleCourseBeanDetail;
import com.syrozo.common.uiv2.circle.bean.CommentBean;
import com.syrozo.common.uiv2.learn.resource.VideoFragment;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.ArrayList;

/**
 * 分享详情
 * mContentType 1 图文 2 视频 3 文档
 */
public class NewContentDetailActivity extends HryBaseActivity2 {
    /**
     * Image banner, looked up with findViewById in main instead of ButterKnife, and made visible
     * only for content type 1.
     */
    BannerViewPager<String, NetViewHolder> mBannerViewPager;

    /**
     * Value of the "type" extra (-1 when absent), sent with every detail, comment, collect and
     * praise request for this item.
     */
    private int mType = -1;
    /**
     * Value of the "mContentType" extra; initUI uses it to pick which media area to show, and
     * onUserLeaveHint enters picture-in-picture only when it is 2.
     */
    private int mContentType = -1;//图文 视频 文档
    /**
     * Value of the "id" extra, paired with mType in every server call that concerns this item.
     */
    private int mTotalId = -1;
    /**
     * Value of the "temp" extra (default 0), passed only as the third argument of
     * selectCampShareInfo.
     */
    private int mTemp = 0;
    /**
     * Flipped by the comment icon to alternate between scrolling up and scrolling down, and forced
     * to true whenever code scrolls to the comments itself.
     */
    private boolean mScrollStatus = false;  // false 滑动到顶部 true 滑动到底部

    /**
     * Set by dealList when the server flags the last comment page; while true, the scroll listener
     * stops asking for more pages.
     */
    private boolean loadComplete = false;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_prise)
    ImageView ivPrise;
    @BindView(R.id.rv_recommend)
    RecyclerView listviewCourse;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_course_name)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacher;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.cover)
    ImageView ivCover;
    @BindView(R.id.btn_buy)
    TextView btnBuy;
    @BindView(R.id.fl_doc)
    FrameLayout flDoc;
    @BindView(R.id.iv_document_img)
    ImageView ivDocumentImg;
    @BindView(R.id.iv_avatar)
    ImageView avatar;  //用户头像
    @BindView(R.id.tv_name)
    TextView tvName;    //用户名称
    @BindView(R.id.tv_time)
    TextView tvTime;    //用户所在地址
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;  //评论条数
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerViewComment;
    @BindView(R.id.btn_buy_content)
    TextView btnBuyContent;
    @BindView(R.id.tv_content_describe)
    TextView tvContentDescribe;
    @BindView(R.id.tv_content_price)
    TextView tvContentPrice;
    @BindView(R.id.tv_content_time)
    TextView tvContentTime;
    @BindView(R.id.tv_content_tag)
    TextView tvContentTag;
    @BindView(R.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R.id.tv_price_tag)
    TextView tvPriceTag;
    @BindView(R.id.header_layout)
    FrameLayout headLayout;  //视频头部
    @BindView(R.id.tv_comment)
    TextView tvComment;

    @BindView(R.id.rl_comment)
    LinearLayout rlComment;//评论布局


    @BindView(R.id.fl_video_container)
    FrameLayout flVideoContainer;
    /**
     * Stays null for non-video content; initVideoFragment creates it and adds it to
     * fl_video_container.
     */
    private VideoFragment mVideoFragment;
    /**
     * Non-null only while in picture-in-picture, so unregistering can be skipped when nothing was
     * registered.
     */
    private BroadcastReceiver mReceiver;
    CircleCommon2Adapter circleCommonAdapter;
    private CircleCommentListAdapter circleCommentListAdapter;
    /**
     * Detail from the last successful getData; null until then, which is why the share, collect
     * and praise handlers return early.
     */
    private CircleCourseBeanDetail mDetail;

    /**
     * Created on the first comment tap and reused afterwards, so the send listener is attached
     * only once.
     */
    private InputTextMsgDialog inputTextMsgDialog;
    /**
     * Set on every onStop to whether the activity stopped while in picture-in-picture, and checked
     * when leaving picture-in-picture on Q and later, so only a closed window makes it finish.
     */
    private boolean isHuzzhonghua = false;

    /**
     * Next comment page to request: reset to 1 by initComment and raised by dealList only when the
     * page received was not the last.
     */
    private int mPage = 1;
    /**
     * Set in the observer's onStart and cleared in onComplete or onError, so repeated
     * bottom-of-scroll events cannot start overlapping requests.
     */
    private boolean mCommentLoading = false;//是否正在加载评论数据
    @BindView(R.id.rl_content)
    LinearLayout llRecommend;//推荐布局


    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;

    @BindView(R.id.rl_buy_content)
    RelativeLayout rlBuyContent;

    @BindView(R.id.ll_container2)
    RelativeLayout llContainer2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_content_detail;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Views must be bound before any of the annotated fields are used below or in the
        // callbacks.
        ButterKnife.bind(this);
        llContainer2.setVisibility(View.VISIBLE);
        // All four extras are read before getData, because the detail request is built from them.
        mType = getIntent().getIntExtra("type", -1);
        mContentType = getIntent().getIntExtra("mContentType", -1);
        mTotalId = getIntent().getIntExtra("id", -1);
        mTemp = getIntent().getIntExtra("temp", 0);
        mBannerViewPager = findViewById(R.id.banner_view);


        setHeadRightImg(R.mipmap.share_1);

        // The request is asynchronous, so the scroll listener and the grid setup below run before
        // mDetail is filled.
        getData();
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // No further pages exist, so bottom-of-scroll events are ignored.
                if (loadComplete) {
                    return;
                }
                // At the bottom when the scroll offset plus the viewport height reaches the
                // content height: with content 2000 px and a viewport of 800 px, scrollY 1200
                // gives 2000 >= 2000 and loads the next page.
                if (scrollY + nestedScrollView.getMeasuredHeight() >= nestedScrollView.getChildAt(0).getMeasuredHeight()) {
                    getCommentData();
                }
            }
        });


        // Two-column vertical staggered grid for the recommendations.
        listviewCourse.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        RecyclerView.ItemDecoration staggerItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Span index of the item: 0 for the left column, 1 for the right.
                int lp = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
                // Outer edges get dp10 and inner edges half of it, so the gap between columns
                // equals the outer margin: with dp10 = 30 px, the left item has 30/15, the right
                // item 15/30, and 15 + 15 = 30 between them.
                if (lp == 0) {
                    outRect.left = BaseApplication.dp10;
                    outRect.right = BaseApplication.dp10 / 2;
                } else {
                    outRect.right = BaseApplication.dp10;
                    outRect.left = BaseApplication.dp10 / 2;
                }
                // The tag holds the span index the offsets were last computed for; invalidation is
                // posted only when an item changes column, and posting defers it until after the
                // current layout pass.
                if (!Integer.valueOf(lp).equals(view.getTag())) {//列变化时才重算, 否则会无限重排
                view.setTag(lp);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // The posted runnable runs later, so it checks the field before
                        // invalidating.
                        if (listviewCourse != null) {
                            listviewCourse.invalidateItemDecorations();
                        }
                    }
                });
                }
            }
        };

        listviewCourse.addItemDecoration(staggerItemDecoration);

    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        if (mDetail == null) {
            return;
        }
        share(mDetail.downUrl, "作者：" + mDetail.username, mDetail.title, mDetail.coverUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_comment, R.id.iv_collect, R.id.iv_prise, R.id.btn_buy, R.id.iv_document_img, R.id.rl_goods, R.id.btn_buy_content, R.id.iv_comment})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_comment) {
            // mScrollStatus true means the last scroll went down, so this tap goes to the top;
            // otherwise it jumps to the bottom of the recommendation list, where the comments
            // begin.
            if (mScrollStatus) {
                nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
                mScrollStatus = !mScrollStatus;
            } else {
                nestedScrollView.scrollTo(0, listviewCourse.getBottom());
                mScrollStatus = !mScrollStatus;
            }
            return;
        }
        // Without login the user is sent to LoginActivity and the tapped action is dropped, not
        // retried after login.
        if (!AppConfig.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (id == R.id.tv_comment) {
            showCommentDialog();
        } else if (id == R.id.iv_collect) {
            collectCircle();
        } else if (id == R.id.iv_prise) {
            priseCircle();
        } else if (id == R.id.iv_document_img) {
            // The file viewer is only opened when a document URL exists; the free, bought and
            // download flags go with it so the viewer can apply them.
            if (mDetail == null || mDetail.homeworkUrl == null) {
                return;
            }
            startActivity(ActivityUtil.getFileBrowIntent2(this, mDetail.homeworkUrl, mDetail.isFree, mDetail.isBuy, mDetail.sourceType, mDetail.totalId, mDetail.hasDownload, mDetail.title));
        } else if (id == R.id.btn_buy) {
            // Pays for the related course: the payment parameters carry the related course id, a
            // fixed goodsInfoNo and -1 in the remaining fields, and PayActivity opens on its camp
            // page.
            ParamBean bean = new ParamBean();
            bean.goodsInfoId = mDetail.relationCourse.totalId;
            bean.goodsInfoNo = 15;
            bean.sourceType = -1;
            bean.couponRecordId = -1;
            bean.isFreedom = -1;
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("page", PayActivity.PAGE_CAMP);
            intent.putExtra("paramBean", bean);
            startActivity(intent);
        } else if (id == R.id.rl_goods) {
            // Opens the related course's own detail screen by its id.
            Intent intent = new Intent(this, GoodsCampActivity.class);
            intent.putExtra("id", mDetail.relationCourse.totalId);
            startActivity(intent);
        } else if (id == R.id.btn_buy_content) {
            // Pays for this content itself: unlike the course purchase, it passes the content's
            // own id and sourceType and opens the payment page on its library tab.
            ParamBean bean = new ParamBean();
            bean.goodsInfoId = mDetail.totalId;
            bean.goodsInfoNo = 31;
            bean.sourceType = mDetail.sourceType;
            bean.couponRecordId = -1;
            bean.isFreedom = -1;
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("page", PayActivity.PAGE_WENKU);
            intent.putExtra("paramBean", bean);
            startActivity(intent);
        }
    }

    private void showCommentDialog() {
        // Lazily creates the input dialog; its send callback hands the typed text to sendComment.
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

    private void sendComment(String content) {
        // Posts a top-level comment for this item; the two trailing zeros are passed unchanged.
        // Only a response with code 200 triggers the refresh.
        HryRepository.getInstance().addCommentRecord(content, mType, mTotalId, 0, 0)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (result.code == 200) {
                            // Reloads the counters and the comments from page 1, then scrolls to
                            // the list and sets mScrollStatus so the next icon tap scrolls back
                            // up.
                            initComment();
                            nestedScrollView.scrollTo(0, listviewCourse.getBottom());
                            mScrollStatus = true;
                        }
                    }
                });
    }

    private void collectCircle() {
        if (mDetail == null) {
            return;
        }
        // The same call adds or removes the collection; local state flips only once a response
        // reaches onNext, and binding to DESTROY drops results that arrive after the activity is
        // destroyed.
        mRepository.addCollectionRecord(mType, mTotalId)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        // Toggle example: isCollection 0 with collectCount 4 becomes 1, shows
                        // collect_2 and a count of 5; tapping again goes back to 0 and 4.
                        mDetail.isCollection = mDetail.isCollection == 1 ? 0 : 1;
                        if (mDetail.isCollection == 1) {
                            ivCollect.setImageResource(R.mipmap.collect_2);
                            mDetail.collectCount = mDetail.collectCount + 1;
                            ToastManager.show("收藏成功");
                        } else {
                            ivCollect.setImageResource(R.mipmap.collect_1);
                            mDetail.collectCount = mDetail.collectCount - 1;
                            ToastManager.show("取消成功");
                        }
                        tvCollectNum.setText(mDetail.collectCount + "");
                    }
                });
    }

    private void priseCircle() {
        if (mDetail == null) {
            return;
        }
        // Same toggle pattern as collecting, applied to isPraise and praiseCount after the server
        // answers.
        mRepository.addCircleRecord(mType, mTotalId)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        // Example: isPraise 1 with praiseCount 10 becomes 0, shows the unpraised
                        // icon and a count of 9.
                        mDetail.isPraise = mDetail.isPraise == 1 ? 0 : 1;
                        if (mDetail.isPraise == 1) {
                            ivPrise.setImageResource(R.mipmap.icon_praise_2);
                            mDetail.praiseCount = mDetail.praiseCount + 1;
                            ToastManager.show("点赞成功");
                        } else {
                            ivPrise.setImageResource(R.mipmap.icon_un_praise_2);
                            mDetail.praiseCount = mDetail.praiseCount - 1;
                            ToastManager.show("取消成功");
                        }
                        tvPraiseNum.setText(mDetail.praiseCount + "");
                    }
                });
    }

    private void getData() {
        // Loads the detail for this item; it also runs again on events 18 and 12, so every step
        // below must cope with being repeated.
        HryRepository.getInstance().selectCampShareInfo(mType, mTotalId, mTemp, -1).compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<CircleCourseBeanDetail>>() {

                    @Override
                    public void onNext(HttpResult<CircleCourseBeanDetail> circleCourseBeanDetailHttpResult) {
                        // A response without data leaves mDetail and the screen unchanged.
                        if (circleCourseBeanDetailHttpResult.data == null) {
                            return;
                        }
                        mDetail = circleCourseBeanDetailHttpResult.data;
                        // initUI goes first because for video content it creates the fragment that
                        // getAuth needs; initComment goes last and starts the comment paging.
                        initUI();
                        initVideoInfo();
                        //判断是否展示推荐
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

    private void initVideoInfo() {
        // The course card is filled only when a related course exists; otherwise rlGoods keeps the
        // visibility set in the layout.
        if (mDetail.relationCourse != null) {
            rlGoods.setVisibility(View.VISIBLE);
            GlideUtil.loadCourseCover(this, mDetail.relationCourse.image, ivCover);
            tvGoodsTitle.setText(mDetail.relationCourse.audioName);
            tvTeacher.setText("讲师：" + mDetail.relationCourse.teacherName);

            // A zero or negative value in either price switches to a single plain price: hPrice 0
            // shows the free label, while hPrice 99 with price 0 shows the formatted 99 alone.
            if (mDetail.relationCourse.hPrice <= 0 || mDetail.relationCourse.price <= 0) {
                tvPriceOld.setVisibility(View.GONE);
                tvPriceTag.setVisibility(View.GONE);
                tvPrice.setBackgroundColor(getResources().getColor(R.color.white));
                tvPrice.setTextColor(getResources().getColor(R.color.juce));
                tvPrice.setTextSize(16);
                tvPrice.setPadding(0, 0, 0, 0);
                if (mDetail.relationCourse.hPrice <= 0) {
                    tvPrice.setText("免费");
                } else {
                    tvPrice.setText(CommonUtils.getPriceText(mDetail.relationCourse.hPrice));
                }
            } else {
                // Both prices are positive: price is shown as the current price and hPrice as the
                // crossed "原价" value, so price 59 and hPrice 99 show 59 next to "99 原价".
                tvPriceOld.setVisibility(View.VISIBLE);
                tvPriceTag.setVisibility(View.VISIBLE);
                tvPrice.setText(CommonUtils.getPriceText(mDetail.relationCourse.price));
                tvPriceOld.setText(CommonUtils.getPriceText(mDetail.relationCourse.hPrice) + " 原价");
            }
            // A bought course takes precedence over a free one; both states disable the button,
            // leaving it active only for unpurchased paid courses.
            if (mDetail.relationCourse.isEffective == 1) {
                btnBuy.setText("已购买");
                btnBuy.setEnabled(false);
            } else {
                if (mDetail.relationCourse.isFree == 1) {
                    btnBuy.setText("免费");
                    btnBuy.setEnabled(false);
                } else {
                    btnBuy.setEnabled(true);
                    btnBuy.setText("立即购买");
                }
            }

        }
    }

    private void initComment() {
        // Requires mDetail; both callers run it only after the detail has loaded. Counters and
        // icons are refreshed from mDetail on every call.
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
        // Restarting at page 1 makes dealList replace the list instead of appending to it.
        mPage = 1;
        getCommentData();
    }

    private void getCommentData() {
        // A request is already running; its completion clears the flag and the next bottom scroll
        // can try again.
        if (mCommentLoading) {
            return;
        }
        HryRepository.getInstance().selectCommentList(mPage, mType, mTotalId)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<BaseListResult<CommentBean>>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCommentLoading = true;
                    }

                    @Override
                    public void onNext(HttpResult<BaseListResult<CommentBean>> result) {
                        // Null data leaves the page number and loadComplete unchanged, so the same
                        // page is requested again on the next bottom scroll.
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
                    public void onError(Throwable e) {
                        super.onError(e);
                        mCommentLoading = false;
                    }
                });
    }

    private void dealList(BaseListResult<CommentBean> result) {
        // The header count comes from the server's total, not from the number of rows loaded so
        // far.
        tvCommentNum.setText(String.valueOf(result.total));
        // The adapter is built on the first result only; its own load-more is turned off because
        // paging is driven by the scroll listener in main.
        if (circleCommentListAdapter == null) {
            circleCommentListAdapter = new CircleCommentListAdapter();
            circleCommentListAdapter.setEnableLoadMore(false);
            recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewComment.setAdapter(circleCommentListAdapter);
            circleCommentListAdapter.setEmptyView(R.layout.common_empty_view, recyclerViewComment);
            // Reply, praise and delete on a comment row all require login; reply opens the
            // container activity on its comment-reply page with the tapped comment.
            circleCommentListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (!AppConfig.getInstance().isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                if (view.getId() == R.id.tv_reply) {
                    startActivity(ActivityUtil.getCommonContainerActivityWidthData(this, HryBaseContainerActivity.PAGE_CIRCLE_COMMENT_REPLY, circleCommentListAdapter.getItem(position)));
                } else if (view.getId() == R.id.iv_prise) {
                    priseComment(circleCommentListAdapter.getItem(position));
                } else if (view.getId() == R.id.tv_delete) {
                    deleteComment(circleCommentListAdapter.getItem(position));
                }
            });
        }
        // The first page replaces the rows, which is how a refresh from initComment clears old
        // comments; later pages are appended.
        if (result.isFirstPage) {
            circleCommentListAdapter.setNewData(result.list);
        } else {
            circleCommentListAdapter.addData(result.list);
        }
        // Example: page 1 arrives without the last-page flag, so mPage becomes 2 and the next
        // bottom scroll requests page 2.
        if (result.isLastPage) {
            loadComplete = true;
        } else {
            loadComplete = false;
            mPage++;
        }
    }

    private void priseComment(CommentBean bean) {
        // Uses the same praise endpoint as the item itself, with the fixed type 6 and the
        // comment's id.
        HryRepository.getInstance().addCircleRecord(6, bean.id)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        // The bean is changed in place and the whole adapter is redrawn, so the
                        // row shows the new icon state and count.
                        if (bean.isPraise == 0) {
                            bean.isPraise = 1;
                            bean.praiseCount = bean.praiseCount + 1;
                            ToastManager.show("点赞成功");
                        } else {
                            bean.isPraise = 0;
                            bean.praiseCount = bean.praiseCount - 1;
                            ToastManager.show("取消成功");
                        }
                        circleCommentListAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void deleteComment(CommentBean bean) {
        HryRepository.getInstance().deleteCommentRecord(bean.id)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        // On code 200 the bean is removed from the adapter's own data list by
                        // object equality, then the list is redrawn.
                        if (result.code == 200) {
                            circleCommentListAdapter.getData().remove(bean);
                            circleCommentListAdapter.notifyDataSetChanged();
                            ToastManager.show("删除成功");
                        }
                    }
                });
    }

    private void initCourseList() {
        // The adapter is created and given the recommendation list once; later calls, such as
        // after getData runs again, only notify it.
        if (circleCommonAdapter == null) {
            circleCommonAdapter = new CircleCommon2Adapter(false, false);
            circleCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a recommendation finishes this screen and starts a new one, mapping
                    // the item's sourceType, type, totalId and isTemplate onto the same extras
                    // main reads.
                    CircleCommonBean bean = (CircleCommonBean) adapter.getItem(position);
                    finish();
                    Intent intent = new Intent(NewContentDetailActivity.this, NewContentDetailActivity.class);
                    intent.putExtra("type", bean.sourceType);
                    intent.putExtra("mContentType", bean.type);
                    intent.putExtra("id", bean.totalId);
                    intent.putExtra("temp", bean.isTemplate);
                    startActivity(intent);
                }
            });
            listviewCourse.setAdapter(circleCommonAdapter);
            circleCommonAdapter.setNewData(mDetail.recommendList);
        } else {
            circleCommonAdapter.notifyDataSetChanged();
        }
    }


    private void initUI() {
        // Fills the text fields directly from mDetail; money is shown as received, prefixed with
        // the yuan sign.
        tvTitle.setText(mDetail.title);
        tvName.setText(mDetail.username);
        tvTime.setText(mDetail.address);
        tvContentPrice.setText("￥" + mDetail.money);
        tvContentDescribe.setText(mDetail.content);
        tvContentTag.setText(mDetail.labels);
        tvContentTime.setText(mDetail.cTime + " " + mDetail.address);
        // Free content hides the purchase bar; paid content shows it, with the button enabled only
        // while isBuy is 0.
        if (mDetail.isFree == 1) {
            rlBuyContent.setVisibility(View.GONE);
        } else {
            rlBuyContent.setVisibility(View.VISIBLE);
            if (mDetail.isBuy == 0) {
                btnBuyContent.setEnabled(true);
                btnBuyContent.setText("立即购买");
            } else {
                btnBuyContent.setEnabled(false);
                btnBuyContent.setText("已购买");
            }
        }
        // Type 1 shows the banner when images exist, 2 shows the video container and its fragment,
        // 3 shows the document cover; any other value shows none of them.
        if (mContentType == 1) {
            mBannerViewPager.setVisibility(View.VISIBLE);
            if (mDetail.imgPath != null && mDetail.imgPath.size() > 0) {
                initViewPager(mDetail.imgPath);
            }
        } else if (mContentType == 2) {
            flVideoContainer.setVisibility(View.VISIBLE);
            initVideoFragment();
        } else if (mContentType == 3) {
            flDoc.setVisibility(View.VISIBLE);
            // The document cover is the first image, falling back to a bundled default when the
            // list is null or empty.
            if (mDetail.imgPath != null && mDetail.imgPath.size() > 0) {
                String path = mDetail.imgPath.get(0);
                Glide.with(this).load(path).apply(GlideUtil.getCourseOptionWithoutCorner2()).into(ivDocumentImg);
            } else {
                Glide.with(this).load(R.mipmap.default_document_img).apply(GlideUtil.getCourseOptionWithoutCorner2()).into(ivDocumentImg);
            }
        }
        Glide.with(this).load(mDetail.headUrl).apply(GlideUtil.getRoundAvatarOption()).into(avatar);
    }

    private void initVideoFragment() {
        // A new fragment is added only when none is attached; otherwise only getAuth runs again,
        // reloading the source for the existing player.
        if (mVideoFragment == null || !mVideoFragment.isAdded()) {
            mVideoFragment = VideoFragment.getInstance(mDetail.totalId, mDetail.studyType);
            mVideoFragment.setOnActionListener(new VideoFragment.OnActionListener() {
                @Override
                public void orientationChange(AliyunScreenMode mode) {
                    if (mode == AliyunScreenMode.Small) {
                        int width = ScreenUtils.getWidth(NewContentDetailActivity.this);
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) flVideoContainer.getLayoutParams();
                        linearParams.height = (int) (width * 9.0f / 16);// 16:9 高度
                        mVideoFragment.setBackBtnCanShow(false);
                        headLayout.setVisibility(View.VISIBLE);
                        nestedScrollView.setVisibility(View.VISIBLE);
                        rlComment.setVisibility(View.VISIBLE);
                    } else if (mode == AliyunScreenMode.Full) {
                        // Full mode shows the player's back button, hides the header, scroll view
                        // and comment bar, and lets the container fill its parent.
                        mVideoFragment.setBackBtnCanShow(true);
                        headLayout.setVisibility(View.GONE);
                        nestedScrollView.setVisibility(View.GONE);
                        rlComment.setVisibility(View.GONE);
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) flVideoContainer.getLayoutParams();
                        linearParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onPay() {
                    if (!AppConfig.getInstance().isLogin()) {
                        Intent intent = new Intent(NewContentDetailActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        if (mDetail != null) {
                            ParamBean bean = new ParamBean();
                            bean.goodsInfoId = mDetail.totalId;
                            bean.goodsInfoNo = 31;
                            bean.sourceType = -1;
                            bean.couponRecordId = -1;
                            bean.isFreedom = -1;
                            Intent intent = new Intent(NewContentDetailActivity.this, PayActivity.class);
                            intent.putExtra("page", PayActivity.PAGE_COURSE);
                            intent.putExtra("paramBean", bean);
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onSinglePay() {

                }

                @Override
                public void littlePlay() {
                    setPip();
                }
            });
            FragmentManager fManager = getSupportFragmentManager();
            FragmentTransaction fTransaction = fManager.beginTransaction();
            fTransaction.add(R.id.fl_video_container, mVideoFragment);
            // commitAllowingStateLoss lets the add go through even if the activity state was
            // already saved when the response arrived.
            fTransaction.commitAllowingStateLoss();
            getAuth();
        } else {
            getAuth();
        }
    }

    private void initViewPager(ArrayList<String> imgPath) {
        // Banner auto-advances every 3000 ms with a 1000 ms transition, and each page is drawn by
        // NetViewHolder.
        mBannerViewPager
                .showIndicator(true)
                .setInterval(3000)
                .setScrollDuration(1000)
                .setHolderCreator(() -> new NewContentDetailActivity.NetViewHolder())
                .setOnPageClickListener(position -> {
                    // Reads the clicked page's URL; nothing further is done with it.
                    String data = mBannerViewPager.getList().get(position);
                })
                .create(imgPath);
    }

    /**
     * Banner page: inflates banner_itemhome and loads the page URL into its image without rounded
     * corners.
     */
    public class NetViewHolder implements ViewHolder<String> {
        @Override
        public int getLayoutId() {
            return R.layout.banner_itemhome;
        }

        @Override
        public void onBind(View itemView, String data, int position, int size) {
            ImageView imageView = itemView.findViewById(R.id.bannerhome_img);
            GlideUtil.loadCourseCoverWithoutCorner(NewContentDetailActivity.this, data, imageView);
        }
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        // Event 16 scrolls to the comments and reloads them if the detail exists; events 18 and 12
        // reload the whole detail.
        if (event.getCode() == 16) {
            nestedScrollView.scrollTo(0, listviewCourse.getBottom());
            mScrollStatus = true;
            if (mDetail != null) {
                initComment();
            }
        } else if (event.getCode() == 18 || event.getCode() == 12) {
            getData();
        }
    }

    /**
     * Needs mDetail and mVideoFragment to be set, which holds because it is only called from
     * initVideoFragment.
     */
    protected void getAuth() {
        L.e("getAuth-------------->");
        // Unencrypted content with a direct URL plays it without a server round trip; everything
        // else fetches play credentials first.
        if (mDetail.isEncrypt == 0 && !TextUtils.isEmpty(mDetail.videoUrl)) {
            L.e("getAuth-------------->1");
            // Posted so the fragment's views are attached before it is fed data.
            flVideoContainer.post(new Runnable() {
                @Override
                public void run() {
                    // The resume position arrives as a string: "120" becomes 120, while null or ""
                    // start at 0.
                    int location = (mDetail.location != null && !mDetail.location.equals("")) ? Integer.parseInt(mDetail.location) : 0;
                    if (!AppConfig.getInstance().isLogin()) {
                        mVideoFragment.showErrorView("请先登录~", "立即登录", "");
                    } else {
                        // The direct path passes 0 and "" where the credential path passes the
                        // response's unreceivedOrders and picUrl.
                        mVideoFragment.notifyPreview(mDetail.isBuy, mDetail.previewDuration, mDetail.studyType, mDetail.isPreview, 0, "");
                        mVideoFragment.notifyDataChanged(mDetail.detailId, mDetail.videoUrl, location, mDetail.coverUrl, mDetail.title);
                    }

                }
            });
        } else {
            L.e("getAuth-------------->2");
            HryRepository.getInstance().getAuth(mDetail.audiototalId, mDetail.detailId, mDetail.studyType)
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<ResponseAuth>>() {
                        @Override
                        public void onNext(HttpResult<ResponseAuth> result) {
                            // The fragment is checked again because the response arrives
                            // asynchronously.
                            if (mVideoFragment == null) {
                                return;
                            }
                            mVideoFragment.notifyPreview(mDetail.isBuy, mDetail.previewDuration, mDetail.studyType, mDetail.isPreview, result.data.unreceivedOrders, result.data.picUrl);
                            mVideoFragment.notifyDataChanged(mDetail.detailId, result.data.playAuth, result.data.videoId, result.data.location, mDetail.coverUrl, mDetail.title);
                        }

                        @Override
                        public void onError(Throwable e) {
                            isLoading = false;
                            if (mVideoFragment == null) {
                                return;
                            }
                            mVideoFragment.pause();
                            if (!AppConfig.getInstance().isLogin()) {
                                mVideoFragment.showErrorView("请先登录~", "立即登录", "");
                            } else {
                                String message = e.getMessage();
                                if ("视频链接失效".equals(message)) {
                                    ToastManager.show(message);
                                    return;
                                }
                                mVideoFragment.showErrorView(null, null, null);
                            }
                        }
                    });
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mVideoFragment != null && !mVideoFragment.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 界面结束时停止正在播放的视频
        if (isFinishing() && mVideoFragment != null && null != mVideoFragment.mAliyunVodPlayerView) {
            if (mVideoFragment.mAliyunVodPlayerView.isPlaying()) {
                mVideoFragment.mAliyunVodPlayerView.onStop();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isHuzzhonghua = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isInPictureInPictureMode();
    }


    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (isInPictureInPictureMode) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Only broadcasts carrying the media-control action are handled.
                    if (intent == null || !ACTION_MEDIA_CONTROL.equals(intent.getAction())) {
                        return;
                    }
                    // 远程的 PIP 控件行为
                    int controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0);
                    // Each control flips the player and swaps the window's single action to its
                    // opposite: after play the stop icon sends pause, and after pause the start
                    // icon sends play.
                    if (controlType == CONTROL_TYPE_PLAY) {
                        try {
                            mVideoFragment.mAliyunVodPlayerView.start();
                            updatePictureInPictureActions(R.mipmap.stop, "", CONTROL_TYPE_PAUSE, REQUEST_TYPE_PAUSE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (controlType == CONTROL_TYPE_PAUSE) {
                        try {
                            mVideoFragment.pause();
                            updatePictureInPictureActions(R.mipmap.start, "", CONTROL_TYPE_PLAY, REQUEST_TYPE_PLAY);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            // 注册广播，接收远程控制行为
            registerReceiver(mReceiver, new IntentFilter(ACTION_MEDIA_CONTROL));
        } else {
            // 移除广播
            if (null != mReceiver) {
                // Clearing the field keeps a later exit from unregistering the same receiver
                // twice.
                unregisterReceiver(mReceiver);
                mReceiver = null;
            }
            // On Q and later, if the activity stopped while in the window (the window was closed),
            // the activity finishes and the flag is reset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Reset after finishing so the flag does not carry into a later window session.
                if (isHuzzhonghua) {
                    finish();
                    isHuzzhonghua = !isHuzzhonghua;
                }
            }
        }
    }

    /**
     * Shared by the IntentFilter and the PendingIntent; both must use the same string for the
     * remote actions to reach the receiver.
     */
    private static final String ACTION_MEDIA_CONTROL = "media_control";

    private static final String EXTRA_CONTROL_TYPE = "control_type";
    // 播放
    private static final int CONTROL_TYPE_PLAY = 1;
    // 暂停
    private static final int CONTROL_TYPE_PAUSE = 2;

    /**
     * Play and pause use different request codes because PendingIntents that differ only in extras
     * are treated as the same one, which would keep the old control type.
     */
    private static final int REQUEST_TYPE_PLAY = 1;

    private static final int REQUEST_TYPE_PAUSE = 2;

    /**
     * Built on first use in updatePictureInPictureActions and then reused by setPip to add the
     * aspect ratio.
     */
    private PictureInPictureParams.Builder builder;


    private void initPictureInPictureActions() {
        // Picks the action from the player's current state: a stopped player offers play, a
        // playing one offers pause.
        if (!mVideoFragment.mAliyunVodPlayerView.isPlaying()) {
            updatePictureInPictureActions(R.mipmap.start, "", CONTROL_TYPE_PLAY, REQUEST_TYPE_PLAY);
        } else {
            updatePictureInPictureActions(R.mipmap.stop, "", CONTROL_TYPE_PAUSE, REQUEST_TYPE_PAUSE);
        }
    }

    void updatePictureInPictureActions(int iconId, String title, int controlType, int requestCode) {
        // Picture-in-picture parameters exist only from O on; on older versions the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (builder == null)
                builder = new PictureInPictureParams.Builder();
            // 单个 Action，点击时发送对应的控制广播
            ArrayList<RemoteAction> actions = new ArrayList<>();
            // Each call replaces the action list with one action whose broadcast carries the given
            // control type; the title is used as both label and content description.
            PendingIntent intent = PendingIntent.getBroadcast(NewContentDetailActivity.this, requestCode, new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, controlType), 0);
            Icon icon = Icon.createWithResource(NewContentDetailActivity.this, iconId);
            RemoteAction action = new RemoteAction(icon, title, title, intent);
            actions.add(action);
            builder.setActions(actions);
            setPictureInPictureParams(builder.build());
        }
    }


    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (this.mContentType == 2) {
            setPip();
        }
    }

    private void setPip() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Without overlay permission the settings screen is opened with request 5004 and
                // the window is not entered; the user has to trigger it again once the permission
                // is granted.
                if (!Settings.canDrawOverlays(this)) {
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 5004);
                    return;
                }
            }
            if (mVideoFragment == null) {
                return;
            }
            // Runs before the ratio is set because it is what creates the builder on the first
            // call.
            initPictureInPictureActions();
            // The window takes the player view's current shape: a 1080 x 607 view gives a 1080/607
            // ratio.
            Rational rational = new Rational(mVideoFragment.mAliyunVodPlayerView.getWidth(), mVideoFragment.mAliyunVodPlayerView.getHeight());
            builder.setAspectRatio(rational).build();
            enterPictureInPictureMode(builder.build());
        }
    }
}
