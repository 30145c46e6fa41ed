/*
 * Menu entry tying an int menuId to a display name and an int resource id; the ID_ constants
 * supply menuId values, each distinct, so code can compare menuId against them to tell entries
 * apart.
 */
package com.syrozo.common.bean;

public class MyMenuItem {

    public static final int ID_ZHENGSHU = 5;
    public static final int ID_COIN = 0;
    public static final int ID_INVITE_CAMP = 2;
    public static final int ID_INVITE = 1;
    public static final int ID_COST = 11;
    public static final int ID_PLAN = 4;
    public static final int ID_CENTER = 12;
    public static final int ID_WENKU_DOWNLOAD = 13;
    public static final int ID_DOWNLOAD = 7;
    public static final int ID_CONTENT_MANAGE = 10;
    public static final int ID_COLLECT = 8;
    public static final int ID_MY_PUBLISH = 15;
    public static final int ID_QUAN = 3;
    public static final int ID_ORDER = 6;
    public static final int ID_LEARN_RECORD = 9;

    public static final int ID_HOMEWORK_SHARE = 14;
    public static final int ID_SCHOOL_YEARBOOK = 17;

    /**
     * Meant to hold one of the ID_ constants, though the constructor accepts any int.
     */
    public int menuId;
    public String menuName;
    public int menuResId;

    public MyMenuItem(int menuId, String menuName, int menuResId) {
        this.menuId = menuId;
        this.menuName = menuName;
        this.menuResId = menuResId;
    }
}
