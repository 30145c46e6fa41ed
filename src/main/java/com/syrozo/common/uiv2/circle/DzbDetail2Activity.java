/*
 * Shows one post's detail screen, loaded by the type and id passed in the Intent: a header in one
 * of two layouts, an image banner, praise and collect toggles, and a comment list that loads page
 * by page. main reads the extras and calls getData. When the post arrives, initUi fills the header
 * and banner, and initComment syncs the bottom bar and asks for comment page 1. dealList shows
 * each page and moves mPage forward, and the scroll listener asks for the next page until
 * loadComplete is set. courseBeanDetail, mPage, loadComplete and mCommentLoading are shared by
 * these callbacks, and bus events 16 and 18 start reloads.
 */
package com.syrozo.common.uiv2.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity2;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.adapter.CircleCommentListAdapter;
import com.syrozo.common.uiv2.circle.bean.CircleCourseBeanDetail;
import com.syrozo.common.uiv2.circle.bean.CommentBean;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.ArrayList;

/**
 * Setup happens in the overridden main rather than onCreate, and the layout comes from
 * getLayoutId; mRepository and CommonObserver come from HryBaseActivity2.
 */
public class DzbDetail2Activity extends HryBaseActivity2 {

    /**
     * Only one of the two header containers is visible at a time: llContainer2 when mJumpType is
     * 1, llContainer1 otherwise.
     */
    @BindView(R2.id.ll_container_1)
    LinearLayout llContainer1;
    @BindView(R2.id.ll_container_2)
    RelativeLayout llContainer2;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    /**
     * These three labels show prefixed counts in the header, while tvCommentNum, tvPraiseNum and
     * tvCollectNum below hold the bare numbers in the bottom bar.
     */
    @BindView(R2.id.tv_comment_num1)
    TextView tvCommentNum1;
    @BindView(R2.id.tv_prise_num)
    TextView tvPriseNum;
    @BindView(R2.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R2.id.iv_avatar2)
    ImageView ivAvatar2;
    @BindView(R2.id.tv_name2)
    TextView tvName2;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_see_all)
    TextView tvSeeAll;
    @BindView(R2.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    @BindView(R2.id.iv_comment)
    ImageView ivComment;
    @BindView(R2.id.iv_collect)
    ImageView ivCollect;
    @BindView(R2.id.iv_prise)
    ImageView ivPrise;
    @BindView(R2.id.rl_comment)
    LinearLayout rlComment;
    @BindView(R2.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R2.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R2.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R2.id.recycler_view_comment)
    RecyclerView recyclerViewComment;
    @BindView(R2.id.tv_content)
    TextView tvContent;

    /**
     * True while the view is scrolled to the comment section; iv_comment uses it to choose between
     * jumping down and jumping back to the top.
     */
    private boolean mScrollStatus = false;

    /**
     * mJumpType chooses the header layout, and mFinishType chooses what tv_see_all does: 1 opens
     * the notice list page, 2 closes this screen, and any other value does nothing.
     */
    private int mJumpType;
    private int mFinishType;
    private String mTitle;
    /**
     * mType and mTotalId identify the post in every request this screen makes; both are -1 when
     * the extra is absent.
     */
    private int mType = -1;
    private int mTotalId = -1;
    private int mTemp = 0;
    /**
     * Created on first use and then reused, so the same listener stays attached.
     */
    private InputTextMsgDialog inputTextMsgDialog;

    /**
     * Not bound by ButterKnife; main looks it up by id.
     */
    BannerViewPager<String, NetViewHolder> mBannerViewPager;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dzb_detail_2;
    }


    @Override
    protected void main(Bundle savedInstanceState) {
        // Binding must come before getData, because its callback writes to the bound views.
        ButterKnife.bind(this);

        mBannerViewPager = findViewById(R.id.banner_view);

        mJumpType = getIntent().getIntExtra("mJumpType", -1);
        mFinishType = getIntent().getIntExtra("mFinishType", -1);
        mTitle = getIntent().getStringExtra("mTitle");
        mType = getIntent().getIntExtra("type", -1);
        mTotalId = getIntent().getIntExtra("id", -1);
        mTemp = getIntent().getIntExtra("temp", 0);

        // Tapping the share icon ends up in onActionClick.
        setHeadRightImg(R.mipmap.share_1);
        // Asynchronous; the views stay empty until the response reaches initUi.
        getData();

        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                if (loadComplete) {
                    return;
                }
                // i1 is the new vertical scroll offset. With offset 1200 and a viewport of 800,
                // the sum is 2000; if the content child is 2000 tall, the bottom has been reached
                // and the next page is requested. Repeat events at the bottom are dropped by the
                // mCommentLoading guard.
                if (i1 + nestedScrollView.getMeasuredHeight() >= nestedScrollView.getChildAt(0).getMeasuredHeight()) {
                    getCommentData();
                }
            }
        });
    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        // Nothing can be shared until the detail has loaded.
        if (courseBeanDetail == null) {
            return;
        }
        // If the post has images, the first one replaces the cover URL the server sent.
        if (courseBeanDetail.imgPath != null && courseBeanDetail.imgPath.size() > 0) {
            courseBeanDetail.coverUrl = courseBeanDetail.imgPath.get(0);
        }
        share(courseBeanDetail.downUrl, courseBeanDetail.content, "COE私塾公告", courseBeanDetail.coverUrl);
    }

    private CircleCourseBeanDetail courseBeanDetail;

    /**
     * Fetches the post and, on success, stores it and renders it. A response with null data is
     * ignored, so the screen stays as it was. Event 18 calls this again, which re-renders the
     * header and restarts comment paging from page 1.
     */
    private void getData() {
        HryRepository.getInstance()
                .selectCampShareInfo(mType, mTotalId, 0, -1)
                .compose(bindToLifecycle())
                .subscribe(new HryBaseActivity2.CommonObserver<HttpResult<CircleCourseBeanDetail>>() {
                    @Override
                    public void onNext(HttpResult<CircleCourseBeanDetail> collectionBeanBaseListResult) {
                        if (collectionBeanBaseListResult.data == null) {
                            return;
                        }
                        courseBeanDetail = collectionBeanBaseListResult.data;
                        initUi();
                        initComment();
                    }
                });
    }

    private void initUi() {
        // Layout 2 also shows the update time and the tv_see_all link. Both branches fill the
        // content and the three count labels, and load the avatar into their own ImageView.
        if (mJumpType == 1) {
            llContainer1.setVisibility(View.GONE);
            llContainer2.setVisibility(View.VISIBLE);
            tvSeeAll.setVisibility(View.VISIBLE);
            tvName2.setText(courseBeanDetail.username);
            tvTime.setText("更新于" + courseBeanDetail.cTime);
            tvContent.setText(courseBeanDetail.content);
            tvCommentNum1.setText("评论 " + courseBeanDetail.commentCount);
            tvPriseNum.setText("点赞 " + courseBeanDetail.praiseCount);
            tvReadNum.setText("阅读 " + courseBeanDetail.viewCount);

            Glide.with(this)
                    .load(courseBeanDetail.headUrl)
                    .apply(GlideUtil.getRoundAvatarOption())
                    .into(ivAvatar2);
        } else {
            llContainer1.setVisibility(View.VISIBLE);
            llContainer2.setVisibility(View.GONE);
            tvSeeAll.setVisibility(View.GONE);
            tvName.setText(courseBeanDetail.username);
            tvContent.setText(courseBeanDetail.content);
            tvCommentNum1.setText("评论 " + courseBeanDetail.commentCount);
            tvPriseNum.setText("点赞 " + courseBeanDetail.praiseCount);
            tvReadNum.setText("阅读 " + courseBeanDetail.viewCount);
            Glide.with(this)
                    .load(courseBeanDetail.headUrl)
                    .apply(GlideUtil.getRoundAvatarOption())
                    .into(ivAvatar);
        }

        // The banner appears only when the image list is non-empty; otherwise it is hidden
        // entirely.
        if (courseBeanDetail != null && courseBeanDetail.imgPath != null && courseBeanDetail.imgPath.size() > 0) {
            mBannerViewPager.setVisibility(View.VISIBLE);
            initViewPager(courseBeanDetail.imgPath);
        } else {
            mBannerViewPager.setVisibility(View.GONE);
        }
    }

    private void initViewPager(ArrayList<String> imgPath) {
        // Pages change automatically every 3000 ms with a 1000 ms slide, and create(imgPath)
        // supplies one page per image URL.
        mBannerViewPager.showIndicator(true)
                .setInterval(3000)
                .setScrollDuration(1000)
                .setHolderCreator(() -> new DzbDetail2Activity.NetViewHolder()).setOnPageClickListener(position -> {
            String url = mBannerViewPager.getList().get(position);
        }).create(imgPath);
    }

    /**
     * An inner, non-static class, so onBind can pass the activity to Glide as its context.
     */
    public class NetViewHolder implements ViewHolder<String> {
        @Override
        public int getLayoutId() {
            return R.layout.banner_itemhome;
        }

        @Override
        public void onBind(View view, String data, int position, int size) {
            ImageView imageView = view.findViewById(R.id.bannerhome_img);
            GlideUtil.loadCourseCoverWithoutCorner(DzbDetail2Activity.this, data, imageView);
        }
    }

    /**
     * Comment, collect and praise need a logged-in user; without one, only LoginActivity is opened
     * and nothing else happens.
     */
    @OnClick({R2.id.tv_comment, R2.id.iv_comment, R2.id.iv_collect, R2.id.iv_prise, R2.id.rl_comment, R2.id.tv_see_all})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_comment) {
            if (!AppConfig.getInstance().isLogin()) {
                startActivity(new Intent(DzbDetail2Activity.this, LoginActivity.class));
                return;
            }
            showCommentDialog();
        } else if (view.getId() == R.id.iv_comment) {
            // Toggles between the top of the page and the bottom edge of the read-count label,
            // where the comment section starts, flipping mScrollStatus each time.
            if (mScrollStatus) {
                nestedScrollView.fullScroll(View.FOCUS_UP);
                mScrollStatus = !mScrollStatus;
            } else {
                nestedScrollView.scrollTo(0, tvReadNum.getBottom());
                mScrollStatus = !mScrollStatus;
            }
        } else if (view.getId() == R.id.iv_collect) {
            if (!AppConfig.getInstance().isLogin()) {
                startActivity(new Intent(DzbDetail2Activity.this, LoginActivity.class));
                return;
            }
            collectCircle();
        } else if (view.getId() == R.id.iv_prise) {
            if (!AppConfig.getInstance().isLogin()) {
                startActivity(new Intent(DzbDetail2Activity.this, LoginActivity.class));
                return;
            }
            priseCircle();
        } else if (view.getId() == R.id.tv_see_all) {
            // tv_see_all is visible only in the mJumpType 1 layout.
            if (mFinishType == 1) {
                startActivity(ActivityUtil.getCommonContainerActivity(this, HryBaseContainerActivity.PAGE_DZB_NOTICE));
            } else if (mFinishType == 2) {
                finish();
            }
        }
    }

    /**
     * The same server call both adds and removes a praise. Unlike sendComment, this callback does
     * not check the response code, so any onNext flips the local state. For example, isPraise 0
     * with count 5 becomes isPraise 1 with count 6.
     */
    private void priseCircle() {
        if (courseBeanDetail == null) {
            return;
        }
        mRepository.addCircleRecord(mType, mTotalId).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        courseBeanDetail.isPraise = courseBeanDetail.isPraise == 1 ? 0 : 1;
                        if (courseBeanDetail.isPraise == 1) {
                            ivPrise.setImageResource(R.mipmap.icon_praise_2);
                            courseBeanDetail.praiseCount = courseBeanDetail.praiseCount + 1;
                            ToastManager.show("点赞成功");
                        } else {
                            ivPrise.setImageResource(R.mipmap.icon_un_praise_2);
                            courseBeanDetail.praiseCount = courseBeanDetail.praiseCount - 1;
                            ToastManager.show("取消成功");
                        }
                        tvPraiseNum.setText("" + courseBeanDetail.praiseCount);
                    }
                });
    }

    /**
     * Mirrors priseCircle for collections: any onNext flips isCollection, moves collectCount by
     * one in the same direction, and swaps the icon.
     */
    private void collectCircle() {
        if (courseBeanDetail == null) {
            return;
        }
        mRepository.addCollectionRecord(mType, mTotalId).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        courseBeanDetail.isCollection = courseBeanDetail.isCollection == 1 ? 0 : 1;
                        if (courseBeanDetail.isCollection == 1) {
                            ivCollect.setImageResource(R.mipmap.collect_2);
                            courseBeanDetail.collectCount = courseBeanDetail.collectCount + 1;
                            ToastManager.show("收藏成功");
                        } else {
                            ivCollect.setImageResource(R.mipmap.collect_1);
                            courseBeanDetail.collectCount = courseBeanDetail.collectCount - 1;
                            ToastManager.show("取消成功");
                        }
                        tvCollectNum.setText("" + courseBeanDetail.collectCount);

                    }
                });
    }

    /**
     * Text sent from the dialog goes to sendComment.
     */
    private void showCommentDialog() {

        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(DzbDetail2Activity.this, R.style.dialog_center);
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
     * On a 200 code, comments reload from page 1 and the view scrolls to them, marking
     * mScrollStatus as scrolled down so the next iv_comment tap goes back to the top.
     */
    private void sendComment(String msg) {
        HryRepository.getInstance()
                .addCommentRecord(msg, mType, mTotalId, 0, 0)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult.code == 200) {
                            initComment();
                            nestedScrollView.scrollTo(0, tvReadNum.getBottom());
                            mScrollStatus = true;
                        }
                    }
                });
    }

    /**
     * Dereferences courseBeanDetail, so callers need the detail to be loaded first. It refreshes
     * the bottom-bar counts and icons from the stored post, then restarts paging.
     */
    private void initComment() {
        tvCollectNum.setText("" + courseBeanDetail.collectCount);
        tvPraiseNum.setText("" + courseBeanDetail.praiseCount);
        if (courseBeanDetail.isCollection == 0) {
            ivCollect.setImageResource(R.mipmap.collect_1);
        } else {
            ivCollect.setImageResource(R.mipmap.collect_2);
        }
        if (courseBeanDetail.isPraise == 0) {
            ivPrise.setImageResource(R.mipmap.icon_un_praise_2);
        } else {
            ivPrise.setImageResource(R.mipmap.icon_praise_2);
        }
        // Going back to page 1 makes the response report isFirstPage, so dealList replaces the
        // list instead of appending to it.
        mPage = 1;
        getCommentData();
    }

    /**
     * loadComplete becomes true after the last page and stops the scroll listener; mPage is the
     * next page to request.
     */
    private boolean loadComplete = false;
    private CircleCommentListAdapter circleCommentListAdapter;
    private int mPage = 1;

    private boolean mCommentLoading = false;

    /**
     * If a request is already in flight, the call is dropped, and that includes a reload asked for
     * by initComment. The flag is set in onStart and cleared in onComplete or onError, so every
     * finished request clears it.
     */
    private void getCommentData() {
        if (mCommentLoading) {
            return;
        }
        HryRepository.getInstance()
                .selectCommentList(mPage, mType, mTotalId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HryBaseActivity2.CommonObserver<HttpResult<BaseListResult<CommentBean>>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCommentLoading = true;
                    }

                    @Override
                    public void onNext(HttpResult<BaseListResult<CommentBean>> listHttpResult) {
                        // A null body shows nothing, but mCommentLoading is still cleared when the
                        // stream completes.
                        if (listHttpResult.data == null) {
                            return;
                        }
                        dealList(listHttpResult.data);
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

    /**
     * The comment counter shows the server's total, not the number of rows loaded.
     */
    private void dealList(BaseListResult<CommentBean> data) {

        tvCommentNum.setText(String.valueOf(data.total));

        // The adapter, layout manager, empty view and click handler are set up only once, on the
        // first response.
        if (circleCommentListAdapter == null) {
            circleCommentListAdapter = new CircleCommentListAdapter();

            // The adapter's own load-more is turned off because the NestedScrollView listener
            // drives paging.
            circleCommentListAdapter.setEnableLoadMore(false);
            recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewComment.setAdapter(circleCommentListAdapter);

            circleCommentListAdapter.setEmptyView(R.layout.common_empty_view, recyclerViewComment);
            // Child clicks also require login. tv_reply opens the reply page with that comment,
            // iv_prise toggles its praise, and tv_delete deletes it.
            circleCommentListAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                if (!AppConfig.getInstance().isLogin()) {
                    startActivity(new Intent(DzbDetail2Activity.this, LoginActivity.class));
                    return;
                }
                if (view1.getId() == R.id.tv_reply) {
                    startActivity(ActivityUtil.getCommonContainerActivityWidthData(this, HryBaseContainerActivity.PAGE_CIRCLE_COMMENT_REPLY, circleCommentListAdapter.getItem(position)));
                } else if (view1.getId() == R.id.iv_prise) {
                    priseComment(circleCommentListAdapter.getItem(position));
                } else if (view1.getId() == R.id.tv_delete) {
                    deleteComment(circleCommentListAdapter.getItem(position));
                }
            });
        }

        // Example: page 1 is not the last, so mPage becomes 2 and loadComplete stays false. If
        // page 2 is the last, it is appended, loadComplete becomes true, and mPage stays 2.
        if (data.isFirstPage) {
            circleCommentListAdapter.setNewData(data.list);
        } else {
            circleCommentListAdapter.addData(data.list);
        }
        if (data.isLastPage) {
            loadComplete = true;
        } else {
            loadComplete = false;
            mPage = mPage + 1;
        }
    }


    /**
     * Reuses the praise call with the fixed type 6 and the comment's id. It flips the item in
     * place and redraws the whole list; like priseCircle, it does not check the response code.
     */
    private void priseComment(CommentBean item) {
        HryRepository.getInstance()
                .addCircleRecord(6, item.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (item.isPraise == 0) {
                            item.isPraise = 1;
                            item.praiseCount = item.praiseCount + 1;
                            ToastManager.show("点赞成功");
                        } else {
                            item.isPraise = 0;
                            item.praiseCount = item.praiseCount - 1;
                            ToastManager.show("取消成功");
                        }
                        circleCommentListAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * On a 200 code, removes the item from the adapter's backing list and redraws the list; the
     * total in tvCommentNum is not lowered.
     */
    private void deleteComment(CommentBean item) {
        HryRepository.getInstance()
                .deleteCommentRecord(item.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult.code == 200) {
                            circleCommentListAdapter.getData().remove(item);
                            circleCommentListAdapter.notifyDataSetChanged();
                            ToastManager.show("删除成功");
                        }
                    }
                });
    }


    @Override
    public void dealCustomEvent(CoeEvent event) {
        // Code 16 scrolls to the comments and reloads them from page 1; code 18 fetches the whole
        // post again.
        super.dealCustomEvent(event);
        //评论 接收到时候 滑动到底部，刷新评论
        if (event.getCode() == 16) {
            //滑动到底部
            nestedScrollView.scrollTo(0, tvReadNum.getBottom());
            mScrollStatus = true;
            // Guard needed because initComment reads courseBeanDetail, which is still null if the
            // event arrives before getData has answered.
            if (courseBeanDetail != null) {
                initComment();
            }
        }
        //刷新数据
        else if (event.getCode() == 18) {
            getData();
        }
    }
}
