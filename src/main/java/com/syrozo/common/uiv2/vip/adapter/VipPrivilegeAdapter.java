/*
 * Binds each ResponseCourseDetail into an item_vip_privilege row, copying the item's title,
 * content and remark into three text views. The row at adapter position 2 also gets its
 * tv_privilege label set to "查看特权".
 */
package com.syrozo.common.uiv2.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseCourseDetail;

public class VipPrivilegeAdapter extends BaseQuickAdapter<ResponseCourseDetail, BaseViewHolder> {
    public VipPrivilegeAdapter() {
        super(R.layout.item_vip_privilege);
    }

    /**
     * The position check uses the holder's adapter position, not any property of the item, so the
     * label goes to whichever item sits in the third row.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResponseCourseDetail item) {
        helper.setText(R.id.tv_title,item.title)
                .setText(R.id.tv_intro,item.content)
                .setText(R.id.tv_remark,item.remark);
        if (helper.getAdapterPosition()==2){
            helper.setText(R.id.tv_privilege,"查看特权");
        }
    }
}
