/*
 * Shows two editable lists in one RecyclerView under two headers and moves channels between them
 * in place. getItemViewType, onBindViewHolder, onChannelClick and onItemMove share one position
 * mapping: with n channels of mine, position p in 1..n is my index p-1, and p ≥ n+2 is other index
 * p-n-2. Clicks move a channel across the lists, a long press starts an ItemTouchHelper drag,
 * onItemMove reorders my list, and a null list counts as empty.
 */
package com.syrozo.common.uiv2.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.bean.HryTag;
import com.syrozo.common.uiv2.publish.interfaces.IOnDragVHListener;
import com.syrozo.common.uiv2.publish.interfaces.IOnItemMoveListener;

import java.util.List;

/**
 * 频道管理: 我的频道(长按拖动排序, 点击移到更多频道) + 更多频道(点击加入我的频道).
 * 直接修改传入的两个列表, 关闭弹框后调用方按 myList 的顺序提交.
 * 位置: 0 我的频道标题, 1..n 我的频道, n+1 更多频道标题, 之后为更多频道
 */
public class NewsChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IOnItemMoveListener {

    public static final int TYPE_MY_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_HEADER = 2;
    public static final int TYPE_OTHER = 3;
    /**
     * 我的频道第一个固定, 不能拖动也不能移除
     */
    private static final int FIXED_COUNT = 1;

    private final LayoutInflater mInflater;
    private final ItemTouchHelper mItemTouchHelper;
    /**
     * Both lists are owned by the caller and are changed directly by clicks and drags.
     */
    private final List<HryTag.TagBean> mMyChannelItems;
    private final List<HryTag.TagBean> mOtherChannelItems;
    private OnMyChannelItemClickListener mChannelItemClickListener;

    public NewsChannelAdapter(Context context, ItemTouchHelper helper, List<HryTag.TagBean> myChannelItems,
                              List<HryTag.TagBean> otherChannelItems) {
        this.mInflater = LayoutInflater.from(context);
        this.mItemTouchHelper = helper;
        this.mMyChannelItems = myChannelItems;
        this.mOtherChannelItems = otherChannelItems;
    }

    /**
     * A null list counts as zero, so the headers still show.
     */
    private int myCount() {
        return mMyChannelItems == null ? 0 : mMyChannelItems.size();
    }

    private int otherCount() {
        return mOtherChannelItems == null ? 0 : mOtherChannelItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 of mine and 2 others: 0 is a header, 1-3 are mine, 4 is the other
        // header, 5-6 are others, and getItemCount is 3+2+2=7.
        if (position == 0) {
            return TYPE_MY_HEADER;
        } else if (position <= myCount()) {
            return TYPE_MY;
        } else if (position == myCount() + 1) {
            return TYPE_OTHER_HEADER;
        }
        return TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        return myCount() + otherCount() + 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_MY_HEADER || viewType == TYPE_OTHER_HEADER) {
            return new HeaderViewHolder(mInflater.inflate(R.layout.item_channel_header, parent, false));
        }
        ChannelViewHolder holder = new ChannelViewHolder(mInflater.inflate(R.layout.item_channel, parent, false));
        // Listeners are set once per holder and read getAdapterPosition at click time, because a
        // holder's position changes after moves and removals.
        holder.itemView.setOnClickListener(v -> onChannelClick(holder));
        if (viewType == TYPE_MY) {
            holder.itemView.setOnLongClickListener(v -> {
                // Position 1 is the fixed first channel and is never dragged; the long click is
                // still consumed.
                if (holder.getAdapterPosition() > FIXED_COUNT) {
                    mItemTouchHelper.startDrag(holder);
                }
                return true;
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_MY_HEADER) {
            ((HeaderViewHolder) holder).tvTitle.setText("我的频道  长按拖动排序, 点击移除");
        } else if (type == TYPE_OTHER_HEADER) {
            ((HeaderViewHolder) holder).tvTitle.setText("更多频道  点击添加");
        } else if (type == TYPE_MY) {
            ((ChannelViewHolder) holder).tvChannel.setText(mMyChannelItems.get(position - 1).name);
        } else {
            ((ChannelViewHolder) holder).tvChannel.setText(mOtherChannelItems.get(position - myCount() - 2).name);
        }
    }

    private void onChannelClick(ChannelViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (getItemViewType(position) == TYPE_MY) {
            if (mChannelItemClickListener != null) {
                // The listener hears about every click on my channels, the fixed one included,
                // with the list index before any removal.
                mChannelItemClickListener.onItemClick(holder.itemView, position - 1);
            }
            // The fixed channel stays in place, and nothing moves when there is no other list to
            // receive it.
            if (position <= FIXED_COUNT || mOtherChannelItems == null) {
                return;
            }
            HryTag.TagBean bean = mMyChannelItems.remove(position - 1);
            // A removed channel goes to the front of the other list; for example, with 3 of mine,
            // clicking position 3 moves my index 2 to other index 0.
            mOtherChannelItems.add(0, bean);
            // A full refresh is needed because the other header and every position after it shift.
            notifyDataSetChanged();
        } else if (mMyChannelItems != null) {
            // An added channel is appended to the end of my list.
            HryTag.TagBean bean = mOtherChannelItems.remove(position - myCount() - 2);
            mMyChannelItems.add(bean);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Drags that start or end outside my section, including onto a header, are ignored.
        if (getItemViewType(fromPosition) != TYPE_MY || getItemViewType(toPosition) != TYPE_MY) {
            return;
        }
        // For example, moving position 3 to 2 removes my index 2 and reinserts it at index 1; only
        // that row moves, so notifyItemMoved is enough.
        HryTag.TagBean bean = mMyChannelItems.remove(fromPosition - 1);
        mMyChannelItems.add(toPosition - 1, bean);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.mChannelItemClickListener = listener;
    }

    public interface OnMyChannelItemClickListener {
        void onItemClick(View v, int position);
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        HeaderViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    static class ChannelViewHolder extends RecyclerView.ViewHolder implements IOnDragVHListener {
        TextView tvChannel;

        ChannelViewHolder(View itemView) {
            super(itemView);
            tvChannel = itemView.findViewById(R.id.tv_channel);
        }

        /**
         * Dims the row to 60% opacity while it is selected; onItemFinish restores full opacity.
         */
        @Override
        public void onItemSelected() {
            itemView.setAlpha(0.6f);
        }

        @Override
        public void onItemFinish() {
            itemView.setAlpha(1f);
        }
    }
}
