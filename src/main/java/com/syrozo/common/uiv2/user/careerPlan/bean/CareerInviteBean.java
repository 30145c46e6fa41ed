/*
 * Serializable career planning invitation: its title, price, validity window, remark and the QR
 * code image URL that CareerInviteDialogFragment displays and shares.
 */
package com.syrozo.common.uiv2.user.careerPlan.bean;

import java.io.Serializable;

public class CareerInviteBean implements Serializable {
    public int id;
    public int userId;
    public int evaluationCount;
    public String title;
    public String imgUrl;
    public double price;
    public String startTime;
    public String endTime;
    public String createTime;
    public String remark;
    public String codeUrl;
}
