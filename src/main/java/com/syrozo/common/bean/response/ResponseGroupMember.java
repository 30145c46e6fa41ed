/*
 * Group member entry whose studentType is compared with TYPE_MEMBER, TYPE_COACH and TYPE_MANAGER,
 * which have the values 0 to 2.
 */
package com.syrozo.common.bean.response;

public class ResponseGroupMember {

    public static final int TYPE_MEMBER = 0;
    public static final int TYPE_COACH = 1;
    public static final int TYPE_MANAGER = 2;

    public String headUrl;
    public String rongUsername;
    public int userId;

    /**
     * 1教练 2治串 0会员
     */
    public int studentType;

}
