/*
 * Serializes a parameter map to JSON with one shared Gson instance and wraps the result in an
 * OkHttp request body with a UTF-8 JSON media type.
 */
package com.syrozo.common.abase.utils;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 把参数 Map 转成 JSON 请求体
 */
public class RequestBodyUtils {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final Gson GSON = new Gson();

    public static RequestBody createBody(Map<?, ?> params) {
        return RequestBody.create(JSON, GSON.toJson(params));
    }
}
