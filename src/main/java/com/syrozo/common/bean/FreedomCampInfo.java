/*
 * Holds a camp's summary figures plus one attached comment.
 */
package com.syrozo.common.bean;

public class FreedomCampInfo {

    public String campName ;
    public String studyHours ;
    /**
     * These fields are boxed, so any of them can be null when a value is absent, and unboxing one
     * needs a check.
     */
    public Double score;
    public String unitName ;
    public Integer campId;
    public Integer userId;
    public Integer commitCount;
    public Integer greatCount;


    public CampComment campComment;

    /**
     * Inner class, so each CampComment belongs to an enclosing FreedomCampInfo instance.
     */
    public class CampComment{
        public String content ;
        public Integer commentId;
        public float star;
    }


}
