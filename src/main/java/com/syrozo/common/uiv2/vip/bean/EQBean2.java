/*
 * Serializable flat record of one EQ result: a username, six named sub-scores, a totalScore and a
 * createTime, all kept as strings. The sample omits selfConfidence and knowingOthers, so those
 * stay null whenever a record lacks them.
 */
package com.syrozo.common.uiv2.vip.bean;

import java.io.Serializable;

public class EQBean2 implements Serializable {
    /**
     * username : 张三
     * buildRelationships : 26
     * faceConflict : 28
     * emotionalControl : 19
     * behaviorControl : 16
     * totalScore : 106
     * createTime : 2019-08-13 07:59:43
     */

    public String username;
    public String selfConfidence;
    public String buildRelationships;
    public String knowingOthers;
    public String faceConflict;
    public String emotionalControl;
    public String behaviorControl;
    public String totalScore;
    public String createTime;
}
