// Stand-in for Android-PickerView 4.x: bottom Dialog holding the custom layout and a row of NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerView {
    protected final Context context;
    protected final Dialog dialog;
    protected final LinearLayout wheels;
    protected final View contentView;

    /** containerId names a ViewGroup id in the custom layout that receives the wheels; else they go below it. */
    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, String containerId) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        View custom = layoutRes != 0 ? LayoutInflater.from(context).inflate(layoutRes, root, false) : null;
        View box = null;
        if (custom != null) {
            root.addView(custom);
            int id = context.getResources().getIdentifier(containerId, "id", context.getPackageName());
            box = id != 0 ? custom.findViewById(id) : null;
        }
        if (box instanceof ViewGroup) {
            ((ViewGroup) box).addView(wheels, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            root.addView(wheels, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        contentView = custom != null ? custom : root;
        // Shows the picker in a bottom Dialog every time, while Android-PickerView attaches its
        // view to the activity's decor view unless dialog mode is turned on.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (customListener != null) customListener.customLayout(contentView);
    }

    protected NumberPicker addWheel() {
        // Each wheel is a platform NumberPicker, not the WheelView that Android-PickerView draws
        // its columns with, so its look and scrolling follow the platform widget.
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
