package com.syrozo.common.abase.api;

/**
 * 带返回Body的类
 *  返回的json字符串为该格式--HttpResult<data数据>
 * @param <T>      data的类型(data数据)
 */
public class HttpResult<T> extends BaseHttpResult {
    /**
     * Payload typed by T; null when the server omits data.
     */
    public T data;
}
