/*
 * Has the same shape as ConclusionBean: a company name, a myData entry and a list of rows.
 */
package com.syrozo.common.uiv2.work.bean;

import java.util.List;

public class PKInfo {

    /**
     * myData : {}
     * list : []
     */

    public String company;
    public CompanyData myData;
    public List<CompanyData> list;
}
