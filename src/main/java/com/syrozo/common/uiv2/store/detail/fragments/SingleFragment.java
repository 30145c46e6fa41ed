/*
 * Shows the cover image of one single course and opens the video screen when it is tapped, sending
 * users who are not logged in to the login screen instead. The detail can arrive before or after
 * the view is ready. initPage always stores it, and the created flag decides whether it is applied
 * now or replayed from onActivityCreated. The other initPage overloads do nothing here.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.bean.response.ResponseCampDetail;
import com.syrozo.common.bean.response.ResponseCourseDetail;
import com.syrozo.common.bean.response.ResponseMealDetail;
import com.syrozo.common.bean.response.ResponseSingleCourseDetail;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.sign.LoginActivity;

public class SingleFragment extends DetailBaseFragment {

    private ResponseSingleCourseDetail.Info mDetail;
    /**
     * Becomes true in onActivityCreated, after ivCover has been bound in onCreateView.
     */
    private boolean created = false;
    private ImageView ivCover;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_single, null);
        ivCover = view.findViewById(R.id.iv_cover);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        created = true;
        // Replays a detail that initPage received before the view was ready.
        if (mDetail != null) {
            initPage(mDetail);
        }
    }

    @Override
    public void initPage(ResponseSingleCourseDetail.Info info) {
        // kept so the page can be filled once the view exists
        mDetail = info;
        // Until created is true, only the stored detail changes; the image and listener wait for
        // onActivityCreated.
        if (created) {
            // Glide.with(this) ties the image load to this fragment's lifecycle.
            Glide.with(this).load(info.goodsImage).into(ivCover);

            ivCover.setOnClickListener(v -> {
                // Not logged in: opens the login screen and returns without starting playback.
                if (!BaseApplication.isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                // Passes goodsId as both of the first two ids, together with studyType and 0.
                startActivity(ActivityUtil.getVideoIntent(mContext, info.goodsId, info.goodsId, info.studyType, 0));
            });
        }
    }

    @Override
    public void initPage(ResponseCourseDetail course) {

    }

    @Override
    public void initPage(ResponseCampDetail camp) {

    }

    @Override
    public void initPage(ResponseMealDetail meal) {

    }

    @Override
    public void refresh() {

    }
}
