/*
 * Lists, page by page, the camps the user manages and routes taps to container pages. Tapping a
 * row opens the share page for its campId. The plan, student and homework child views open their
 * own pages, and the student and homework pages are refused with a toast when campId is 0. Rows
 * get the same left, right and top padding through an item decoration.
 */
package com.syrozo.common.uiv2.user;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.CampManagerListAdapter;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.uiv2.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CampManagerListFragment extends HryBaseRefreshFragment<HryCamp> {

    /**
     * Item padding in pixels, set in initLayoutManager before the decoration uses it.
     */
    int dp10 = 0;

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        // Only left, right and top are set, so consecutive rows are one padding apart.
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = dp10;
                outRect.right = dp10;
                outRect.top = dp10;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new CampManagerListAdapter();
        // 点击工作坊: 分享工作坊邀请卡
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_CAMP_SHARE, adapter.getItem(position).campId)));
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.ll_camp_plan) { // 训练计划
                // The plan page gets campLogId as well as campId and has no campId check, so it
                // also opens for a camp whose campId is still 0.
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_CAMP_PLAN, adapter.getItem(position).campLogId, adapter.getItem(position).campId));
            } else if (id == R.id.ll_my_student) { // 本工作坊下的学员
                // campId 0 means the camp is not yet online (per the toast), so the method returns
                // before any navigation.
                if (adapter.getItem(position).campId == 0) {
                    ToastManager.show("未上线不能查看学员信息");
                    return;
                }
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_MY_STUDENT, adapter.getItem(position).campId));
            } else if (id == R.id.ll_homework) { // 作业
                // Same campId 0 check as the student page, with its own message.
                if (adapter.getItem(position).campId == 0) {
                    ToastManager.show("未上线不能查看作业信息");
                    return;
                }
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_CAMP_HOMEWORK_STATISTICS, adapter.getItem(position).campId));
            }
        });
    }


    @Override
    public void getData() {
        // page is kept by the base class; CommonRefreshObserver passes the result back to it.
        mRepository.getCampManagerList(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
