/*
 * Stateless display helpers used across pages: input filtering, duration and size formatting, dp
 * conversion, date parts, price labels, WeChat presence, version name, and a lookup for fragments
 * already held by a FragmentManager. Formatters are created per call, so they are never shared
 * between threads.
 */
package com.syrozo.common.abase.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrozo.common.abase.utils.widgets.widget.TextInputEditTextFilter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具: 价格显示, 时间格式化, 单位换算等
 */
public class CommonUtils {

    /**
     * 给输入框追加表情过滤, 保留原有的过滤器 (如 maxLength)
     */
    public static void EmojiFilter(Context context, EditText editText) {
        // Copies the existing filters and appends the emoji filter last, so an existing maxLength
        // still applies.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new TextInputEditTextFilter.NOEmojiFilter();
        editText.setFilters(filters);
    }

    /**
     * 毫秒转 "分:秒", 例如 150000 -> "02:30"
     */
    public static String converLongTimeToMin(long millis) {
        // Negative input is clamped to 0. Minutes are not capped, so 3900000 ms gives "65:00".
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 毫秒转时长, 不足一小时 "分:秒", 否则 "时:分:秒"
     */
    public static String converLongTimeToStr(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        if (seconds < 3600) {
            // Under one hour it delegates with the original millis, which converLongTimeToMin
            // clamps again.
            return converLongTimeToMin(millis);
        }
        // For example, 3725000 ms gives 3725 s: 3725/3600 = 1, 3725/60 % 60 = 2, 3725 % 60 = 5, so
        // "01:02:05".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * 秒转学习时长文字, 例如 4800 -> "1小时20分钟", 600 -> "10分钟"
     */
    public static String converLongTimeToStr2(long seconds) {
        long minutes = Math.max(0, seconds) / 60;
        if (minutes < 60) {
            return minutes + "分钟";
        }
        // Whole hours keep the minutes part, so 3600 gives "1小时0分钟". Leftover seconds are dropped.
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    /**
     * 字节转 MB 文字, 例如 1572864 -> "1.50MB"
     */
    public static String convertMB(long bytes) {
        // Uses float division, so very large sizes lose precision in the last digits.
        return new DecimalFormat("0.00").format(bytes / 1024f / 1024f) + "MB";
    }

    public static int dp2px(Context context, float dp) {
        // The same nearest-pixel rounding as DpUtil, but with the given Context's density.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 年月, 例如 "2020-05", 与按月查询接口的参数格式一致
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date);
    }

    public static String getYear(Date date) {
        return new SimpleDateFormat("yyyy", Locale.CHINA).format(date);
    }

    public static String getMonth(Date date) {
        return new SimpleDateFormat("MM", Locale.CHINA).format(date);
    }

    /**
     * 价格文字, 去掉多余的 0, 例如 99.0 -> "¥99", 9.9 -> "¥9.9"
     */
    public static String getPriceText(float price) {
        // At most two decimals, with trailing zeros and the point dropped.
        return "¥" + new DecimalFormat("0.##").format(price);
    }

    /**
     * 保留两位小数, 例如 250 -> "250.00"
     */
    public static String getTwoDecimal(float value) {
        return new DecimalFormat("0.00").format(value);
    }

    public static boolean isWxAppInstalledAndSupported(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        // The result comes from isWXAppInstalled alone; the api is created with a null app id.
        return api.isWXAppInstalled();
    }

    /**
     * 当前应用版本名, 取不到时为 ""
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 价格为 0 (或以下) 显示 "免费"
     */
    public static void showPrice(float price, TextView textView) {
        // Zero and negative prices both show "免费"; the label never shows a minus sign.
        textView.setText(price <= 0 ? "免费" : getPriceText(price));
    }

    /**
     * 原价: 显示并加删除线
     */
    public static void showOldPrice(float price, TextView textView) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(getPriceText(price));
        // ORs the strike-through into the existing paint flags, so other flags such as
        // anti-aliasing stay set.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * The fragment of the given class that fm already holds, such as one restored after the host
     * was recreated, or fallback when it holds none.
     */
    public static <T extends Fragment> T findFragment(FragmentManager fm, Class<T> cls, T fallback) {
        // Returns the first match in the manager's list; subclasses of cls also match.
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return fallback;
    }
}
