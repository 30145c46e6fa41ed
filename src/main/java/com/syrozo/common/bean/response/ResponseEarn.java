/*
 * Earnings summary: balance, income and pay are Strings, the order history comes as a
 * BaseListResult of HryOrder, and listAccount holds Account records.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.bean.HryOrder;

import java.util.List;

public class ResponseEarn {
    public String balance;//余额
    public String income;//收入
    public String pay;//支出
    public BaseListResult<HryOrder> list;
    public List<Account> listAccount;

    /**
     * Account number and names are Strings; accountType is an int code.
     */
    public class Account{
        public String accountNum;
        public String accountName;
        public String realName;
        public String createTime;
        public String balance;
        public int accountId;
        public int del;
        public int pcUserId;
        public int accountType;
    }




}
