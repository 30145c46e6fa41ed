/*
 * Generic list-row wrapper for multi-type adapters. getItemType tells the adapter which layout to
 * use, and the row carries either a payload of type T or an integer key with an optional string
 * value. The constant groups reuse the same numbers (1 to 4 each appear in several groups), so a
 * type value only has meaning against the group its adapter checks.
 */
package com.syrozo.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HryMultiItem<T> implements MultiItemEntity {

    public static final int STUDY_NONE = 2;
    public static final int STUDY_TOP = 3;
    public static final int STUDY_BOTTOM = 4;
    public static final int STUDY_BOTH = 5;

    public static final int ITEM_TYPE = 0;//一级
    public static final int ITEM_HOMEWORK_LABEL = 3;//作业标签

    public static final int ITEM_TYPE_MISSION = 1;//阶段任务
    public static final int ITEM_TYPE_HOMEWORK = 2;
    public static final int ITEM_TYPE_SUB = 4;

    public static final int DATE = 1;//日期
    public static final int ITEM_CLASS = 2;
    public static final int ITEM_STUDY = 3;

    public static final int ITEM_TYPE_CAMP_TITLE = 1;//标题
    public static final int ITEM_TYPE_CAMP_CONTENT = 2;

    public static final int ITEM_TYPE_CAMP_PLAN_TITLE = 1;//标题
    public static final int ITEM_TYPE_CAMP_PLAN_CONTENT = 2;

    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_LUNBO = 1;

    public static final int ITEM_TYPE_COURSE_CONTENT = 3;
    public static final int ITEM_TYPE_COURSE_TITLE = 4;

    public static final int ITEM_EMPTY = 1;
    public static final int ITEM_MORE = 4;

    public static final int ITEM_TYPE_CIRCLE_VIDEO = 1;
    public static final int ITEM_TYPE_CIRCLE_AUDIO = 2;
    public static final int ITEM_TYPE_CIRCLE_IMAGE_1 = 3;
    public static final int ITEM_TYPE_CIRCLE_IMAGE_3 = 4;
    public static final int ITEM_TYPE_CIRCLE_QA = 7;
    public static final int ITEM_TYPE_CIRCLE_AD_1 = 8;
    public static final int ITEM_TYPE_CIRCLE_AD_3 = 9;
    public static final int ITEM_TYPE_CIRCLE_BOARD = 10;
    public static final int ITEM_TYPE_CIRCLE_RECOMMEND_TOP = 11;
    public static final int ITEM_MY_SINGLE = 6;


    /**
     * Set only by the key constructors; stays 0 when the row is built from a data payload.
     */
    private int mKey;
    private String mValue;
    /**
     * Set only by the (type, data) constructor; null otherwise.
     */
    private T mData;
    private int mItemType;

    public int getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    public T getData() {
        return mData;
    }

    /**
     * Returns the type given to whichever constructor was used, and the adapter picks the row
     * layout from it.
     */
    @Override
    public int getItemType() {
        return mItemType;
    }

    public HryMultiItem(int type, T data) {
        this.mItemType = type;
        this.mData = data;
    }

    /**
     * Key-only row: mValue and mData stay null.
     */
    public HryMultiItem(int type, int key) {
        mKey = key;
        mItemType = type;
    }

    /**
     * Example: new HryMultiItem<>(DATE, 3, label) yields item type 1, key 3 and value label, with
     * null data.
     */
    public HryMultiItem(int type, int key, String value) {
        mItemType = type;
        mKey = key;
        mValue = value;
    }


}
