/*
 * Carries a page of Comment entries through the BaseListWithHeaderResult parent, with header
 * fields for the overall star value, the comment count and a percentage for each star level.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.abase.api.BaseListWithHeaderResult;

public class ResponseComment extends BaseListWithHeaderResult<ResponseComment.Comment> {


    public int audiototalId;
    public int count;
    public int evaluateOrNot;
    public int fivePercent;
    public int fourPercent;
    public int onePercent;
    public float star;
    public int threePercent;
    public int twoPercent;


    /**
     * One comment row; star and dengji are floats, while remark is an int.
     */
    public static class Comment {
        public int audiototalId;
        public String classhourRecord;
        public float dengji;
        public String headPortrait;
        public int id;
        public int remark;
        public float star;
        public String content;
        public String createTime;
        public String username;
    }
}
