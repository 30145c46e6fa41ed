/*
 * Shows fine-homework entries with homework, student, camp and task names. The type given at
 * construction decides whether the camp and task fields appear. Taps on tv_preview are reported
 * through the base adapter's child-click listener.
 */
package com.syrozo.common.uiv2.store.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.store.bean.HryCampFineHomework;

import java.util.List;

public class CampFineHomeworkAdapter extends BaseQuickAdapter<HryCampFineHomework, BaseViewHolder> {
    /**
     * Must be non-null, since convert calls type.equals on it for every row.
     */
    private String type;

    public CampFineHomeworkAdapter(int layoutResId, List<HryCampFineHomework> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }
    public CampFineHomeworkAdapter(String type) {
        super(R.layout.item_fine_homework);
        this.type = type;
    }
    @Override
    protected void convert(BaseViewHolder helper, HryCampFineHomework item) {
        helper.setText(R.id.tv_name, item.homeworkName);
        helper.setText(R.id.tv_student_name, "学员:" + item.username);
        helper.setText(R.id.tv_camp_name, item.campName);
        helper.setText(R.id.tv_task_name, item.taskSort);
        helper.addOnClickListener(R.id.tv_preview);

        TextView name = helper.getView(R.id.tv_name);
        // Only the exact string "good" shows the camp and task names and caps the title width at
        // 14 ems. Any other value hides both fields.
        if (type.equals("good")) {
            name.setMaxEms(14);
            helper.setVisible(R.id.tv_camp_name,true);
            helper.setVisible(R.id.tv_task_name,true);
        }else{
            helper.setVisible(R.id.tv_camp_name,false);
            helper.setVisible(R.id.tv_task_name,false);
        }
    }
}
