/*
 * Retrofit converter that sends every response body through HryResponseConverter. Types that are
 * not BaseHttpResult are parsed straight with Gson. For BaseHttpResult types, the JSON is first
 * parsed into a tree: a code other than 200 becomes a HryApiException, and the data node is
 * reshaped to fit the declared data type before Gson builds the result. The body is always closed.
 */
package com.syrozo.common.abase.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 解析服务器返回的json: BaseHttpResult 类型的结果 code 不是 200 时抛出 HryApiException(code, message),
 * 交给 HryBaseObserver 统一处理; 其他类型直接用 gson 解析. 请求体由调用方自己构建 RequestBody.
 */
public class HryGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private HryGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static HryGsonConverterFactory create() {
        return new HryGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Annotations are ignored; every response type is handled by the same converter.
        return new HryResponseConverter(gson, type);
    }

    static class HryResponseConverter implements Converter<ResponseBody, Object> {
        private final Gson gson;
        private final Type type;

        HryResponseConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public Object convert(ResponseBody value) throws IOException {
            try {
                // Reads the whole body into memory once, so it can be parsed twice if needed.
                String json = value.string();
                Class<?> raw = rawType(type);
                // The raw class decides the path. For example, List<Foo> goes straight to Gson,
                // while BaseHttpResult<Foo> goes through the code check below.
                if (raw == null || !BaseHttpResult.class.isAssignableFrom(raw)) {
                    return gson.fromJson(json, type);
                }
                JsonObject object = JsonParser.parseString(json).getAsJsonObject();
                // A missing or null code becomes -1, which is not 200 and so also throws.
                int code = object.has("code") && !object.get("code").isJsonNull() ? object.get("code").getAsInt() : -1;
                if (code != 200) {
                    JsonElement msg = object.get("message");
                    // A missing or null message becomes "".
                    throw new HryApiException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                }
                // data 声明为 String 时, 对象/数组形式的 data 以 json 文本交给调用方
                JsonElement data = object.get("data");
                if (data != null && !data.isJsonNull() && type instanceof ParameterizedType) {
                    // Assumes data's type is the first type argument, as in
                    // BaseHttpResult<String>. A raw BaseHttpResult skips this block.
                    Type dataType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (dataType == String.class && !data.isJsonPrimitive()) {
                        // For example, with data {"a":1} and BaseHttpResult<String>, data is
                        // replaced by the string "{\"a\":1}".
                        object.add("data", new JsonPrimitive(data.toString()));
                    } else if (dataType != String.class && data.isJsonPrimitive()
                            && data.getAsJsonPrimitive().isString() && data.getAsString().isEmpty()) {
                        // An empty-string data for a non-String type is dropped, so Gson leaves
                        // the field null instead of trying to parse "" as an object.
                        object.remove("data");
                    }
                }
                return gson.fromJson(object, type);
            } finally {
                // Closes the body on every path, including the thrown HryApiException.
                value.close();
            }
        }

        /**
         * Handles only plain classes and parameterized types; wildcards, type variables and
         * generic arrays return null and take the direct-parse path.
         */
        private static Class<?> rawType(Type type) {
            if (type instanceof Class) {
                return (Class<?>) type;
            }
            if (type instanceof ParameterizedType) {
                return rawType(((ParameterizedType) type).getRawType());
            }
            return null;
        }
    }
}
