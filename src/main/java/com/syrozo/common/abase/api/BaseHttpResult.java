/*
 * Response envelope for API results; isSuccess checks only that code equals 200, not the success
 * field.
 */
package com.syrozo.common.abase.api;

/**
 * 和服务器对应的基类
 *
 */
public class BaseHttpResult {

    public int code;//错误码
    public String message;//错误信息
    public boolean success;

    public String exceptionClazz;


    public boolean isSuccess(){
        return code == 200;
    }
}
