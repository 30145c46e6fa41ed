/*
 * Homework list for one student: inherited items are ResponseHomework, with camp name, student
 * name and commit counts in the header.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.abase.api.BaseListWithHeaderResult;

public class ResponseUserHomework extends BaseListWithHeaderResult<ResponseHomework> {
    public String campName;
    public String campStudentName;
    public int commitHomework;
    public int uncommitHomework;
}
