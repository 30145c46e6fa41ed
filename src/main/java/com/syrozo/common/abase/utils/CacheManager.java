/*
 * Stores user, coach, chat-token, download-list and province/city data in SharedPreferences,
 * mostly as Gson JSON strings. A single lazily created instance holds the Context that init must
 * set before any instance method that uses mContext is called; until then those methods throw
 * NullPointerException. The data is split across the "user", "checked" and "city" preference
 * files. getPreferences, setKeyValue and getValue instead use the file named by PREF_NAME, with a
 * Context passed on each call. Every write uses commit, so it runs synchronously on the calling
 * thread.
 */
package com.syrozo.common.abase.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.bean.response.ResponseProvinceAndCity;
import com.syrozo.common.bean.response.ResponseVideoList;

import java.util.ArrayList;
import java.util.List;

public class CacheManager{

    private final static String PREF_NAME = "hryun818";

    private Context mContext;

    private CacheManager() {
    }

    private  static CacheManager mInstance;
    /**
     * 必须初始化,只需初始化一次
     * @param mContext
     */
    public void init(Context mContext){
        // Kept for the life of the instance and used by every method that reads preferences
        // without taking a Context argument.
        this.mContext = mContext;
    }
    public static CacheManager getInstance() {
        if(mInstance == null){
            mInstance = new CacheManager();
        }
        return mInstance;
    }


    /**
     * 获取登录json
     */
    public HryUser getUserInfo() {
        // Returns null when nothing is saved; a stored string that is not valid JSON for HryUser
        // makes Gson throw JsonSyntaxException here, because this method catches nothing.
        SharedPreferences sp = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        String userJson = sp.getString("user_json", "");
        if(TextUtils.isEmpty(userJson)){
            return null;
        }
        return new Gson().fromJson(userJson, HryUser.class);
    }
    /**
     * Stores the JSON exactly as given, without parsing; getUserInfo parses it later.
     */
    public void saveUserInfo(String userJson) {
        SharedPreferences sp = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("user_json", userJson);
        editor.commit();
    }
    public void clearUserInfo() {
        SharedPreferences sp = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // clear wipes every key in the "user" file, so the coach JSON and the chat token go too,
        // not only user_json.
        editor.clear();
        editor.commit();
    }

    /**
     * 存储教练json
     */
    public void saveCoachInfo(String coachJson) {
        SharedPreferences sp = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("coach_json", coachJson);
        editor.commit();
    }
    public void clearCoachInfo() {
        SharedPreferences sp = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removes only coach_json, leaving user_json and the chat token in place.
        editor.remove("coach_json");
        editor.commit();
    }



    /**
     * 获取用户聊天登录token
     * @return
     */
    public String getUserChatToken(){
        SharedPreferences sp = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to an empty string when no token is stored.
        return sp.getString("user_chat", "");
    }

    /**
     * 设置用户聊天登录token
     * @param token
     */
    public void setUserChatToken(String token){
        SharedPreferences sp = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("user_chat", token);
        editor.commit();
    }
    public void clearChatInfo() {
        SharedPreferences sp = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("user_chat");
        editor.commit();
    }




    public static SharedPreferences getPreferences(Context context) {
        // Static and independent of init: the caller supplies the Context, and the file is
        // PREF_NAME, not the "user" file.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }


    public void setKeyValue(Context context, String key, String value) {
        // commit writes synchronously, and its boolean result is dropped.
        getEditor(context).putString(key, value).commit();
    }

    public String getValue(Context context, String key) {
        // An absent key reads as an empty string.
        return getPreferences(context).getString(key, "");
    }





    public List<ResponseVideoList> getDownloads() {
        // Missing data reads as an empty string, which Gson turns into null; both that case and
        // malformed JSON end as a fresh empty list, so callers get a non-null list.
        SharedPreferences sp = mContext.getSharedPreferences("checked", Context.MODE_PRIVATE);
        String json = sp.getString("download_json", "");
        List<ResponseVideoList> mDownloadList = null;
        try {
            mDownloadList = new Gson().fromJson(json, new TypeToken<List<ResponseVideoList>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (mDownloadList == null) {
            mDownloadList = new ArrayList<>();
        }
        return mDownloadList;
    }

    /**
     * 指定下载列表
     * @param downloads
     */
    public void setDownloads(List<ResponseVideoList> downloads) {
        // Replaces the whole stored list; a null argument is written as JSON null, which
        // getDownloads reads back as an empty list.
        String checkedJson = new Gson().toJson(downloads);
        //保存到本地
        SharedPreferences sp = mContext.getSharedPreferences("checked", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("download_json", checkedJson);
        edit.commit();
    }

    /**
     * 往下载列表中添加一个
     * 当下载列表中存在相同的item时，会替换item
     * @param newDownloadItem
     */
    public void addDownload(ResponseVideoList newDownloadItem) {
        List<ResponseVideoList> downloads = getDownloads();
        // contains and indexOf rely on ResponseVideoList.equals. For example, with stored [A, B,
        // C] and a new B2 equal to B, B is removed at index 1 and B2 is inserted there, giving [A,
        // B2, C] in the same order.
        if (!downloads.contains(newDownloadItem)) {
            downloads.add(newDownloadItem);
        } else {
            //拿到需要插入的位置
            int indexOf = downloads.indexOf(newDownloadItem);
            downloads.remove(indexOf);
            //插入选择的item
            downloads.add(indexOf, newDownloadItem);
        }

        String checkedJson = new Gson().toJson(downloads);
        // Logs the whole serialized list at error level on every add.
        Log.e("cache", checkedJson);
        //保存到本地
        SharedPreferences sp = mContext.getSharedPreferences("checked", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("download_json", checkedJson);
        edit.commit();
    }


    //=======================地址 start===================================

    public List<ResponseProvinceAndCity> getCity() {
        // Same fallback as getDownloads: missing or malformed data yields an empty list rather
        // than null.
        SharedPreferences sp = mContext.getSharedPreferences("city", Context.MODE_PRIVATE);
        String json = sp.getString("local_pro_and_city_data", "");
        List<ResponseProvinceAndCity> mProAndCity = null;
        try {
            mProAndCity = new Gson().fromJson(json, new TypeToken<List<ResponseProvinceAndCity>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (mProAndCity == null) {
            mProAndCity = new ArrayList<>();
        }
        return mProAndCity;
    }

    /**
     * 保存省市县
     */
    public void addCityData(ArrayList<ResponseProvinceAndCity> mProAndCity) {
        // Overwrites the stored province and city list entirely; nothing is merged with earlier
        // data.
        String data_json = new Gson().toJson(mProAndCity);
        Log.e("cache", data_json);
        //保存到本地
        SharedPreferences sp = mContext.getSharedPreferences("city", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("local_pro_and_city_data", data_json);
        edit.commit();

    }

//=======================地址 end===================================

}
