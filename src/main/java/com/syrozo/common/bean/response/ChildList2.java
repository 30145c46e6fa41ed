/*
 * Serializable item combining stored video fields with the int and boolean fields position,
 * playing, isChecked and maxLines, which stay 0 or false until set.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;

public class ChildList2 implements Serializable {

    public Integer id;
    public String videoName;
    public String videoUrl;
    public String comments;
    public Integer userId;
    public Integer homeworkId;
    public Integer type;
    public int duration;
    public String durationFormat;
    public String createTime;
    public int maxLines;

    public Integer campId;

    public int position;
    public boolean playing;
    public boolean isChecked;

}
