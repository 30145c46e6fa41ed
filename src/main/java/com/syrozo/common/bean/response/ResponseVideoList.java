/*
 * Video list for one course or camp, holding its Video entries, purchase info in vo and a checked
 * flag. Equality is keyed on totalId and studyType, so contains, indexOf and remove on a list
 * match entries by those two values.
 */
package com.syrozo.common.bean.response;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;

import java.io.Serializable;
import java.util.List;

public class ResponseVideoList implements Serializable {
    public String totalName; //培训名称
    public int totalId;
    public int studyType;
    public int detailId;
    public String img;
    public int totalCount;
    public List<Video> videoList;
    public int downloadType;

    public BuyInfo vo;
    public boolean checked;

    @Override
    public boolean equals(Object obj) {
        // Two lists with totalId 5 and studyType 2 are equal even if names or videos differ; when
        // either value differs, super.equals leaves only the same object equal.
        if (obj instanceof ResponseVideoList) {
            ResponseVideoList check = (ResponseVideoList) obj;
            if (check.totalId == this.totalId && check.studyType == this.studyType) {
                return true;
            }
        }
        return super.equals(obj);
    }

    public static class Video implements Serializable {
        public String detailName;//课程名称
        public String materialId;
        public String duration;
        public int detailId;
        /**
         * location starts at 0 for every new Video.
         */
        public int location = 0;
        public String materialName;
        public String materialUrl;

        public int isEncrypt;
        public int previewDuration;//可预览时长
        public int isPreview; //是否全程免费
        public AliyunDownloadMediaInfo info;
        public String videoId;
        public String coverUrl;

        public String durationFormat;
        public String materialOssName;
        public int totalId;
        public boolean checked;
    }

    public static class BuyInfo {
        public String price;
        public int hasBuy;//是否购买

        public int studyType;

        public String goodsId;//商品id
    }
}
