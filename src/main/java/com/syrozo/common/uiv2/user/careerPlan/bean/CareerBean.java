/*
 * Serializable carrier of one user's career plan profile: education, industry, plain and "super"
 * resume file metadata, current, first and third posts with salaries, evaluation scores and
 * titles, and planner notes and suggestions. It has no logic or defaults, so any field the filling
 * code leaves unset stays null or zero.
 */
package com.syrozo.common.uiv2.user.careerPlan.bean;

import java.io.Serializable;

public class CareerBean implements Serializable {
    public int isTarget;
    public int userId;
    /**
     * id is a String while userId is an int, so the two cannot be compared without conversion.
     */
    public String id;
    public String username;
    public String education;
    public String worksIndustry;
    public String worksIndustryIds;// 行业id
    public String resumeName;
    public String resumeUrl;
    public String target50;
    public String dream;
    public String superResumeName;
    public String titleEvaluation;
    public int eqEvaluation;
    public int majorEvaluation;
    public String resumeSize;
    public String resumeTime;
    public String onePost;
    public String oneId;
    public String percentage;
    public String threePost;
    public String threeSalary;
    public String threeId;
    public String targetObstacle;
    public String oneSalary;
    public String companyScaleName;
    public int companyScaleId;
    public String presentId;
    public String presentPost;
    public String cityName;
    public String planner;
    public String studyPlanner;
    public String developmentSuggestions;
    public String studySuggestions;
    public String presentSalary;
    public String experienceName;
    public int experience;
    public String titleMajor;
    public String superResumeOssName;
    public String resumeOssName;
    public String headImgUrl;
    public String superResumeUrl;
    public String superResumeSize;
    public String superResumeTime;
    public String titleEq;
    public int hREvaluation;
}
