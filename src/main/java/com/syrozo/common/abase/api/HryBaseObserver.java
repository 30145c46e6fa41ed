/*
 * Shared error handling for RxJava subscribers: subclasses supply onNext and onComplete, while
 * onError turns each failure into a toast.
 */
package com.syrozo.common.abase.api;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.utils.ToastManager;

import io.reactivex.observers.DisposableObserver;

import org.json.JSONException;

/**
 * 统一处理，code
 * @param <T>
 */
public abstract class HryBaseObserver<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
        if (e instanceof HryApiException) {
            HryApiException hryApiException = (HryApiException) e;
            int mErrorCode = hryApiException.mErrorCode;
            String mErrorMsg = hryApiException.mErrorMsg;
            // For code 700 the app exit is requested first, and the server message is still
            // toasted after it.
            if (mErrorCode == 700) {
                //login again
                BaseApplication.exit(100);
            }
            ToastManager.show(mErrorMsg);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            // Parse failures from Gson, org.json or Android's ParseException all share one
            // data-error text.
            ToastManager.show("数据错误");
        } else {
            // Every other throwable, network timeouts included, gets the generic server-error
            // text.
            ToastManager.show("服务器异常");
        }
    }
}
