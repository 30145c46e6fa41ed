/*
 * Account-balance summary with a list of linked accounts, each described by the inner Account
 * class.
 */
package com.syrozo.common.uiv2.circle.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CircleManageBean implements Serializable {

    public String balance;//总金额
    public int cashOutMoney;
    public String incomeMoney;
    public String downloadCount;

    public ArrayList<Account> list;

    /**
     * Account is a non-static inner class, so each instance holds a hidden reference to its
     * enclosing CircleManageBean, which is serialized along with it.
     */
    public class Account implements Serializable {
        public String accountName;
        public int accountId;
        public int accountType;
        public String realName;
        public String accountNum;

        public int pcUserId;
        public String balance;
        public String createTime;
        public String remark;
        public int del;
    }
}
