/*
 * Lists camp records, each with a toggle switch. The constructor's type picks one caption for
 * every row: 1 gives homework sharing and 2 gives class roster opening. The switch shows
 * homeworkIsOpen == 1 and can be used only when isAvailable is 1. Toggling is not handled here: it
 * is reported as a child click on switch_homework to the adapter's listener, which must apply the
 * change and update the record.
 */
package com.syrozo.common.uiv2.user.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryRecord;

public class HomeworkShareAdapter extends BaseQuickAdapter<HryRecord, BaseViewHolder> {

    private int type;//1 作业共享 2 同学录开启

    public HomeworkShareAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HryRecord item) {
        helper.setText(R.id.tv_title,item.camp_name);
        TextView tvTime = helper.getView(R.id.tv_open_time);
        // Any type other than 1 or 2 sets no caption text at all.
        switch (type){
            case 1:
                helper.setText(R.id.tv_describe,"作业共享");
                break;
            case 2:
                helper.setText(R.id.tv_describe,"同学录开启");
                break;
        }

        // The time row is hidden when openTime is null, so a recycled row does not keep an earlier
        // record's operation time.
        if (item.openTime != null){
            tvTime.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_open_time,"操作时间: " + item.openTime);
        }else {
            tvTime.setVisibility(View.GONE);
        }

        Switch aSwitch = helper.getView(R.id.switch_homework);
        // A record with isAvailable other than 1 still shows its on or off state, but the switch
        // cannot be clicked.
        aSwitch.setClickable(item.isAvailable == 1);
        aSwitch.setEnabled(item.isAvailable == 1);
        aSwitch.setChecked(item.homeworkIsOpen == 1);

        helper.addOnClickListener(R.id.switch_homework);
        Glide.with(mContext).load(item.campImage)
                .apply(GlideUtil.getCourseOption())
                .into((ImageView)helper.getView(R.id.iv_cover));
    }
}
