/*
 * Shows a custom notice with up to two text blocks at the top of the screen through a Material
 * Snackbar, and hides it later. show builds an indefinite Snackbar, strips its background, padding
 * and elevation, and pins it to the top with a margin. It then inserts snack_bar_layout filled
 * with the given texts. dis dismisses whichever Snackbar show created last.
 */
package com.syrozo.common.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.syrozo.common.R;

/**
 * Snackbar工具类
 *
 */
public class SnackBarUtil {
    /**
     * Most recent Snackbar created by show; each call overwrites it, so dis only reaches the
     * latest one.
     */
    private static Snackbar snackbar;

    public static void show(Activity activity, View view , String title, String tip, String title2, String tip2) {
        // Any exception thrown during setup is caught and discarded, so in that case nothing
        // appears.
        try {
            // LENGTH_INDEFINITE keeps the notice up until dis or another dismissal closes it.
            snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE);
            // setElevation exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= 21) {
                View v = snackbar.getView();
                v.setElevation(0);
            }
            //设置背景和边距为0
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            snackbar.getView().setPadding(0, 0, 0, 0);
            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
            //根布局设置宽度对齐父布局，并顶部水平居中。
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // A raw pixel offset from the parent's top edge, not a dp value.
            params.topMargin = 80;
            layout.setLayoutParams(params);

            //设置自定义布局
            View snackView = LayoutInflater.from(activity).inflate(R.layout.snack_bar_layout, null);
            TextView snacl_bar_title = snackView.findViewById(R.id.snacl_bar_title);
            TextView snacl_bar_tip = snackView.findViewById(R.id.snacl_bar_tip);
            snacl_bar_title.setText(title);
            snacl_bar_tip.setText(tip);

            TextView snacl_bar_title2 = snackView.findViewById(R.id.snacl_bar_title2);
            TextView snacl_bar_tip2 = snackView.findViewById(R.id.snacl_bar_tip2);
            // The second title and tip appear only when title2 is not the empty string; passing ""
            // hides both.
            if (!"".equals(title2)){
                snacl_bar_title2.setVisibility(View.VISIBLE);
                snacl_bar_tip2.setVisibility(View.VISIBLE);
                snacl_bar_title2.setText(title2);
                snacl_bar_tip2.setText(tip2);
            }else {
                snacl_bar_title2.setVisibility(View.GONE);
                snacl_bar_tip2.setVisibility(View.GONE);
            }

            //将自定义布局add进Snackbar的布局中
            layout.addView(snackView);
            snackbar.show();
        }catch (Exception e){

        }

    }

    public static void dis() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }


}
