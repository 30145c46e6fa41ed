/*
 * Three int totals plus commentsCountList, a list of String-to-Integer maps.
 */
package com.syrozo.common.bean.response;

import java.util.List;
import java.util.Map;

public class ResponseCoachContribute {


    public int todayCommentsCount;
    public List<Map<String, Integer>> commentsCountList;
    public int passRate;
    public int campCount;

}
