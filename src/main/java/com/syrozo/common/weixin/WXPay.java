/*
 * Wraps the WeChat open SDK payment call in a process-wide instance. init creates and registers
 * the API once, and getInstance returns null before that. doPay keeps the caller's callback,
 * checks that the app is installed and that the seven order fields are present, then sends a
 * PayReq. The outcome comes back later through onResp, which reports it once and clears the
 * callback.
 */
package com.syrozo.common.weixin;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * 微信支付: init 后用 getInstance().doPay(支付参数, 回调) 调起微信;
 * 错误码 1 未安装微信或版本过低, 2 参数错误, 3 支付失败. 微信的支付结果通过 onResp 交回回调.
 */
public class WXPay {

    public static final int NO_OR_LOW_WX = 1;
    public static final int ERROR_PAY_PARAM = 2;
    public static final int ERROR_PAY = 3;

    private static WXPay mWXPay;
    private IWXAPI mWXApi;
    private WXPayResultCallBack mCallback;

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }

    private WXPay(Context context, String wxAppId) {
        // Uses the application context so the static instance does not keep the passed Activity
        // alive.
        mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        mWXApi.registerApp(wxAppId);
    }

    public static void init(Context context, String wxAppId) {
        // Only the first call takes effect; a later call with another app id is ignored.
        if (mWXPay == null) {
            mWXPay = new WXPay(context, wxAppId);
        }
    }

    public static WXPay getInstance() {
        return mWXPay;
    }

    public IWXAPI getWXApi() {
        return mWXApi;
    }

    /**
     * 发起支付, payParam 为服务器下单返回的 appid/partnerid/prepayid/package/noncestr/timestamp/sign
     */
    public void doPay(JSONObject payParam, WXPayResultCallBack callback) {
        // Each call replaces any pending callback, so only the latest caller receives the onResp
        // result.
        mCallback = callback;
        if (!mWXApi.isWXAppInstalled()) {
            callback.onError(NO_OR_LOW_WX);
            return;
        }
        PayReq req = new PayReq();
        // optString yields an empty string for a missing key, which the check below turns into
        // ERROR_PAY_PARAM.
        req.appId = payParam.optString("appid");
        req.partnerId = payParam.optString("partnerid");
        req.prepayId = payParam.optString("prepayid");
        req.packageValue = payParam.optString("package");
        req.nonceStr = payParam.optString("noncestr");
        req.timeStamp = payParam.optString("timestamp");
        req.sign = payParam.optString("sign");
        if (req.appId.isEmpty() || req.partnerId.isEmpty() || req.prepayId.isEmpty()
                || req.packageValue.isEmpty() || req.nonceStr.isEmpty()
                || req.timeStamp.isEmpty() || req.sign.isEmpty()) {
            callback.onError(ERROR_PAY_PARAM);
            return;
        }
        // A false return means the request was not dispatched; on true the result arrives only
        // through onResp.
        if (!mWXApi.sendReq(req)) {
            callback.onError(ERROR_PAY);
        }
    }

    /**
     * 微信回调的支付结果: 0 成功, -2 取消, 其他失败
     */
    public void onResp(int errCode) {
        // Responses with no pending callback are dropped. Clearing the callback after delivery
        // means a repeated response is ignored.
        if (mCallback == null) {
            return;
        }
        if (errCode == 0) {
            mCallback.onSuccess();
        } else if (errCode == -2) {
            mCallback.onCancel();
        } else {
            mCallback.onError(ERROR_PAY);
        }
        mCallback = null;
    }
}
