// Stand-in for the Cicada player logger bundled with the Aliyun Player SDK: writes to android.util.Log.
package com.cicada.player.utils;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
