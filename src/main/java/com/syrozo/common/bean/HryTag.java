/*
 * Holds three lists of tags; HryTag itself is not Serializable, while its static nested TagBean is
 * and carries a boolean isSelected per tag.
 */
package com.syrozo.common.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HryTag {
    public ArrayList<TagBean> tagList;//tag列表
    public ArrayList<TagBean> myTags;
    public ArrayList<TagBean> chooseList;

    public static class TagBean implements Serializable {
        public Integer id;
        public Integer tagsId;
        public String name;
        public Integer type;
        public boolean isSelected;
    }
}
