/*
 * Shows the current user's collected circle items in a two-column staggered grid, loaded page by
 * page, and opens a detail screen chosen by each item's source type when it is tapped. The
 * inherited refresh fragment supplies manager, listview, adapter, page, mRepository and
 * CommonRefreshObserver, and these overrides fill in the layout manager, the adapter and the data
 * request. getData asks the repository for the current page and hands the result to the shared
 * refresh observer. A click builds one Intent per source type, then adds the common extras type,
 * id and temp before starting it.
 */
package com.syrozo.common.uiv2.circle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.adapter.CircleCommon2Adapter;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.syrozo.common.uiv2.circle.question.QuestionDetailActivity;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.user.careerPlan.CareerPlanActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CircleCollectFragment extends HryBaseRefreshFragment<CircleCommonBean> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLayoutManager() {
        // Two vertical spans, so each item's span index is either 0 (left) or 1 (right).
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Despite its name, this holds the column (span index), not the adapter position.
                int position = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                //添加间距
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;

                // The outer edge gets a full dp10 and the inner edge half of it, so the two inner
                // halves add up to a gap as wide as the outer margins. If dp10 were 20 px, the
                // left item gets 20 left and 10 right, and the right item gets 10 left and 20
                // right, leaving 20 px between the columns.
                if (position == 0) {
                    //左边的item
                    outRect.left = BaseApplication.dp10;
                    outRect.right = BaseApplication.dp10 / 2;
                } else {
                    outRect.right = BaseApplication.dp10;
                    outRect.left = BaseApplication.dp10 / 2;
                }
                // The tag remembers the column this view was last decorated for. On a view's first
                // pass the tag is null, so the check fails once and schedules one invalidation.
                if (!Integer.valueOf(position).equals(view.getTag())) {//列变化时才重算, 否则会无限重排
                view.setTag(position);
                // Posted instead of called directly, because invalidateItemDecorations may not be
                // called while RecyclerView is computing a layout, and getItemOffsets runs inside
                // that layout pass.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // The list may be gone by the time the posted runnable runs, so the call
                        // is skipped then.
                        if (listview != null) {
                            //解决分割间距缓存问题
                            listview.invalidateItemDecorations();
                        }
                    }
                });
                }
            }
        };
        listview.addItemDecoration(itemDecoration);
    }

    @Override
    public void initAdapter() {
        adapter = new CircleCommon2Adapter(false, true);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CircleCommonBean item = (CircleCommonBean) adapter.getItem(position);
            Intent intent = null;
            // A source type with no matching case leaves intent null, and the tap then opens
            // nothing.
            switch (item.sourceType) {
                case CircleCommonBean.SOURCE_DOCUMENT:
                case CircleCommonBean.SOURCE_HOMEWORK:
                    intent = new Intent(mContext, ContentDetailActivity.class);
                    break;
                case CircleCommonBean.SOURCE_COURSE:
                case CircleCommonBean.SOURCE_CAMP:
                    intent = new Intent(mContext, VideoPlayerActivity.class);
                    break;
                case CircleCommonBean.SOURCE_SHARE:
                case CircleCommonBean.SOURCE_REVIEW:
                    //判断是否登录
                    if (!AppConfig.getInstance().isLogin()) {
                        ToastManager.show("请先登录");
                        intent = new Intent(mContext, LoginActivity.class);
                        break;
                    }
                    intent = new Intent(mContext, VideoPlayerActivity.class);
                    break;
                case CircleCommonBean.SOURCE_QUESTION:
                    intent = new Intent(mContext, QuestionDetailActivity.class);
                    break;
                case CircleCommonBean.SOURCE_CAREER_PLAN:
                    //判断是否登录
                    if (!AppConfig.getInstance().isLogin()) {
                        ToastManager.show("请先登录");
                        intent = new Intent(mContext, LoginActivity.class);
                    } else {
                        intent = new Intent(mContext, CareerPlanActivity.class);
                    }
                    break;
                case CircleCommonBean.SOURCE_AD:
                    // advertType 2 opens a camp page and 3 opens a course page with coursetype 0.
                    // Any other value falls through to a web page built from linkUrl and title.
                    if (item.advertType == 2) {
                        intent = new Intent(mContext, GoodsCampActivity.class);
                        intent.putExtra("id", item.totalId);
                        break;
                    } else if (item.advertType == 3) {
                        intent = new Intent(mContext, GoodsCourseActivity.class);
                        intent.putExtra("id", item.totalId);
                        intent.putExtra("coursetype", 0);
                        break;
                    }
                    intent = ActivityUtil.getWebIntent(mContext, item.linkUrl, item.title);
                    break;
                case CircleCommonBean.SOURCE_DZB:
                    intent = new Intent(mContext, DzbDetail2Activity.class);
                    // DZB items open the same detail screen as SOURCE_ANNO, but with jump type 2
                    // and the teacher's name as the title, instead of jump type 1.
                    intent.putExtra("mJumpType", 2);
                    intent.putExtra("mFinishType", 1);
                    intent.putExtra("mTitle", item.teacherName);
                    break;
                case CircleCommonBean.SOURCE_DZB_ANNO:
                    intent = new Intent(mContext, NoticeDetail2Activity.class);
                    intent.putExtra("mJumpType", 1);
                    intent.putExtra("mFinishType", 1);
                    intent.putExtra("mTitle", "公告详情");
                    break;
                case CircleCommonBean.SOURCE_ANNO:
                    intent = new Intent(mContext, DzbDetail2Activity.class);
                    intent.putExtra("mJumpType", 1);
                    intent.putExtra("mFinishType", 1);
                    intent.putExtra("mTitle", "公告详情");
                    break;
                case CircleCommonBean.SOURCE_NEW_ADD:
                    intent = new Intent(mContext, NewContentDetailActivity.class);
                    intent.putExtra("mContentType", item.type);
                    break;
            }
            // The shared extras go onto every intent that was built, login redirects included.
            // "id" is rewritten here with the same totalId that the ad cases already put.
            if (intent != null) {
                intent.putExtra("type", item.sourceType);
                intent.putExtra("id", item.totalId);
                intent.putExtra("temp", item.isTemplate);
                startActivity(intent);
            }
        });

    }

    @SuppressLint("CheckResult")
    @Override
    public void getData() {
        // Requests the page number held by the base class. bindUntilEvent disposes the
        // subscription when the fragment is destroyed, and the returned Disposable is not kept,
        // which the lint suppression above covers.
        mRepository.selectMyCollection(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());

    }


}
