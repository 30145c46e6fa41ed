/*
 * Shows a short Toast, ignoring a null Context and preferring the application context so the toast
 * does not keep an Activity reachable.
 */
package com.syrozo.common.abase.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 带 Context 的短提示
 */
public class HryToast {

    public static void show(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context, msg, Toast.LENGTH_SHORT).show();
    }
}
