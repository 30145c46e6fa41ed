/*
 * Response body for the 云币 detail screen: month totals as BigDecimal, and a paged list wrapper
 * whose isFirstPage, isLastPage and list fields drive YunbiDetailActivity.initUi. The list holds
 * ItemBean rows, which YunbiRecordAdapter renders.
 */
package com.syrozo.common.uiv2.user.balance.bean;

import com.syrozo.common.abase.api.BaseListResult;

import java.math.BigDecimal;

//云币明细
public class YunbiRecordBean {

    public BigDecimal incomeMoney;
    public BigDecimal payMoney;
    public BaseListResult<ItemBean> list;
    public int userId;          //用户id

    /**
     * A non-static inner class; each row instance refers to an enclosing YunbiRecordBean.
     */
    public class ItemBean {

        public int id;
        public BigDecimal bar;
        public int sourceType;          //来源
        public String payTime;       //交易时间
        public int isIncome;        //0支出  1 收入
        public String goodsTypeName;    //商品收入或支出类型
        public String goodsInfoName;    //商品信息（描述）
    }
}
