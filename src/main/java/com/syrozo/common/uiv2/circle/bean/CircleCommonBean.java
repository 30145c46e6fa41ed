/*
 * Shared item model for the circle feeds, with one flat, serializable record carrying the fields
 * for every kind of entry and sourceType saying which kind it is. getItemType turns sourceType
 * into the view type a multi-item list adapter uses to pick a row layout. For some kinds it also
 * uses the number of images in imgPath. Subclasses such as CircleCourseBeanDetail inherit that
 * mapping.
 */
package com.syrozo.common.uiv2.circle.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class CircleCommonBean implements Serializable, MultiItemEntity {

    /**
     * Values for sourceType, which getItemType groups into view types; SOURCE_NEW_ADD, SOURCE_PACK
     * and any value not listed here reach its default branch.
     */
    public static final int SOURCE_DOCUMENT = 0;
    public static final int SOURCE_COURSE = 1;
    public static final int SOURCE_CAMP = 2;
    public static final int SOURCE_HOMEWORK = 3;
    public static final int SOURCE_SHARE = 4;
    public static final int SOURCE_REVIEW = 5;
    public static final int SOURCE_COMMENT = 6;
    public static final int SOURCE_QUESTION = 7;//提问
    public static final int SOURCE_REPLY = 8;
    public static final int SOURCE_CAREER_PLAN = 9;
    public static final int SOURCE_AD = 10;
    public static final int SOURCE_DZB = 11;
    public static final int SOURCE_DZB_ANNO = 12;
    public static final int SOURCE_ANNO = 13;
    public static final int SOURCE_NEW_ADD = 14;
    public static final int SOURCE_PACK = 15;//课程套餐

    public int id;
    public int sourceType;
    public int totalId;
    public String userId;
    public String title;
    public String content;
    public String introduction;
    public String username;
    public String headUrl;
    public String address;
    public String location;
    public int grade;
    public String cTime;
    public int commentCount;
    public int viewCount;
    public int praiseCount;
    public int isPraise;
    public int collectCount;
    public int isCollection;
    public int downloadCount;
    public int isDownload;
    public int hasDownload;
    public int isView;//是否已看过
    public int isTemplate;//是否是模板
    public int isOpen;
    public int freeLibraryCount;
    public int libraryUrlCount;
    public String downUrl;//直接下载链接
    public ArrayList<String> imgPath;
    public int addCommentCount;
    public int addViewCount;
    public int addPraiseCount;
    public double money;
    public int isFree;//课程是否免费
    public int isVideo;
    public int isEncrypt;//是否加密
    public String videoUrl;//播放地址
    public String videoId;
    public String duration;//视频长度
    public String durationFormat;//视频长度
    public int previewDuration;
    public String price;
    public String linkUrl;
    public String coverUrl;
    public String teacherName;
    public String labels;//标签
    public String classify;//分类
    public String campName;//作业用
    public String campHomeworkScore;//作业用
    public int homeworkIsGreat;//作业用
    public String homeworkUrl;//作业用
    public Integer type;
    public int advertType;//广告类型

    public String headImgUrl;

    public String ossUrl;//oss地址
    public String objectOssName;
    public int isBuy;

    public boolean checked;
    public int isEffective;

    public String createTime;

    @Override
    public int getItemType() {
        switch (sourceType) {
            case SOURCE_DOCUMENT:
            case SOURCE_HOMEWORK:
                // Null or exactly one image gives 3, two or more give 4, and an empty list also
                // gives 4 because its size is 0 rather than 1.
                return imgPath == null || imgPath.size() == 1 ? 3 : 4;
            case SOURCE_COURSE:
            case SOURCE_CAMP:
                return 1;
            case SOURCE_SHARE:
            case SOURCE_REVIEW:
                return 2;
            case SOURCE_COMMENT:
            case SOURCE_QUESTION:
                return 7;
            case SOURCE_REPLY:
            case SOURCE_CAREER_PLAN:
            case SOURCE_AD:
                // Three or more images give 9, so five images give 9, while two images or a null
                // list give 8.
                return imgPath != null && imgPath.size() >= 3 ? 9 : 8;
            case SOURCE_DZB:
                // Always 4, whatever imgPath holds.
                return 4;
            case SOURCE_DZB_ANNO:
                return 10;
            case SOURCE_ANNO:
                return 11;
            default:
                return imgPath == null || imgPath.size() == 1 ? 3 : 4;
        }
    }

}
