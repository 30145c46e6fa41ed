// Stand-in for the Aliyun VOD player view module: reads the activity's brightness (0-255, the scale the module's
// callers convert from).
package com.aliyun.vodplayerview.view.gesturedialog;

import android.app.Activity;
import android.provider.Settings;

public class BrightnessDialog {
    public static int getActivityBrightness(Activity activity) {
        if (activity == null) return 0;
        float b = activity.getWindow().getAttributes().screenBrightness;
        if (b >= 0) return (int) (b * 255);
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
    }
}
