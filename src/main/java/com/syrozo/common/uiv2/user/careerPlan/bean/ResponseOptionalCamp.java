/*
 * Plain, non-serializable record of one selectable camp: coach, image, price and discount price,
 * student counts, remaining places, purchase and message flags, with isSelected held as an int.
 */
package com.syrozo.common.uiv2.user.careerPlan.bean;

public class ResponseOptionalCamp {

    public String buyInfo;
    public int studentCount;
    public int campStatus;
    public String campCoach;
    public String campImage;
    public double campPrice;
    public int campId;
    public String campSummary;
    public double campDiscountPrice;
    public int campStudentNumber;
    public int campTypeId;
    public int campIsDiscount;
    public int isSelected;
    public int campIsMessage;
    public String campMessage;
    public int campRemainderNumber;
    public int buyOrNot;
    public String campIntroduction;
    public String campName;
}
