// Stand-in for com.hgx.foundation (app maker's base library): EventBus message with a code and a payload.
package com.hgx.foundation.bean;

public class MessageEvent {
    private int code;
    private Object object;

    public MessageEvent(int code, Object object) {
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
