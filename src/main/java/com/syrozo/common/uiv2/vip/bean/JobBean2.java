/*
 * Groups a current and a target job id, a totalTime string, a totalCount and the list of JobBean
 * posts to choose from.
 */
package com.syrozo.common.uiv2.vip.bean;

import java.util.List;

public class JobBean2 {
    public int currentJobId, targetJobId;
    public String totalTime;
    public int totalCount;
    public List<JobBean> list;
}
