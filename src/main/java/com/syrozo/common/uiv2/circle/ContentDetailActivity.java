/*
 * Shows one shared content item, loaded by type and id, with its author, a document preview,
 * purchase controls for the item and for a linked course, collect and praise toggles, a paged
 * comment list and an optional two-column recommendation grid. main takes the ids either from a
 * deep-link URI's query parameters or from intent extras, then getData fetches the detail into
 * mDetail. That response drives initUI, initVideoInfo, the optional initCourseList and finally
 * initComment, which resets paging and loads the first comment page. Scrolling the
 * NestedScrollView to its bottom asks for the next page until loadComplete is set, and
 * mCommentLoading keeps requests from overlapping. Click actions other than the scroll toggle send
 * a logged-out user to LoginActivity, and custom events either reload the comments or reload the
 * whole detail.
 */
package com.syrozo.common.uiv2.circle;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.util.SpUtil;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseActivity2;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.adapter.CircleCommentListAdapter;
import com.syrozo.common.uiv2.circle.adapter.CircleCommon2Adapter;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.syrozo.common.uiv2.circle.bean.CircleCourseBeanDetail;
import com.syrozo.common.uiv2.circle.bean.CommentBean;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.syrozo.common.uiv2.user.set.ContentSetActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class ContentDetailActivity extends HryBaseActivity2 {

    @BindView(R2.id.listview_course)
    RecyclerView listviewCourse;
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    @BindView(R2.id.iv_comment)
    ImageView ivComment;
    @BindView(R2.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R2.id.iv_avatar2)
    ImageView ivAvatar2;
    @BindView(R2.id.tv_name2)
    TextView tvName2;
    @BindView(R2.id.rl_comment)
    LinearLayout rlComment;
    @BindView(R2.id.recycler_view_comment)
    RecyclerView recyclerViewComment;
    @BindView(R2.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R2.id.ll_container1)
    LinearLayout llContainer1;
    @BindView(R2.id.fl_doc)
    FrameLayout flDoc;
    @BindView(R2.id.ll_container2)
    RelativeLayout llContainer2;
    @BindView(R2.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R2.id.iv_collect)
    ImageView ivCollect;
    @BindView(R2.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R2.id.iv_prise)
    ImageView ivPrise;
    @BindView(R2.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R2.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R2.id.btn_buy)
    TextView btnBuy;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.iv_document_img)
    ImageView ivDocumentImg;
    @BindView(R2.id.tv_wenku_price)
    TextView tvWenkuPrice;
    @BindView(R2.id.btn_buy_wenku)
    TextView btnBuyWenku;
    @BindView(R2.id.rl_buy_wenku)
    RelativeLayout rlBuyWenku;
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_price_tag)
    TextView tvPriceTag;
    @BindView(R2.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R2.id.rl_goods)
    RelativeLayout rlGoods;

    /**
     * Content type sent with every request. It stays -1 unless the URI or the "type" extra
     * supplies a value.
     */
    private int mType = -1;
    private int mTotalId = -1;
    /**
     * Third argument to selectCampShareInfo. It is only read from the "temp" extra, so it stays 0
     * when the screen is opened from a URI.
     */
    private int mTemp = 0;
    CircleCommon2Adapter circleCommonAdapter;
    /**
     * Null until getData gets non-null data. initComment, initUI and initVideoInfo dereference it,
     * so they must only run after that.
     */
    private CircleCourseBeanDetail mDetail;
    /**
     * True after the comment button (or a sent comment or event 16) has scrolled down to the
     * comments, false after it has scrolled back to the top. The next iv_comment tap goes the
     * other way.
     */
    private boolean mScrollStatus = false;
    /**
     * Set once the server reports the last comment page. While it is true the scroll listener
     * stops requesting more.
     */
    private boolean loadComplete = false;
    /**
     * Next comment page to request. initComment resets it to 1, and dealList advances it only when
     * more pages remain.
     */
    private int mPage = 1;
    /**
     * True from the request's onStart until onComplete or onError. It makes getCommentData drop
     * calls instead of stacking requests.
     */
    private boolean mCommentLoading = false;
    private CircleCommentListAdapter circleCommentListAdapter;
    private InputTextMsgDialog inputTextMsgDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content_detail;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setHeadRightImg(R.mipmap.share_1);
        // URI data takes precedence. When present, the ids come from the "libraryId" and
        // "circleType" query parameters; otherwise they come from the "type", "id" and "temp"
        // extras.
        Uri uri = getIntent().getData();
        if (uri != null) {
            Log.i(getClass().getName(), "host = " + uri.getHost() + " path = " + uri.getPath() + " query = " + uri.getQuery());
            try {
                String ids = uri.getQueryParameter("libraryId");
                String types = uri.getQueryParameter("circleType");
                // Integer.parseInt throws on a missing (null) or non-numeric parameter. The catch
                // leaves the remaining fields at their defaults: with libraryId "42" and no
                // circleType, mTotalId becomes 42 and mType stays -1.
                mTotalId = Integer.parseInt(ids);
                mType = Integer.parseInt(types);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mType = getIntent().getIntExtra("type", -1);
            mTotalId = getIntent().getIntExtra("id", -1);
            mTemp = getIntent().getIntExtra("temp", 0);
        }

        // Starts the detail request. Everything on screen that depends on mDetail is filled in
        // from its callback.
        getData();


        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // All pages are loaded, so reaching the bottom no longer triggers a request.
                if (loadComplete) {
                    return;
                }
                // Bottom reached when offset plus viewport height covers the content child's
                // height. With a 1000px viewport, 3000px content and scrollY 2000, 2000+1000 >=
                // 3000 fires. It fires again on every scroll event at the bottom, and
                // mCommentLoading filters the repeats.
                if (scrollY + nestedScrollView.getMeasuredHeight() >= nestedScrollView.getChildAt(0).getMeasuredHeight()) {
                    getCommentData();
                }
            }
        });

        listviewCourse.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets 5dp above and below. The left column gets a 10dp outer margin
                // and 5dp inside, the right column the mirror image, so the gap between the
                // columns adds up to 10dp like the outer edges.
                StaggeredGridLayoutManager.LayoutParams  params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = params.getSpanIndex();
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
                if (spanIndex == 0) {
                    outRect.left = BaseApplication.dp10;
                    outRect.right = BaseApplication.dp10 / 2;
                } else {
                    outRect.right = BaseApplication.dp10;
                    outRect.left = BaseApplication.dp10 / 2;
                }
                // The view's tag remembers the span index its offsets were computed for. When an
                // item lands in the other column, the posted invalidateItemDecorations reruns the
                // offsets with the new span. The null check covers the post running after the
                // field is no longer bound.
                if (!Integer.valueOf(spanIndex).equals(view.getTag())) {//列变化时才重算, 否则会无限重排
                view.setTag(spanIndex);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listviewCourse != null) {
                            listviewCourse.invalidateItemDecorations();
                        }
                    }
                });
                }
            }
        };
        listviewCourse.addItemDecoration(itemDecoration);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R2.id.tv_comment, R2.id.iv_comment, R2.id.iv_collect, R2.id.iv_prise, R2.id.iv_document_img, R2.id.btn_buy, R2.id.rl_goods, R2.id.btn_buy_wenku})
    public void onViewClicked(View view) {
        // iv_comment is handled before the login check, so scrolling to the comments works while
        // logged out. Every other bound view needs a login.
        int vid = view.getId();
        if (vid == R.id.iv_comment) {
            // Alternates between jumping to the top and scrolling to the bottom edge of the
            // recommendation grid, flipping mScrollStatus each time.
            if (mScrollStatus) {
                nestedScrollView.fullScroll(View.FOCUS_UP);
                mScrollStatus = !mScrollStatus;
            } else {
                nestedScrollView.scrollTo(0, listviewCourse.getBottom());
                mScrollStatus = !mScrollStatus;
            }
            return;
        }
        if (!AppConfig.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (vid == R.id.tv_comment) {
            showCommentDialog();
        } else if (vid == R.id.iv_collect) {
            collectCircle();
        } else if (vid == R.id.iv_prise) {
            priseCircle();
        } else if (vid == R.id.iv_document_img) {
            // The document opens only after the detail has loaded and carries a homeworkUrl. Its
            // free, bought, type, id, download and title fields go along to the file browser
            // intent.
            if (mDetail != null && mDetail.homeworkUrl != null) {
                startActivity(ActivityUtil.getFileBrowIntent2(this, mDetail.homeworkUrl, mDetail.isFree, mDetail.isBuy, mDetail.sourceType, mDetail.totalId, mDetail.hasDownload, mDetail.title));
            }
        } else if (vid == R.id.btn_buy) {
            //购买
            ParamBean paramBean = new ParamBean();
            // Buys the linked course rather than this item: its id comes from relationCourse, with
            // goods number 15, the camp payment page and -1 for source type, coupon and isFreedom.
            paramBean.goodsInfoId = mDetail.relationCourse.totalId;
            paramBean.goodsInfoNo = 15;
            paramBean.sourceType = -1;
            paramBean.couponRecordId = -1;
            paramBean.isFreedom = -1;
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("page", PayActivity.PAGE_CAMP);
            intent.putExtra("paramBean", paramBean);
            startActivity(intent);
        } else if (vid == R.id.rl_goods) {
            //跳转商品
            Intent intent = new Intent(this, GoodsCampActivity.class);
            // Opens the linked course's goods page, keyed by relationCourse.totalId.
            intent.putExtra("id", mDetail.relationCourse.totalId);
            startActivity(intent);
        } else if (vid == R.id.btn_buy_wenku) {
            //文库购买
            ParamBean paramBean = new ParamBean();
            // Buys this item itself: its own totalId and sourceType, goods number 19 and the
            // PAGE_WENKU payment page.
            paramBean.goodsInfoId = mDetail.totalId;
            paramBean.goodsInfoNo = 19;
            paramBean.sourceType = mDetail.sourceType;
            paramBean.couponRecordId = -1;
            paramBean.isFreedom = -1;
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("page", PayActivity.PAGE_WENKU);
            intent.putExtra("paramBean", paramBean);
            startActivity(intent);
        }
    }

    private void showCommentDialog() {
        // The input dialog is created once and reused on later taps. Its send callback routes the
        // text to sendComment.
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

    private void sendComment(String msg) {
        // Posts the comment against this item's type and id, with the last two arguments fixed at
        // 0. The subscription is disposed on DESTROY.
        HryRepository.getInstance().addCommentRecord(msg, mType, mTotalId, 0, 0)
                .compose(this.<HttpResult<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<String> value) {
                        if (value.code == 200) {
                            // On code 200 the comment list is reloaded from page 1 and the view
                            // scrolls down to it. mScrollStatus is set true so the next
                            // comment-button tap scrolls back up.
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
        mRepository.addCollectionRecord(mType, mTotalId)
                .compose(this.<HttpResult<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<String> value) {
                        // Any response flips the local flag, and the icon, count and toast follow
                        // the new value. For example, isCollection 0 with collectCount 7 becomes 1
                        // and 8 and shows collect_2; tapping again returns to 0 and 7.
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
        mRepository.addCircleRecord(mType, mTotalId)
                .compose(this.<HttpResult<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<String> value) {
                        // Same toggle as collecting: isPraise 0 with praiseCount 3 becomes 1 and 4
                        // with the praised icon, and the next response reverses it.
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
        // The fourth argument is fixed at -1. This request is bound with bindToLifecycle, while
        // the other calls here are bound until DESTROY.
        HryRepository.getInstance().selectCampShareInfo(mType, mTotalId, mTemp, -1).compose(this.<HttpResult<CircleCourseBeanDetail>>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<CircleCourseBeanDetail>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<CircleCourseBeanDetail> value) {
                        // A response without data leaves mDetail and every view unchanged.
                        if (value.data == null) {
                            return;
                        }
                        mDetail = value.data;

                        // Order matters: these steps read mDetail, so they run only after it is
                        // assigned. initComment also starts the first comment request.
                        initUI();
                        initVideoInfo();
                        // The recommendation block appears only when the stored "canRecommend"
                        // value is 1; otherwise it is hidden and its adapter is never built.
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
        // The linked-course card is touched only when relationCourse exists; otherwise rlGoods
        // keeps whatever visibility the layout gives it.
        if (mDetail.relationCourse != null) {
            rlGoods.setVisibility(View.VISIBLE);
            GlideUtil.loadCourseCover(this, mDetail.relationCourse.image, ivCover);
            tvGoodsTitle.setText(mDetail.relationCourse.audioName);
            tvTeacher.setText("讲师：" + mDetail.relationCourse.teacherName);
            // If either price is 0 or less, one plain price is shown: "免费" when hPrice <= 0, else
            // hPrice. Otherwise price is shown with hPrice as the struck original. hPrice 199 and
            // price 99 show 99 and "199 原价"; hPrice 199 and price 0 show 199 alone.
            if (mDetail.relationCourse.hPrice <= 0 || mDetail.relationCourse.price <= 0) {
                tvPriceOld.setVisibility(View.GONE);
                tvPriceTag.setVisibility(View.GONE);
                tvPrice.setBackgroundColor(getResources().getColor(R.color.white));
                tvPrice.setTextColor(getResources().getColor(R.color.juce));
                tvPrice.setTextSize(16f);
                tvPrice.setPadding(0, 0, 0, 0);
                if (mDetail.relationCourse.hPrice <= 0) {
                    tvPrice.setText("免费");
                } else {
                    tvPrice.setText(CommonUtils.getPriceText(mDetail.relationCourse.hPrice));
                }
            } else {
                // The two-price branch only changes visibility and text. The single-price branch
                // also restyles tvPrice with a white background, the juce color, 16sp and zero
                // padding.
                tvPriceOld.setVisibility(View.VISIBLE);
                tvPriceTag.setVisibility(View.VISIBLE);
                tvPrice.setText(CommonUtils.getPriceText(mDetail.relationCourse.price));
                tvPriceOld.setText(CommonUtils.getPriceText(mDetail.relationCourse.hPrice) + " 原价");
            }
            // isEffective 1 means already bought and disables the button. Otherwise isFree 1 shows
            // "免费" disabled, and any other value enables "立即购买".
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

    /**
     * Syncs the collect and praise icons and counts from mDetail, then restarts comment paging. It
     * is called after the detail loads, after a comment is sent and on event 16.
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
        // Resetting to page 1 makes the response come back as the first page, so dealList replaces
        // the list instead of appending to it.
        mPage = 1;
        getCommentData();
    }

    private void getCommentData() {
        // A call made while a request is in flight is dropped, not queued. The flag is raised in
        // onStart and cleared in onComplete or onError.
        if (mCommentLoading) {
            return;
        }
        HryRepository.getInstance().selectCommentList(mPage, mType, mTotalId)
                .compose(this.<HttpResult<BaseListResult<CommentBean>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<BaseListResult<CommentBean>>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCommentLoading = true;
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<BaseListResult<CommentBean>> value) {
                        // Null data skips dealList, but onComplete still clears the loading flag.
                        if (value.data == null) {
                            return;
                        }
                        dealList(value.data);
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

    private void dealList(BaseListResult<CommentBean> value) {
        // The total count comes from the server on every page, so it also refreshes on appended
        // pages.
        tvCommentNum.setText(String.valueOf(value.total));
        // The adapter is built on the first response. Its own load-more is disabled because paging
        // is driven by the scroll listener.
        if (circleCommentListAdapter == null) {
            circleCommentListAdapter = new CircleCommentListAdapter();
            circleCommentListAdapter.setEnableLoadMore(false);
            recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewComment.setAdapter(circleCommentListAdapter);
            circleCommentListAdapter.setEmptyView(R.layout.common_empty_view, recyclerViewComment);
            // Item child clicks also require a login. Reply opens the reply container page with
            // the tapped comment; praise and delete act on the comment at that position.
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

        // The first page replaces the adapter's data and later pages append, so a reload through
        // initComment never duplicates comments.
        if (value.isFirstPage) {
            circleCommentListAdapter.setNewData(value.list);
        } else {
            circleCommentListAdapter.addData(value.list);
        }
        // mPage advances only when more pages remain. If page 1 is not last, mPage becomes 2 and
        // the next bottom scroll fetches page 2. On the last page loadComplete stops the listener.
        if (value.isLastPage) {
            loadComplete = true;
        } else {
            loadComplete = false;
            mPage = mPage + 1;
        }
    }

    private void priseComment(CommentBean bean) {
        // Uses the same praise call as the item itself, but with a fixed type 6 and the comment's
        // id instead of mType and mTotalId.
        HryRepository.getInstance().addCircleRecord(6, bean.id)
                .compose(this.<HttpResult<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<String> value) {
                        // The flag and count of the same bean object held by the adapter are
                        // flipped, so a full notifyDataSetChanged is enough to redraw them.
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
                .compose(this.<HttpResult<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<String> value) {
                        if (value.code == 200) {
                            // Removes that exact bean instance from the adapter's backing list,
                            // and only when the server returns code 200.
                            circleCommentListAdapter.getData().remove(bean);
                            circleCommentListAdapter.notifyDataSetChanged();
                            ToastManager.show("删除成功");
                        }
                    }
                });
    }

    private void initCourseList() {
        // The adapter is attached and filled with recommendList only once. Later calls just notify
        // it, so a reload through getData does not swap in the new detail's recommendList.
        if (circleCommonAdapter == null) {
            circleCommonAdapter = new CircleCommon2Adapter(false, false);
            circleCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tapped recommendation finishes this screen and opens a fresh instance. Its
                    // sourceType, totalId and isTemplate go in as the "type", "id" and "temp"
                    // extras that main reads.
                    CircleCommonBean bean = (CircleCommonBean) adapter.getItem(position);
                    finish();
                    Intent intent = new Intent(ContentDetailActivity.this, ContentDetailActivity.class);
                    intent.putExtra("type", bean.sourceType);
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
        // The main content container is made visible only once detail data exists.
        llContainer2.setVisibility(View.VISIBLE);

        tvTitle.setText(mDetail.title);
        tvName2.setText(mDetail.username);
        tvTime.setText(mDetail.cTime);
        tvWenkuPrice.setText("￥" + mDetail.money);

        // Free items hide the purchase bar. For paid items, isBuy 0 enables "立即购买" and any other
        // value shows a disabled "已购买".
        if (mDetail.isFree == 1) {
            rlBuyWenku.setVisibility(View.GONE);
        } else {
            rlBuyWenku.setVisibility(View.VISIBLE);
            if (mDetail.isBuy == 0) {
                btnBuyWenku.setEnabled(true);
                btnBuyWenku.setText("立即购买");
            } else {
                btnBuyWenku.setEnabled(false);
                btnBuyWenku.setText("已购买");
            }
        }
        // The header text "设置" appears only when the logged-in uid equals the item's userId.
        // equals is called on the getUid result.
        if (AppConfig.getInstance().getUid().equals(mDetail.userId)) {
            setHeadRightText("设置");
        }

        // The preview uses the first entry of imgPath, or the bundled default document image when
        // the list is null or empty.
        if (mDetail.imgPath != null && mDetail.imgPath.size() > 0) {
            Glide.with(this).load(mDetail.imgPath.get(0)).apply(GlideUtil.getCourseOptionWithoutCorner2()).into(ivDocumentImg);
        } else {
            Glide.with(this).load(R.mipmap.default_document_img).apply(GlideUtil.getCourseOptionWithoutCorner2()).into(ivDocumentImg);
        }

        Glide.with(this).load(mDetail.headUrl).apply(GlideUtil.getRoundAvatarOption()).into(ivAvatar2);
    }

    @Override
    public void onActionClick2() {
        super.onActionClick2();
        // Hands the whole loaded detail to ContentSetActivity under the "contentBean" extra.
        Intent intent = new Intent(ContentDetailActivity.this, ContentSetActivity.class);
        intent.putExtra("contentBean", mDetail);
        startActivity(intent);
    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        if (mDetail == null) {
            return;
        }
        // Sharing uses downUrl as the link, an "作者：" line with the username, the title and the
        // cover URL. It does nothing before the detail loads.
        share(mDetail.downUrl, "作者：" + mDetail.username, mDetail.title, mDetail.coverUrl);
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        // Code 16 scrolls down to the comments and, if the detail is loaded, reloads them from
        // page 1. Codes 18 and 12 refetch the whole detail, which also reruns initComment.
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
}
