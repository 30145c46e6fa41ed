/*
 * Shows one notice detail fetched by the type and id passed in the Intent, and below it a paged
 * list of homework entries that loads as the user scrolls. onCreate reads the extras, then getData
 * requests the detail; on success initUi fills the header and getHomeworkData fetches the first
 * page. After that, reaching the bottom of the scroll view requests each further page. mPage,
 * mLoading and loadComplete are the paging state shared by the scroll listener, getHomeworkData
 * and dealList, and a successful edit comes back through onActivityResult, which reloads the list
 * from page 1.
 */
package com.syrozo.common.uiv2.circle;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseImageShowActivity;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.adapter.DzbHomeworkAdapter;
import com.syrozo.common.uiv2.circle.adapter.DzbImageAdapter;
import com.syrozo.common.uiv2.circle.bean.CircleCourseBeanDetail;
import com.syrozo.common.uiv2.circle.bean.DzbHomeworkBean;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.user.careerPlan.fragment.CommonDialogFragment;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class NoticeDetailActivity extends HryBaseActivity {

    @BindView(3582)
    ImageView ivAvatar;
    @BindView(4863)
    TextView tvName;
    @BindView(5101)
    TextView tvTime;
    @BindView(5064)
    TextView tvTag;
    @BindView(4645)
    TextView tvContent;
    @BindView(4628)
    TextView tvCommentNum;
    @BindView(4315)
    RecyclerView rvImage;
    @BindView(5003)
    TextView tvSeeAll;
    @BindView(3990)
    NestedScrollView nestedScrollView;
    @BindView(4126)
    RecyclerView recyclerViewDzb;
    @BindView(4707)
    TextView tvEdit;
    /**
     * Set only by a successful detail response and null until then, which is why the edit click
     * checks it before reading it.
     */
    private CircleCourseBeanDetail courseBeanDetail;
    /**
     * Created on the first homework response and reused for every later page, so its list keeps
     * accumulating across pages.
     */
    private DzbHomeworkAdapter dzbHomeworkAdapter;

    private String mTitle;
    private InputTextMsgDialog inputTextMsgDialog;
    private boolean mScrollStatus = false;
    private boolean loadComplete = false;
    private int mType = -1;
    private int mTotalId = -1;
    private int mTemp = 0;
    /**
     * Both values fall back to -1 when the extra is absent; mFinishType decides what the see-all
     * click does (1 opens the notice list page, 2 closes this screen).
     */
    private int mJumpType;
    private int mFinishType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
        // Each extra has a default when the caller omits it: -1 for the ints, 0 for temp and null
        // for the title. The same keys are written when this class opens DzbDetailActivity from a
        // list item.
        mJumpType = getIntent().getIntExtra("mJumpType", -1);
        mFinishType = getIntent().getIntExtra("mFinishType", -1);
        mTitle = getIntent().getStringExtra("mTitle");
        mType = getIntent().getIntExtra("type", -1);
        mTotalId = getIntent().getIntExtra("id", -1);
        mTemp = getIntent().getIntExtra("temp", 0);
        setHeadTitle(mTitle);

        getData();

        // The homework list is nested inside this scroll view, so paging is driven by the scroll
        // view's position rather than by the list itself.
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Skips while a request is in flight or after the last page, so repeated scroll
                // events at the bottom do not send duplicate requests.
                if (loadComplete || mLoading) {
                    return;
                }

                // The bottom is reached when the scroll offset plus the visible height covers the
                // whole child: with a 1000px viewport and 2500px of content, scrollY 1500 triggers
                // a load.
                if (scrollY + nestedScrollView.getMeasuredHeight()
                        >= nestedScrollView.getChildAt(0).getMeasuredHeight()) { // 滚动到最底部
                    getHomeworkData();
                }
            }
        });
        // Spacing for the 3-column image grid that initUi attaches to rvImage.
        rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Position modulo 3 gives the column, so position 4 is column 1. Outer columns get
                // a full dp10 on their outside edge and half on the inside, so two neighbouring
                // halves add up to the same dp10 gap as at the screen edges.
                int spanIndex = parent.getChildAdapterPosition(view) % 3;
                if (spanIndex == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else if (spanIndex == 1) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10 / 2;
                } else if (spanIndex == 2) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }

                // Every image gets a dp10 bottom gap, including those in the last row.
                outRect.bottom = AppContext.dp10;
            }
        });
    }

    /**
     * Next page to request; starts at 1 and advances only in dealList, after a page that is not
     * the last.
     */
    private int mPage = 1;
    /**
     * True from the request's onStart until onComplete or onError, and read by the scroll listener
     * to block overlapping loads.
     */
    private boolean mLoading = false;

    /**
     * Requests page mPage of the list for mTotalId; the subscription is dropped when the activity
     * is destroyed.
     */
    private void getHomeworkData() {
        mRepository.selectDiscipleClassList(mPage, mTotalId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<BaseListResult<DzbHomeworkBean>>>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mLoading = true;
                    }

                    @Override
                    public void onNext(HttpResult<BaseListResult<DzbHomeworkBean>> data) {
                        // A response without data leaves mPage and loadComplete untouched, so the
                        // next scroll to the bottom asks for the same page again.
                        if (data.data == null) {
                            return;
                        }
                        dealList(data.data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mLoading = false;
                    }

                    // Clearing the flag on error as well lets a later scroll retry; otherwise
                    // loading would stay blocked.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mLoading = false;
                    }
                });
    }

    private void dealList(BaseListResult<DzbHomeworkBean> data) {
        // The first response wires up the adapter, layout manager and empty view. The adapter's
        // own load-more is off because paging is driven by the scroll listener.
        if (dzbHomeworkAdapter == null) {
            dzbHomeworkAdapter = new DzbHomeworkAdapter();
            dzbHomeworkAdapter.setEnableLoadMore(false);
            recyclerViewDzb.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewDzb.setAdapter(dzbHomeworkAdapter);
            dzbHomeworkAdapter.setEmptyView(R.layout.common_empty_view, recyclerViewDzb);
            // Opens the tapped entry in DzbDetailActivity using the same extra keys this screen
            // reads, with mJumpType 2 and mFinishType 1.
            dzbHomeworkAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(this, DzbDetailActivity.class);
                intent.putExtra("mJumpType", 2);
                intent.putExtra("mFinishType", 1);
                intent.putExtra("mTitle", dzbHomeworkAdapter.getItem(position).teacherName);
                intent.putExtra("type", dzbHomeworkAdapter.getItem(position).sourceType);
                intent.putExtra("id", dzbHomeworkAdapter.getItem(position).totalId);
                intent.putExtra("temp", dzbHomeworkAdapter.getItem(position).isTemplate);
                startActivity(intent);
            });
        }
        // A first page replaces the list, which also applies after onActivityResult resets mPage;
        // any other page is appended.
        if (data.isFirstPage) {
            dzbHomeworkAdapter.setNewData(data.list);
        } else {
            dzbHomeworkAdapter.addData(data.list);
        }

        // The page counter advances only while more pages exist: after page 1 with isLastPage
        // false, mPage becomes 2 and the next bottom scroll asks for page 2.
        if (data.isLastPage) {
            loadComplete = true;
        } else {
            loadComplete = false;
            mPage++;
        }
    }

    /**
     * On success the header is drawn before the first homework page is requested, and a null
     * payload stops both. This request is bound with bindToLifecycle, unlike the list request.
     */
    private void getData() {
        HryRepository.getInstance().selectCampShareInfo(mType, mTotalId, 0, -1)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<CircleCourseBeanDetail>>() {
                    @Override
                    public void onNext(HttpResult<CircleCourseBeanDetail> data) {
                        if (data.data == null) {
                            return;
                        }
                        courseBeanDetail = data.data;
                        initUi();
                        getHomeworkData();
                    }
                });
    }

    private void initUi() {
        tvName.setText(courseBeanDetail.username);
        tvTime.setText(courseBeanDetail.cTime);
        tvTag.setText(courseBeanDetail.teacherName);
        tvContent.setText(courseBeanDetail.content);
        tvCommentNum.setText("评论 " + courseBeanDetail.commentCount);

        Glide.with(this)
                .load(courseBeanDetail.headUrl)
                .apply(GlideUtil.getRoundAvatarOption())
                .into(ivAvatar);

        // The grid is shown only for a non-empty image list; otherwise it is hidden so no empty
        // gap remains.
        if (courseBeanDetail != null && courseBeanDetail.imgPath != null && courseBeanDetail.imgPath.size() > 0) {
            rvImage.setVisibility(View.VISIBLE);
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            rvImage.setLayoutManager(gridLayoutManager);
            DzbImageAdapter imageAdapter = new DzbImageAdapter(R.layout.item_circle_image_2, courseBeanDetail.imgPath);
            rvImage.setAdapter(imageAdapter);

            // The viewer receives the whole image list plus the tapped index so it can open on
            // that image.
            imageAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(this, HryBaseImageShowActivity.class);
                intent.putExtra("images", courseBeanDetail.imgPath);
                intent.putExtra("mPosition", position);
                startActivity(intent);
            });
        } else {
            rvImage.setVisibility(View.GONE);
        }

        // A detail marked 0 prompts a logged-in user straight away. With a valid audiototalId a
        // dialog offers to open that course in GoodsCourseActivity; with -1 a toast is shown
        // instead. Logged-out users see nothing here.
        if (this.courseBeanDetail.isEffective==0) {
            if (AppConfig.getInstance().isLogin()) {
                if (this.courseBeanDetail.audiototalId != -1) {
                    CommonDialogFragment dialogFragment = new CommonDialogFragment();
                    dialogFragment.setOnCallbackListener(() -> {
                        Intent intent = new Intent(NoticeDetailActivity.this, GoodsCourseActivity.class);
                        intent.putExtra("id", courseBeanDetail.audiototalId);
                        startActivity(intent);
                    });
                    Bundle bundle = new Bundle();
                    String content = "您还未参加明远弟子班课程";
                    bundle.putString("title", content);
                    bundle.putString("cancel", "暂不考虑");
                    bundle.putString("confirm", "立即参加");
                    dialogFragment.setArguments(bundle);
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(getSupportFragmentManager(), "CommonDialogFragment");
                    }
                } else {
                    ToastManager.show("商品不存在!");
                }
            }
        }
    }

    /**
     * Handles taps on both the see-all and edit views, telling them apart by view id.
     */
    @OnClick({5003, 4707})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_see_all) {
            // Any mFinishType other than 1 or 2, including the -1 default, makes the tap do
            // nothing.
            if (mFinishType == 1) {
                startActivity(ActivityUtil.getCommonContainerActivity(this, HryBaseContainerActivity.PAGE_DZB_NOTICE));
            } else if (mFinishType == 2) {
                finish();
            }
        } else if (viewId == R.id.tv_edit) {
            // Editing requires login. Before the detail has loaded, the tap does nothing for a
            // logged-in user.
            if (!AppConfig.getInstance().isLogin()) {
                startActivity(new Intent(this, LoginActivity.class));
            } else if (courseBeanDetail != null) {
                // isEffective 1 opens the editor and expects a result on request code 100, and 0
                // repeats the same prompt as initUi. Any other value does nothing.
                if (courseBeanDetail.isEffective == 1) {
                    Intent intent = new Intent(this, DZBEditActivity.class);
                    intent.putExtra("id", mTotalId);
                    intent.putExtra("title", courseBeanDetail.title);
                    startActivityForResult(intent, 100);
                } else if (courseBeanDetail.isEffective==0) {
                    if (this.courseBeanDetail.audiototalId != -1) {
                        CommonDialogFragment dialogFragment = new CommonDialogFragment();
                        dialogFragment.setOnCallbackListener(() -> {
                            Intent intent = new Intent(NoticeDetailActivity.this, GoodsCourseActivity.class);
                            intent.putExtra("id", courseBeanDetail.audiototalId);
                            startActivity(intent);
                        });
                        Bundle bundle = new Bundle();
                        String content = "您还未参加明远弟子班课程";
                        bundle.putString("title", content);
                        bundle.putString("cancel", "暂不考虑");
                        bundle.putString("confirm", "立即参加");
                        dialogFragment.setArguments(bundle);
                        if (!dialogFragment.isAdded()) {
                            dialogFragment.show(getSupportFragmentManager(), "CommonDialogFragment");
                        }
                    } else {
                        ToastManager.show("商品不存在!");
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful edit the list restarts from page 1 so the new entry can appear;
        // dealList replaces rather than appends when the response is a first page.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mPage = 1;
            getHomeworkData();
        }
    }

}
