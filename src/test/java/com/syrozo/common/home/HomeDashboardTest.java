/*
 * Checks the learning tab of the home page, tab 0, against the stub server's study data. It covers
 * camps and reminders, check-in, joining a self-study camp, the intro video and the signed-out
 * state. Some tests change a stub reply before the screen loads: either with a full override built
 * from the recorded JSON, or with fail() for an error answer. Each flow then checks the request
 * that was sent, a toast and the activity that was started.
 */
package com.syrozo.common.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseSign;
import com.syrozo.common.uiv2.home.HomePageFragment;
import com.syrozo.common.uiv2.learn.camp.CampActivity;
import com.syrozo.common.uiv2.learn.camp.CampSignDialogActivity;
import com.syrozo.common.uiv2.learn.camp.CoachCommentActivity;
import com.syrozo.common.uiv2.learn.resource.CampInfoVideoActivity;
import com.syrozo.common.uiv2.sign.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

/** The learning dashboard (home tab "正在学习"): camps and reminders, check-in, joining a self-study camp, the intro video. */
public class HomeDashboardTest extends HomeTestBase {

    @Test
    public void dashboardShowsCampsRemindersAndCoachComment() {
        View learn = tab(openHome(), 0);
        assertNotNull(find(learn, "面试技巧工作坊"));
        assertNotNull(find(learn, "完成岗位画像"));
        assertNotNull(find(learn, "@张三的作业-招聘渠道分析"));
        assertNotNull(find(learn, "绩效管理实务"));
        click(learn, "王教练点评了你的作业");
        // The coach-comment reminder opens the comment screen with campHomeworkId 71 from the stub
        // data.
        assertEquals(71, nextStarted(CoachCommentActivity.class).getIntExtra("campHomeworkId", -1));
    }

    @Test
    public void checkInSendsSignAndShowsTheSignCard() {
        HomePageFragment home = openHome();
        click(home.getView(), "签到");
        // The check-in request must reach the stub server before the toast and the sign card are
        // checked.
        sent("api/userSign/addSign");
        assertEquals("打卡成功!", toast());
        ResponseSign sign = (ResponseSign) nextStarted(CampSignDialogActivity.class).getSerializableExtra("data");
        // The sign card receives the check-in reply as a serializable extra; totalSign is 5 in the
        // stub answer.
        assertEquals(5, sign.totalSign);
    }

    @Test
    public void selfStudyCampIsJoinedThenEntered() throws Exception {
        View learn = tab(openHome(), 0);
        click(learn, "自由学");
        assertNotNull(find(learn, "加入学习"));
        // The path is relative to the working directory. The override goes in after the first
        // render but before the join, so the reload after joining reports isJoin 1.
        String joined = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/myStudyInfo/queryInfoV7.json")), "UTF-8");
        stub.server.overrides.put("api/myStudyInfo/queryInfoV7", joined.replace("\"isJoin\":0", "\"isJoin\":1"));
        click(learn, "薪酬设计自学营");
        assertTrue(sent("api/camp/joinStudentForecast").contains("41"));
        assertEquals("加入成功", toast());
        // Joining alone starts no activity; only the second tap on the now-joined camp opens
        // CampActivity with campid 41.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(learn, "薪酬设计自学营");
        assertEquals(41, nextStarted(CampActivity.class).getIntExtra("campid", -1));
    }

    @Test
    public void studentWithOnlySelfStudyCampsSeesThemUnderSelfStudy() throws Exception {
        String study = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/myStudyInfo/queryInfoV7.json")), "UTF-8");
        // The lazy pattern cuts the classesStudy array up to freedomStudy. Without DOTALL it only
        // matches when the recorded JSON keeps the array on one line; if nothing matches, the
        // class camp stays and the assertNull fails.
        stub.server.overrides.put("api/myStudyInfo/queryInfoV7", study.replaceFirst("\"classesStudy\":\\[.*?\\],\"freedomStudy\"", "\"freedomStudy\""));
        View learn = tab(openHome(), 0);
        assertNotNull(find(learn, "人力资源管理入门"));
        assertNull(find(learn, "面试技巧工作坊"));
        click(learn, "自由学");
        assertNotNull(find(learn, "薪酬设计自学营"));
    }

    @Test
    public void joinRefusedByServerShowsItsMessage() {
        // The join endpoint answers with an error carrying this message. The toast must repeat it
        // and the join button must stay.
        fail("api/camp/joinStudentForecast", "名额已满");
        View learn = tab(openHome(), 0);
        click(learn, "自由学");
        click(learn, "薪酬设计自学营");
        assertEquals("名额已满", toast());
        assertNotNull(find(learn, "加入学习"));
    }

    @Test
    public void introVideoPlaysWithItsPlayAuth() {
        View learn = tab(openHome(), 0);
        click(learn, "观看视频");
        Intent intent = nextStarted(CampInfoVideoActivity.class);
        assertEquals("vid-classes-1", intent.getStringExtra("videoId"));
        CampInfoVideoActivity video = launch(CampInfoVideoActivity.class, intent);
        // Launching the video screen must request a play auth for the same video id that the
        // intent carried.
        assertTrue(sent("api/myStudyInfo/getPlayAuth").contains("vid-classes-1"));
        assertNotNull(find(root(video), "跟班学视频介绍"));
        assertTrue(((AliyunVodPlayerView) video.findViewById(R.id.video_view)).isPlaying());
    }

    @Test
    public void introVideoNotYetMadeIsRefused() {
        View learn = tab(openHome(), 0);
        click(learn, "自由学");
        click(learn, "观看视频");
        // The self-study camp's intro video is not ready, so tapping it shows a toast and starts
        // nothing.
        assertEquals("视频介绍正在完善中...", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void signedOutDashboardAsksToLogIn() {
        // Clearing the user signs the student out before home opens. The sign button is then
        // hidden, no study request is made and a login prompt replaces the content.
        AppConfig.getInstance().updateUserInfo(null);
        HomePageFragment home = openHome();
        View learn = tab(home, 0);
        assertEquals(View.GONE, home.getView().findViewById(R.id.sign).getVisibility());
        assertNull(stub.server.last("api/myStudyInfo/queryInfoV7"));
        assertNotNull(find(learn, "登录后查看您的学习内容"));
        tap(learn.findViewById(R.id.tv_login));
        idle();
        nextStarted(LoginActivity.class);
    }
}
