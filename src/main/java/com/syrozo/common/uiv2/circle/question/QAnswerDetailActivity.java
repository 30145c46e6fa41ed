/*
 * Shows one question-and-answer post with its images and a paged comment list, keyed by the
 * sourceType and totalId of the item passed in the intent. getData loads the full detail into
 * mDetail, and initUi and initComment then fill the header, the image grid and the like and
 * collect icons. getCommentData and dealList page through comments, and the scroll listener asks
 * for the next page whenever the scroll view reaches its bottom, until dealList marks the last
 * page. Liking, collecting and commenting need a login, and local state and icons change only
 * after the server call returns. Sharing goes through the UMeng share panel, limited to WeChat
 * chat and Moments.
 */
package com.syrozo.common.uiv2.circle.question;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.AppContext;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseImageShowActivity;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.HryToast;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseQA;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.InputTextMsgDialog;
import com.syrozo.common.uiv2.circle.adapter.CircleCommentListAdapter;
import com.syrozo.common.uiv2.circle.adapter.ImageAdapter;
import com.syrozo.common.uiv2.circle.bean.CircleCourseBeanDetail;
import com.syrozo.common.uiv2.circle.bean.CommentBean;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 问答详情
 */
public class QAnswerDetailActivity extends HryBaseActivity {

  /**
   * Created on first use by showCommentDialog and reused after that; its send listener posts the
   * text through sendComment.
   */
  private InputTextMsgDialog inputTextMsgDialog;

  @BindView(R2.id.recyclerView_img)
  RecyclerView recyclerViewImg;
  @BindView(R2.id.recyclerView_comment)
  RecyclerView recyclerViewComment;
  @BindView(R2.id.iv_comment)
  ImageView ivComment;
  @BindView(R2.id.tv_comment)
  TextView tvComment;
  @BindView(R2.id.rl_comment)
  RelativeLayout rlComment;
  @BindView(R2.id.tv_msgNum)
  TextView tvMsgNum;
  @BindView(R2.id.fl_comment)
  FrameLayout flComment;
  @BindView(R2.id.tv_title)
  TextView tvTitle;
  @BindView(R2.id.avatar)
  ImageView avatar;
  @BindView(R2.id.tv_name)
  TextView tvName;
  @BindView(R2.id.tv_time)
  TextView tvTime;
  @BindView(R2.id.tv_content)
  TextView tvContent;
  @BindView(R2.id.iv_prise)
  ImageView ivPrise;
  @BindView(R2.id.tv_prise)
  TextView tvPrise;
  @BindView(R2.id.tv_comment2)
  TextView tvComment2;
  @BindView(R2.id.iv_share)
  ImageView ivShare;
  @BindView(R2.id.nestedScrollView)
  NestedScrollView nestedScrollView;
  @BindView(R2.id.iv_collect)
  ImageView ivCollect;
  @BindView(R2.id.tv_read_num)
  TextView tvReadNum;

  /**
   * Read from the "type" extra, which defaults to -1 when absent; the value 1 opens the comment
   * input as soon as the screen starts.
   */
  private int type;
  /**
   * One-based comment page requested next; initComment resets it to 1, and dealList advances it
   * only when the returned page is not the last.
   */
  private int mPage = 1;
  /**
   * Direction of the next iv_comment tap: false scrolls down to the image grid's bottom edge, true
   * scrolls back to the top. sendComment and event 16 set it to true because they have already
   * scrolled down.
   */
  private boolean mScrollStatus = false;
  private CircleCommentListAdapter circleCommentListAdapter;

