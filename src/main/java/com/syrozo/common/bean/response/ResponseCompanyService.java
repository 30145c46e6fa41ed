/*
 * Holds company service data: a list of CompanyService entries and two lists of Website records,
 * mobileList and qqList. CompanyService holds a child list of its own type, so entries form a
 * tree, and each entry also carries a Website record and an image list. Website keeps every value
 * as a String, ids and counts included.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.bean.HryImage;

import java.io.Serializable;
import java.util.List;

public class ResponseCompanyService {


    public List<CompanyService> dtoList;
    public List<Website> mobileList;
    public List<Website> qqList;


    public class CompanyService implements Serializable {
        public Website website;
        /**
         * Same type as the parent, so the depth of the tree is bounded only by the data.
         */
        public List<CompanyService> child;
        public List<HryImage> imgList;

        public String detailUrl;
        public String describes;
        public String headUrl;
        public String price;
        public String title;
        public String unitName;
        public String url;
        public String videoName;
        public String videoUrl;
    }

    public class Website implements Serializable {
        public String content;
        public String createTime;
        public String del;
        public String describes;
        public String id;
        public String isActive;
        public String isView;
        public String logId;
        public String parentId;
        public String price;
        public String sort;
        public String status;
        public String title;
        public String type;
        public String unitName;
        public String url;
        public String viewCount;
    }

}
