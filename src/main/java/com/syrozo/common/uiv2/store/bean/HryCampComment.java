/*
 * Carries one student review of a training camp, with the reviewer's profile, rating and comment
 * text. It implements Serializable, so an instance can be put into an Intent or Bundle as an
 * extra.
 */
package com.syrozo.common.uiv2.store.bean;

import java.io.Serializable;

public class HryCampComment implements Serializable {

    public int commentId;
    public int campId;
    public int type;
    public int userId;
    public String content;
    public String createTime;
    public String del;

    public String homeworkName;  //作业名称
    public String username;
    public String cdate;


    public String campName;  //训练营名称
    public String name;      //姓名
    public int sex;
    public float star;       //星星
    public String post;      //岗位
    public String working;   //工作
    public String address;  //所在城市
    public String recordingPoint;  //录音点评
    public String classHourRecord;  //课时
    public String headImgUrl;
    public String headPortrait;

}
