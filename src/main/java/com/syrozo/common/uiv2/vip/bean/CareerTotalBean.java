/*
 * Serializable career summary holding a target CareerBean, the NineBean, EQBean2 and
 * MajorLevelBean reports, an ImprovementPlan and five Dto score groups. It is CareerTotal2Bean
 * without the HR test list, recommendations and postId, and every nested type is Serializable too.
 */
package com.syrozo.common.uiv2.vip.bean;

import com.syrozo.common.uiv2.user.careerPlan.bean.CareerBean;

import java.io.Serializable;
import java.util.ArrayList;

public class CareerTotalBean implements Serializable {
    public CareerBean target;
    public NineBean evaluationInfoDto;
    public EQBean2 eqResultsDto;
    public ImprovementPlan improvementPlan;
    public int userId;
    public MajorLevelBean majorEvaluationDto;

    /**
     * Each Dto pairs a score string with a list of mList name and score pairs.
     */
    public Dto dto1,dto2,dto3,dto4,dto5;

    public class Dto implements Serializable{
        public String score;
        public ArrayList<mList> list;

    }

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
     * This mList is a separate type from CareerTotal2Bean.mList despite the identical fields, so a
     * list of one cannot be assigned to a field of the other.
     */
    public static class mList implements Serializable{
        public String name;
        public String score;

        public mList(String name, String score) {
            this.name = name;
            this.score = score;
        }
    }
}
