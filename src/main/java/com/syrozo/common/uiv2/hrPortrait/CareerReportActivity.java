package com.syrozo.common.uiv2.hrPortrait;

/**
 * "HR立体测评"入口 (圈子页广告位类型 5 和"HR立体测评"标签): HR专业测评 / HR画像 / 职业规划案例三栏,
 * 即 HrPortraitActivity.
 */
public class CareerReportActivity extends HrPortraitActivity {
}
