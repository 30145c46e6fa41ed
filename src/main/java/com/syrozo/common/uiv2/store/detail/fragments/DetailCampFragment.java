/*
 * Renders a camp's detail: its summary and name, a column of images and, for each task, an
 * inflated card holding five lists for videos, course ware, homework, templates and links. Only
 * the ResponseCampDetail overload of initPage does anything; the other overloads and refresh are
 * empty. ButterKnife binds the views in onCreateView and releases them in onDestroyView, so
 * initPage must be called while the view exists. Image views come from the base class's loadImage.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hgx.foundation.util.L;
import com.syrozo.common.R;
import com.syrozo.common.adapter.MissionDetailCourseAdapter2;
import com.syrozo.common.adapter.MissionDetailHomeworkAdapter2;
import com.syrozo.common.adapter.MissionDetailHomeworkModelAdapter2;
import com.syrozo.common.adapter.MissionDetailLinkAdapter2;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.response.ResponseCampDetail;
import com.syrozo.common.bean.response.ResponseCourseDetail;
import com.syrozo.common.bean.response.ResponseMealDetail;
import com.syrozo.common.bean.response.ResponseSingleCourseDetail;
import com.syrozo.common.uiv2.ActivityUtil;

public class DetailCampFragment extends DetailBaseFragment  {

    /**
     * Overwritten by every loadTask call, so after initPage it refers only to the last task's
     * video adapter; each card keeps its own adapter through its RecyclerView.
     */
    MissionDetailCourseAdapter2 mCourseAdapter;
    @BindView(3879)
    LinearLayout llTasks;
    @BindView(3819)
    LinearLayout llImages;
    @BindView(4788)
    TextView tvIntro;
    @BindView(4807)
    TextView tvLabel;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        View root=inflater.inflate(R.layout.fragment_camp_detail,container,false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void initPage(ResponseCourseDetail detail) {

    }

    @Override
    public void initPage(ResponseCampDetail detail) {
        // A null detail leaves whatever the views already show.
        if (detail==null){
            return;
        }
        tvIntro.setText(detail.campSummary);
        tvLabel.setText(detail.campName);
        // Both containers are cleared first so a repeated initPage replaces the images and tasks
        // instead of appending to them.
        llImages.removeAllViews();
        if (detail.imgList!=null&&detail.imgList.size()>0){
            for (int i = 0; i < detail.imgList.size(); i++) {
                llImages.addView(loadImage(detail.imgList.get(i).campImageUrl));
            }
        }
        llTasks.removeAllViews();
        if (detail.taskList!=null&&detail.taskList.size()>0){
            for (int i = 0; i < detail.taskList.size(); i++) {
                // Null tasks are skipped but still advance i, so the label follows list position:
                // for [A, null, B] the cards read 任务1 and 任务3.
                if (detail.taskList.get(i)!=null){
                    llTasks.addView(loadTask(detail.taskList.get(i),i));
                }

            }
        }
    }

    @Override
    public void initPage(ResponseMealDetail detail) {

    }

    @Override
    public void initPage(ResponseSingleCourseDetail.Info detail) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Builds one detached task card; the caller adds it to llTasks, which is passed to inflate
     * only to supply layout parameters.
     */
    private View loadTask(ResponseCampDetail.TaskName taskName, int idx) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_task,llTasks,false);
        TextView tvTaskName=view.findViewById(R.id.tv_taskname);
        TextView tvTaskContentName=view.findViewById(R.id.tv_taskContent);
        RecyclerView videoList=view.findViewById(R.id.ll_video_container);
        RecyclerView homeworkList=view.findViewById(R.id.ll_homework_container);
        RecyclerView homeworkModeList=view.findViewById(R.id.ll_model_container);
        RecyclerView courseModeList=view.findViewById(R.id.ll_document_container);
        RecyclerView linkList=view.findViewById(R.id.ll_link_container);
        tvTaskName.setText("任务"+(idx+1));
        // A null or empty taskContent hides the name row.
        if(taskName.taskContent!=null&&!taskName.taskContent.equals("")){
            tvTaskContentName.setVisibility(View.VISIBLE);
            tvTaskContentName.setText("任务名称: "+taskName.taskContent);
        }else{
            tvTaskContentName.setVisibility(View.GONE);
        }
        videoList.setLayoutManager(new LinearLayoutManager(mContext));
        courseModeList.setLayoutManager(new GridLayoutManager(mContext,2));
        homeworkList.setLayoutManager(new LinearLayoutManager(mContext));
        // Template columns follow the count when it is 1 to 3, otherwise 3: two templates give a
        // 2-column grid, and five give 3 columns over two rows. When templateName is null, no
        // layout manager is set here.
        if(taskName.templateName!=null){
            if(taskName.templateName.size()<=3&&taskName.templateName.size()>0){
                homeworkModeList.setLayoutManager(new GridLayoutManager(mContext, taskName.templateName.size()));
            }else{
                homeworkModeList.setLayoutManager(new GridLayoutManager(mContext,3));
            }
        }
        linkList.setLayoutManager(new GridLayoutManager(mContext,3));
        linkList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // pos+1 divisible by 3 marks the last item of each row in the 3-column grid:
                // positions 2, 5 and 8 get no right gap, the rest get 10 px, and every item gets a
                // 15 px bottom gap.
                int pos=parent.getChildAdapterPosition(view);
                L.e("pos->"+pos);
                if((pos+1)%3==0){
                    outRect.right=0;
                }
                else {
                    outRect.right=10;
                }
                outRect.bottom=15;
            }
        });
        mCourseAdapter = new MissionDetailCourseAdapter2(taskName.detailList);
        mCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The tapped item is cast to HryCourse, so the adapter's items must be of that
                // type; its totalId and detailId are passed to ActivityUtil.getVideoIntent.
                HryCourse course = (HryCourse) baseQuickAdapter.getItem(i);
                startActivity(ActivityUtil.getVideoIntent(mContext,course.totalId,course.detailId,1,0));
            }
        });
        videoList.setAdapter(mCourseAdapter);
        // Course ware and templates are both shown through MissionDetailHomeworkModelAdapter2.
        courseModeList.setAdapter(new MissionDetailHomeworkModelAdapter2(taskName.campCourseWareName));
        homeworkList.setAdapter(new MissionDetailHomeworkAdapter2(taskName.homeworkContent));
        homeworkModeList.setAdapter(new MissionDetailHomeworkModelAdapter2(taskName.templateName));
        linkList.setAdapter(new MissionDetailLinkAdapter2(taskName.connectInfoList));

        return view;
    }
}
