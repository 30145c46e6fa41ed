/*
 * Lists invite records, showing each record's mobile number in tv_name and its cTime in tv_time;
 * the row layout comes from whichever constructor supplies it.
 */
package com.syrozo.common.uiv2.main;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.InviteBean;

import java.util.List;

public class UserInviteRecordAdapter extends BaseQuickAdapter<InviteBean, BaseViewHolder> {


    public UserInviteRecordAdapter(int layoutResId, List<InviteBean> data) {
        super(layoutResId, data);
    }

    public UserInviteRecordAdapter(List<InviteBean> data) {
        super(data);
    }

    public UserInviteRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean item) {
        // Both values are set as given, with no formatting of the number or the time.
        helper.setText(R.id.tv_name,item.mobile);
        helper.setText(R.id.tv_time,item.cTime);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

}
