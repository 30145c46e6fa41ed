/*
 * Result of a resume upload: owner id, file URL, name, size, storage name, remark and creation
 * time.
 */
package com.syrozo.common.uiv2.user.careerPlan.bean;

public class UploadResumeBean {
    public int id;
    public int userId;
    public String resumeUrl;
    public String resumeName;
    public String resumeSize;
    public String resumeOssName;
    public String remark;
    public String createTime;
}
