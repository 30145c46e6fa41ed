/*
 * Holds one earnings record whose int status uses the STATUS_ constants 0 to 4. setStatusLabel
 * turns a status into label text and colour on a given TextView and returns a sign string, "+" or
 * "-", for the caller.
 */
package com.syrozo.common.bean.response;

import android.widget.TextView;

import com.syrozo.common.R;

public class ResponseEarnDetail {
    public static final int STATUS_ING = 0;
    public static final int STATUS_ACCEPT = 1;
    public static final int STATUS_REJECT = 2;
    public static final int STATUS_DONE = 3;
    public static final int STATUS_FAILED = 4;
    public String pcUserId;
    public float payMoney;
    public int status;
    public String status2;
    public String auditTime;
    public String orderNo;
    public String account;
    public String accountName;
    public String money;
    public String auditName;
    public String createTime;
    public String withdrawlType;
    public String withdrawlType2;
    public int id;
    public String rate;
    public float poundage;


    /**
     * Starts from "+". Statuses 0, 1 and 3 set green text and switch the sign to "-", while 2 and
     * 4 use the R.color.juce colour and keep "+". Any other value leaves the view untouched and
     * returns "+". For example, STATUS_DONE (3) gives green text and "-". tvStatus must not be
     * null for statuses 0 to 4, because its resources are read.
     */
    public static String setStatusLabel(int status, TextView tvStatus){
        String symbol = "+";
        switch (status){
            case STATUS_ING:
                tvStatus.setText("审核中");
                tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.green));
                symbol = "-";
                break;
            case STATUS_ACCEPT:
                tvStatus.setText("已通过");
                tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.green));
                symbol = "-";
                break;
            case STATUS_REJECT:
                tvStatus.setText("审核不通过");
                tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.juce));
                break;
            case STATUS_DONE:
                tvStatus.setText("已完成");
                tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.green));
                symbol = "-";
                break;
            case STATUS_FAILED:
                tvStatus.setText("提现失败");
                tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.juce));
                break;
        }
        return symbol;
    }
}