  /**
   * Must be present in the "mData" extra, because getData reads its fields without a null check;
   * every request on this screen except addShareRecord takes its ids from it.
   */
  private ResponseQA.QAnswer mData;
  /**
   * Stays null until getData's response arrives, which is why the share, like and collect paths
   * check it first.
   */
  private CircleCourseBeanDetail mDetail;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_q_answer_detail);
    ButterKnife.bind(this);
    setHeadTitle("详情");
    ivCollect.setVisibility(View.GONE);
    mData = (ResponseQA.QAnswer) getIntent().getSerializableExtra("mData");
    type = getIntent().getIntExtra("type",-1);
    recyclerViewImg.setLayoutManager(new GridLayoutManager(this, 3));
    // three-column grid spacing
    recyclerViewImg.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The column is the adapter position modulo 3, so position 4 lands in column 1 and gets
        // dp10/4 on each side. Outer columns get the full dp10 on their outer edge and dp10/4
        // inside, so the gap between two cells is dp10/4 + dp10/4 = dp10/2, the same as the bottom
        // spacing.
        int column = parent.getChildAdapterPosition(view) % 3;
        if (column == 0) {
          outRect.left = AppContext.dp10;
          outRect.right = AppContext.dp10 / 4;
        } else if (column == 1) {
          outRect.left = AppContext.dp10 / 4;
          outRect.right = AppContext.dp10 / 4;
        } else if (column == 2) {
          outRect.left = AppContext.dp10 / 4;
          outRect.right = AppContext.dp10;
        }
        outRect.bottom = AppContext.dp10 / 2;
      }
    });
    getData();
    nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
      @Override
      public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // After the last page has been loaded, further scrolling sends no more requests.
        if (loadComplete) {
          return;
        }
        // The bottom is reached when scrollY plus the viewport height meets the content height.
        // With content 2000 px and viewport 800 px, scrollY 1200 gives 2000 >= 2000 and triggers a
        // load, and mCommentLoading in getCommentData drops the repeated scroll events that
        // follow.
        if (scrollY + nestedScrollView.getMeasuredHeight() >= nestedScrollView.getChildAt(0).getMeasuredHeight()){
          getCommentData();
        }
      }
    });
    // getData has already started at this point, so a user without a login is sent to the login
    // screen while the detail still loads, and no dialog opens.
    if (type == 1) {
      if (!AppConfig.getInstance().isLogin()) {
        startActivity(new Intent(this, LoginActivity.class));
        return;
      }
      showCommentDialog();
    }

  }


  @Override
  protected void onResume() {
    super.onResume();
  }

  /**
   * A response with null data leaves mDetail null, so the header and comments stay empty.
   */
  private void getData() {
    HryRepository.getInstance()
            .selectCampShareInfo(mData.sourceType, mData.totalId, -1, -1)
            .compose(this.<HttpResult<CircleCourseBeanDetail>>bindToLifecycle())
            .subscribe(new CommonObserver<HttpResult<CircleCourseBeanDetail>>() {
              @Override
              public void onNext(HttpResult<CircleCourseBeanDetail> data) {
                if (data.data == null) {
                  return;
                }
                // mDetail has to be set before initUi and initComment, since both read it.
                mDetail = data.data;
                initUi();
                initComment();
              }
            });
  }

  private void initUi() {
    tvTitle.setText(mDetail.title);
    tvName.setText(mDetail.username);
    tvContent.setText(mDetail.content);
    tvPrise.setText("点赞 " + mDetail.praiseCount);
    // This count comes from the detail; dealList replaces it with the comment list's total
    // whenever that total is positive.
    tvComment2.setText("评论 " + mDetail.commentCount);
    Glide.with(this).load(mDetail.headUrl).apply(GlideUtil.getRoundAvatarOption()).into(avatar);
    ImageAdapter imageAdapter = new ImageAdapter(mDetail.imgPath);
    recyclerViewImg.setAdapter(imageAdapter);
    // Tapping an image opens the viewer with the full path list and the tapped index.
    imageAdapter.setOnItemClickListener((adapter, view, position) -> {
      Intent intent = new Intent(this, HryBaseImageShowActivity.class);
      intent.putExtra("images", mDetail.imgPath);
      intent.putExtra("mPosition", position);
      startActivity(intent);
    });
  }

  @OnClick({R2.id.tv_comment, R2.id.iv_comment, R2.id.iv_collect, R2.id.iv_prise, R2.id.iv_share})
  public void onViewClicked(View view) {
    // Share and the jump to comments work without a login; every other id in the click list goes
    // through the login check first.
    int i = view.getId();
    if (i == R.id.iv_share) {
      if (mDetail == null) {
        return;
      }
      // The first image becomes the share thumbnail by overwriting coverUrl; when there are no
      // images, the detail's own coverUrl is kept.
      if (mDetail.imgPath != null && mDetail.imgPath.size() > 0) {
        mDetail.coverUrl = mDetail.imgPath.get(0);
      }
      shareAnswer(mDetail.downUrl, mDetail.content, mDetail.title, mDetail.coverUrl);
    } else if (i == R.id.iv_comment) {
      if (mScrollStatus) {
        nestedScrollView.fullScroll(View.FOCUS_UP);
        mScrollStatus = !mScrollStatus;
      } else {
        nestedScrollView.scrollTo(0, recyclerViewImg.getBottom());
        mScrollStatus = !mScrollStatus;
      }


    } else {
      if (!AppConfig.getInstance().isLogin()) {
        startActivity(new Intent(this, LoginActivity.class));
        return;
      }
      if (i == R.id.tv_comment) {
        showCommentDialog();

      } else if (i == R.id.iv_collect) {
        collectCircle();

      } else if (i == R.id.iv_prise) {
        priseCircle();

      }
    }
  }

  /**
   * 分享
   *
   * @param url         分享路径
   */
  private void shareAnswer(String url, String description, String title, String springImg) {
    // Builds a web-link share from the URL, text and thumbnail and offers only WeChat Moments and
    // WeChat chat; shareListener reports the outcome.
    UMWeb web = new UMWeb(url);
    web.setDescription(description);
    web.setTitle(title);
    web.setThumb(new UMImage(this, springImg));
    new ShareAction(this)
            .withMedia(web)
            .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
            .setCallback(shareListener).open();
  }

  /**
   * onStart records the share on the server as soon as a share begins, before its result is known;
   * the other callbacks only show a toast.
   */
  public UMShareListener shareListener = new UMShareListener() {

    @Override
    public void onStart(SHARE_MEDIA share_media) {
      addShareRecord();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
      HryToast.show(QAnswerDetailActivity.this, "分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
      HryToast.show(QAnswerDetailActivity.this, "分享失败" + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
      HryToast.show(QAnswerDetailActivity.this, "取消分享");
    }
  };

  private void addShareRecord() {
    // The response is ignored. This call uses mDetail's ids, and it is reached only after the
    // share click has checked that mDetail is not null.
    mRepository.addShareRecord(mDetail.sourceType, mDetail.totalId)
            .compose(this.<HttpResult<String>>bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new CommonObserver<HttpResult<String>>() {
              @Override
              public void onNext(HttpResult<String> stringHttpResult) {

              }
            });
  }

  /**
   * 点赞
   */
  private void priseCircle() {
    if (mDetail == null) {
      return;
    }
    // Both liking and unliking call the same endpoint; the local isPraise flag decides which way
    // the UI toggles.
    mRepository.addCircleRecord(mData.sourceType, mData.totalId)
            .compose(this.<HttpResult<String>>bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new CommonObserver<HttpResult<String>>() {
              @Override
              public void onNext(HttpResult<String> stringHttpResult) {
                // The flip happens only after the request returns. For example, isPraise 0 with
                // praiseCount 5 becomes isPraise 1 with praiseCount 6, the prise_1 icon and the
                // like toast.
                mDetail.isPraise = mDetail.isPraise == 1 ? 0 : 1;
                if (mDetail.isPraise == 1) {
                  ivPrise.setImageResource(R.mipmap.prise_1);
                  ToastManager.show("点赞成功");
                  mDetail.praiseCount++;
                } else {
                  ivPrise.setImageResource(R.mipmap.prise_2);
                  ToastManager.show("取消成功");
                  mDetail.praiseCount--;
                }
                tvPrise.setText("点赞 " + mDetail.praiseCount);
              }
            });
  }

  /**
   * 收藏
   */
  private void collectCircle() {
    if (mDetail == null) {
      return;
    }
    mRepository.addCollectionRecord(mData.sourceType, mData.totalId)
            .compose(this.<HttpResult<String>>bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new CommonObserver<HttpResult<String>>() {
              @Override
              public void onNext(HttpResult<String> stringHttpResult) {
                // Same toggle as the like: a flag of 1 shows collect_2, and 0 shows collect_1.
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
   * 评论框
   */
  private void showCommentDialog() {
    // A single dialog and listener serve every later open.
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

  private void sendComment(String comment) {
    HryRepository.getInstance().addCommentRecord(comment, mData.sourceType, mData.totalId, 0, 0)
            .compose(this.<HttpResult<String>>bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new CommonObserver<HttpResult<String>>() {
              @Override
              public void onNext(HttpResult<String> stringHttpResult) {
                // Only code 200 counts as posted. The comment list then reloads from page one and
                // scrolls to the image grid's bottom, and mScrollStatus becomes true so the next
                // iv_comment tap returns to the top.
                if (stringHttpResult.code == 200) {
                  initComment();
                  nestedScrollView.scrollTo(0, recyclerViewImg.getBottom());
                  mScrollStatus = true;

                }
              }
            });
  }

  private void initComment() {
    // Brings the icons in line with the current flags; any nonzero value counts as collected or
    // liked.
    if (mDetail.isCollection == 0) {
      ivCollect.setImageResource(R.mipmap.collect_1);
    } else {
      ivCollect.setImageResource(R.mipmap.collect_2);
    }
    if (mDetail.isPraise == 0) {
      ivPrise.setImageResource(R.mipmap.prise_2);
    } else {
      ivPrise.setImageResource(R.mipmap.prise_1);
    }
    // Starting again from page 1 lets the response's isFirstPage replace the list instead of
    // appending to it.
    mPage = 1;
    getCommentData();
  }

  /**
   * mCommentLoading is true while a comment request is in flight, and loadComplete is set by
   * dealList once the last page arrives.
   */
  private boolean mCommentLoading = false;
  private boolean loadComplete = false;

  private void getCommentData() {
    // A request started while another is pending is dropped; the flag clears on both completion
    // and error.
    if (mCommentLoading) {
      return;
    }
    HryRepository.getInstance().selectCommentList(mPage, mData.sourceType, mData.totalId)
            .compose(this.<HttpResult<BaseListResult<CommentBean>>>bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new CommonObserver<HttpResult<BaseListResult<CommentBean>>>() {
              @Override
              protected void onStart() {
                super.onStart();
                mCommentLoading = true;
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

              @Override
              public void onNext(HttpResult<BaseListResult<CommentBean>> listHttpResult) {
                if (listHttpResult.data == null) {
                  return;
                }
                dealList(listHttpResult.data);
              }
            });
  }

  private void dealList(BaseListResult<CommentBean> data) {
    // A positive total shows the badge and updates the comment label. A total of zero hides the
    // badge but leaves the label as it was.
    if (data.total > 0) {
      tvMsgNum.setVisibility(View.VISIBLE);
      tvMsgNum.setText(String.valueOf(data.total));
      tvComment2.setText("评论 " + data.total);
    } else {
      tvMsgNum.setVisibility(View.GONE);
    }

    // The adapter is built once, on the first response. Its own load-more is off because the
    // scroll listener drives paging.
    if (circleCommentListAdapter == null) {
      circleCommentListAdapter = new CircleCommentListAdapter();
      circleCommentListAdapter.setEnableLoadMore(false);
      recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
      recyclerViewComment.setAdapter(circleCommentListAdapter);
      circleCommentListAdapter.setEmptyView(R.layout.common_empty_view, recyclerViewComment);
      circleCommentListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        // Every comment item action needs a login, including reply.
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
    // A first page replaces the list, and any later page is appended.
    if (data.isFirstPage) {
      circleCommentListAdapter.setNewData(data.list);
    } else {
      circleCommentListAdapter.addData(data.list);
    }
    // When more pages remain, mPage moves forward so the next bottom-of-scroll event fetches the
    // following page.
    if (data.isLastPage) {
      loadComplete = true;
    } else {
      loadComplete = false;
      mPage++;
    }
  }

  private void priseComment(CommentBean bean) {
    // This reuses the post's like endpoint, passing the fixed value 6 where priseCircle passes
    // sourceType, together with the comment's id. The bean is changed in place after the request
    // returns.
    HryRepository.getInstance().addCircleRecord(6, bean.id)
            .compose(this.<HttpResult<String>>bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new CommonObserver<HttpResult<String>>() {
              @Override
              public void onNext(HttpResult<String> stringHttpResult) {
                if (bean.isPraise == 0) {
                  bean.isPraise = 1;
                  bean.praiseCount++;
                  ToastManager.show("点赞成功");
                } else {
                  bean.isPraise = 0;
                  bean.praiseCount--;
                  ToastManager.show("取消成功");
                }
                // A full refresh is used because the changed row's position is not kept.
                circleCommentListAdapter.notifyDataSetChanged();
              }
            });
  }

  /**
   * 删除评论
   */
  private void deleteComment(CommentBean bean) {
    HryRepository.getInstance().deleteCommentRecord(bean.id)
            .compose(this.<HttpResult<String>>bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new CommonObserver<HttpResult<String>>() {
              @Override
              public void onNext(HttpResult<String> stringHttpResult) {
                if (stringHttpResult.code == 200) {
                  // The bean is removed by identity from the adapter's backing list, and the list
                  // then redraws.
                  circleCommentListAdapter.getData().remove(bean);
                  circleCommentListAdapter.notifyDataSetChanged();
                  ToastManager.show("删除成功");
                }
              }
            });
  }

  @Override
  public void dealCustomEvent(CoeEvent coeEvent) {
    super.dealCustomEvent(coeEvent);
    // For event code 16, the view scrolls to the comments and reloads them, but only once the
    // detail has loaded, because initComment reads mDetail.
    if (coeEvent.getCode() == 16) {
      nestedScrollView.scrollTo(0, recyclerViewImg.getBottom());
      mScrollStatus = true;
      if (mDetail != null) {
        initComment();
      }
    }
  }
}
