package com.syrozo.common.uiv2.store.bean;

/**
 * 类描述：陪伴封面
 */
public class DisplayBean {
    public String columnName;
    /**
     * Only the values 1 to 5 listed here have a meaning.
     */
    public int columnType;//1：TIMELINE_STREAM-时间线-打卡赛道 2：HW_COLLECTION-作业集锦 3：INDIVIDUAL-每课一听 4：DAILY_READ-每日一读 5：SELECTED_ARTICLES-精选文章
}
