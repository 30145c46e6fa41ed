/*
 * Menu node that nests child nodes in meterMenuList, forming a tree of any depth; code and pcode
 * are plain string fields with no linking logic here.
 */
package com.syrozo.common.bean.response;

import java.util.List;

public class ResponseWorkMenu {
    public int status;
    public String icon;
    public String name;

    public String code;
    public String pcode;
    public String id;
    public String url;
    public int num;
    public String remark;

    public String createTime;
    public String editorTime;
    public int del;//是否删除 0.否1.是

    public String appId;
    public int levels;//菜单权限级别
    public int ismenu;//是否是菜单
    public int isopen;//是否开启

    public List<ResponseWorkMenu> meterMenuList;
}
