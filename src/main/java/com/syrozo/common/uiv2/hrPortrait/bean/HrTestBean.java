/*
 * Data holder for one HR test and its results, holding test metadata, participation and unlock
 * fields, price and share links. The HR test data nests several ways. list holds further
 * HrTestBean entries of the same shape. dto and dto1 through dto5 carry result score sets.
 * eqResult and hrEvaluationInfo carry further result data. The nested result types reuse
 * NineBean.Fraction and NineBean.DominantPersonality from the vip bean package.
 */
package com.syrozo.common.uiv2.hrPortrait.bean;

import com.syrozo.common.uiv2.vip.bean.NineBean;

import java.util.ArrayList;

public class HrTestBean {
    public int id;//id
    public String title;//标题
    public String instructions;//	说明
    public int jumpType;//跳转类型
    public String coverImage;//封面图
    public String coverUrl;//封面图
    public String contentDescription;//简介
    public String content;//简介

    public int status;//状态
    public int numberOfPeople;//测试参与人数
    public int supportUnlocking;//是否可解锁
    public int goodsId;//商品ID
    public ArrayList<InstructionsList> instructionsList;
    public String name;
    /**
     * Holds child tests of the same type, so one bean can describe a group of tests.
     */
    public ArrayList<HrTestBean> list;
    public int  type;
    public int  assistanceCount;
    public EqResult eqResult;
    public Dto dto1;
    public Dto dto2;
    public Dto dto3;
    public Dto dto4;
    public Dto dto5;
    public String price;
    public String uid;
    public String shareUrl;
    public String posterUrl;
    public Dto dto;

    public String growthDirection;//成长方向
    public HrEvaluationInfo hrEvaluationInfo;
    /**
     * Non-static inner class, so building one directly in code needs an enclosing HrTestBean
     * instance. It carries the six score strings plus total, rank and recommendation lists for one
     * result.
     */
    public class Dto{
        public String selfConfidence;
        public String knowingOthers;
        public String faceConflict;
        public String buildRelationships;
        public String emotionalControl;
        public String behaviorControl;
        public String totalScore;
        public String score;
        public String createTime;
        public String targetPostName;
        public String percentage;
        public int id;
        public ArrayList<NineBean.Fraction> fraction;
        /**
         * Each inner list is one group of job recommendation strings.
         */
        public ArrayList<ArrayList<String>> jobRecommend;
        public ArrayList<NineBean.DominantPersonality> dominantPersonality;
        public ArrayList<mList> list;
        public HrEvaluationInfo hrEvaluationInfo;
    }

    /**
     * Score fields matching Dto's, without score, percentage or the list fields.
     */
    public class  EqResult{
        public String selfConfidence;
        public String knowingOthers;
        public String faceConflict;
        public String buildRelationships;
        public String emotionalControl;
        public String behaviorControl;
        public String totalScore;
        public String createTime;
        public int id;
    }

    public class  InstructionsList{
        public String name;
        public String instructions;
        public String coverUrl;
    }

    /**
     * The only static nested type here, so it can be built without a HrTestBean. Its constructor
     * fills name and score only, leaving type and userId at 0.
     */
    public static class mList{
        public mList(String name, String score) {
            this.name = name;
            this.score = score;
        }

        public String name;
        public String score;
        public int type;
        public int userId;
    }
    /**
     * Also a non-static inner class, so it needs an enclosing HrTestBean when created in code.
     */
    public class HrEvaluationInfo{
        public ArrayList<NineBean.Fraction> fraction;
    }
}
