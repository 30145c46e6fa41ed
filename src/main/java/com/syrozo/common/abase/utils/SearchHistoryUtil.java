/*
 * Keeps a separate search history for each key, stored as a JSON string array in one private
 * preferences file obtained from the application context. Saving reads the current list, moves the
 * trimmed keyword to the front, cuts the list down to ten entries and writes it back.
 */
package com.syrozo.common.abase.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hgx.foundation.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史: 按 key 分别保存, 最新的在前, 去重, 最多 MAX 条
 */
public class SearchHistoryUtil {

    public static final String PREF_NAME = "search_history";
    private static final int MAX = 10;

    public static void saveSearchHistory(String keyword, String key) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        List<String> list = getSearchHistory(key);
        // Removing the keyword first makes a repeated keyword move to the front instead of
        // appearing twice; the match is exact and case-sensitive.
        list.remove(keyword.trim());
        list.add(0, keyword.trim());
        while (list.size() > MAX) {
            list.remove(list.size() - 1);
        }
        SharedPreferences sp = prefs();
        if (sp != null) {
            // When no application context is available, nothing is stored, and getSearchHistory
            // then returns an empty list.
            sp.edit().putString(key, new Gson().toJson(list)).apply();
        }
    }

    /**
     * 读取历史, 没有时返回空列表
     */
    public static List<String> getSearchHistory(String key) {
        SharedPreferences sp = prefs();
        String json = sp == null ? null : sp.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static SharedPreferences prefs() {
        Context context = AppContext.getInstance();
        return context == null ? null : context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
