/*
 * Pairs an integer type with a string data id; it holds no behavior.
 */
package com.syrozo.common.uiv2.work.bean;

public class CompanyRecordBean {

    public int type;
    public String dataId;
}
