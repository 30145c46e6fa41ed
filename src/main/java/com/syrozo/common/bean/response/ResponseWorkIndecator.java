/*
 * Carousel entry data; id, del, linkType and useType are Strings here, so checks against them
 * compare text rather than numbers.
 */
package com.syrozo.common.bean.response;

public class ResponseWorkIndecator {
    public String del;//0未删除 1 删除
    public String rotationUrl;
    public String remark;
    public String createTime;
    public int type;
    public String id;
    public String url;
    public String name;//轮播标题
    public String editorTime;
    public String linkType;
    public String linkUrl;
    public String rotationName;
    public String useType;
}
