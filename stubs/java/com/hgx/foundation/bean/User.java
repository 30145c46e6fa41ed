// Stand-in for com.hgx.foundation (app maker's base library): the signed-in user, stored by AppConfig as JSON.
package com.hgx.foundation.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class User implements Serializable {
    public String id;
    public String token;
    public int type;
    /** 昵称 */
    public String name;
    /** 真实姓名 */
    public String studentName;
    public String studentNumber;
    public String cellphone;
    public String email;
    public String headPortrait;
    public String headImgUrl;
    /** image URL returned by an avatar / QR upload */
    public String head;
    public String qrUrl;
    /** "1" male, "0" female */
    public String sex;
    public String job;
    public String postName;
    public String experience;
    public String workExperience;
    public String company;
    public String companyRevenue;
    public String companyScaleId;
    public String scale;
    public String industryId;
    public String industryName;
    public String industryOne;
    public String industryTwo;
    public String industryThree;
    public String proName;
    public String cityName;
    public int yl6;
    public int yl8;
    public String address;
    public String introduce;
    public String declaration;
    public int sign;
    public int classHour;
    public int greatHomework;
    public int medalLevel;
    public int messageCount;
    public String currentIntegral;
    /** 0 under review, 1 verified, 2 failed, 3 not verified */
    public int authStatus;
    public String authRealName;
    public String authDescribes;
    public String idNumber;
    public int isPerfect;
    /** 0 not VIP, 1 VIP, 2 expired */
    public int isVip;
    public String vipContent;
    public int planAuth;
    public int isTargetInvite;
    public int authorizedWorks;
    public int isPush;
    public int isWifi;
    public int isContinuity;

    /** Nickname, or the phone number when no nickname is set. */
    public String getNameLabel() {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        return cellphone == null ? "" : cellphone;
    }
}
