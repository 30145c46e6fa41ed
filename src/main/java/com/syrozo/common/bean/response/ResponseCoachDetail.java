package com.syrozo.common.bean.response;

import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.bean.HryCamp;

/**
 * Coach profile header above a list of the coach's camps.
 */
public class ResponseCoachDetail extends BaseListWithHeaderResult<HryCamp> {



    /**
     * headPortrait	varchar(255)	no		头像链接
     * coachId	int(11)	no		老师id
     * coachName	varchar(255)	no	MUL	老师名称
     * personalResume	varchar(255)	no		个人简历
     * type	int(2)	no		课程数量
     * studentNumber	int(11)	no		学生数量
     * mobile	varchar(11)	no		老师手机号
     * praiseNumber	int(11)	no		评论好数量（使用饼形图展示）
     * commentNumber	int(11)	no		评论总数量（使用饼形图展示）
     * praisePercent	double	no	MUL	好评率
     * followStatus	int(2)	no		是否关注
     */

    public String headPortrait;

    public int coachId;
    public String coachName;
    public String personalResume;
    /**
     * Per the field notes, type holds the course count.
     */
    public int type;
    public int studentNumber;
    public String mobile;
    public int praiseNumber;

    public int commentNumber;
    /**
     * Praise rate comes from praiseNumber over commentNumber, shown as a pie chart.
     */
    public float praisePercent;
    public int followStatus;


    public int trainingNumber;


}
