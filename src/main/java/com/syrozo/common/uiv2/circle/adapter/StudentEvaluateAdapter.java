/*
 * Binds each HryRecord to one student evaluation row: the name with an optional post suffix, the
 * certificate count, the evaluation time, the score, the graduation camp name, the comment text
 * capped at three lines, the working years and a round avatar loaded by Glide.
 */
package com.syrozo.common.uiv2.circle.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryRecord;

import java.util.List;

public class StudentEvaluateAdapter extends BaseQuickAdapter<HryRecord, BaseViewHolder> {
    public StudentEvaluateAdapter(int layoutResId, List<HryRecord> data) {
        super(layoutResId, data);
    }

    public StudentEvaluateAdapter(List<HryRecord> data) {
        super(data);
    }

    public StudentEvaluateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryRecord item) {
        // The line cap and the end ellipsis are applied on every bind, so a long comment is cut at
        // three lines with a trailing ellipsis.
        TextView tvContent = helper.getView(R.id.tv_comment_content);
        tvContent.setMaxLines(3);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
        // A null or empty post leaves only studentName; a post Y shows as studentName-Y.
        if (item.post == null || "".equals(item.post)) {
            helper.setText(R.id.tv_name, item.studentName);
        } else {
            helper.setText(R.id.tv_name, item.studentName + "-" + item.post);
        }
        // setText returns the holder, so the calls chain. A null star leaves the score blank, and
        // a null working value leaves only the label.
        helper.setText(R.id.tv_certificate_num, item.certificateCount + "个证书")//证书数量
                .setText(R.id.tv_evaluate_time, "评价时间：" + item.createTime)//学生评价时间
                .setText(R.id.tv_score_item, item.star != null ? item.star + "分" : "")//学生评论打分
                .setText(R.id.tv_graduate_evaluate, "结业评价：" + item.campName)//结业证书名称
                .setText(R.id.tv_comment_content, item.content)//结业评语
                .setText(R.id.tv_work_years, item.working != null ? "工作年限：" + item.working : "工作年限：");//工作年限
        //头像
        Glide.with(mContext)
                .load(item.headPortrait)
                .apply(GlideUtil.getRoundAvatarOption())
                .into((ImageView) helper.getView(R.id.com_head_portrait));
    }
}
