/*
 * Shows a paged list of camps in a vertical list and routes taps on a camp to one of two screens.
 * The base refresh fragment calls initLayoutManager, initAdapter and getData. getData asks the
 * repository for the current page, and the shared CommonRefreshObserver applies the result. A tap
 * first checks login state. It then branches on whether the camp was bought.
 */
package com.syrozo.common.uiv2.home;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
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

public class HomeLivingFragment extends HryBaseRefreshFragment<HryCamp> {

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        // Each row gets a dp10 gap on the left, right and top but none at the bottom, so the top
        // gap of the next row does the spacing.
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = BaseApplication.dp10;
                outRect.right = BaseApplication.dp10;
                outRect.top = BaseApplication.dp10;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new CampLivingAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Logged-out users go to the login screen instead, and nothing is read from the
            // adapter in that case.
            if (!AppConfig.getInstance().isLogin()) {
                startActivity(ActivityUtil.getLoginIntent(mContext));
                return;
            }
            HryCamp item = this.adapter.getItem(position);
            // Only a buyOrNot of exactly 1 opens the full camp screen. Any other value opens the
            // preview screen. Note that the two screens take the camp id under different extra
            // keys, "campid" and "mCampId".
            if (item.buyOrNot == 1) {
                Intent intent = new Intent(mContext, CampActivity.class);
                intent.putExtra("campid", item.campId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, CampPreviewActivity.class);
                intent.putExtra("mCampId", item.campId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getData() {
        // The request is tied to the fragment's DESTROY event, so a reply that arrives after the
        // fragment is destroyed is dropped and does not reach the observer.
        mRepository.selectCampClassInfoList(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
