// Stand-in for the Aliyun real-person verification SDK (RPSDK): verification result callback.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult auditResult, String code, String msg);
}
