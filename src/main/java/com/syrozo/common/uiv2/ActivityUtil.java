/*
 * Builds Intents without starting them. Most methods target the shared container activity: they
 * mark the page with an int "page" extra and add parameters under fixed keys. Others target the
 * file browsing, video, web, login and goods detail screens. The receiving screen must read each
 * key with the getter that matches the stored type.
 */
package com.syrozo.common.uiv2;

import android.content.Context;
import android.content.Intent;

import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryFileBrowActivity;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.uiv2.learn.camp.CampActivity;
import com.syrozo.common.uiv2.learn.resource.VideoActivity;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.vip.VipPlayActivity;

import java.io.Serializable;

/**
 * 页面跳转的 Intent. 通用容器页 HryBaseContainerActivity 用 "page" 选页面, 各页面读取的 extra 见其 onCreate.
 */
public class ActivityUtil {

    public static Intent getCommonContainerActivity(Context context, int page) {
        Intent intent = new Intent(context, HryBaseContainerActivity.class);
        // Every container Intent gets "page" first; the overloads below only add extras on top of
        // it.
        intent.putExtra("page", page);
        return intent;
    }

    // 字符串参数: "content"
    public static Intent getCommonContainerActivity(Context context, int page, String content) {
        // Because String is also Serializable, a String argument, even a null literal, binds to
        // this overload and goes into "content", never into "bean".
        Intent intent = getCommonContainerActivity(context, page);
        intent.putExtra("content", content);
        return intent;
    }

    // 对象参数: "bean"
    public static Intent getCommonContainerActivity(Context context, int page, Serializable bean) {
        // Only Serializable objects that are not Strings reach this overload; they are stored
        // under "bean".
        Intent intent = getCommonContainerActivity(context, page);
        intent.putExtra("bean", bean);
        return intent;
    }

    // 标题和参数: "title", "extra"
    public static Intent getCommonContainerActivity(Context context, int page, String title, String extra) {
        Intent intent = getCommonContainerActivity(context, page);
        intent.putExtra("title", title);
        intent.putExtra("extra", extra);
        return intent;
    }

    // "id", "pos", "str"
    public static Intent getCommonContainerActivityWidthContent(Context context, int page, int id, int pos, String str) {
        Intent intent = getCommonContainerActivity(context, page);
        intent.putExtra("id", id);
        intent.putExtra("pos", pos);
        intent.putExtra("str", str);
        return intent;
    }

    // 评论对象: "commentBean"
    public static Intent getCommonContainerActivityWidthData(Context context, int page, Serializable data) {
        Intent intent = getCommonContainerActivity(context, page);
        // Unlike the Serializable overload above, this one stores the object under "commentBean".
        intent.putExtra("commentBean", data);
        return intent;
    }

    // "id"
    public static Intent getCommonContainerActivityWidthId(Context context, int page, int id) {
        Intent intent = getCommonContainerActivity(context, page);
        intent.putExtra("id", id);
        return intent;
    }

    // "id", 标题 "str"
    public static Intent getCommonContainerActivityWidthId(Context context, int page, int id, String str) {
        Intent intent = getCommonContainerActivityWidthId(context, page, id);
        intent.putExtra("str", str);
        return intent;
    }

    // "id1", "id2"
    public static Intent getCommonContainerActivityWidthId(Context context, int page, int id1, int id2) {
        Intent intent = getCommonContainerActivity(context, page);
        intent.putExtra("id1", id1);
        intent.putExtra("id2", id2);
        return intent;
    }

    // "id1", "id2", "str"
    public static Intent getCommonContainerActivityWidthId(Context context, int page, int id1, int id2, String str) {
        Intent intent = getCommonContainerActivityWidthId(context, page, id1, id2);
        intent.putExtra("str", str);
        return intent;
    }

    // 字符串 "id1", "id2", "id3"
    public static Intent getCommonContainerActivityWidthId(Context context, int page, String id1, String id2, String id3) {
        Intent intent = getCommonContainerActivity(context, page);
        // These ids are Strings, while the int overloads use the same "id1" and "id2" keys with
        // int values, so the reader must use getStringExtra or getIntExtra to match the caller.
        intent.putExtra("id1", id1);
        intent.putExtra("id2", id2);
        intent.putExtra("id3", id3);
        return intent;
    }

