/*
 * One row of career statistics for a user: current and third post, resume file details, contact,
 * scores, target flags and creation time. Both scores are Strings, so numeric use requires
 * parsing.
 */
package com.syrozo.common.uiv2.user.careerPlan.bean;

public class HryCareerStatistics {
    public int id;
    public int userId;
    public int presentId;
    public String presentPost;
    public int threeId;
    public String threePost;
    public String username;
    public String education;
    public String worksIndustry;
    public String resumeName;
    public String resumeOssName;
    public String resumeSize;
    public String cellhpone;
    public String eqScore;
    public String target50;
    public String dream;
    public String majorScore;
    public String resumeUrl;
    public String percentage;
    public String threeSalary;
    public int isTarget;
    public int hREvaluation;
    public String create_time;
}
