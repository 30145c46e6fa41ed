/*
 * Shows each tag as a text chip. A selected tag gets a leading "#" and the bg_gray_cornor_5_da
 * background; an unselected tag shows its plain name on bg_gray_cornor_5.
 */
package com.syrozo.common.uiv2.publish.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryTag;

import java.util.List;

public class ContentTagAdapter extends BaseQuickAdapter<HryTag.TagBean, BaseViewHolder> {

    private int mChooseType;

    public ContentTagAdapter(int layoutResId, @Nullable List<HryTag.TagBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryTag.TagBean item) {
        TextView tv = helper.getView(R.id.tv);
        // Both branches set the text and the background, so a recycled view never keeps the look
        // of the tag it showed before.
        if(item.isSelected){
            helper.setText(R.id.tv,"#"+item.name);
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_cornor_5_da));
        }else{
            helper.setText(R.id.tv,item.name);
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_cornor_5));
        }
    }
    public void setType(int type) {
        mChooseType = type;
    }
}
