/*
 * Shows one shared homework item, identified by the intent extras totalId, sourceType and
 * showRelation, together with its paged comment list. getData loads the item into mDetail; initUI
 * renders it, and initComment sets the collect and praise icons and reloads comments from page 1.
 * The scroll listener asks for the next page whenever the bottom is reached, until loadComplete is
 * set. mCommentLoading drops overlapping requests, and dealList advances mPage. Collect, praise
 * and comment-praise flip local state after each successful request instead of reading state back.
 * Custom event code 16 scrolls to the comments and reloads them.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.InputTextMsgDialog;
import com.syrozo.common.uiv2.circle.adapter.CircleCommentListAdapter;
import com.syrozo.common.uiv2.circle.bean.CircleCourseBeanDetail;
import com.syrozo.common.uiv2.circle.bean.CommentBean;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class HomeworkCommentActivity extends HryBaseActivity {

    @BindView(R2.id.iv_document_img)
    ImageView ivDocumentImg;
    @BindView(R2.id.tv_homework_name)
    TextView tvHomeworkName;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.tv_comment_time)
    TextView tvCommitTime;
    @BindView(R2.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R2.id.tv_prise_num)
    TextView tvPriseNum;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    @BindView(R2.id.iv_comment)
    ImageView ivComment;
    @BindView(R2.id.iv_collect)
    ImageView ivCollect;
    @BindView(R2.id.iv_praise)
    ImageView ivPraise;
    @BindView(R2.id.iv_prise)
    ImageView ivPrise;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R2.id.recycler_view_comment)
    RecyclerView recyclerViewComment;
    @BindView(R2.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R2.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R2.id.fl_doc)
    FrameLayout flDoc;
    @BindView(R2.id.fl_comment)
    FrameLayout flComment;

    /**
     * Null until the detail response arrives; the click handlers that need it return early while
     * it is null.
     */
    private CircleCourseBeanDetail mDetail;
    private InputTextMsgDialog inputTextMsgDialog;
    private CircleCommentListAdapter circleCommentListAdapter;
    /**
     * True after the comment icon (or a sent comment) scrolled down to the comments; false once it
     * scrolled back to the top.
     */
    private boolean mScrollStatus = false;
    /**
     * Next page to request: reset to 1 by initComment and incremented by dealList only when more
     * pages remain.
     */
    private int mPage = 1;
    /**
     * Set in the request's onStart and cleared on completion or error, so repeated
     * bottom-of-scroll events do not start parallel loads.
     */
    private boolean mCommentLoading = false;
    /**
     * Mirrors the last page's isLastPage flag; while true, scrolling fetches nothing.
     */
    private boolean loadComplete = false;
    private int totalId;
    private int showRelation;

    private int sourceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_comment);
        ButterKnife.bind(this);
        setHeadTitle("同学作业");

        totalId = getIntent().getIntExtra("totalId", -1);
        sourceType = getIntent().getIntExtra("sourceType", -1);
        showRelation = getIntent().getIntExtra("showRelation", -1);
        ivPrise.setVisibility(View.GONE);

        getData();

        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (loadComplete) {
                    return;
                }
                // Fires when the viewport bottom reaches the content bottom. For example, scrollY
                // 1200 plus a viewport height of 800 equals a child height of 2000, which triggers
                // a load. Every further scroll event at the bottom calls again, and the loading
                // flag discards those calls.
                if (scrollY + nestedScrollView.getMeasuredHeight() >= nestedScrollView.getChildAt(0).getMeasuredHeight()) {
                    getCommentData();
                }
            }
        });

    }

    private void getData() {
        HryRepository.getInstance().selectCampShareInfo(sourceType, totalId, -1, showRelation)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<CircleCourseBeanDetail>>() {
                    @Override
                    public void onNext(HttpResult<CircleCourseBeanDetail> result) {
                        // With no data, mDetail stays null, so no UI is filled and comments are
                        // never loaded.
                        if (result.data == null) return;
                        mDetail = result.data;
                        initUI();
                        initComment();
                    }
                });
    }

    private void initUI() {
        tvHomeworkName.setText(mDetail.title);
        // Flag 1 and flag 3 append different labels, and any other value shows the bare score; a
        // score of 90 with flag 1 reads "得分: 90(优秀)".
        if (mDetail.homeworkIsGreat == 1) {
            tvScore.setText("得分: " + mDetail.campHomeworkScore + "(优秀)");
        } else if (mDetail.homeworkIsGreat == 3) {
            tvScore.setText("得分: " + mDetail.campHomeworkScore + "(收藏级)");
        } else {
            tvScore.setText("得分: " + mDetail.campHomeworkScore);
        }


        tvCommitTime.setText("提交时间: " + mDetail.cTime);
        tvStudentName.setText("学员: " + mDetail.username);
        tvPriseNum.setText(mDetail.praiseCount + "人点赞");

        // Only the first image is shown; an empty list falls back to the bundled default picture.
        if (mDetail.imgPath.size() > 0) {
            Glide.with(this).load(mDetail.imgPath.get(0))
                    .apply(GlideUtil.getCourseOptionWithoutCorner2())
                    .into(ivDocumentImg);
        } else {
            Glide.with(this).load(R.mipmap.default_document_img)
                    .apply(GlideUtil.getCourseOptionWithoutCorner2())
                    .into(ivDocumentImg);
        }

    }

    @OnClick({R2.id.iv_document_img, R2.id.tv_comment, R2.id.iv_comment, R2.id.iv_collect, R2.id.iv_praise, R2.id.iv_share})
    public void onViewClicked(View view) {
        // Share and the comment icon are handled before the login check, so they work for
        // logged-out users.
        if (view.getId() == R.id.iv_share) {
            if (mDetail == null) return;
            share(mDetail.downUrl, "作者：" + mDetail.username, mDetail.title, mDetail.coverUrl);
        } else if (view.getId() == R.id.iv_comment) {
            // The icon toggles between the top of the page and the bottom of the praise row, where
            // the comment list begins.
            if (mScrollStatus) {
                nestedScrollView.fullScroll(View.FOCUS_UP);
                mScrollStatus = !mScrollStatus;
            } else {
                nestedScrollView.scrollTo(0, llPraise.getBottom());
                mScrollStatus = !mScrollStatus;
            }
        } else {
            // Every remaining action needs a logged-in user; otherwise the login screen opens and
            // nothing else runs.
            if (!AppConfig.getInstance().isLogin()) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                return;
            }
            if (view.getId() == R.id.tv_comment) {
                showCommentDialog();
            } else if (view.getId() == R.id.iv_collect) {
                collectCircle();
            } else if (view.getId() == R.id.iv_praise) {
                priseCircle();
            } else if (view.getId() == R.id.iv_document_img) {
                if (mDetail == null || mDetail.homeworkUrl == null) return;
                startActivity(ActivityUtil.getFileBrowIntent(this, mDetail.homeworkUrl));
            }

        }
    }

    /**
     * The request carries no target state, so on success the local isCollection is flipped and the
     * icon and toast are chosen from the new value.
     */
    private void collectCircle() {
        if (mDetail == null) return;
        mRepository.addCollectionRecord(sourceType, totalId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        mDetail.isCollection = mDetail.isCollection == 1 ? 0 : 1;
                        if (mDetail.isCollection == 1) {
                            ivCollect.setImageResource(R.mipmap.collect_2);
                            ToastManager.show("收藏成功");
                        } else {
                            ivCollect.setImageResource(R.mipmap.collect_1);
                            ToastManager.show("取消成功");
                        }
                    }
                });
    }

    /**
     * Flips isPraise locally on success and moves the count by one to match; for example, a count
     * of 5 while not praised becomes 6 and shows the praised icon.
     */
    private void priseCircle() {
        if (mDetail == null) return;
        mRepository.addCircleRecord(sourceType, totalId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        mDetail.isPraise = mDetail.isPraise == 1 ? 0 : 1;
                        if (mDetail.isPraise == 1) {
                            ivPraise.setImageResource(R.mipmap.prise_big_1);
                            ToastManager.show("点赞成功");
                            mDetail.praiseCount = mDetail.praiseCount + 1;
                        } else {
                            ivPraise.setImageResource(R.mipmap.prise_big_2);
                            mDetail.praiseCount = mDetail.praiseCount - 1;
                            ToastManager.show("取消成功");
                        }
                        tvPriseNum.setText(mDetail.praiseCount + "人点赞");
                    }
                });
    }

    /**
     * The dialog is created once and reused; its send callback forwards the typed text to
     * sendComment.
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

    private void sendComment(String msg) {
        HryRepository.getInstance().addCommentRecord(msg, sourceType, totalId, 0, 0)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        // Only code 200 reloads the list from page 1 and scrolls to it, setting
                        // mScrollStatus so the next comment-icon tap returns to the top.
                        if (result.code == 200) {
                            initComment();
                            nestedScrollView.scrollTo(0, llPraise.getBottom());
                            mScrollStatus = true;
                        }

                    }
                });
    }


    /**
     * Reads mDetail without a null check, so callers must have loaded it first; a flag of 0 picks
     * the "off" icon, and any other value picks the "on" icon.
     */
    private void initComment() {
        if (mDetail.isCollection == 0) {
            ivCollect.setImageResource(R.mipmap.collect_1);
        } else {
            ivCollect.setImageResource(R.mipmap.collect_2);
        }

        if (mDetail.isPraise == 0) {
            ivPraise.setImageResource(R.mipmap.prise_big_2);
        } else {
            ivPraise.setImageResource(R.mipmap.prise_big_1);
        }

        mPage = 1;

        getCommentData();
    }

    private void getCommentData() {
        // A call made while a request is in flight is ignored outright, whatever page it would
        // load.
        if (mCommentLoading) return;

        HryRepository.getInstance().selectCommentList(mPage, sourceType, totalId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<BaseListResult<CommentBean>>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCommentLoading = true;
                    }

                    @Override
                    public void onNext(HttpResult<BaseListResult<CommentBean>> result) {
                        // Empty data leaves the list, badge and paging state untouched.
                        if (result.data == null) return;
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

    /**
     * Updates the total-count badge (hidden at zero) and creates the adapter on first use. Its own
     * load-more is disabled because paging is driven by the scroll listener. A first page replaces
     * the rows and later pages append. For example, page 1 that is not the last sets mPage to 2
     * and keeps loading enabled.
     */
    private void dealList(BaseListResult<CommentBean> data) {

        if (data.total > 0) {
            tvMsgNum.setVisibility(View.VISIBLE);
            tvMsgNum.setText(String.valueOf(data.total));
        } else {
            tvMsgNum.setVisibility(View.GONE);
        }
        if (circleCommentListAdapter == null) {
            circleCommentListAdapter = new CircleCommentListAdapter();
            circleCommentListAdapter.setEnableLoadMore(false);
            recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewComment.setAdapter(circleCommentListAdapter);
            circleCommentListAdapter.setEmptyView(R.layout.common_empty_view, recyclerViewComment);
            // Reply, praise and delete on a row all require login; reply opens the reply page with
            // that row's comment.
            circleCommentListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (!AppConfig.getInstance().isLogin()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                if (view.getId() == R.id.tv_reply) {
                    startActivity(ActivityUtil.getCommonContainerActivityWidthData(this,
                            HryBaseContainerActivity.PAGE_CIRCLE_COMMENT_REPLY, circleCommentListAdapter.getItem((position))));
                } else if (view.getId() == R.id.iv_prise) {
                    priseComment(circleCommentListAdapter.getItem(position));
                } else if (view.getId() == R.id.tv_delete) {
                    deleteComment(circleCommentListAdapter.getItem(position));
                }
            });
        }


        if (data.isFirstPage) {
            circleCommentListAdapter.setNewData(data.list);
        } else {
            circleCommentListAdapter.addData(data.list);
        }

        if (data.isLastPage) {
            loadComplete = true;
        } else {
            loadComplete = false;
            mPage++;
        }
    }

    private void priseComment(CommentBean item) {
        // Reuses addCircleRecord with a fixed first argument of 6 and the comment's id, toggling
        // the comment's praise on success.
        HryRepository.getInstance().addCircleRecord(6, item.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (item.isPraise == 0) {
                            item.isPraise = 1;
                            item.praiseCount = item.praiseCount + 1;
                            ToastManager.show("点赞成功");
                        } else {
                            item.isPraise = 0;
                            item.praiseCount = item.praiseCount - 1;
                            ToastManager.show("取消成功");
                        }
                        // The whole list is redrawn because the changed row's position is not
                        // tracked here.
                        circleCommentListAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void deleteComment(CommentBean item) {
        HryRepository.getInstance().deleteCommentRecord(item.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (result.code == 200) {
                            // The row is removed by object identity from the adapter's backing
                            // list only after a code 200 response.
                            circleCommentListAdapter.getData().remove(item);
                            circleCommentListAdapter.notifyDataSetChanged();
                            ToastManager.show("删除成功");
                        }
                    }
                });
    }

    @Override
    public void dealCustomEvent(CoeEvent coeEvent) {
        super.dealCustomEvent(coeEvent);
        // For code 16, the page first scrolls to the comments, then reloads them from page 1 if
        // the detail is already present.
        if (coeEvent.getCode() == 16) {
            nestedScrollView.scrollTo(0, llPraise.getBottom());
            mScrollStatus = true;
            //刷新评论
            if (mDetail != null) {
                initComment();
            }
        }
    }
}
