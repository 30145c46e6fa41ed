/*
 * Shows one notice record and a paged list of homework entries below it, loading more entries as
 * the user scrolls to the bottom. The intent supplies the record's type and id; getData fetches
 * the record, fills the header, banner and text, and only then starts the first homework page
 * request. getHomeworkData and dealList share mPage, mLoading and loadComplete to keep one page
 * request in flight at a time and to stop once the last page has arrived. The edit button and the
 * first load both check the record's isEffective flag, opening an editor when it is 1 and offering
 * a purchase dialog when it is 0; a successful edit reloads the list from page 1.
 */
package com.syrozo.common.uiv2.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.syrozo.common.uiv2.circle.adapter.DzbHomeworkAdapter;
import com.syrozo.common.uiv2.circle.bean.CircleCourseBeanDetail;
import com.syrozo.common.uiv2.circle.bean.DzbHomeworkBean;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.user.careerPlan.fragment.CommonDialogFragment;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.ArrayList;

/**
 * Extends HryBaseActivity2, which supplies the layout hook getLayoutId, the main entry point,
 * mRepository and CommonObserver used below.
 */
public class NoticeDetail2Activity extends HryBaseActivity2 {

    /**
     * Fields annotated with BindView are filled by ButterKnife.bind in main and must not be used
     * before it runs.
     */
    @BindView(R2.id.ll_container2)
    RelativeLayout llContainer2;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.recyclerView_dzb)
    RecyclerView recyclerViewDzb;
    @BindView(R2.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    private int mFinishType;
    private int mJumpType;
    private String mTitle;
    /**
     * mType and mTotalId default to -1 when the intent lacks "type" or "id"; they are passed to
     * the requests unchanged.
     */
    private int mType = -1;
    private int mTotalId = -1;
    private int mTemp = 0;
    /**
     * Next homework page to request, starting at 1; dealList advances it only when the returned
     * page is not the last one.
     */
    private int mPage = 1;
    /**
     * Set while a homework request is in flight so the scroll listener does not fire duplicate
     * requests for the same page.
     */
    private boolean mLoading = false;
    private boolean mScrollStatus = false;
    /**
     * Becomes true once the server marks a page as the last one, which stops scroll-triggered
     * loading.
     */
    private boolean loadComplete = false;
    private DzbHomeworkAdapter dzbHomeworkAdapter;
    /**
     * Not annotated, so it is filled by findViewById in main instead of by ButterKnife.
     */
    BannerViewPager<String, NetViewHolder> mBannerViewPager;
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_tag)
    TextView tvTag;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R2.id.tv_see_all)
    TextView tvSeeAll;
    @BindView(R2.id.tv_edit)
    TextView tvEdit;

    private InputTextMsgDialog inputTextMsgDialog;

    /**
     * Stays null until getData's request returns data; the click handler checks for that before
     * using it.
     */
    private CircleCourseBeanDetail courseBeanDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail_2;
    }

    /**
     * Runs the setup in this order: bind views, read intent extras, start the record request, then
     * attach the scroll listener.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        llContainer2.setVisibility(View.VISIBLE);
        // Must run after ButterKnife.bind and before getData, since initUi uses the banner once
        // the record arrives.
        mBannerViewPager = findViewById(R.id.banner_view);
        mJumpType = getIntent().getIntExtra("mJumpType", -1);
        mFinishType = getIntent().getIntExtra("mFinishType", -1);
        mTitle = getIntent().getStringExtra("mTitle");
        mType = getIntent().getIntExtra("type", -1);
        mTotalId = getIntent().getIntExtra("id", -1);
        mTemp = getIntent().getIntExtra("temp",0);
        // The homework list is not requested here; getData requests page 1 only after the record
        // has loaded.
        getData();
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Skips scroll events once every page is loaded or while a request is pending, so
                // each bottom-of-scroll reaches the server once.
                if (loadComplete || mLoading) {
                    return;
                }
                // The bottom is reached when the scroll offset plus the viewport height covers the
                // content height; for example, with 2000 px of content and an 800 px viewport,
                // scrollY 1200 gives 2000 >= 2000 and loads the next page.
                if (scrollY + nestedScrollView.getMeasuredHeight() >= nestedScrollView.getChildAt(0).getMeasuredHeight()) {
                    getHomeworkData();
                }
            }
        });

    }

    /**
     * Requests page mPage of the homework list for mTotalId; results flow into dealList, and
     * mLoading guards against overlapping calls.
     */
    private void getHomeworkData() {
        // bindUntilEvent(DESTROY) drops the result if the activity is destroyed first, so dealList
        // never touches released views.
        mRepository.selectDiscipleClassList(mPage, this.mTotalId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<BaseListResult<DzbHomeworkBean>>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Set in onStart rather than after subscribe, so the flag is already
                        // raised before any result can arrive.
                        mLoading = true;
                    }

                    @Override
                    public void onNext(HttpResult<BaseListResult<DzbHomeworkBean>> result) {
                        // A response without data leaves the list, the page counter and
                        // loadComplete untouched.
                        if (result.data == null) {
                            return;
                        }
                        dealList(result.data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The flag is cleared on both completion and error, so a failed page can
                        // be retried by scrolling again.
                        mLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mLoading = false;
                    }
                });
    }


    /**
     * Builds the adapter on the first result, then replaces or appends rows according to the page
     * flags the server returns, not mPage.
     */
    private void dealList(BaseListResult<DzbHomeworkBean> beanBaseListResult) {
        // Lazy setup means the layout manager, empty view and click handler are attached once,
        // when the first page arrives.
        if (dzbHomeworkAdapter == null) {
            dzbHomeworkAdapter = new DzbHomeworkAdapter();
            dzbHomeworkAdapter.setEnableLoadMore(false);
            recyclerViewDzb.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewDzb.setAdapter(dzbHomeworkAdapter);
            // The empty view appears when a first page comes back with no rows.
            dzbHomeworkAdapter.setEmptyView(R.layout.common_empty_view, recyclerViewDzb);
            // Each row opens DzbDetailActivity with that row's teacherName, sourceType, totalId
            // and isTemplate, and fixed jump and finish types of 2 and 1.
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
        // A first page replaces the rows, so a reload after editing does not duplicate earlier
        // entries; later pages are appended.
        if (beanBaseListResult.isFirstPage) {
            dzbHomeworkAdapter.setNewData(beanBaseListResult.list);
        } else {
            dzbHomeworkAdapter.addData(beanBaseListResult.list);
        }

        // Example: page 1 not last sets mPage to 2 and keeps loading enabled; a later page marked
        // last sets loadComplete and leaves mPage where it is.
        if (beanBaseListResult.isLastPage) {
            loadComplete = true;
        } else {
            loadComplete = false;
            mPage++;
        }
    }
    /**
     * Fetches the record itself using the shared repository instance, then builds the screen and
     * starts the list load.
     */
    private void getData() {
        HryRepository.getInstance().selectCampShareInfo(mType,mTotalId,0,-1)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<CircleCourseBeanDetail>>(){
                    @Override
                    public void onNext(HttpResult<CircleCourseBeanDetail> result) {
                        // With no data the header stays empty and the homework list is never
                        // requested.
                        if(result.data == null){
                            return;
                        }
                        courseBeanDetail = result.data;
                        initUi();
                        // Chaining here guarantees courseBeanDetail is set before the first
                        // homework page, and before any edit click can pass its null check.
                        getHomeworkData();
                    }
                });
    }

    /**
     * Fills the header texts, avatar and banner from courseBeanDetail, then may show the purchase
     * dialog.
     */
    private void initUi(){
        tvName.setText(courseBeanDetail.username);
        tvTime.setText("更新于"+courseBeanDetail.cTime);
        tvTag.setText(courseBeanDetail.teacherName);
        tvContent.setText(courseBeanDetail.content);
        tvCommentNum.setText("评论 "+courseBeanDetail.commentCount);
        Glide.with(this).load(courseBeanDetail.headUrl).apply(GlideUtil.getRoundAvatarOption()).into(ivAvatar);
        // The banner is shown only when the record has at least one image path; otherwise it is
        // hidden entirely.
        if(courseBeanDetail != null && courseBeanDetail.imgPath != null && courseBeanDetail.imgPath.size() > 0){
            mBannerViewPager.setVisibility(View.VISIBLE);
            initViewPager(courseBeanDetail.imgPath);
        }else{
            mBannerViewPager.setVisibility(View.GONE);
        }
        // A logged-in user whose record has isEffective 0 gets the purchase dialog right after
        // loading, unless audiototalId is -1, in which case only a toast is shown.
        if(courseBeanDetail.isEffective == 0 && AppConfig.getInstance().isLogin()){
            if(courseBeanDetail.audiototalId == -1){
                ToastManager.show("商品不存在!");
                return;
            }
            // Confirming the dialog opens GoodsCourseActivity with audiototalId as its id; the
            // same dialog is built again in onViewClicked.
            CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
            commonDialogFragment.setOnCallbackListener(() -> {
                Intent intent = new Intent(this, GoodsCourseActivity.class);
                intent.putExtra("id", courseBeanDetail.audiototalId);
                startActivity(intent);
            });
            Bundle args = new Bundle();
            args.putString("title", "您还未参加明远弟子班课程");
            args.putString("cancel", "暂不考虑");
            args.putString("confirm", "立即参加");
            commonDialogFragment.setArguments(args);
            if (!commonDialogFragment.isAdded()) {
                commonDialogFragment.show(getSupportFragmentManager(), "CommonDialogFragment");
            }
        }
    }

    /**
     * Sets up the image carousel with an indicator, a 3000 interval between pages and a 1000
     * scroll duration, each page drawn by NetViewHolder.
     */
    private void initViewPager(ArrayList<String> imgList) {
        mBannerViewPager
                .showIndicator(true)
                .setInterval(3000)
                .setScrollDuration(1000)
                .setHolderCreator(() -> new NetViewHolder())
                .setOnPageClickListener(position -> {
                    String url = mBannerViewPager.getList().get(position);
                })
                .create(imgList);
    }

    /**
     * Both buttons share one handler that branches on the tapped view's id.
     */
    @OnClick({R2.id.tv_see_all, R2.id.tv_edit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_see_all) {
            // mFinishType from the intent decides the see-all action: 1 opens the container page
            // for PAGE_DZB_NOTICE, 2 closes this screen, and any other value does nothing.
            if (mFinishType == 1) {
                startActivity(ActivityUtil.getCommonContainerActivity(NoticeDetail2Activity.this, HryBaseContainerActivity.PAGE_DZB_NOTICE));
            } else if (mFinishType == 2) {
                finish();
            }
        } else if(id == R.id.tv_edit){
            // Login is checked first, so a logged-out user goes to LoginActivity even before the
            // record has loaded.
            if (!AppConfig.getInstance().isLogin()) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            // Taps made before getData has returned are ignored.
            if (courseBeanDetail == null) {
                return;
            }
            // isEffective 1 opens the editor for mTotalId with request code 100, which
            // onActivityResult watches for; values other than 0 or 1 do nothing.
            if(courseBeanDetail.isEffective == 1){
                Intent intent = new Intent(this, DZBEditActivity.class);
                intent.putExtra("id", mTotalId);
                intent.putExtra("title", courseBeanDetail.title);
                startActivityForResult(intent, 100);
            }else if(courseBeanDetail.isEffective == 0){
                if(courseBeanDetail.audiototalId == -1){
                    ToastManager.show("商品不存在!");
                    return;
                }
                CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
                commonDialogFragment.setOnCallbackListener(() -> {
                    Intent intent = new Intent(this, GoodsCourseActivity.class);
                    intent.putExtra("id", courseBeanDetail.audiototalId);
                    startActivity(intent);
                });
                Bundle args = new Bundle();
                args.putString("title", "您还未参加明远弟子班课程");
                args.putString("cancel", "暂不考虑");
                args.putString("confirm", "立即参加");
                commonDialogFragment.setArguments(args);
                if (!commonDialogFragment.isAdded()) {
                    commonDialogFragment.show(getSupportFragmentManager(), "CommonDialogFragment");
                }
            }
        }
    }

    /**
     * Inner rather than static so it can pass the enclosing activity to GlideUtil as the loading
     * context.
     */
    public class NetViewHolder implements ViewHolder<String> {
        @Override
        public int getLayoutId() {
            return R.layout.banner_itemhome;
        }

        /**
         * Loads the image URL for this banner position into the bannerhome_img view of the
         * banner_itemhome layout.
         */
        @Override
        public void onBind(View v, String data, int position, int size) {
            ImageView mBannerImageView = v.findViewById(R.id.bannerhome_img);
            GlideUtil.loadCourseCoverWithoutCorner(NoticeDetail2Activity.this,data,mBannerImageView);
        }
    }

    /**
     * Only a successful return from the editor, request code 100 with RESULT_OK, refreshes the
     * list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 100 && resultCode == Activity.RESULT_OK){
            // Resetting to page 1 makes the next response a first page, which dealList uses to
            // replace the list instead of appending to it.
            mPage = 1;
            getHomeworkData();
        }
    }
}
