/*
 * Controls drag reordering for a RecyclerView through ItemTouchHelper. It decides which holders
 * may move and in which directions, forwards accepted moves to the adapter, and notifies holders
 * when a drag starts and ends. Swipe is never enabled.
 */
package com.syrozo.common.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syrozo.common.uiv2.publish.interfaces.IOnDragVHListener;
import com.syrozo.common.uiv2.publish.interfaces.IOnItemMoveListener;

/**
 * 拖拽排序: 拖拽由适配器调用 startDrag 开始; 只能与同类型的项交换, 位置不大于 fixedPosition 的项不能拖动也不能被换走.
 * 适配器实现 IOnItemMoveListener 接收移动, ViewHolder 实现 IOnDragVHListener 接收选中 / 结束
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Positions up to and including this one are pinned. The default -1 pins nothing because
     * adapter positions start at 0; for example, 2 pins items 0, 1 and 2.
     */
    private int mFixedPosition = -1;

    public void setFixedPosition(int fixedPosition) {
        mFixedPosition = fixedPosition;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Pinned holders get neither drag nor swipe flags, so they cannot be picked up.
        if (viewHolder.getAdapterPosition() <= mFixedPosition) {
            return makeMovementFlags(0, 0);
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int dragFlags;
        // Grids allow drag in all four directions. Any other manager, including a horizontal
        // LinearLayoutManager, gets only up and down.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Refuses swaps across view types, drops onto pinned positions, and holders whose position
        // is -1. Returning false leaves the items where they are.
        if (source.getItemViewType() != target.getItemViewType() || to <= mFixedPosition || from < 0 || to < 0) {
            return false;
        }
        // Returning true tells ItemTouchHelper the move happened, so the adapter's onItemMove has
        // to update its data and notify the move itself.
        if (recyclerView.getAdapter() instanceof IOnItemMoveListener) {
            ((IOnItemMoveListener) recyclerView.getAdapter()).onItemMove(from, to);
            return true;
        }
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Runs with a non-idle state when a drag begins; the end of the drag is reported through
        // clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof IOnDragVHListener) {
            ((IOnDragVHListener) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof IOnDragVHListener) {
            ((IOnDragVHListener) viewHolder).onItemFinish();
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press drag is off, so a drag begins only when startDrag is called on the
        // ItemTouchHelper.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
