/*
 * Follows the coach's workshop tools from the me tab. Each test opens the workshop manager, picks
 * the "HR入门工作坊" row and follows one of its buttons into the schedule, students, homework or
 * invitation card. Assertions cover shown text, toasts and the request bodies the screens send.
 * manager checks the title, the workshop and its status before returning the root view, so every
 * test fails early if the list did not load.
 */
package com.syrozo.common.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.uiv2.learn.camp.CoachCommentActivity;
import com.syrozo.common.uiv2.user.camp.TimeSetctivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Coach tools: workshop management, schedule, students' homework, reminders, invitation card. */
public class CoachTest extends UserTestBase {

    private View manager() throws Exception {
        clickRow(me(), "工作坊管理");
        View root = root(next());
        assertTrue(shows(root, "工作坊管理") && shows(root, "HR入门工作坊") && shows(root, "开营中"));
        return root;
    }

    @Test
    public void scheduleTaskTimes() throws Exception {
        // ll_camp_plan inside the workshop's row opens the task plan. The set-time button in the
        // listed task's row then opens TimeSetctivity.
        clickId(row(manager(), "HR入门工作坊"), R.id.ll_camp_plan);
        View plan = root(next());
        assertTrue(shows(plan, "2030-05-02 09:00"));
        clickId(row(plan, "2030-05-02 09:00"), R.id.tv_set_time);
        Activity time = next();
        assertTrue(time instanceof TimeSetctivity);
        ((HryBaseActivity) time).onHeadRightButtonClick();
        idle();
        String body = sent("api/camp/updateCampTask");
        assertTrue(body, body.contains("\"campTaskId\":31") && body.contains("2030-05-05 09:00"));
    }

    @Test
    public void studentsHomeworkPerStudent() throws Exception {
        clickId(row(manager(), "HR入门工作坊"), R.id.ll_my_student);
        View students = root(next());
        assertTrue(shows(students, "张三"));
        clickRow(students, "张三");
        View commits = root(next());
        // The commit screen shows the chosen student and a count of one submitted item.
        assertTrue(shows(commits, "张三") && shows(commits, "已提交1个"));
    }

    @Test
    public void homeworkPerTaskAndReminder() throws Exception {
        clickId(row(manager(), "HR入门工作坊"), R.id.ll_homework);
        View stats = root(next());
        assertTrue(shows(stats, "任务1"));
        assertTrue(shows(stats, "已提交 1人"));
        clickRow(stats, "作业1");
        View task = root(next());
        assertTrue(shows(task, "已提交 1人") && shows(task, "张三") && shows(task, "得分:90.0"));
        // Correction from the student's row only starts CoachCommentActivity. The intent is
        // checked without launching it.
        clickId(row(task, "张三"), R.id.ll_correction);
        assertOpens(CoachCommentActivity.class, nextStarted());
        // The "未提交" tab lists the student without a submission. The remind button must send
        // newHomeworkPush for campId 1 and show a success toast.
        tab(task, "未提交");
        assertTrue(shows(task, "李四"));
        clickId(task, R.id.tv_remind);
        assertTrue(sent("api/camp/newHomeworkPush").contains("\"campId\":1"));
        assertEquals("提醒成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWorkshopInvitationCard() throws Exception {
        clickRow(manager(), "HR入门工作坊");
        // Opening the workshop row's detail screen is enough to request an invitation card for
        // campId 1.
        next();
        assertTrue(sent("api/trainingCamp/createInvitationCard").contains("\"campId\":1"));
    }

    @Test
    public void notOnlineWorkshopRefusesStudents() throws Exception {
        // The list answer is one workshop with campStatus 4 and campId 0. Its students button must
        // show the toast instead of opening a screen.
        answer("api/trainingCamp/selectMyTrainingCampLog", "{\"isFirstPage\":true,\"isLastPage\":true,\"list\":"
                + "[{\"campId\":0,\"campLogId\":12,\"campName\":\"待发布工作坊\",\"campStatus\":4}]}");
        clickRow(me(), "工作坊管理");
        clickId(row(root(next()), "待发布工作坊"), R.id.ll_my_student);
        assertEquals("未上线不能查看学员信息", ShadowToast.getTextOfLatestToast());
    }
}
