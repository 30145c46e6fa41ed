/*
 * Empties two preference stores, the search history file and CacheManager's preferences, using
 * apply so the call does not wait for the disk write.
 */
package com.syrozo.common.abase.utils;

import android.content.Context;

/**
 * 清除缓存时清掉的本地数据: 搜索历史和 CacheManager 的键值 (不含登录信息)
 */
public class SharedPrefUtils {

    public static void clearData(Context context) {
        context.getSharedPreferences(SearchHistoryUtil.PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        CacheManager.getPreferences(context).edit().clear().apply();
    }
}
