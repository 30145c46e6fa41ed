/*
 * Holds a bar and balance pair as strings, plus a list of BarList entries carrying price,
 * discount, goods and count fields. All fields are public and filled by whatever deserializes this
 * class.
 */
package com.syrozo.common.uiv2.user.balance.bean;

import java.util.ArrayList;

public class YunbiBean {

    public String bar;
    public String balance;
    public ArrayList<BarList> list;

    /**
     * A non-static inner class, so each instance is tied to an enclosing YunbiBean.
     */
    public class BarList {

        public int id;
        public int goodsId;
        public String price;
        public String count;
        public String totalBar;
        public double giveBar;
        public String remark;
        public String discount;
        public String discountPrice;
        public String cloudBar;
        public String goodsPrice;
        public String goodsName;
        public int isActivity;
    }
}
