package com.syrozo.common.bean.response;

import java.io.Serializable;

/**
 * Audio intro and carousel image entry of a camp.
 */
public class ResponseAudioIntro implements Serializable {

    public String coverUrl;
    public String audiototalImgUrl;
    public int campImageSort;
    public String campImageUrl;
    public String playUrl;
    public String duration_format;

}
