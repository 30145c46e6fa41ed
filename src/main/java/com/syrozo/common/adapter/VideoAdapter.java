/*
 * Lists the lessons of a course, showing title, material name and a status area. The row whose
 * adapter position equals position is styled green, and all other rows are reset to gray and
 * black. mBuy chooses the status logic. When it is true, a cached label appears for videos whose
 * info is non-null. When it is false, a preview label or the iv_status icon appears depending on
 * isPreview. The list constructor sets mBuy to true, the empty constructor leaves it false, and
 * setBuy can change it later.
 */
package com.syrozo.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseVideoList;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<ResponseVideoList.Video, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted until setPosition is called.
     */
    int position = -1;
    boolean mBuy=false;

    /**
     * Only stores the index. Rows restyle when they are next bound, so the caller has to trigger a
     * refresh.
     */
    public void setPosition(int position) {
        this.position = position;

    }

    public VideoAdapter() {
        super(R.layout.item_video);

    }

    public VideoAdapter(@Nullable List<ResponseVideoList.Video> data) {
        super(R.layout.item_video, data);
        mBuy=true;
    }

    public void setBuy(boolean buy) {
        mBuy = buy;
    }

    @Override
    protected void convert(BaseViewHolder holder, ResponseVideoList.Video item) {
        holder.setText(R.id.tv_title, item.detailName);
        holder.setText(R.id.tv_document, item.materialName);
        // materialUrl must be non-null; an empty string hides the material link.
        if (item.materialUrl.equals("")) {
            holder.setVisible(R.id.tv_document, false);
        } else {
            holder.setVisible(R.id.tv_document, true);
        }
        // Registers both views as child click targets, so the owner's item-child listener can tell
        // a material tap from a lesson tap.
        holder.addOnClickListener(R.id.tv_document);
        holder.addOnClickListener(R.id.rl_content);
        // Both branches set the same four styles, so a recycled row loses any highlight it had
        // before.
        if (holder.getAdapterPosition() == position) {

            holder.setBackgroundRes(R.id.rl_content, R.drawable.shape_stroke_corner_green);
            holder.setTextColor(R.id.tv_document, mContext.getResources().getColor(R.color.green));
            holder.setBackgroundColor(R.id.tv_type, mContext.getResources().getColor(R.color.green));
            holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.green));
        } else {
            holder.setBackgroundRes(R.id.rl_content, R.drawable.shape_corner_rect_gray);
            holder.setBackgroundColor(R.id.tv_type, mContext.getResources().getColor(R.color.gray));
            holder.setTextColor(R.id.tv_document, mContext.getResources().getColor(R.color.black));
            holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.black));
        }

        // In bought mode the iv_status icon is always hidden. A non-null info shows the cached
        // label in black; otherwise no status is shown.
        if(mBuy){
            holder.setGone(R.id.iv_status,false);
            if(item.info!=null){
                holder.setGone(R.id.tv_status,true);
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.black));
                holder.setText(R.id.tv_status,"已缓存");
            }else {
                holder.setGone(R.id.tv_status,false);
            }
        }else {
            // Unbought rows: isPreview 1 shows the green preview label and hides the icon, while
            // any other value shows only the icon.
            if (item.isPreview == 1) {
                holder.setGone(R.id.tv_status,true);
                holder.setGone(R.id.iv_status,false);
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.green));
                holder.setText(R.id.tv_status,"可试看");
            }else {
                holder.setGone(R.id.tv_status,false);
                holder.setGone(R.id.iv_status,true);
            }
        }


    }
}
