/*
 * Like ResponseChapter, but its list holds CampChapter items, a static nested type with material,
 * video, cover, sort and homework fields.
 */
package com.syrozo.common.bean.response;

import java.util.List;

public class ResponseChapter2 {

    public List<CampChapter> list;
    public boolean isEffective;

    public static class CampChapter {


        /**
         * campDetailId	int(11)	no	PRI	训练营视频素材库ID
         */
        public int campDetailId;
        public String campDetailName;
        public String videoId;

        public String coverUrl;

        /**
         * isEncrypt, del and homeworkIsAssign are int flags, not booleans, and default to 0.
         */
        public int isEncrypt;
        public int del;
        public String durationFormat;

        public int campDetailSort;
        public int campId;

        public int homeworkIsAssign;
        public String homeworkTemplateUrl;

        public String homeworkDemand;

    }

}
