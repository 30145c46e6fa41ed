/*
 * Shows the intro page for three kinds of detail: a course, a single course and a meal package.
 * Each initPage overload stores its data and renders only once created is true; onActivityCreated
 * sets that flag and replays whatever data arrived before the views existed. The course and
 * single-course paths fill the intro text and images and, when institution info is present, reveal
 * and fill the institution block; the meal path reveals a separate intro text row instead.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseCampDetail;
import com.syrozo.common.bean.response.ResponseCourseDetail;
import com.syrozo.common.bean.response.ResponseMealDetail;
import com.syrozo.common.bean.response.ResponseSingleCourseDetail;

public class DetailCourseFragment extends DetailBaseFragment  {


    @BindView(3635)
    ImageView ivLogo;
    @BindView(4625)
    TextView tvComment;
    @BindView(4663)
    TextView tvCourse;
    @BindView(4664)
    TextView tvCourseIntro;
    @BindView(4788)
    TextView tvIntro;
    @BindView(4794)
    TextView tvIntroTitle;
    @BindView(4863)
    TextView tvName;
    @BindView(5047)
    TextView tvStudent;
    Unbinder unbinder;

    @BindView(3774)
    LinearLayout llCompanyContainer;
    @BindView(3819)
    LinearLayout llImages;

    @BindView(3822)
    LinearLayout llIntroText;

    /**
     * Latest data per kind, kept so onActivityCreated can render data delivered before the view
     * was ready.
     */
    private ResponseCourseDetail mDetail;
    private ResponseMealDetail mMeal;
    private ResponseSingleCourseDetail.Info mSingle;

    /**
     * Guards every view write in initPage; it becomes true in onActivityCreated, after ButterKnife
     * has bound the views.
     */
    private boolean created=false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root=inflater.inflate(R.layout.fragment_courseintro,null);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        created=true;
        // Replay order is course, then meal, then single; if several were set, each renders in
        // turn and the last one's text in tvCourseIntro is what remains.
        if (mDetail!=null) {
            initPage(mDetail);
        }
        if (mMeal!=null){
            initPage(mMeal);
        }
        if (mSingle!=null){
            initPage(mSingle);
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void initPage(ResponseCourseDetail detail) {
        mDetail=detail;
        if (created){
            // A null details string shows as empty text.
            tvCourseIntro.setText(mDetail.details!=null?mDetail.details:"");
            llImages.removeAllViews();
            if (mDetail.imgList!=null&&mDetail.imgList.size()>0){
                for (int i = 0; i < mDetail.imgList.size(); i++) {
                    llImages.addView(loadImage(mDetail.imgList.get(i).audiototalImgUrl));
                }
            }
            // Without institution info, the block keeps whatever visibility the layout gives it.
            if (mDetail.institutionInfoVo!=null){
                llCompanyContainer.setVisibility(View.VISIBLE);
                // Glide loads the logo asynchronously and rounds its corners with a 10 px radius;
                // with(this) ties the request to this fragment's lifecycle.
                Glide.with(this).load(mDetail.institutionInfoVo.logoUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .into(ivLogo);
                tvComment.setText(mDetail.institutionInfoVo.scores);
                // String.valueOf turns the counts into text; a bare int passed to setText would be
                // read as a string resource id.
                tvCourse.setText(String.valueOf(mDetail.institutionInfoVo.courseNumber));
                tvStudent.setText(String.valueOf(mDetail.institutionInfoVo.studentNumber));
                tvName.setText(mDetail.institutionInfoVo.applicationName);
                tvIntro.setText(mDetail.institutionInfoVo.introduce);
            }
        }

    }

    @Override
    public void initPage(ResponseCampDetail detail) {

    }

    @Override
    public void initPage(ResponseSingleCourseDetail.Info detail) {
        mSingle=detail;
        if (created){
            // Same flow as the course overload, except the images are plain URL strings.
            tvCourseIntro.setText(mSingle.introduction!=null?mSingle.introduction:"");
            llImages.removeAllViews();
            if (mSingle.detailPicList!=null&&mSingle.detailPicList.size()>0){
                for (int i = 0; i < mSingle.detailPicList.size(); i++) {
                    llImages.addView(loadImage(mSingle.detailPicList.get(i)));
                }
            }
            if (mSingle.institutionInfoVo!=null){
                llCompanyContainer.setVisibility(View.VISIBLE);
                Glide.with(this).load(mSingle.institutionInfoVo.logoUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .into(ivLogo);
                tvComment.setText(mSingle.institutionInfoVo.scores);
                tvCourse.setText(String.valueOf(mSingle.institutionInfoVo.courseNumber));
                tvStudent.setText(String.valueOf(mSingle.institutionInfoVo.studentNumber));
                tvName.setText(mSingle.institutionInfoVo.applicationName);
                tvIntro.setText(mSingle.institutionInfoVo.introduce);
            }
        }

    }

    @Override
    public void initPage(ResponseMealDetail detail) {
        mMeal=detail;
        if (created){
            // mMeal.dto must be non-null here; only its introduction is shown, with null mapped to
            // empty text.
            llIntroText.setVisibility(View.VISIBLE);
            tvCourseIntro.setText(mMeal.dto.introduction!=null?mMeal.dto.introduction:"");
            if (mMeal.detailImage!=null&&mMeal.detailImage.size()>0){
                for (int i = 0; i < mMeal.detailImage.size(); i++) {
                    llImages.addView(loadImage(mMeal.detailImage.get(i)));
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references; the stored detail fields stay set.
        unbinder.unbind();
    }
}
