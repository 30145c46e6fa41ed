/*
 * Study record page: the inherited list holds ResponseMyStudy.LearnRecent items, and the header
 * reuses ResponseMyStudy's chart, total and sign-in types.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.abase.api.BaseListWithHeaderResult;

import java.util.List;

public class ResponseStudyRecord extends BaseListWithHeaderResult<ResponseMyStudy.LearnRecent> {

    public List<ResponseMyStudy.ChartData> sevenData;
    public int totalStudyHour;
    public int countDuration;
    public int continuityStudy;
    public ResponseMyStudy.SignInfo signInfo;

}
