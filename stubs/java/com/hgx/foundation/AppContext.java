// Stand-in for com.hgx.foundation (app maker's base library): holds the application Context and common pixel sizes.
package com.hgx.foundation;

import android.content.Context;

public class AppContext {
    private static Context sContext;
    /** 10dp / 5dp in pixels, set by init(). */
    public static int dp10 = 20;
    public static int dp5 = 10;

    /** Called once from Application.onCreate(). */
    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        float density = sContext.getResources().getDisplayMetrics().density;
        dp10 = (int) (10 * density + 0.5f);
        dp5 = (int) (5 * density + 0.5f);
    }

    public static Context getInstance() {
        return sContext;
    }
}
