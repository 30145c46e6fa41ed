/*
 * Pairs a list of HryCamp.CampCourseDetail entries with an int campLogId.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.bean.HryCamp;

import java.util.List;

public class ResponseCampCourse {

    public List<HryCamp.CampCourseDetail> detailLogList;
    public int campLogId;

}
