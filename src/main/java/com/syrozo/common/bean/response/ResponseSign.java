/*
 * Sign-in result holder implementing Serializable; totals arrive partly as strings (studyTotal,
 * percentage) and partly as numbers (totalSecond as long, totalSign, signTimes), with no
 * conversion done here.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;

public class ResponseSign implements Serializable {

    public String studyTotal;
    public String studentName;
    public String percentage;
    public long totalSecond;
    public String unit;
    public String headUrl;
    public String title2;
    public String websiteAddress;
    public int totalSign;
    public int signStatus;
    public String backUrl;
    public String backUrl2;
    public int sex;
    public String signTips;
    public int signTimes;

    public String codeUrl;
}
