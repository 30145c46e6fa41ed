/*
 * Question detail payload: the header part holds the question's author, counters, text, images and
 * related cards, while the list inherited from BaseListWithHeaderResult holds QAnswer items.
 * QAnswer repeats the author and counter shape for each answer and adds isPraise and
 * addPraiseCount.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.abase.api.BaseListWithHeaderResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseQA extends BaseListWithHeaderResult<ResponseQA.QAnswer> {

    //userMsg
    public String headUrl;
    public String username;
    public int isCollection;
    public List<QACardData> relationCourseList;

    //topMsg
    public int collectCount;
    public int commentCount;
    public int viewCount;

    public String title;
    public int totalId;
    public int sourceType;
    public String content;//详情
    public String coverUrl;
    public String downUrl;
    /**
     * imgPath is an ArrayList here but a plain List in QAnswer.
     */
    public ArrayList<String> imgPath;

    public static class QAnswer implements Serializable {
        //userMsg
        public String headUrl;
        public String username;
        //topMsg
        public int praiseCount;//问答点赞数量
        public int commentCount;
        public int shareCount;

        public int userId;
        public int addPraiseCount;//问答点赞数量

        public String content;//详情
        public int sourceType;
        public int isPraise;
        public String title; //内容
        public int totalId;
        public String cTime;

        public List<String> imgPath; //图片
    }

    /**
     * QACardData entries fill relationCourseList, each identified by totalId together with
     * sourceType.
     */
    public static class QACardData {
        public String title;
        public int totalId;
        public int sourceType;
    }
}
