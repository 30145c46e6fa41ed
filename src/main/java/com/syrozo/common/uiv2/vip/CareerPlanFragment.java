package com.syrozo.common.uiv2.vip;

import com.syrozo.common.uiv2.user.careerPlan.fragment.CareerPlanDetailFragment;

/**
 * VIP 首页"专享职业规划"页: 即付费版职业规划 CareerPlanDetailFragment (selectPlanAuth 未开通时显示购买页,
 * 开通后显示目标、测评、推荐课程、定制学习方案、一对一).
 */
public class CareerPlanFragment extends CareerPlanDetailFragment {
}
