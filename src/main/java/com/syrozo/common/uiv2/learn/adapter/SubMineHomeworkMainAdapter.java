/*
 * Binds one row per task group with its sort name and a nested list of homework drawn by
 * MineHomeworkMainAdapter. Voice playback events raised inside each nested list are passed
 * straight up through the SubVoiceListener given to the constructor, so the owner of this adapter
 * handles playback for every group. Taps on a homework's record label open its commit record page
 * or show a toast, and taps on its content open the file browser.
 */
package com.syrozo.common.uiv2.learn.adapter;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ChildList2;
import com.syrozo.common.bean.response.HomeworkList2;
import com.syrozo.common.bean.response.TaskChildList2;
import com.syrozo.common.uiv2.ActivityUtil;

import java.util.List;

/**
 * 二级
 */
public class SubMineHomeworkMainAdapter extends BaseQuickAdapter<TaskChildList2, BaseViewHolder> {
    /**
     * Must be non-null, since each event forwarded from a nested adapter calls it directly.
     */
    private SubVoiceListener listener;
    /**
     * Passed unchanged to each nested MineHomeworkMainAdapter.
     */
    Activity activity;

    public SubMineHomeworkMainAdapter(int layoutResId, List<TaskChildList2> data, Activity activity, SubVoiceListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TaskChildList2 item) {
        helper.setText(R.id.tv_taskName, item.taskSortName);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each callback maps one to one onto the matching SubVoiceListener method and passes its
        // arguments through unchanged.
        MineHomeworkMainAdapter mineHomeworkMainAdapter = new MineHomeworkMainAdapter(R.layout.item_mine_homework_detail, item.homeworkList, activity, new MineHomeworkMainAdapter.VoiceListener() {
            @Override
            public void refreshVoiceUI(ChildList2 currentProgress, VoiceAdapter voiceAdapter) {
                listener.subRefreshVoiceUI(currentProgress, voiceAdapter);
            }

            @Override
            public void refreshProgress(int progress, boolean tracking) {
                listener.subRefreshProgress(progress, tracking);
            }

            @Override
            public void releaseMediaPlayer() {
                listener.subReleaseMediaPlayer();
            }
        });
        recyclerView.setAdapter(mineHomeworkMainAdapter);


        mineHomeworkMainAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.tv_record) {
                HomeworkList2 homework = mineHomeworkMainAdapter.getItem(i);
                // A del of 0 opens the commit record page for this homework id, with 1 and the
                // content as the remaining arguments; any other value shows "暂无提交记录" instead.
                if(homework.del==0){
                    Intent intent = ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_HOMEWORK_COMMIT_RECORD, homework.homeworkId, 1, homework.homeworkContent);
                    mContext.startActivity(intent);
                }else{
                    ToastManager.show("暂无提交记录");
                }


            }else if(view.getId()==R.id.tv_homework_content){
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,mineHomeworkMainAdapter.getItem(i).homeworkUrl));

            }
        });

    }

    /**
     * Implemented by the owner to receive voice UI refreshes, progress changes and player release
     * requests from any nested homework row.
     */
    public interface SubVoiceListener{
        void subRefreshVoiceUI(ChildList2 currentProgress, VoiceAdapter voiceAdapter);
        void subRefreshProgress(int progress, boolean tracking);
        void subReleaseMediaPlayer();
    }
}
