/*
 * Holds a VIP page's content: carousel images plus four separate ResponseCourseDetail lists, the
 * same element type the VIP adapters bind.
 */
package com.syrozo.common.uiv2.vip.bean;

import com.syrozo.common.bean.HryCarouselImg;
import com.syrozo.common.bean.response.ResponseCourseDetail;

import java.util.ArrayList;

public class VIPBean {
    public ArrayList<HryCarouselImg> imgList;
    public ArrayList<ResponseCourseDetail> list1;
    public ArrayList<ResponseCourseDetail> list2;
    public ArrayList<ResponseCourseDetail> list3;
    public ArrayList<ResponseCourseDetail> list4;
}
