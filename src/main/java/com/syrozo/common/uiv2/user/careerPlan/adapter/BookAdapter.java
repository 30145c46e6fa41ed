/*
 * Binds each recommended book to an item_book row. A radio icon shows whether the book is read,
 * and the icon is registered as a child-click target for the host.
 */
package com.syrozo.common.uiv2.user.careerPlan.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.user.careerPlan.bean.ResponseCareerRecommend;

public class BookAdapter extends BaseQuickAdapter<ResponseCareerRecommend.BooksList, BaseViewHolder> {

    public BookAdapter() {
        super(R.layout.item_book);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ResponseCareerRecommend.BooksList item) {
        ImageView imageView = viewHolder.getView(R.id.iv_status);
        // Only isRead == 1 counts as read; any other value, including 0, shows the unchecked icon.
        if (item.isRead == 1) {
            imageView.setImageResource(R.mipmap.radio_checked);
        } else {
            imageView.setImageResource(R.mipmap.radio_uncheck);
        }
        viewHolder.addOnClickListener(R.id.iv_status);
    }
}
