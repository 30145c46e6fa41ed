/*
 * Unchecked exception carrying a server error code and message; the message also becomes the
 * exception's own message.
 */
package com.syrozo.common.abase.api;

public class HryApiException extends RuntimeException {

    public int mErrorCode;
    public String mErrorMsg;

    public HryApiException(int errorCode, String errorMsg) {
        super(errorMsg);
        mErrorCode = errorCode;
        mErrorMsg = errorMsg;
    }

}
