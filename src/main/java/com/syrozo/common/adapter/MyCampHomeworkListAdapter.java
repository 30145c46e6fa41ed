/*
 * Renders a mixed homework list whose items are HryMultiItem wrappers of three view types: label
 * rows (1), homework rows (2) and a row holding a nested list (4). Homework rows show score, time
 * and status according to del and register three child-click ids. A type-4 row hosts a new
 * instance of this same adapter, whose child-click listener opens the detail, coach-comment or
 * commit-record page through ActivityUtil with HryBaseContainerActivity page constants, or shows a
 * toast when there is nothing to open.
 */
package com.syrozo.common.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryMultiItem;
import com.syrozo.common.bean.HryMyHomework;
import com.syrozo.common.uiv2.ActivityUtil;

public class MyCampHomeworkListAdapter extends BaseMultiItemQuickAdapter<HryMultiItem<HryMyHomework.HomeworkList>, BaseViewHolder> {

    /**
     * Holds the nested adapter from the latest type-4 bind; each such bind replaces it.
     */
    private MyCampHomeworkListAdapter adapter;

    public MyCampHomeworkListAdapter() {
        // Starts with no data; each view type below maps to the layout it inflates.
        super(null);
        addItemType(1, R.layout.item_homework_detail_label);
        addItemType(2, R.layout.item_homework_mine);
        addItemType(4, R.layout.item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryMultiItem<HryMyHomework.HomeworkList> item) {
        // The view type comes from the item and matches the numbers registered with addItemType.
        switch (helper.getItemViewType()) {
            case 1://标签
                helper.setText(R.id.tv_label, item.getValue());
                break;
            case 2://作业列表
                HryMyHomework.HomeworkList data2 = item.getData();
                helper.setText(R.id.tv_name, data2.homeworkContent);
                // The good badge shows only when homeworkIsGreat is 1.
                helper.setVisible(R.id.tv_good, data2.homeworkIsGreat == 1);
                // del == 0 marks a submitted entry: score, time and "已提交" in gray; any other del
                // shows dashes and "未提交" in the juce color.
                helper.setText(R.id.tv_score, data2.del == 0 ? "得分:" + data2.campHomeworkScore : "得分:--");
                helper.setText(R.id.tv_time, data2.del == 0 ? "提交时间:" + data2.homeworkCommitTime : "提交时间:----");
                helper.setText(R.id.tv_status, data2.del == 0 ? "已提交" : "未提交");
                helper.setTextColor(R.id.tv_status, data2.del == 0 ? mContext.getResources().getColor(R.color.gray) : mContext.getResources().getColor(R.color.juce));
                // Together with the next line this forms a count like "12/30" from commitHomework
                // 12 and total 30.
                helper.setText(R.id.tv_detail_send, String.valueOf(data2.commitHomework));
                helper.setText(R.id.tv_detail_total, "/" + data2.total);
                // In a nested instance, taps on these ids reach the listener set when the nesting
                // row was bound.
                helper.addOnClickListener(R.id.tv_detail_watch);
                helper.addOnClickListener(R.id.rl_comment);
                helper.addOnClickListener(R.id.rl_submit_record);
                break;
            case 4://嵌套列表
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // A new nested adapter and listener are created on every bind of a type-4 row.
                adapter = new MyCampHomeworkListAdapter();
                recyclerView.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The callback's adapter parameter is the nested one; position indexes its
                        // items, each unwrapped from HryMultiItem.
                        HryMyHomework.HomeworkList data = ((HryMultiItem<HryMyHomework.HomeworkList>) adapter.getItem(position)).getData();
                        if (view.getId() == R.id.tv_detail_watch) {//查看作业 homeworkId homeworkContent  24
                            Intent intent = ActivityUtil.getCommonContainerActivityWidthContent(mContext, HryBaseContainerActivity.PAGE_CAMP_HOMEWORK_SEND_DETAIL, data.homeworkId, data.position, data.homeworkContent);
                            mContext.startActivity(intent);
                        } else if (view.getId() == R.id.rl_comment) {//班主任评版  campHomeworkId 39
                            // The coach comment page opens only when isComments is 1; otherwise a
                            // toast reports no comment yet.
                            if (data.isComments == 1) {
                                // The title is "任务" plus the position, so position 3 reads "任务3".
                                Intent intent1 = ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_COACH_COMMENT, data.campHomeworkId, "任务" + data.position, data.homeworkContent);
                                mContext.startActivity(intent1);
                            } else {//未评论
                                ToastManager.show("暂未评论");
                            }
                        } else if (view.getId() == R.id.rl_submit_record) {//提交记录 homeworkId 40
                            // Same del == 0 rule as the row text: only a submitted entry has a
                            // commit record to open.
                            if (data.del == 0) {
                                Intent intent2 = ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_HOMEWORK_COMMIT_RECORD, data.homeworkId, 1, data.homeworkContent);
                                mContext.startActivity(intent2);
                            } else {
                                ToastManager.show("暂无提交记录");
                            }
                        }
                    }
                });
                break;
        }
    }
}
