/*
 * Shows short toasts through the application context from any thread, posting to the main looper
 * when called from another thread. The last toast is kept in a static field and cancelled before
 * each new one, so only the latest message is visible.
 */
package com.syrozo.common.abase.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.hgx.foundation.AppContext;

/**
 * 全局提示: 使用应用 Context, 可在任意线程调用; 新提示替换正在显示的提示
 */
public class ToastManager {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Because showNow always runs on the main thread, sToast is only read and written there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(msg);
        } else {
            HANDLER.post(() -> showNow(msg));
        }
    }

    private static void showNow(String msg) {
        Context context = AppContext.getInstance();
        // Without an application context, the message goes to the warning log instead.
        if (context == null) {
            Log.w("ToastManager", msg);
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
