/*
 * Carries the three profile strings exchanged when personal information is edited.
 */
package com.syrozo.common.bean;

//编辑个人信息
public class HryCheckDataInfo {

    /*
    *		"experience":"1-3年",
		"industry":"品牌策划0-1年",
		"region":"北京市/朝阳区/望京街道"
    * */
    public String experience;
    public String industry;
    public String region;


}
