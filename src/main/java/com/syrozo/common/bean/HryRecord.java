/*
 * Serializable flat holder whose public fields span goods, commission, student, camp and homework
 * data; with no methods, any one record may leave many fields at their defaults of null or 0.
 */
package com.syrozo.common.bean;

import java.io.Serializable;

public class HryRecord implements Serializable {

    /**
     * goodsName	商品名
     * typeName	分类
     * star	星级
     * sex	性别
     * post	岗位
     * commission	金额
     * type	类型（0邀请有礼、1帮友推荐）
     * id	商品id
     * ratio	分成比例
     * working	在职地
     * mobile	手机号
     * money	金额
     * studentName  学生姓名
     */


    public String goodsName;
    public String typeName;
    public String star;
    public int sex;
    public String post;
    /**
     * commission and money are Strings while ratio is an int, so arithmetic mixing them needs
     * parsing first.
     */
    public String commission;
    public int type;
    public int id;
    public int ratio;
    public String working;
    public String mobile;
    public int status;
    public String money;
    public String studentName;
    public String address;
    public String headImgUrl;
    public String postName;
    public int campClasshour;
    public String campCoach;
    public String campImage;
    public String campName;
    public String campStar;
    public int campStudentId;
    public int camp_id;
    public String camp_name;
    public int certificateCount;
    public int commentId;
    public String content;
    public String createTime;
    public int goodsId;
    public int goodsInfoId;
    public String goodsInfoName;
    public String graduateTime;
    public String headPortrait;
    public int homeworkIsOpen;
    public String integral;
    public int isAvailable;
    public String matter;
    public String openTime;
    public int pcUserId;
    public int totalCount;
    public int userId;
    /**
     * user_id is a String field kept apart from the int userId above; nothing here links them, so
     * one can be set while the other stays null or 0.
     */
    public String user_id;
}
