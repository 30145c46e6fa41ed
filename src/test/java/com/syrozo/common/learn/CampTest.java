/*
 * Drives the workshop screen and its task tab against the stub server. Every test enters workshop
 * 1 through the app's own learn intent and clicks tasks, links or dialog buttons. It then checks
 * the activity that was started, the stub request body, the toast or a screen's result. Some tests
 * change state before entering: a task-list reply with no declaration, an error envelope, or a
 * user without the works authorization. These make the workshop raise a dialog or show the
 * server's message.
 */
package com.syrozo.common.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryFileBrowActivity;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.learn.camp.CampActivity;
import com.syrozo.common.uiv2.learn.camp.FileUploadActivity;
import com.syrozo.common.uiv2.learn.camp.ShiftTransferActivity;
import com.syrozo.common.uiv2.learn.camp.TextUploadActivity;
import com.syrozo.common.uiv2.learn.camp.WriteDeclarationActivity;
import com.syrozo.common.uiv2.learn.resource.VideoActivity;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Workshop screen (CampActivity) and its task tab (MissionFragment, MissionDetailFragment). */
public class CampTest extends LearnTestBase {

    private CampActivity enterCamp() {
        // The intent is built with the same helper the app uses; its campId 1 is the value that
        // later request checks look for.
        Intent intent = ActivityUtil.getLearnRecentIntent(RuntimeEnvironment.getApplication(), 1, 1, 1, -1, 0, 0, 0, 0);
        return launch(CampActivity.class, intent);
    }

