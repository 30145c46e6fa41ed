package com.syrozo.common.uiv2.user.balance.bean;

//余额明细
public class YueRecordBean {

    /**
     * Balance record row. type decides the sign and colour in YueMingxiAdapter.
     */
    public int id;                  //id
    public int userId;              //用户ID
    public int type;                //交易类型 0: 支出  1: 收入
    public double money;            //余额
    public String remark;           //备注
    public int sourceType;          //来源
    public String describes;        //描述
    public String createTime;       //交易时间
}
