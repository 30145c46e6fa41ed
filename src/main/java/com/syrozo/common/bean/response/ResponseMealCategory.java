/*
 * Holds categorised item lists: a selections count, four lists inside HrCoeVip and four goods
 * lists here, each made of mList entries that carry a name, id, jumpType, jumpName and count.
 */
package com.syrozo.common.bean.response;

import java.util.List;

public class ResponseMealCategory {

    public int selectionsCount;//本月可预约直播总数次数
    public HrCoeVip hrCoeVip;
    public List<mList> goodsCourseList; //7-附赠课堂
    public List<mList> goodsCampList; //8-附赠干货工具库
    public List<mList> goodsOfflineList; //9-附赠线下课
    public List<mList> goodsSelectionsList; //10-附赠选修课


    public class HrCoeVip {
        public List<mList> libraryList; // 3-干货库
        public List<mList> campList; //4-营地
        public List<mList> toolArray; //5-工具库
        public List<mList> courseList; //6-课堂
    }

    public class mList
    {
        public String name;
        public int id;
        public int jumpType;
        public int count;
        public String jumpName;
        public String campCoach;

    }

}
