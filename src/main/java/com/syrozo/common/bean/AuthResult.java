/*
 * Parses an authorization result map. resultStatus and result are copied, and result_code is taken
 * from the "&"-separated result string, with quote and brace characters optionally stripped from
 * its ends.
 */
package com.syrozo.common.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果: resultStatus ("9000" 为成功), result 中 "&" 分隔的 result_code ("200" 为授权成功)
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String resultCode;

    /**
     * removeBrackets: 去掉 result 各值两端的引号 / 大括号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                // If result_code appears more than once, the last one wins; if it is missing,
                // resultCode stays null.
                resultCode = value(pair.substring("result_code=".length()), removeBrackets);
            }
        }
    }

    private static String value(String v, boolean removeBrackets) {
        if (removeBrackets) {
            // Characters are stripped from each end repeatedly, so {"200"} becomes 200, and a
            // value made only of those characters becomes empty.
            while (v.length() > 0 && "\"{".indexOf(v.charAt(0)) >= 0) {
                v = v.substring(1);
            }
            while (v.length() > 0 && "\"}".indexOf(v.charAt(v.length() - 1)) >= 0) {
                v = v.substring(0, v.length() - 1);
            }
        }
        return v;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
