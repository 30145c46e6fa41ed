/*
 * Lists camp classes in a paged, refreshable list. getData requests the current page and hands the
 * result to the base fragment's CommonRefreshObserver. An item decoration gives each row 10dp of
 * spacing on the left, right and bottom. Tapping a row sends a guest to login; a logged-in user
 * opens the camp screen if buyOrNot is 1, and the camp preview otherwise.
 */
package com.syrozo.common.uiv2.vip;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.adapter.CampLivingAdapter;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.home.campreview.CampPreviewActivity;
import com.syrozo.common.uiv2.learn.camp.CampActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class VipTestFragment extends HryBaseRefreshFragment<HryCamp> {


    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = BaseApplication.dp10;
                outRect.right = BaseApplication.dp10;
                outRect.bottom = BaseApplication.dp10;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new CampLivingAdapter();
        // Inside the lambda, the parameter named adapter shadows the field, so the row is read
        // through this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!AppConfig.getInstance().isLogin()) {
                startActivity(ActivityUtil.getLoginIntent(mContext));
                return;
            }
            HryCamp info = this.adapter.getItem(position);
            if (info.buyOrNot == 1) {
                Intent intent = new Intent(mContext, CampActivity.class);
                // The two target screens expect different extra keys for the same camp id.
                intent.putExtra("campid", info.campId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, CampPreviewActivity.class);
                intent.putExtra("mCampId", info.campId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getData() {
        // page comes from the base refresh fragment, and the request ends on fragment DESTROY.
        mRepository.selectCampClassInfoList(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
