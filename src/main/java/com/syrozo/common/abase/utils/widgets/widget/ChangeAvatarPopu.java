/*
 * Full-screen transparent popup that offers camera and gallery choices. The constructor inflates
 * the layout and wires cancel to dismiss; callers then attach one shared listener to both choices
 * and call show.
 */
package com.syrozo.common.abase.utils.widgets.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syrozo.common.R;

public class ChangeAvatarPopu extends PopupWindow {
    Context  context;
    View root;

    /**
     * One listener serves both the camera and gallery views, so it must check the clicked view's
     * id; calling this again replaces the listener on both.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        root.findViewById(R.id.camera).setOnClickListener(onClickListener);
        root.findViewById(R.id.gallery).setOnClickListener(onClickListener);
    }

    public ChangeAvatarPopu(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.Animation_Design_BottomSheetDialog);
        root = View.inflate(context, R.layout.popu_change_avatar, null);
        root.measure(0, 0);
        setContentView(root);
        root.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Anchored at the bottom-left of the parent's window with no offset; with match-parent size
     * the popup covers the whole window.
     */
    public void show(View parent) {

        showAtLocation(parent, Gravity.LEFT | Gravity.BOTTOM, 0, 0);
        // 显示在屏幕左下方
    }

}
