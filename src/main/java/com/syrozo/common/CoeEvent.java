/*
 * Event message posted on EventBus. The int code selects the kind of event, and the optional
 * object carries its data; the object is null when the one-argument constructor is used.
 */
package com.syrozo.common;

/**
 * EventBus 事件: code 区分事件类型(100 踢出登录, 101 退出登录, 12 刷新购买状态 ...), object 为附带数据
 */
public class CoeEvent {
    private int code;
    private Object object;

    public CoeEvent(int code) {
        this.code = code;
    }

    public CoeEvent(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
