/*
 * Shows one post fetched by the `type` and `id` intent extras, then its comment list, which pages
 * in as the user scrolls. `onCreate` reads the extras and calls `getData`. `getData` stores the
 * result in `courseBeanDetail`, then calls `initUi` to fill one of two header layouts and
 * `initComment` to sync the icons and start paging. `getCommentData` and `dealList` share `mPage`,
 * `loadComplete` and `mCommentLoading` to fetch pages in order without overlap. Commenting,
 * collecting, praising and comment actions open the login screen first when no user is logged in.
 */
package com.syrozo.common.uiv2.circle;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.adapter.CircleCommentListAdapter;
import com.syrozo.common.uiv2.circle.adapter.DzbImageAdapter;
import com.syrozo.common.uiv2.circle.bean.CircleCourseBeanDetail;
import com.syrozo.common.uiv2.circle.bean.CommentBean;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * Views are bound by ButterKnife in `onCreate`, so none of these fields may be touched before
 * `ButterKnife.bind(this)` has run.
 */
public class DzbDetailActivity extends HryBaseActivity {

	@BindView(R2.id.iv_avatar)
	ImageView ivAvatar;
	@BindView(R2.id.iv_avatar2)
	ImageView ivAvatar2;
	@BindView(R2.id.tv_name)
	TextView tvName;
	@BindView(R2.id.tv_name2)
	TextView tvName2;
	@BindView(R2.id.tv_time)
	TextView tvTime;
	@BindView(R2.id.tv_content)
	TextView tvContent;
	@BindView(R2.id.rv_image)
	RecyclerView rvImage;
	@BindView(R2.id.tv_comment_num)
	TextView tvCommentNum;
	@BindView(R2.id.tv_prise_num)
	TextView tvPriseNum;
	@BindView(R2.id.tv_read_num)
	TextView tvReadNum;
	@BindView(R2.id.tv_comment)
	TextView tvComment;
	@BindView(R2.id.iv_comment)
	ImageView ivComment;
	@BindView(R2.id.iv_collect)
	ImageView ivCollect;
	@BindView(R2.id.iv_prise)
	ImageView ivPrise;
	@BindView(R2.id.iv_share)
	ImageView ivShare;
	@BindView(R2.id.recycler_view_comment)
	RecyclerView recyclerViewComment;
	@BindView(R2.id.nested_scroll_view)
	NestedScrollView nestedScrollView;
	@BindView(R2.id.tv_msg_num)
	TextView tvMsgNum;
	@BindView(R2.id.tv_see_all)
	TextView tvSeeAll;
	@BindView(R2.id.fl_comment)
	FrameLayout flComment;
	@BindView(R2.id.ll_container1)
	LinearLayout llContainer1;
	@BindView(R2.id.ll_container2)
	RelativeLayout llContainer2;
	@BindView(R2.id.rl_comment)
	RelativeLayout rlComment;
	@BindView(R2.id.ctv_open)
	CheckedTextView ctvOpen;

	/**
	 * A value of 1 selects the `llContainer2` header with the see-all link; any other value,
	 * including the -1 default, selects `llContainer1`.
	 */
	private int mJumpType;
	/**
	 * Read only by the see-all click: 1 opens the notice list page, 2 closes this screen, and any
	 * other value does nothing.
	 */
	private int mFinishType;
	private String mTitle;
	private InputTextMsgDialog inputTextMsgDialog;

	/**
	 * True after the comment icon has scrolled down to the comments, so the next tap scrolls back
	 * to the top instead.
	 */
	private boolean mScrollStatus = false;
	/**
	 * Set once the server reports the last page; the scroll listener then stops asking for more
	 * comments.
	 */
	private boolean loadComplete = false;

	/**
	 * Sent with every detail, praise, collect, comment and comment-list request; -1 when the extra
	 * is missing.
	 */
	private int mType = -1;
	private int mTotalId = -1;
	private int mTemp = 0;
	/**
	 * Next comment page to request: reset to 1 by `initComment`, and moved forward by `dealList`
	 * only when more pages remain.
	 */
	private int mPage = 1;

