package com.syrozo.common.bean;

public class HryMyCampInvite {
    public String campName;
    public String campCoach;//教练
    public String assistantName; //助教
    public int status;   // status 0未参报,1参报,2拒绝报名;
    public String campImage;//店铺图片
    public int studentCount;//学生人数
    public String campStartTime;//开班时间
    public String campEndTime;//结束时间

    public float campDiscountPrice;//优惠价格
    public float campPrice;//价格
    /**
     * Boolean here, while HryCamp uses an int for campIsDiscount.
     */
    public boolean campIsDiscount;//是否优惠  campIsDiscount true 优惠 false没优惠
    public int campId;

    public int inviteId;
    public int campStudentNumber;



}
