/*
 * Binds message rows: a tinted, bracketed type name in front of the content, the creation time,
 * and a read or unread label taken from isRead.
 */
package com.syrozo.common.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryMessage;

public class MessageListAdapter extends BaseQuickAdapter<HryMessage, BaseViewHolder> {

    public MessageListAdapter() {
        super(R.layout.item_message, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryMessage item) {
        String typeStr = "【" + item.messageTypeName + "】";
        String contentStr = item.content;
        SpannableString spannableString = new SpannableString(typeStr + contentStr);
        // The span runs from 0 to the length of the bracketed type, so for type "系统" only the
        // first four characters are tinted and the content keeps the view's own colour.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)), 0, typeStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_content, spannableString);
        helper.setText(R.id.tv_time, item.createTime);
        // Any isRead value other than 1 is shown as unread.
        helper.setText(R.id.tv_read, item.isRead == 1 ? "已读" : "未读");
    }
}
