/*
 * Serializable activity data whose fields are mostly Strings, so numeric-looking ones such as
 * maxPeople, remainPeople and del need parsing before arithmetic.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;

public class ResponseActivity implements Serializable {

    public int id;
    public String name;
    public String content;
    public String url;
    public String picUrl;
    public String createTime;
    public String editorTime;
    public String version;
    public String maxPeople;
    public String remainPeople;
    public int peopleCount;
    public int type;
    public String organizationId;
    public String del;
    public String unitName;
    public int isParticipate;//0 未参与 1 已参与

    public String expireTime; //开课时间
    public int isShare;
    /**
     * state is a String, so it is compared as text such as "0" or "1", unlike the int
     * isParticipate above.
     */
    public String state; //0 结束 1 开始
    public String activityUrl;//活动图
    public String couponIds;//优惠券
    public String beginTime;
    public String endTime;
}
