/*
 * Shows classmate cards with name, address, phone, company, post, a sex icon, the headImgUrl
 * avatar and the qrUrl image in iv_wx_erweima, both loaded by plain Glide calls. The no-arg
 * constructor uses item_classmate_show_2. exchangeStatus decides whether tv_change appears and
 * whether it becomes a child click target.
 */
package com.syrozo.common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseClassShow;

import java.util.List;

public class ClassmateShowAdapter extends BaseQuickAdapter<ResponseClassShow.DataList, BaseViewHolder> {
    public ClassmateShowAdapter(int layoutResId, List<ResponseClassShow.DataList> data) {
        super(layoutResId, data);
    }

    public ClassmateShowAdapter(List<ResponseClassShow.DataList> data) {
        super(data);
    }

    public ClassmateShowAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ClassmateShowAdapter() {
        super(R.layout.item_classmate_show_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseClassShow.DataList item) {
        // Only an empty address is replaced with "--"; the other fields are written exactly as
        // received.
        helper.setText(R.id.tv_name, item.studentName)
                .setText(R.id.tv_address, "".equals(item.address) ? "--" : item.address)
                .setText(R.id.tv_phone, item.mobile)
                .setText(R.id.tv_company_name, item.company)
                .setText(R.id.tv_post, item.postName);
        ImageView ivSex = helper.getView(R.id.iv_sex);
        // sex 0 gets the nv icon, and every other value gets nan.
        if (item.sex == 0) {
            ivSex.setImageResource(R.mipmap.nv);
        } else {
            ivSex.setImageResource(R.mipmap.nan);
        }

        // exchangeStatus 1 hides tv_change. Status 0 shows it with "暂未通过" but registers no click.
        // Any other value shows "交换联系方式" and registers it for child clicks.
        if(item.exchangeStatus==1){
            helper.getView(R.id.tv_change).setVisibility(View.GONE);
        }else if(item.exchangeStatus==0){
            helper.getView(R.id.tv_change).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_change,"暂未通过");
        }else{
            helper.getView(R.id.tv_change).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_change,"交换联系方式");
            helper.addOnClickListener(R.id.tv_change);
        }
        Glide.with(mContext).load(item.headImgUrl).into((ImageView) helper.getView(R.id.iv_avatar));
        Glide.with(mContext).load(item.qrUrl).into((ImageView) helper.getView(R.id.iv_wx_erweima));
    }
}
