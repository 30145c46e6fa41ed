/*
 * Shows a two-column staggered list of VIP courses for one category code, loaded page by page
 * through the refresh base class. getInstantce stores the code in the arguments, onCreate reads it
 * back, and getData sends it with the current page to the course-list request. Tapping a course
 * opens the VIP player with its id and course type.
 */
package com.syrozo.common.uiv2.vip;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.adapter.MainStoreCourseAdapter2;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.widget.dialog.BuyVipDialog;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class VipMoreFragment extends HryBaseRefreshFragment<HryCourse>{
    private int code;
    private BuyVipDialog buyVipDialog;

    /**
     * Create instances through this factory. onCreate reads "code" from the arguments, and a
     * fragment built with the bare constructor has no arguments.
     */
    public static VipMoreFragment getInstantce(int code){
        VipMoreFragment fragment = new VipMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("code",code);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "code" key reads as 0.
        code = getArguments().getInt("code");
    }

    @Override
    public void initLayoutManager() {
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The span index is the column, 0 or 1. Column 0 gets dp10 on the outer left and
                // dp10/2 inside, and column 1 is the mirror, so the gap between neighbours adds up
                // to dp10, matching the outer margins. With an odd dp10, integer division makes
                // that gap one pixel narrower.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int position = layoutParams.getSpanIndex();
                // dp5 above and below each item adds up to dp10 between rows.
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
                if (position == 0) {
                    outRect.left = BaseApplication.dp10;
                    outRect.right = BaseApplication.dp10 / 2;
                } else {
                    outRect.right = BaseApplication.dp10;
                    outRect.left = BaseApplication.dp10 / 2;
                }
            }
        };
        listview.addItemDecoration(itemDecoration);
    }

    @Override
    public void initAdapter() {
        adapter = new MainStoreCourseAdapter2("vip");
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda parameter named adapter hides the field, so this.adapter is used to read
            // the field.
            HryCourse item = (HryCourse) this.adapter.getItem(position);
            Intent intent = new Intent(mContext,VipPlayActivity.class);
            intent.putExtra("id",item.id);
            intent.putExtra("coursetype",item.courseType);
            startActivity(intent);
        });

    }

    @Override
    public void getData() {

        // page comes from the base class, and replies go to its CommonRefreshObserver. The
        // subscription ends at the fragment's DESTROY event.
        mRepository.queryMoreVipCourseList(page,code)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    private void jumpVipRecharge()
    {
        // Passes type "1", the same value the renew button in VipCourseFragment uses.
        Intent intent = new Intent( mContext,VipRechargeActivity.class); intent.putExtra("type","1");
        startActivity(intent);
    }
    private void toLogin() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivity(intent);
    }


}
