/*
 * Pairs an RMB amount with a yunBi amount, both kept as strings.
 */
package com.syrozo.common.bean;

public class HryLocalRecharge {

    public String rmb;
    public String yunBi;

    public HryLocalRecharge(String rmb, String yunBi) {
        this.rmb = rmb;
        this.yunBi = yunBi;
    }
}
