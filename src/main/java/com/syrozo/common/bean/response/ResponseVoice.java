/*
 * Media entry holding server fields (ids, URLs, durations, sizes) alongside the display state
 * fields position, playing, isChecked and maxLines; its boxed Integer fields may be null.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;

public class ResponseVoice implements Serializable {

    public String createTime;
    public String durationFormat;
    public Integer type;
    public int duration;
    public String videoUrl;

    public String comments;
    public int position;
    public boolean playing;
    public boolean isChecked;

    public Integer id;
    public String videoName;
    public Integer fileSize;
    public String ossName;
    public Integer homeworkId;
    public Integer campId;
    public int maxLines;
}
