/*
 * Binds each task group to a header showing its taskSort and a nested vertical list of that
 * group's greatList entries. Tapping an entry's preview button opens that homework file through
 * the file-browse intent.
 */
package com.syrozo.common.uiv2.home.campreview.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.home.bean.CampFineHomework;
import com.syrozo.common.uiv2.store.adapter.CampFineHomeworkAdapter;
import com.syrozo.common.uiv2.store.bean.HryCampFineHomework;

/**
 * 围观-优秀作业: 每组一个任务(taskSort), 组内列出该任务的优秀作业, 预览打开文件浏览
 */
public class FineHomeworkAdapter extends BaseQuickAdapter<CampFineHomework, BaseViewHolder> {

    public FineHomeworkAdapter() {
        super(R.layout.item_fine_homework_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, CampFineHomework item) {
        helper.setText(R.id.tv_task_sort, item.taskSort);
        // The row view may be recycled, so the inner list gets a fresh layout manager and adapter
        // on every bind instead of keeping the previous group's.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off so the outer list, not this inner one, handles scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        // 组标题已是任务名, 子项不再显示工作坊名和任务名
        CampFineHomeworkAdapter homeworkAdapter = new CampFineHomeworkAdapter(R.layout.item_fine_homework, item.greatList, "task");
        homeworkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_preview) {
                // position comes from the inner adapter, so the lookup uses homeworkAdapter rather
                // than this group adapter.
                HryCampFineHomework homework = homeworkAdapter.getItem(position);
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, homework.homeworkUrl));
            }
        });
        recyclerView.setAdapter(homeworkAdapter);
    }
}
