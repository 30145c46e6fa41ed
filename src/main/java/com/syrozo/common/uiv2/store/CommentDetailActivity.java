/*
 * Shows one student comment in full, read from the "mData" serializable extra. It fills the name,
 * job line, camp name, date, text, a read-only star mark and the avatar. If the extra is missing,
 * only the title is set and the layout keeps its defaults.
 */
package com.syrozo.common.uiv2.store;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.StarBar;
import com.syrozo.common.uiv2.store.bean.HryCampComment;

/**
 * 学员评价全文: 训练营评价列表里点 "全文" 打开, extra "mData" 为 HryCampComment
 */
public class CommentDetailActivity extends HryBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        setHeadTitle("评价详情");
        HryCampComment item = (HryCampComment) getIntent().getSerializableExtra("mData");
        // Returns before any view is touched, so a missing extra leaves every field empty rather
        // than crashing on item.
        if (item == null) {
            return;
        }
        ((TextView) findViewById(R.id.com_name)).setText(item.username);
        ((TextView) findViewById(R.id.tv_work)).setText(item.post + " " + item.working + " " + item.address);
        ((TextView) findViewById(R.id.com_text)).setText(item.campName);
        ((TextView) findViewById(R.id.com_date)).setText(item.cdate);
        ((TextView) findViewById(R.id.tv_comment_content)).setText(item.content);
        StarBar starBar = findViewById(R.id.evaluate_starBar);
        // Touch is turned off, so the stars only display item.star and cannot be changed here.
        starBar.setCanTouch(false);
        starBar.setIntegerMark(false);
        starBar.setStarMark(item.star);
        // A sex value of 0 uses the round woman avatar option; any other value uses the default
        // round avatar option.
        Glide.with(this).load(item.headPortrait)
                .apply(item.sex == 0 ? GlideUtil.getRoundWomanAvatarOption() : GlideUtil.getRoundAvatarOption())
                .into((ImageView) findViewById(R.id.com_head_portrait));
    }
}
