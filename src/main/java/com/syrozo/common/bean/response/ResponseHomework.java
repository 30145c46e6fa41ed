/*
 * Homework summary for one camp detail: counts of sent, submitted and total homework, plus the
 * template URL and the object name.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;

public class ResponseHomework implements Serializable {

    public int campDetailId;
    public String campDetailName;
    public int campDetailSort;
    public int campId;
    public String content;
    public String homeworkDemand;
    /**
     * An int here, while ResponseCoachMyCampSet.CampDetailLog keeps the same field as a String.
     */
    public int homeworkIsAssign;//是否褒贬
    public int homeworkNum;//发送作业
    public int studentNum;//提交
    public int totalHomeworkNum;//活动期间学员发送的作业
    public String homeworkTemplateUrl;
    public int hasHomework;//大于0有作业,0没有作业
    public String ossObjectName;

    public String assignName;//学生Name

}
