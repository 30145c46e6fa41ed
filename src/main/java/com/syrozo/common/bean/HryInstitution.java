/*
 * Institution profile with counts, a score and a praise rate. userId and institutionId are held as
 * strings.
 */
package com.syrozo.common.bean;

import java.io.Serializable;

public class HryInstitution implements Serializable {

    public String applicationName;
    public int courseNumber;
    public String introduce;
    public int praiseNumber;
    public int studentNumber;
    public String logoUrl;
    public String scores;
    public int commentNumber;
    /**
     * Held as a float, whereas HryCoach stores praisePercent as an int.
     */
    public float praisePercent;
    public String userId;
    public String institutionId;
    public String createTime;
    public String updateTime;


}
