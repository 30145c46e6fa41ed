// Stand-in for com.hgx.foundation (app maker's base library): signed-in user kept as JSON in SharedPreferences.
package com.hgx.foundation;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hgx.foundation.bean.User;

public class AppConfig {
    private static final String PREFS = "app_config";
    private static final String KEY_USER = "user_info";
    private static final String KEY_USER_CLASS = "user_class";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static AppConfig sInstance;

    private final Gson mGson = new Gson();
    private User mUser;
    private boolean mLoaded;

    public static synchronized AppConfig getInstance() {
        if (sInstance == null) {
            sInstance = new AppConfig();
        }
        return sInstance;
    }

    private SharedPreferences prefs() {
        Context context = AppContext.getInstance();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored user, or null when nobody is signed in. */
    public synchronized User getUserInfo() {
        if (!mLoaded) {
            SharedPreferences sp = prefs();
            if (sp != null) {
                String json = sp.getString(KEY_USER, null);
                mUser = TextUtils.isEmpty(json) ? null : mGson.fromJson(json, userClass(sp.getString(KEY_USER_CLASS, null)));
                mLoaded = true;
            }
        }
        return mUser;
    }

    // the stored JSON is read back as the class that was saved (a subclass of User)
    private static Class<? extends User> userClass(String name) {
        try {
            return name == null ? User.class : Class.forName(name).asSubclass(User.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            return User.class;
        }
    }

    /** Saves the user; null signs out. */
    public synchronized void updateUserInfo(User user) {
        mUser = user;
        mLoaded = true;
        SharedPreferences sp = prefs();
        if (sp != null) {
            if (user == null) {
                sp.edit().remove(KEY_USER).apply();
            } else {
                sp.edit().putString(KEY_USER, mGson.toJson(user)).putString(KEY_USER_CLASS, user.getClass().getName()).apply();
            }
        }
    }

    /** Signed in while a user with an id or token is stored. */
    public boolean isLogin() {
        User user = getUserInfo();
        return user != null && (!TextUtils.isEmpty(user.token) || !TextUtils.isEmpty(user.id));
    }

    public String getUid() {
        User user = getUserInfo();
        return user == null || user.id == null ? "" : user.id;
    }

    public String getMobile() {
        User user = getUserInfo();
        return user == null || user.cellphone == null ? "" : user.cellphone;
    }

    public String getDeviceToken() {
        SharedPreferences sp = prefs();
        return sp == null ? "" : sp.getString(KEY_DEVICE_TOKEN, "");
    }
}
