/*
 * Page of HryMyHomework entries through BaseListWithHeaderResult, with camp header fields: the
 * student's score, the commit, total and great homework counts, the join time and the student
 * count.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.bean.HryMyHomework;

public class ResponseHomeworkMine extends BaseListWithHeaderResult<HryMyHomework> {

    public int campId;
    public String campName;
    public int campStudentId;
    public float campStudentScore;
    public int commitHomework;
    public int countHomework;
    public int greatHomework;
    public String joinTime;
    public int studentCount;
}
