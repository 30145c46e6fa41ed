/*
 * Review data for one campId: lists of experience text and image URLs plus CampAudio items.
 */
package com.syrozo.common.bean.response;

import java.util.List;

public class ResponseCampReview {

    public List<String> experienceList;
    public List<String> fineTaskImgList;
    public List<String> experienceImgList;

    public int campId;
    public List<CampAudio> audioList;


    /**
     * Static nested item; position and playing are plain fields that default to 0 and false and
     * are kept beside the data fields until a caller sets them.
     */
    public static class CampAudio {

        public int id;
        public String coachName;
        public int duration;
        public String createTime;
        public String taskSort;
        public int isPreview;
        public String ctime;
        public String videoName;
        public String playUrl;

        public String videoUrl;
        public String objectOssName;
        public String durationFormat;

        public String campName;
        public int isTemplate;
        public int shareType;

        public int position;
        public boolean playing;
    }
}
