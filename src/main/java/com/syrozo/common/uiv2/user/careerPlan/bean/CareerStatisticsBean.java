/*
 * Statistics response listing HryCareerStatistics rows, adding the owning userId and a summary
 * Info block with evaluation, target and quota counts, price and total fee.
 */
package com.syrozo.common.uiv2.user.careerPlan.bean;

import com.syrozo.common.abase.api.BaseListWithHeaderResult;

public class CareerStatisticsBean extends BaseListWithHeaderResult<HryCareerStatistics> {
    public Info info;
    public int userId;

    /**
     * Non-static inner class, so every Info instance needs and keeps an enclosing
     * CareerStatisticsBean.
     */
    public class Info {
        public int totalEvaluationCount;
        public int evaluationCount;
        public int targetCount;
        public int quotaCount;
        public String title;
        public String imgUrl;
        public double price;
        public String remark;
        public double totalFee;
    }
}
