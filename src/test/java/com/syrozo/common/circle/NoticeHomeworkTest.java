/*
 * Runs the class-notice screen under Robolectric against the stub server. One test reads a notice,
 * opens one of its class posts and follows the all-notices link. One checks that the edit action
 * raises a join prompt for a student without the class course. The third rewrites the
 * authoring-info reply so the student counts as enrolled, then hands in homework from the edit
 * screen. Every test builds the screen through openNotice and calls idle() after each action, so
 * assertions only run once the replies are rendered.
 */
package com.syrozo.common.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.server.StubServer;
import com.syrozo.common.uiv2.circle.DZBEditActivity;
import com.syrozo.common.uiv2.circle.DzbDetailActivity;
import com.syrozo.common.uiv2.circle.NoticeDetail2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Class notices (弟子班): read a notice and its class posts, hand in homework (only once enrolled), all notices. */
@RunWith(RobolectricTestRunner.class)
public class NoticeHomeworkTest extends CircleTestSupport {

    /**
     * Builds the notice screen for notice 105 with type 12 and runs it through setup() to the
     * resumed state. The idle() afterwards lets the stub replies reach the views before any test
     * looks for text.
     */
    private NoticeDetail2Activity openNotice() {
        Intent intent = new Intent().putExtra("type", 12).putExtra("id", 105)
                .putExtra("mJumpType", 1).putExtra("mFinishType", 1).putExtra("mTitle", "公告详情");
        NoticeDetail2Activity screen = Robolectric.buildActivity(NoticeDetail2Activity.class, intent).setup().get();
        idle();
        return screen;
    }

    @Test
    public void readANoticeItsClassPostsAndAllNotices() {
        NoticeDetail2Activity screen = openNotice();
        View root = screen.getWindow().getDecorView();
        assertNotNull(find(root, "简历写作要点"));
        click(root, "第一课作业已完成");
        // A started activity is only recorded, not run, so the post screen is built by hand from
        // the captured intent.
        Intent post = nextStarted();
        assertEquals(DzbDetailActivity.class.getName(), post.getComponent().getClassName());
        DzbDetailActivity detail = Robolectric.buildActivity(DzbDetailActivity.class, post).setup().get();
        idle();
        assertNotNull(find(detail.getWindow().getDecorView(), "写得很好，收藏了"));

        tap(screen.findViewById(R.id.tv_see_all));
        idle();
        Intent all = nextStarted();
        // The all-notices link reuses the shared container activity, which chooses its content
        // from the "page" extra; the -1 default makes a missing extra fail the assertion.
        assertEquals(HryBaseContainerActivity.PAGE_DZB_NOTICE, all.getIntExtra("page", -1));
        HryBaseContainerActivity page = Robolectric.buildActivity(HryBaseContainerActivity.class, all).setup().get();
        idle();
        assertNotNull(find(page.getWindow().getDecorView(), "周五晚八点直播"));
    }

    @Test
    public void homeworkNeedsTheClassCourse() {
        NoticeDetail2Activity screen = openNotice();
        tap(screen.findViewById(R.id.tv_edit));
        idle();
        // Without the class course the edit action starts no editor; it shows the join prompt,
        // which is found by its fragment tag.
        DialogFragment join = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
        assertNotNull(join);
        assertTrue(find(join.getDialog().getWindow().getDecorView(), "您还未参加明远弟子班课程") != null);
    }

    @Test
    public void handInHomeworkOnceEnrolled() throws Exception {
        // The recorded reply is read relative to the "basedir" system property, falling back to
        // the working directory.
        String detail = new String(java.nio.file.Files.readAllBytes(
                new java.io.File(System.getProperty("basedir", "."), "stubs/server/data/app/first/authoringInfo.json").toPath()), "UTF-8");
        // Only the isEffective that directly precedes recommendList is flipped from 0 to 1. If the
        // stub JSON layout changes, replace() matches nothing and the screen keeps the unenrolled
        // reply.
        stub.server.overrides.put("app/first/authoringInfo", detail.replace("\"isEffective\":0,\"recommendList\"", "\"isEffective\":1,\"recommendList\""));
        NoticeDetail2Activity screen = openNotice();
        tap(screen.findViewById(R.id.tv_edit));
        idle();
        // The editor is started for result, so it comes from the for-result queue; it must carry
        // notice id 105 so the submission targets this notice.
        ShadowActivity.IntentForResult write = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(105, write.intent.getIntExtra("id", -1));

        DZBEditActivity edit = Robolectric.buildActivity(DZBEditActivity.class, write.intent).setup().get();
        // An empty first submit must be refused with a toast before the content is filled in.
        tap(edit.findViewById(R.id.btn_submit));
        idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_content)).setText("第二课作业");
        tap(edit.findViewById(R.id.btn_submit));
        idle();
        // The request body must carry both the notice id and the typed text, and the editor then
        // reports RESULT_OK and closes.
        String sent = StubServer.body(last("app/discipleClass/addClassContent"));
        assertTrue(sent.contains("105") && sent.contains("第二课作业"));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(edit.isFinishing());
    }
}
