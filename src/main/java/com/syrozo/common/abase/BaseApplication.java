/*
 * Application entry point. onCreate initialises AppContext, CacheManager and AppConfig, then
 * recomputes the shared dp10/dp5 pixel sizes from the app's own density and stores the version
 * name and code for request headers. The static login helpers all read AppConfig, so they only
 * work once onCreate has run. exit() is the single path for logging out: it clears the stored
 * user, then broadcasts a CoeEvent so pages can react.
 */
package com.syrozo.common.abase;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.hgx.foundation.AppConfig;
import com.hgx.foundation.AppContext;
import com.hgx.foundation.bean.User;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.abase.utils.CacheManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用入口: 初始化 AppContext/AppConfig, 记录版本号和常用像素尺寸; 登录状态相关的静态方法
 */
public class BaseApplication extends Application {

    // 10dp / 5dp 对应的像素
    public static int dp10 = dp(Resources.getSystem().getDisplayMetrics().density, 10);
    public static int dp5 = dp(Resources.getSystem().getDisplayMetrics().density, 5);
    // 请求头 appVersion / osVersion
    public static String versionName = "";
    public static String versionCode = "";

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        CacheManager.getInstance().init(this);
        AppConfig.getInstance();
        float density = getResources().getDisplayMetrics().density;
        // These fields first took the system density during class init; the app's own resources
        // replace them here, so views built later use the app's metrics.
        dp10 = dp(density, 10);
        dp5 = dp(density, 5);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // versionName can be null in the package info, and headers must never carry null, so
            // it falls back to "".
            versionName = info.versionName == null ? "" : info.versionName;
            versionCode = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static int dp(float density, int dp) {
        // Rounds to the nearest pixel. For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0,
        // which truncates to 28.
        return (int) (dp * density + 0.5f);
    }

    public static boolean isLogin() {
        return AppConfig.getInstance().isLogin();
    }

    // 未登录时为 "", 请求头不能为 null
    public static String getToken() {
        User user = AppConfig.getInstance().getUserInfo();
        return user == null || user.token == null ? "" : user.token;
    }

    public static String getUserId_2() {
        // Logged-out callers get "" rather than whatever uid AppConfig still holds.
        return isLogin() ? AppConfig.getInstance().getUid() : "";
    }

    // 用户名显示: 未登录 "登录/注册", 登录后昵称(没有昵称时为手机号)
    public static String getUserNameLabel() {
        if (!isLogin()) {
            return "登录/注册";
        }
        // Only reached after isLogin() is true, which is why getUserInfo() is not null-checked
        // here.
        return AppConfig.getInstance().getUserInfo().getNameLabel();
    }

    /**
     * 退出登录: 清除保存的用户后通知各页面, code 100 被踢出(登录失效), 101 用户主动退出
     */
    public static void exit(int code) {
        // The user is cleared before the event is posted, so handlers of code 100/101 run after
        // the stored user has already been replaced.
        AppConfig.getInstance().updateUserInfo(null);
        EventBus.getDefault().post(new CoeEvent(code));
    }
}
