/*
 * Flat record joining a user, a camp and a camp material entry; ids and the hasHomework flag are
 * ints, while names and times are Strings, so times must be parsed before comparing.
 */
package com.syrozo.common.bean.response;

public class ResponseCampUser {
    /**
     * userId：用户编号
     * campDetailId：素材id
     * createTime：创建时间
     * campDetailName：素材名称
     * campStudentName：训练营学生名字
     * campId：训练营id
     * joinTime：加入时间(学生加入训练营时间)
     * hasHomework：是否交作业(0未交，1以交)
     * campName：训练营名称
     */

    public int userId;
    public int campDetailId;
    public int campId;
    public int hasHomework;

    public String campName;
    public String campStudentName;
    public String campDetailName;
    public String joinTime;
    public String createTime;
}
