/*
 * Binds recent-graduate records into rows with a name, the graduation time, an optional address
 * and a round avatar.
 */
package com.syrozo.common.uiv2.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryRecord;

import java.util.List;

/**
 * 近期毕业
 */

public class GraduateHallAdapter extends BaseQuickAdapter<HryRecord, BaseViewHolder> {
    public GraduateHallAdapter(int layoutResId, @Nullable List<HryRecord> data) {
        super(layoutResId, data);
    }

    public GraduateHallAdapter(@Nullable List<HryRecord> data) {
        super(data);
    }

    public GraduateHallAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryRecord item) {
        // A missing or empty post name shows the student name alone. Otherwise the two are joined
        // with a hyphen, so student "A" with post "B" shows "A-B".
        if (item.postName == null || "".equals(item.postName)) {
            helper.setText(R.id.tv_name, item.studentName );
        } else {
            helper.setText(R.id.tv_name, item.studentName + "-" + item.postName);
        }

        // The certificate-number field is used here to display the graduation time.
        helper.setText(R.id.tv_certificate_num, item.graduateTime );
        // Visibility is set in both branches because row views are reused. Without this, a row
        // first bound with an address would keep showing it for a later record that has none.
        if (item.address == null || "".equals(item.address)) {
            helper.getView(R.id.tv_address).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_address).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_address, item.address);
        }

        Glide.with(mContext).load(item.headPortrait).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.iv_avatar));
    }
}
