/*
 * Describes an uploaded file or image: where it is stored in OSS, the upload address and
 * credential used to send it, and its type, source and sort order.
 */
package com.syrozo.common.bean;

import java.io.Serializable;

public class HryImage implements Serializable {


    public String ossPath;//”:文件在oss中存储的路径
    public String id;//图片附件id
    public String uploadAddress;//上传地址
    public String uploadAuth;//上传凭证
    public int imgType;//图片类型 : 1证件图片2，商品图片3，证件图片过期
    public int sourceType;//来源类型（1：课程，2：奖状，3：商品，4：作业，5：banner，6：套餐，7：奖状背景图）
    public String fileName;//文件名
    public int del;//删除标识
    public String ossObjectName;//存放文件对象名字segmentid+文件名称
    public String ossName;
    public String videoId;
    public String imgUrl;
    public String createTime;
    public int sort;
    public String fileSize;
    public String pictureUrl ;
    public int totalId;

}
