/*
 * Converts dp to pixels with the system screen density, rounding to the nearest pixel, so no
 * Context is needed. For example, 4dp at density 3 gives 12.
 */
package com.syrozo.common.abase.utils;

import android.content.res.Resources;

/**
 * dp 转 px, 不需要 Context (使用系统屏幕密度)
 */
public class DpUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
