/*
 * Shows one line per excellent-homework entry. The username and homework name are wrapped in a
 * font color tag and followed by the phrase 被评为优秀, and Html.fromHtml turns the result into styled
 * text.
 */
package com.syrozo.common.uiv2.home.adapter;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudy;

import java.util.List;

public class GreatHomeworkListShowAdapter extends BaseQuickAdapter<ResponseMyStudy.GreatHomeworkList, BaseViewHolder> {
    public GreatHomeworkListShowAdapter(int layoutResId, @Nullable List<ResponseMyStudy.GreatHomeworkList> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudy.GreatHomeworkList item) {
        helper.setText(R.id.tv_content, Html.fromHtml("<font color='#13d1be'>@"+item.username+"的作业-"+item.homeworkName+"</font> 被评为优秀"));
    }
}