    // "id1" ~ "id4"
    public static Intent getCommonContainerActivityWidthId(Context context, int page, int id1, int id2, int id3, int id4) {
        // Reuses the two-id version, which gives int extras "id1" through "id4".
        Intent intent = getCommonContainerActivityWidthId(context, page, id1, id2);
        intent.putExtra("id3", id3);
        intent.putExtra("id4", id4);
        return intent;
    }

    /**
     * 文件浏览
     */
    public static Intent getFileBrowIntent(Context context, String url) {
        Intent intent = new Intent(context, HryFileBrowActivity.class);
        // Every file-browse variant starts from this Intent, so "url" is always present.
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * 文件浏览, 显示下载按钮(needDownload 不为 -1)
     */
    public static Intent getFileBrowIntent2(Context context, String url, String title, int needDownload) {
        Intent intent = getFileBrowIntent(context, url);
        intent.putExtra("title", title);
        // The value is stored as given, including -1; no check happens here.
        intent.putExtra("needDownload", needDownload);
        return intent;
    }

    /**
     * 文库文件浏览, 按是否免费/已购买决定下载或购买
     */
    public static Intent getFileBrowIntent2(Context context, String url, int isFree, int isBuy, int sourceType,
                                            int totalId, int hasDownload, String title) {
        // This overload sets no "needDownload" extra; purchase and download state travel in the
        // five int extras instead.
        Intent intent = getFileBrowIntent(context, url);
        intent.putExtra("isFree", isFree);
        intent.putExtra("isBuy", isBuy);
        intent.putExtra("sourceType", sourceType);
        intent.putExtra("totalId", totalId);
        intent.putExtra("hasDownload", hasDownload);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * 视频播放, studyType 1 工作坊 2 课程
     */
    public static Intent getVideoIntent(Context context, int totalId, int detailId, int studyType, int courseType) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("totalId", totalId);
        intent.putExtra("detailId", detailId);
        intent.putExtra("studyType", studyType);
        // The key here is "courseType", while getCourseDetailIntent stores "coursetype" in lower
        // case; each receiving screen reads its own spelling.
        intent.putExtra("courseType", courseType);
        return intent;
    }

    public static Intent getWebIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    public static Intent getLoginIntent(Context context) {
        // The login screen receives no extras.
        return new Intent(context, LoginActivity.class);
    }

    // 工作坊商品详情
    public static Intent getCampDetailIntent(Context context, int id) {
        Intent intent = new Intent(context, GoodsCampActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    // 课程商品详情
    public static Intent getCourseDetailIntent(Context context, int id, int courseType) {
        Intent intent = new Intent(context, GoodsCourseActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("coursetype", courseType);
        return intent;
    }

    /**
     * 最近学习记录继续学习: moduleType 1 工作坊 -> 工作坊学习页, 2 课程 -> VIP 课程播放页(isVip == 1)或视频页.
     * 已下架或没有对应页面时返回 null
     */
    public static Intent getLearnRecentIntent(Context context, int status, int moduleType, int totalId, int detailId,
                                              int audioPowerType, int courseType, int couponType, int isVip) {
        // An item that has been taken down shows a toast and returns null, so callers must check
        // for null before starting the Intent.
        if (status == HryCourse.COURSE_STATUS_DOWN) {
            ToastManager.show("该内容已下架");
            return null;
        }
        if (moduleType == 1) {
            Intent intent = new Intent(context, CampActivity.class);
            // The workshop screen reads its id from "campid", not from "id".
            intent.putExtra("campid", totalId);
            return intent;
        }
        if (moduleType == 2) {
            if (isVip == 1) {
                Intent intent = new Intent(context, VipPlayActivity.class);
                intent.putExtra("id", totalId);
                intent.putExtra("coursetype", courseType);
                return intent;
            }
            // For example, moduleType 2 with isVip 0 gives the video screen with studyType 2 and
            // the given totalId, detailId and courseType.
            return getVideoIntent(context, totalId, detailId, 2, courseType);
        }
        // Any moduleType other than 1 or 2 returns null without a toast.
        return null;
    }
}
