/*
 * Selectable tag; InterestDialog flips isSelected between 1 and 0 and sends on the ids of tags set
 * to 1.
 */
package com.syrozo.common.uiv2.circle.bean;

public class TagBean {

    public int orgId;
    public String tagName;
    public String tags;
    public int id;
    public String createTime;
    public int del;
    public int isSelected;
    public boolean setting;

    public String editorTime;
    public String topSearch;
}
