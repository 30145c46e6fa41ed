/*
 * Builds the Retrofit proxy for the HryApi interface once, lazily, and hands the same instance to
 * every caller of getService. Double-checked locking on the volatile field means concurrent first
 * callers share one proxy. Each request passes through a logging interceptor and then
 * HeaderInterceptor, which adds token, device and version headers, on an OkHttp client with
 * 20-second connect, write and read timeouts. Bodies are converted by HryGsonConverterFactory and
 * calls are adapted through RxJava2CallAdapterFactory. Both base URLs come from system properties,
 * with built-in defaults when a property is unset.
 */
package com.syrozo.common.abase.api;

import android.os.Build;
import android.util.Log;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.abase.BaseApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit核心类 单例
 * method: 获取使用service
 *
 */
public class HryApiService {

    /**
     * Milliseconds, so 20000 gives each connect, write and read phase a 20-second limit.
     */
    private final static long DEFAULT_TIMEOUT = 20000;
    private static volatile HryApi mRetrofitService;


    /**
     * 使用单例生成RXJAVA2代理类
     */
    public static HryApi getService() {
        // The first check skips locking once the proxy exists; the second check inside the lock
        // stops two threads that both saw null from building it twice.
        if (mRetrofitService == null) {
            synchronized (HryApiService.class) {
                if (mRetrofitService == null) {
                    //日志拦截器
                    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                    // BODY level logs full request and response bodies, headers included; it is only
                    // used when debug logging is enabled for this tag on the device.
                    httpLoggingInterceptor.setLevel(Log.isLoggable("HryApiService", Log.DEBUG)
                            ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
                    //header拦截器
                    Interceptor headerInterceptor = new HeaderInterceptor();


                    // Interceptors run in the order they are added, so the logging interceptor
                    // sees each request before HeaderInterceptor adds its headers.
                    final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .addInterceptor(httpLoggingInterceptor)
                            .addInterceptor(headerInterceptor)
                            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                            .build();

                    // The hry.api.baseUrl property is read only on this first build; later changes
                    // to it have no effect because the proxy is cached.
                    Retrofit mRetrofit = new Retrofit.Builder()
                            .client(okHttpClient)
                            .addConverterFactory(HryGsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            //正式服
                            .baseUrl(System.getProperty("hry.api.baseUrl", "https://app.service.example/"))
                            .build();

                    mRetrofitService = mRetrofit.create(HryApi.class);
                }
            }
        }
        return mRetrofitService;
    }

    /** Base URL of the portfolio file service; the system property hry.portfolio.baseUrl points it elsewhere. */
    public static String portfolioBaseUrl() {
        // Unlike the API base URL, this property is read again on every call.
        return System.getProperty("hry.portfolio.baseUrl", "https://app.portfolio-service.example/");
    }


    static class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request is sent alongside this one.
            Request.Builder requestBuilder = original.newBuilder()
                    .addHeader("token", BaseApplication.getToken())
                    .addHeader("ymToken", AppConfig.getInstance().getDeviceToken())
                    .addHeader("appVersion", BaseApplication.versionName)
                    .addHeader("osVersion", BaseApplication.versionCode)
                    .addHeader("phone", Build.DISPLAY)
                    .addHeader("osType", "android");
            Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    }

}