    /** Clicks the list row (BRVAH item) that shows the text. */
    private static void clickItem(View root, String text) {
        // Task rows are clicked as whole rows: the climb stops at the direct child of a
        // RecyclerView, whatever holds the click listener. The text must therefore sit inside a
        // list row.
        View v = text(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
        idle();
    }

    @Test
    public void enterWorkshopShowsTasksBoardAndClassmates() {
        View root = root(enterCamp());
        assertTrue(shows(root, "学习任务") && shows(root, "班级黑板") && shows(root, "同学录"));
        // The progress text "学习进度: 40%" comes from the student info reply.
        assertTrue(shows(root, "学习进度: 40%"));
        assertTrue(shows(root, "任务1") && shows(root, "任务2"));
        assertTrue(shows(root, "认识HR"));
        // Both the student info and the task list must be asked for campId 1.
        assertTrue(sent("api/camp/queryStudentInfo").contains("\"campId\":1"));
        assertTrue(sent("api/camp/selectTaskListV3").contains("\"campId\":1"));
    }

    @Test
    public void doTaskOpensVideoCoursewareAndTemplate() {
        View root = root(enterCamp());
        // A video task starts VideoActivity with detailId 101; courseware and template links open
        // their file urls.
        clickItem(root, "HR入门");
        Intent video = nextStarted();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(101, video.getIntExtra("detailId", -1));
        clickItem(root, "入门讲义");
        assertEquals("https://files.example/c1.pdf", nextStarted().getStringExtra("url"));
        clickItem(root, "岗位说明书模板");
        Intent template = nextStarted();
        assertEquals(HryFileBrowActivity.class.getName(), template.getComponent().getClassName());
        assertEquals("https://files.example/t1.docx", template.getStringExtra("url"));
    }

    @Test
    public void textTaskRefusesEmptyTextAndSubmits() {
        CampActivity camp = enterCamp();
        clickItem(root(camp), "我的职业目标");
        Intent intent = nextStarted();
        assertEquals(TextUploadActivity.class.getName(), intent.getComponent().getClassName());
        TextUploadActivity text = launch(TextUploadActivity.class, intent);
        // An empty submit is refused with a toast, and the null last request shows nothing was
        // sent.
        click(root(text), "提交");
        assertEquals("请输入作业内容", ShadowToast.getTextOfLatestToast());
        assertNull(stub.server.last("api/camp/addHomeworkConnect"));
        ((EditText) text.findViewById(R.id.et_text_content)).setText("三年内成为HRBP");
        click(root(text), "提交");
        String body = sent("api/camp/addHomeworkConnect");
        // The body carries the text and the content_input marker for a text task.
        assertTrue(body.contains("三年内成为HRBP") && body.contains("content_input"));
        assertTrue(text.isFinishing());
        Intent result = org.robolectric.Shadows.shadowOf(text).getResultIntent();
        // The finished screen returns the updated homework link with isCommit 1 under "connect".
        assertEquals(1, ((ResponseMyStudySchedule.HomeworkInfoList) result.getSerializableExtra("connect")).isCommit);
        // back on the task, the link shows its done mark
        org.robolectric.Shadows.shadowOf(camp).receiveResult(intent, Activity.RESULT_OK, result);
        idle();
        View row = text(root(camp), "我的职业目标");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_done).getVisibility());
    }

    @Test
    public void resumeTaskOpensFileUpload() {
        clickItem(root(enterCamp()), "上传简历");
        Intent intent = nextStarted();
        assertEquals(FileUploadActivity.class.getName(), intent.getComponent().getClassName());
        Activity upload = launch(FileUploadActivity.class, intent);
        assertTrue(shows(root(upload), "上传简历"));
    }

    @Test
    public void quitWorkshopAfterConfirm() {
        CampActivity camp = enterCamp();
        click(root(camp), "退出工作坊");
        // Quitting needs the confirm button in the dialog; cancelCamp is sent for campId 1 and the
        // workshop closes.
        click(dialog(), "去意已决");
        assertTrue(sent("api/camp/cancelCamp").contains("\"campId\":1"));
        assertTrue(camp.isFinishing());
    }

    @Test
    public void switchStudyModeGoesToClassTransferOrder() {
        click(root(enterCamp()), "转自由学");
        Intent intent = nextStarted();
        assertEquals(ShiftTransferActivity.class.getName(), intent.getComponent().getClassName());
        ShiftTransferActivity shift = launch(ShiftTransferActivity.class, intent);
        // The transfer screen shows the ￥99 price from the stub. Applying opens the pay screen on
        // PAGE_ZHUANBAN with a ParamBean whose isFreedom is 1.
        assertTrue(shows(root(shift), "￥99"));
        click(root(shift), "申请转班");
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(PayActivity.PAGE_ZHUANBAN, pay.getIntExtra("page", -1));
        assertEquals(Integer.valueOf(1), ((ParamBean) pay.getSerializableExtra("paramBean")).isFreedom);
    }

    @Test
    public void openingDeclarationIsAskedAndEmptyOneRefused() {
        // A task list with hasDeclaration 0 and no tasks makes the workshop ask for the opening
        // declaration as soon as it opens.
        answer("api/camp/selectTaskListV3", "{\"hasDeclaration\":0,\"campTaskList\":[]}");
        enterCamp();
        click(dialog(), "立即填写");
        Intent intent = nextStarted();
        assertEquals(WriteDeclarationActivity.class.getName(), intent.getComponent().getClassName());
        WriteDeclarationActivity write = launch(WriteDeclarationActivity.class, intent);
        click(root(write), "提交宣言");
        // An empty declaration is refused with a toast; a filled one is sent to
        // insertCampDeclaration and closes the screen.
        assertEquals("请填写宣言", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.et_declaration)).setText("每天进步一点");
        click(root(write), "提交宣言");
        assertTrue(sent("api/camp/insertCampDeclaration").contains("每天进步一点"));
        assertTrue(write.isFinishing());
    }

    @Test
    public void portfolioMayUseMyWorks() {
        // With authorizedWorks 0 the workshop asks to use the student's works; confirming sends
        // authorizedWorks 1 to the user update.
        AppConfig.getInstance().getUserInfo().authorizedWorks = 0;
        enterCamp();
        click(dialog(), "确定");
        assertTrue(sent("api/myCenter/updateUser").contains("\"authorizedWorks\":1"));
    }

    @Test
    public void serverErrorIsShown() {
        // An error envelope with success false and null data must show its message as a toast and
        // leave the task list empty.
        stub.server.overrides.put("api/camp/selectTaskListV3", "{\"code\":500,\"message\":\"工作坊已关闭\",\"success\":false,\"data\":null}");
        View root = root(enterCamp());
        assertEquals("工作坊已关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(shows(root, "任务1"));
    }
}
