/*
 * Recent study payload: the header holds a proverb and study totals, and each inherited list item
 * is a Study grouping HryCourse entries under a recordDate and time.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.bean.HryCourse;

import java.util.List;

//最近的学习情况
public class ResponseStudyRecent extends BaseListWithHeaderResult<ResponseStudyRecent.Study> {
    public String proverb;
    public int totalStudyHour;
    public int countDuration;
    public int continuityStudy;

    public static class Study {
        public String recordDate;
        public String time;
        public List<HryCourse> studyDetail;
    }
}
