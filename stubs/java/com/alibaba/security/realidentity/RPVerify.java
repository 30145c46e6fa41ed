// Stand-in for the Aliyun real-person verification SDK (RPSDK): there is no verification here, so start()
// always answers AUDIT_NOT (not verified) on the main thread; the module's verification gate stays in force.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {
    public static void start(Context context, String verifyToken, final RPEventListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFinish(RPResult.AUDIT_NOT, String.valueOf(RPResult.AUDIT_NOT.code), RPResult.AUDIT_NOT.message));
    }
}
