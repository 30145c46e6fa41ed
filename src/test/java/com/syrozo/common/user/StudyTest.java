/*
 * Drives the user-centre screens, starting from the me tab of MainActivity. Each test taps a row
 * by its text and launches whatever Intent the app started last through next(). It then checks the
 * views shown and the request bodies that sent() reads back for an API path. The flows covered
 * are:accepting a workshop invitation and writing its declaration, the event that brings up the
 * join dialog, the homework-sharing and yearbook switches, the downloads page and its edit mode,
 * and the invite-friends page. UserTestBase stores a signed-in user before every test, so every
 * screen here opens as that user.
 */
package com.syrozo.common.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryFileBrowActivity;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.uiv2.MainActivity;
import com.syrozo.common.uiv2.main.UserInviteActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Workshop invitations, homework sharing, the yearbook, downloads and inviting friends. */
public class StudyTest extends UserTestBase {

    @Test
    public void acceptInviteAndWriteDeclaration() throws Exception {
        // The invitation list is its own Activity, so the row tap must come before next(), which
        // launches the last Intent started.
        clickRow(me(), "工作坊邀请");
        View root = root(next());
        assertTrue(shows(root, "HR入门工作坊") && shows(root, "教练:王教练"));
        // Accepting posts agreeOrRefuseInvite. The check only looks for the quoted invite id 7 and
        // a 1 somewhere in the body, and then expects the declaration dialog.
        clickId(row(root, "HR入门工作坊"), R.id.tv_accept);
        String body = sent("api/camp/agreeOrRefuseInvite");
        assertTrue(body, body.contains("\"7\"") && body.contains("1"));
        assertTrue(shows(dialog(), "填写宣言"));
        // The same dialog stays up across both taps below, so this EditText is the one filled in
        // after the first refusal.
        EditText et = dialog().findViewById(R.id.et_content);
        // The first tap comes while the field is still empty. The dialog stays open and only
        // toasts the request to fill in a declaration.
        tap(dialog().findViewById(R.id.tv_enter));
        idle();
        assertEquals("请填写宣言", ShadowToast.getTextOfLatestToast());
        et.setText("认真完成每一次作业");
        tap(dialog().findViewById(R.id.tv_enter));
        idle();
        // After the text is set, the second tap posts insertCampDeclaration with the typed
        // sentence in its body.
        assertTrue(sent("api/camp/insertCampDeclaration").contains("认真完成每一次作业"));
    }

    @Test
    public void invitePushAsksToJoin() throws Exception {
        // MainActivity is built first and then reported as the top activity of the one running
        // task in the shadow ActivityManager, so any lookup of running tasks finds it in front
        // before the event is posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main, MainActivity.class);
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        JSONObject push = new JSONObject().put("campName", "HR入门工作坊").put("campCoach", "王教练")
                .put("campDuration", "2024-06-01").put("inviteId", "8");
        // The event goes to the default EventBus with the push JSON as payload, and idle() lets
        // the dialog appear and the getCampInviteInfo request go out.
        EventBus.getDefault().post(new CoeEvent(6, push));
        idle();
        assertTrue(shows(dialog(), "即将开营"));
        assertTrue(wasSent("api/camp/getCampInviteInfo"));
    }

    @Test
    public void openHomeworkSharingAndYearbook() throws Exception {
        View root = me();
        clickRow(root, "作业共享");
        View share = root(next());
        assertTrue(shows(share, "HR入门工作坊"));
        // On the homework-sharing list the row's switch posts updateHomeworkOpen with
        // homeworkIsOpen 1 and type 1.
        clickId(row(share, "HR入门工作坊"), R.id.switch_homework);
        String body = sent("api/myCenter/updateHomeworkOpen");
        assertTrue(body, body.contains("\"homeworkIsOpen\":1") && body.contains("\"type\":1"));

        // root is still the me tab captured at the start, so the yearbook row is tapped on the
        // same screen.
        clickRow(root, "同学录");
        View yearbook = root(next());
        // The yearbook rows use the same switch id and the same endpoint, and only type 2 in the
        // body tells this list apart from the sharing list.
        clickId(row(yearbook, "HR入门工作坊"), R.id.switch_homework);
        assertTrue(sent("api/myCenter/updateHomeworkOpen").contains("\"type\":2"));
    }

    @Test
    public void downloadedDocumentsOpenAndDelete() throws Exception {
        clickRow(me(), "我的下载");
        // The cast is needed because the test drives onHeadRightButtonClick directly instead of
        // tapping the header.
        HryBaseActivity downloads = (HryBaseActivity) next();
        View root = root(downloads);
        assertTrue(shows(root, "岗位说明书模板"));
        clickRow(root, "岗位说明书模板");
        // nextStarted() empties the whole start queue and keeps the newest Intent, so an older
        // start cannot be mistaken for the document viewer.
        assertOpens(HryFileBrowActivity.class, nextStarted());
        // The header's right button puts the list into edit mode. After that a row tap selects the
        // row instead of opening it, which the counter 删除(1) confirms.
        downloads.onHeadRightButtonClick();
        idle();
        clickRow(root, "岗位说明书模板");
        click(root, "删除(1)");
        assertTrue(sent("api/circle/deleteDownload").contains("岗位说明书模板"));
        // After the 编辑 tap the delete counter reads 删除(0) again.
        click(root, "编辑");
        assertTrue(shows(root, "删除(0)"));
        // leaving the tab ends its edit mode: back on it, a tap opens the document again
        TabLayout tabs = downloads.findViewById(R.id.tablayout);
        // Tab 1 and then tab 0 are tapped, so the downloads tab is left and entered again before
        // the row is tried.
        tap(tabs.getTabAt(1).view);
        tap(tabs.getTabAt(0).view);
        idle();
        tap(row(root, "岗位说明书模板"));
        assertOpens(HryFileBrowActivity.class, nextStarted());
    }

    @Test
    public void inviteFriendsRecordsAndRules() throws Exception {
        clickRow(me(), "邀请有礼");
        UserInviteActivity invite = (UserInviteActivity) next();
        // The invite page shows the user's code from the server's answer.
        assertTrue(shows(root(invite), "我的邀请码:ABC123"));
        click(root(invite), "邀请记录");
        View records = root(next());
        assertTrue(shows(records, "138****0001"));
        // A share button records the share with addShareRecord.
        click(root(invite), "微信好友");
        assertTrue(wasSent("api/myRecord/addShareRecord"));
        click(root(invite), "邀请规则");
        // The rules page is a started Intent whose title extra is checked without launching it.
        assertEquals("邀请规则", nextStarted().getStringExtra("title"));
    }
}
