/*
 * Binds each HryCarouselImg to a schedule row: a title, a planned-time line and a reservation
 * label whose text, colour and tappability follow status. Only status 0 registers the label as a
 * child-click target, so the host's item-child listener hears taps only from those rows.
 */
package com.syrozo.common.uiv2.learn.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryCarouselImg;

import java.util.List;

public class CourseScheduleAdapter extends BaseQuickAdapter<HryCarouselImg, BaseViewHolder> {

    public CourseScheduleAdapter(int layoutResId, @Nullable List<HryCarouselImg> data) {
        super(layoutResId, data);

    }

    public CourseScheduleAdapter(@Nullable List<HryCarouselImg> data) {
        super(data);
    }

    public CourseScheduleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCarouselImg item) {
        helper.setText(R.id.tv_title, item.content);
        // A null or empty endTime shows startTime alone; otherwise start and end are joined by a
        // hyphen, e.g. "9:00" and "10:00" give "计划时间：9:00-10:00".
        if (item.endTime == null || "".equals(item.endTime)) {
            helper.setText(R.id.tv_time, "计划时间：" + item.startTime);
        } else {
            helper.setText(R.id.tv_time, "计划时间：" + item.startTime + "-" + item.endTime);
        }
        TextView textView = helper.getView(R.id.tv_reservation);
        // setOnClickListener makes a view clickable even when given null, so setClickable(false)
        // must follow it; together they stop a recycled status 0 row from still responding.
        textView.setOnClickListener(null);
        textView.setClickable(false);
        if (item.status == 0) {
            helper.setText(R.id.tv_reservation, "预约课程");
            textView.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.tv_reservation);
        } else if (item.status == 1) {
            helper.setText(R.id.tv_reservation, "已预约");
            textView.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else if (item.status == 2) {
            helper.setText(R.id.tv_reservation, "已过期");
            textView.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
    }
}