	private CircleCommentListAdapter circleCommentListAdapter;
	/**
	 * Set in the observer's `onStart` and cleared on completion or error, so only one comment
	 * request runs at a time.
	 */
	private boolean mCommentLoading = false;
	/**
	 * Null until the first detail response arrives; the praise, collect and share handlers return
	 * early while it is null.
	 */
	private CircleCourseBeanDetail courseBeanDetail;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_dzb_detail);
		ButterKnife.bind(this);

		mJumpType = getIntent().getIntExtra("mJumpType", -1);
		mFinishType = getIntent().getIntExtra("mFinishType", -1);
		mTitle = getIntent().getStringExtra("mTitle");
		mType = getIntent().getIntExtra("type", -1);
		mTotalId = getIntent().getIntExtra("id", -1);
		mTemp = getIntent().getIntExtra("temp", 0);
		setHeadTitle(mTitle);

		getData();

		// Load the next page of comments when scrolled to the bottom
		nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
			if (loadComplete) {
				return;
			}
			// Bottom test: with a viewport 800 high, scrollY 1200 and content 2000 high, 800 +
			// 1200 >= 2000, so the next page is fetched.
			if (nestedScrollView.getMeasuredHeight() + i1 >= nestedScrollView.getChildAt(0).getMeasuredHeight()) {
				getCommentData();
			}
		});


		// Spaces the three-column image grid by column index (position % 3). Outer edges get the
		// full `dp10` and inner edges half, so two neighbours add up to one `dp10` gap. For
		// example, position 4 gives 1, the middle column, with half on both sides. Every cell gets
		// `dp10` below it.
		rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				int position = parent.getChildAdapterPosition(view) % 3;
				if (position == 0) {
					outRect.left = AppContext.dp10;
					outRect.right = AppContext.dp10 / 2;
				} else if (position == 1) {
					outRect.left = AppContext.dp10 / 2;
					outRect.right = AppContext.dp10 / 2;
				} else if (position == 2) {
					outRect.left = AppContext.dp10 / 2;
					outRect.right = AppContext.dp10;
				}
				outRect.bottom = AppContext.dp10;
			}
		});
	}

	/**
	 * Fetches the post detail with fixed 0 and -1 extra arguments. It is called again on event 18.
	 * A response with null data leaves the screen as it was.
	 */
	private void getData() {
		HryRepository.getInstance().selectCampShareInfo(mType, mTotalId, 0, -1).compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<CircleCourseBeanDetail>>() {

			@Override
			public void onNext(HttpResult<CircleCourseBeanDetail> circleCourseBeanDetailHttpResult) {

				if (circleCourseBeanDetailHttpResult.data == null) {
					return;
				}

				courseBeanDetail = circleCourseBeanDetailHttpResult.data;

				// `initUi` must run before `initComment`, because both read the `courseBeanDetail`
				// stored just above.
				initUi();

				initComment();

			}
		});
	}

	private void initUi() {
		// The two branches fill different name and avatar views; only this one sets the time text.
		if (mJumpType == 1) {
			llContainer1.setVisibility(View.GONE);
			llContainer2.setVisibility(View.VISIBLE);
			tvSeeAll.setVisibility(View.VISIBLE);

			tvName2.setText(courseBeanDetail.username);
			tvTime.setText(courseBeanDetail.cTime);
			tvContent.setText(courseBeanDetail.content);
			tvCommentNum.setText("评论 " + courseBeanDetail.commentCount);
			tvPriseNum.setText("点赞 " + courseBeanDetail.praiseCount);
			tvReadNum.setText("阅读 " + courseBeanDetail.viewCount);

			Glide.with(this).load(courseBeanDetail.headUrl).apply(GlideUtil.getRoundAvatarOption()).into(ivAvatar2);
		} else {
			llContainer1.setVisibility(View.VISIBLE);
			llContainer2.setVisibility(View.GONE);
			tvSeeAll.setVisibility(View.GONE);

			tvName.setText(courseBeanDetail.username);
			tvContent.setText(courseBeanDetail.content);
			// Line count is only known after layout, so the check is posted. Text longer than two
			// lines is collapsed and the expand toggle is shown; shorter text leaves the toggle as
			// the layout set it.
			tvContent.post(new Runnable() {
				@Override
				public void run() {
					if (tvContent.getLineCount() > 2) {
						tvContent.setMaxLines(2);
						ctvOpen.setVisibility(View.VISIBLE);
					}
				}
			});
			tvCommentNum.setText("评论 " + courseBeanDetail.commentCount);
			tvPriseNum.setText("点赞 " + courseBeanDetail.praiseCount);
			tvReadNum.setText("阅读 " + courseBeanDetail.viewCount);

			Glide.with(this).load(courseBeanDetail.headUrl).apply(GlideUtil.getRoundAvatarOption()).into(ivAvatar);
		}

		// With no images the grid is hidden; otherwise a fresh three-column adapter is attached on
		// each call.
		if (courseBeanDetail == null || courseBeanDetail.imgPath == null || courseBeanDetail.imgPath.size() <= 0) {
			rvImage.setVisibility(View.GONE);
		} else {
			rvImage.setVisibility(View.VISIBLE);

			GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
			rvImage.setLayoutManager(gridLayoutManager);
			DzbImageAdapter dzbImageAdapter = new DzbImageAdapter(R.layout.item_circle_image_2, courseBeanDetail.imgPath);
			rvImage.setAdapter(dzbImageAdapter);
			// Opens the image viewer with the whole path list and the tapped index, so it starts
			// on the chosen picture.
			dzbImageAdapter.setOnItemClickListener((adapter, view, position) -> {
				Intent intent = new Intent(this, HryBaseImageShowActivity.class);
				intent.putExtra("images", courseBeanDetail.imgPath);
				intent.putExtra("mPosition", position);
				startActivity(intent);
			});
		}
	}


	@OnClick({R2.id.tv_comment, R2.id.iv_comment, R2.id.iv_collect, R2.id.iv_prise, R2.id.iv_share, R2.id.rl_comment, R2.id.tv_see_all, R2.id.ctv_open})
	public void onViewClicked(View view) {
		int id = view.getId();
		if (id == R.id.tv_comment) {
			if (!AppConfig.getInstance().isLogin()) {
				startActivity(new Intent(this, LoginActivity.class));
				return;
			}
			showCommentDialog();
		} else if (id == R.id.iv_comment) {
			if (mScrollStatus) {
				nestedScrollView.fullScroll(View.FOCUS_UP);
			} else {
				// Scrolling to the bottom of the read-count row puts the comment section at the
				// top of the viewport.
				nestedScrollView.scrollTo(0, tvReadNum.getBottom());
			}
			mScrollStatus = !mScrollStatus;
		} else if (id == R.id.iv_collect) {
			if (!AppConfig.getInstance().isLogin()) {
				startActivity(new Intent(this, LoginActivity.class));
				return;
			}
			collectCircle();
		} else if (id == R.id.iv_prise) {
			if (!AppConfig.getInstance().isLogin()) {
				startActivity(new Intent(this, LoginActivity.class));
				return;
			}
			priseCircle();
		} else if (id == R.id.iv_share) {
			if (courseBeanDetail == null) {
				return;
			}
			// The first image replaces `coverUrl` each time share is tapped; with no images, the
			// server's cover is used.
			if (courseBeanDetail.imgPath != null && courseBeanDetail.imgPath.size() > 0) {
				courseBeanDetail.coverUrl = courseBeanDetail.imgPath.get(0);
			}
			share(courseBeanDetail.downUrl, courseBeanDetail.content, "COE私塾公告", courseBeanDetail.coverUrl);
		} else if (id == R.id.tv_see_all) {
			if (mFinishType == 1) {
				startActivity(ActivityUtil.getCommonContainerActivity(this, HryBaseContainerActivity.PAGE_DZB_NOTICE));
			} else if (mFinishType == 2) {
				finish();
			}
		} else if (id == R.id.ctv_open) {
			// Max lines above two means the text is expanded, so a tap collapses it; otherwise the
			// limit is lifted. The checked state and label then flip together.
			if (tvContent.getMaxLines() > 2) {
				tvContent.setMaxLines(2);
			} else {
				tvContent.setMaxLines(Integer.MAX_VALUE);
			}
			ctvOpen.setChecked(!ctvOpen.isChecked());
			ctvOpen.setText(ctvOpen.isChecked() ? "收起全部" : "展开全部");
		}
	}

	/**
	 * Sends a praise toggle for the post. On any `onNext` it flips the local `isPraise` and swaps
	 * the icon, using `prise_1` for praised and `prise_2` for not praised, the same mapping as
	 * `initComment`.
	 */
	private void priseCircle() {

		if (courseBeanDetail == null) {
			return;
		}

		mRepository.addCircleRecord(mType, mTotalId)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new CommonObserver<HttpResult<String>>() {
					@Override
					public void onNext(HttpResult<String> result) {

						courseBeanDetail.isPraise = courseBeanDetail.isPraise == 1 ? 0 : 1;
						if (courseBeanDetail.isPraise == 1) {
							ivPrise.setImageResource(R.mipmap.prise_1);
							ToastManager.show("点赞成功");
						} else {
							ivPrise.setImageResource(R.mipmap.prise_2);
							ToastManager.show("取消成功");
						}
					}
				});
	}

	/**
	 * Same pattern as `priseCircle` for collecting: `collect_2` means collected and `collect_1`
	 * not collected, matching `initComment`.
	 */
	private void collectCircle() {

		if (courseBeanDetail == null) {
			return;
		}

		mRepository.addCollectionRecord(mType, mTotalId)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new CommonObserver<HttpResult<String>>() {
					@Override
					public void onNext(HttpResult<String> result) {

						courseBeanDetail.isCollection = courseBeanDetail.isCollection == 1 ? 0 : 1;
						if (courseBeanDetail.isCollection == 1) {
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
	 * The dialog is built once and reused; every send is routed to `sendComment`.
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
	 * On code 200, reloads the comments from page 1 and scrolls to them. It also sets
	 * `mScrollStatus`, so the next comment-icon tap scrolls back up.
	 */
	private void sendComment(String msg) {
		HryRepository.getInstance().addCommentRecord(msg, mType, mTotalId, 0, 0)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new CommonObserver<HttpResult<String>>() {
					@Override
					public void onNext(HttpResult<String> result) {
						if (result.code == 200) {
							initComment();
							nestedScrollView.scrollTo(0, tvReadNum.getBottom());
							mScrollStatus = true;
						}
					}
				});
	}


	/**
	 * Reads `courseBeanDetail` without a null check, so callers must only call it after the detail
	 * has loaded. It resets paging so the list is replaced rather than appended to.
	 */
	private void initComment() {

		if (courseBeanDetail.isCollection == 0) {
			ivCollect.setImageResource(R.mipmap.collect_1);
		} else {
			ivCollect.setImageResource(R.mipmap.collect_2);
		}

		if (courseBeanDetail.isPraise == 0) {
			ivPrise.setImageResource(R.mipmap.prise_2);
		} else {
			ivPrise.setImageResource(R.mipmap.prise_1);
		}

		mPage = 1;

		getCommentData();
	}

	/**
	 * Paging entry point for the first load, the scroll listener and refreshes; it uses the
	 * current `mPage` value.
	 */
	private void getCommentData() {

		if (mCommentLoading) {
			return;
		}

		HryRepository.getInstance().selectCommentList(mPage, mType, mTotalId)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new CommonObserver<HttpResult<BaseListResult<CommentBean>>>() {
					@Override
					protected void onStart() {
						super.onStart();
						mCommentLoading = true;
					}

					@Override
					public void onNext(HttpResult<BaseListResult<CommentBean>> baseListResultHttpResult) {
						if (baseListResultHttpResult.data == null) {
							return;
						}
						dealList(baseListResultHttpResult.data);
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

	private void dealList(BaseListResult<CommentBean> circleCourseBeanDetailBaseListResult) {

		// The badge shows the server's total comment count and is hidden when the total is zero.
		if (circleCourseBeanDetailBaseListResult.total > 0) {
			tvMsgNum.setVisibility(View.VISIBLE);
			tvMsgNum.setText(String.valueOf(circleCourseBeanDetailBaseListResult.total));
		} else {
			tvMsgNum.setVisibility(View.GONE);
		}

		// The adapter is created on the first response. Its own load-more is disabled because
		// paging is driven by the scroll listener.
		if (circleCommentListAdapter == null) {
			circleCommentListAdapter = new CircleCommentListAdapter();
			circleCommentListAdapter.setEnableLoadMore(false);
			recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
			recyclerViewComment.setAdapter(circleCommentListAdapter);
			circleCommentListAdapter.setEmptyView(R.layout.common_empty_view, recyclerViewComment);
			circleCommentListAdapter.setOnItemChildClickListener((adapter, view, position) -> {

				// Reply, praise and delete all require login; with no user logged in, the tap only
				// opens the login screen.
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
		// A first page replaces the list, which is how a refresh after sending a comment clears
		// older rows; later pages are appended.
		if (circleCourseBeanDetailBaseListResult.isFirstPage) {
			circleCommentListAdapter.setNewData(circleCourseBeanDetailBaseListResult.list);
		} else {
			circleCommentListAdapter.addData(circleCourseBeanDetailBaseListResult.list);
		}

		// For example, page 1 that is not the last moves `mPage` to 2, and the next bottom scroll
		// fetches page 2.
		if (circleCourseBeanDetailBaseListResult.isLastPage) {
			loadComplete = true;
		} else {
			loadComplete = false;
			mPage++;
		}
	}

	/**
	 * Praises a comment by sending type 6 with the comment id. The local flag and count are
	 * adjusted by one, and the whole list is redrawn.
	 */
	private void priseComment(CommentBean bean) {
		HryRepository.getInstance().addCircleRecord(6, bean.id)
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
	 * On code 200 the bean is removed from the adapter's data by object match, and the list is
	 * redrawn.
	 */
	private void deleteComment(CommentBean bean) {
		HryRepository.getInstance().deleteCommentRecord(bean.id)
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
	 * Event 16 scrolls to the comments and reloads them from page 1 once the detail has loaded;
	 * event 18 fetches the whole detail again.
	 */
	@Override
	public void dealCustomEvent(CoeEvent coeEvent) {
		super.dealCustomEvent(coeEvent);
		if (coeEvent.getCode() == 16) {
			nestedScrollView.scrollTo(0, tvReadNum.getBottom());
			mScrollStatus = true;
			if (courseBeanDetail != null) {
				initComment();
			}
		} else if (coeEvent.getCode() == 18) {
			getData();
		}
	}
}
