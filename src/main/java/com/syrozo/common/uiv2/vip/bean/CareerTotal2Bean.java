/*
 * Gathers one user's career results into a single Serializable object. It holds a target
 * CareerBean, the NineBean, EQBean2 and MajorLevelBean reports, an ImprovementPlan, a list of
 * HrTestBean results, five Dto score groups, recommended items and a postId. It has the same shape
 * as CareerTotalBean plus list, recommendList and postId. Every nested type is also Serializable,
 * so the whole graph can be written with Java serialization.
 */
package com.syrozo.common.uiv2.vip.bean;

import com.syrozo.common.uiv2.hrPortrait.bean.HrTestBean;
import com.syrozo.common.uiv2.user.careerPlan.bean.CareerBean;

import java.io.Serializable;
import java.util.ArrayList;

public class CareerTotal2Bean implements Serializable {
    public CareerBean target;
    public NineBean evaluationInfoDto;
    public EQBean2 eqResultsDto;
    public ImprovementPlan improvementPlan;
    public int userId;
    public MajorLevelBean majorEvaluationDto;
    public ArrayList<HrTestBean> list;

    /**
     * Five fixed score groups rather than a list. Each Dto pairs an overall score string with a
     * list of named sub-scores.
     */
    public Dto dto1,dto2,dto3,dto4,dto5;
    public ArrayList<RecommendList> recommendList;
    public String postId;
    /**
     * Non-static inner class, so an instance exists only with an enclosing CareerTotal2Bean.
     * Serializing a Dto therefore also writes that outer object.
     */
    public class Dto implements Serializable{
        public String score;
        public ArrayList<mList> list;

    }

    /**
     * Plan text is split into business, education, leadership, personal and professional parts.
     * The ids and createTime are kept as strings, not numbers or dates.
     */
    public class ImprovementPlan implements Serializable{
        public String id;
        public String userId;
        public String businessImprovementPlan;
        public String educationPromotionPlan;
        public String leadershipImprovementPlan;
        public String personalImprovementPlan;
        public String professionalImprovementPlan;
        public String remark;
        public String createTime;

    }

    /**
     * Static, so it can be created without an outer instance. It declares only the two-argument
     * constructor, so Java supplies no no-argument one.
     */
    public static class mList implements Serializable{
        public String name;
        public String score;

        public mList(String name, String score) {
            this.name = name;
            this.score = score;
        }
    }
    /**
     * Implements Serializable, so Java serialization of a CareerTotal2Bean with a non-null
     * recommendList succeeds.
     */
    public class RecommendList implements Serializable {

        /**
         * content :
         * isTemplate : 1
         * status : 0
         * studyType : 0
         * title : 培书课程0626-65
         * totalCount : 0
         * totalId : 17
         * type : 1
         */

        public String content;
        public int isTemplate;
        public int status;
        public int studyType;
        public String title;
        public int totalCount;
        public int totalId;
        public int type;
        public String campCoach;
        public String campName;
        public String cTime;
        public String campTypeName;

    }
}
