/*
 * Holds a company name plus a list of CompanyData rows, with no separate myData entry.
 */
package com.syrozo.common.uiv2.work.bean;

import java.util.List;

public class MyCompanyInfo {

    /**
     * list : []
     */

    public String company;
    public List<CompanyData> list;
}
