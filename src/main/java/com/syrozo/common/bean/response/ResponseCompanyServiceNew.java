/*
 * Flat service record with the same String fields as ResponseCompanyService.Website plus typeName;
 * every value is a String, ids and sort order included.
 */
package com.syrozo.common.bean.response;

public class ResponseCompanyServiceNew {

    public String id;
    public String parentId;
    public String title;
    public String describes;
    public String url;
    public String isActive;
    public String isView;
    public String price;
    public String content;
    public String type;
    public String sort;
    public String status;
    public String logId;
    public String createTime;
    public String del;
    public String viewCount;
    public String unitName;
    public String typeName;
}
