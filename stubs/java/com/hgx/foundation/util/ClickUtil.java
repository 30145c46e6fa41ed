// Stand-in for com.hgx.foundation (app maker's base library): throttles repeated taps.
package com.hgx.foundation.util;

import android.os.SystemClock;

public class ClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClickTime;

    /** false when called again within 500 ms of the last accepted click. */
    public static boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < MIN_INTERVAL) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
