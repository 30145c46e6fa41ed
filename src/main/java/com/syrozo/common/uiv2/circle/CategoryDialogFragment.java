/*
 * Shows two tag lists in a four-column grid, where items can be dragged to reorder them. The
 * dialog spans the full width, is 400dp tall and sits 50dp below the top. The lists come in
 * through the constructor and go straight to NewsChannelAdapter. The caller learns the dialog has
 * closed through setOnDismissListener, which onDismiss forwards. The back key is swallowed, and a
 * copy recreated by the system closes itself.
 */
package com.syrozo.common.uiv2.circle;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.DpUtil;
import com.syrozo.common.bean.HryTag;
import com.syrozo.common.uiv2.circle.adapter.NewsChannelAdapter;
import com.syrozo.common.widget.ItemDragHelperCallback;

import java.util.List;

public class CategoryDialogFragment extends AbsDialogFragment {
    private List<HryTag.TagBean> enableItems, disableItems;
    private RecyclerView recyclerView;
    private NewsChannelAdapter adapter;
    private DialogInterface.OnDismissListener mOnClickListener;

    /**
     * Used only when the system recreates the fragment; the lists stay null, which is why
     * onActivityCreated dismisses that instance.
     */
    public CategoryDialogFragment() {
    }

    /**
     * The given list references, not copies, are handed to the adapter.
     */
    public CategoryDialogFragment(List<HryTag.TagBean> enableItems, List<HryTag.TagBean> disableItems) {
        this.enableItems = enableItems;
        this.disableItems = disableItems;
    }


    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The base dismissal runs first; the caller's listener is optional.
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_category;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        ViewGroup.LayoutParams lp =
                window.getAttributes();

// 设置宽度为全屏
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fixed 400dp height regardless of how many tags there are.
        lp.height = DpUtil.dp2px(400);
// 设置位置在顶部
        ((WindowManager.LayoutParams) lp).y = DpUtil.dp2px(50);
        ((WindowManager.LayoutParams) lp).gravity = Gravity.TOP;
// 应用参数到窗口
        window.setAttributes((WindowManager.LayoutParams) lp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Recreated by the system: the lists and the listener that submits them stayed with the old
        // screen, so this copy closes.
        if (savedInstanceState != null) {
            dismiss();
            return;
        }
        // Returning true for the back key consumes it, so back never closes the dialog; all other
        // keys fall through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        initData();
    }

    private void initData() {
        // Four columns, which getSpanSize below uses as the full-row width.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(manager);
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        callback.setFixedPosition(1);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
        adapter = new NewsChannelAdapter(mContext, touchHelper, enableItems, disableItems);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int pos) {
                // View types 1 and 3 take one cell, a quarter of a row; any other type takes all
                // four cells and fills the row.
                int viewType = adapter.getItemViewType(pos);
                // 返回1 说明一个单位占一个position [这里的1代表1/spanCount]
                // 返回spanCount 说明占用一整行
                return (viewType == 1
                        || viewType == 3) ? 1
                        : manager.getSpanCount();
            }
        });
        recyclerView.setAdapter(adapter);
        // Taps on items in the first list are accepted but do nothing.
        adapter.setOnMyChannelItemClickListener(new NewsChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });
    }
}
