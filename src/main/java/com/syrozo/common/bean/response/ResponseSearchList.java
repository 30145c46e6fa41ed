/*
 * Search result holder with separate course and camp lists and no logic.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCourse;

import java.util.List;

public class ResponseSearchList {
   public List<HryCourse> courseList;
   public List<HryCamp> trainingList;

}
