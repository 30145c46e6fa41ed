/*
 * Wraps a ResponseAuth payload in data together with the numeric code and message of the reply.
 */
package com.syrozo.common.bean.response;

public class ResponsePlayAuth {

    public ResponseAuth data;

    public int code;
    public String message;

}
