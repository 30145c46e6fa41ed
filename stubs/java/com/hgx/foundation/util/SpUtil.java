// Stand-in for com.hgx.foundation (app maker's base library): key/value settings in SharedPreferences.
package com.hgx.foundation.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.hgx.foundation.AppContext;

public class SpUtil {
    private static final String PREFS = "sp_util";
    private static SpUtil sInstance;

    public static synchronized SpUtil getInstance() {
        if (sInstance == null) {
            sInstance = new SpUtil();
        }
        return sInstance;
    }

    private SharedPreferences prefs() {
        Context context = AppContext.getInstance();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** 0 when the key was never set. */
    public int getIntValue(String key) {
        SharedPreferences sp = prefs();
        return sp == null ? 0 : sp.getInt(key, 0);
    }

    public void setIntValue(String key, int value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }
}
