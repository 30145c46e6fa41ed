package com.syrozo.common.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.learn.resource.VideoActivity2;
import com.syrozo.common.uiv2.learn.resource.VideoDownloadActivity;
import com.syrozo.common.uiv2.learn.resource.VideoDownloadManagerActivity;
import com.syrozo.common.uiv2.learn.resource.VideoDownloadedActivity;
import com.syrozo.common.uiv2.learn.resource.VideoDownloadingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Offline cache: choosing videos to cache (bought only), downloads in progress, cached videos played offline. */
public class VideoCacheTest extends LearnTestBase {

    private AliyunDownloadManager manager;

    @Before
    public void emptyCache() {
        manager = AliyunDownloadManager.getInstance(RuntimeEnvironment.getApplication());
        List<AliyunDownloadMediaInfo> all = new ArrayList<>(manager.getCompletedList());
        all.addAll(manager.getDownloadingList());
        all.addAll(manager.getPreparedList());
        all.addAll(manager.getStopedList());
        all.addAll(manager.getWaitedList());
        for (AliyunDownloadMediaInfo info : all) manager.deleteFile(info);
    }

    /** As VideoActivity opens it from the download button. */
    private VideoDownloadActivity chooseVideos() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDownloadActivity.class)
                .putExtra("totalId", 1).putExtra("studyType", 1).putExtra("courseType", 0);
        VideoDownloadActivity activity = launch(VideoDownloadActivity.class, intent);
        clickRow(root(activity), "第一讲 认识HR");
        click(root(activity), "开始缓存");
        return activity;
    }

    private static void clickRow(View root, String text) {
        View v = text(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    @Test
    public void courseVideoOffersCachingOnlyWhenBought() throws Exception {
        Intent intent = ActivityUtil.getVideoIntent(RuntimeEnvironment.getApplication(), 1, 101, 1, 0);
        Activity video = launch(intent);
        assertTrue(sent("api/myStudyInfo/queryVideoListV4").contains("\"totalId\":1"));
        tap(video.findViewById(R.id.iv_download));
        assertEquals("需要先购买才能下载哦~", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void cachingIsRefusedUntilBought() {
        chooseVideos();
        assertEquals("需要先购买才能下载哦~", ShadowToast.getTextOfLatestToast());
        assertNull(stub.server.last("api/myStudyInfo/getDownloadPower"));
        assertTrue(manager.getDownloadingList().isEmpty());
    }

    @Test
    public void boughtCourseIsCachedAndCanBePausedAndPlayedOffline() throws Exception {
        answer("api/myStudyInfo/queryVideoListV4", "{\"totalName\":\"HR入门课\",\"videoList\":[{\"detailName\":\"第一讲 认识HR\",\"videoId\":\"v101\"}],\"vo\":{\"hasBuy\":1}}");
        chooseVideos();
        assertTrue(sent("api/myStudyInfo/getDownloadPower").contains("v101"));
        assertEquals(1, manager.getDownloadingList().size());

        // 我的缓存 -> 正在缓存: pause the download
        VideoDownloadManagerActivity cache = launch(VideoDownloadManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDownloadManagerActivity.class));
        assertTrue(shows(root(cache), "剩余1个视频"));
        tap(cache.findViewById(R.id.rl_downloading));
        VideoDownloadingActivity downloading = launch(VideoDownloadingActivity.class, nextStarted());
        assertTrue(shows(root(downloading), "下载中"));
        clickRow(root(downloading), "第一讲 认识HR");
        assertTrue(shows(root(downloading), "已停止"));

        // finished download: listed by course, played offline
        manager.getStopedList().get(0).setStatus(AliyunDownloadMediaInfo.Status.Complete);
        cache = launch(VideoDownloadManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoDownloadManagerActivity.class));
        clickRow(root(cache), "HR入门课");
        Intent intent = nextStarted();
        assertEquals(VideoDownloadedActivity.class.getName(), intent.getComponent().getClassName());
        VideoDownloadedActivity downloaded = launch(VideoDownloadedActivity.class, intent);
        clickRow(root(downloaded), "第一讲 认识HR");
        Intent play = nextStarted();
        assertEquals(VideoActivity2.class.getName(), play.getComponent().getClassName());
        assertEquals("v101", play.getStringExtra("videoid"));
    }
}
