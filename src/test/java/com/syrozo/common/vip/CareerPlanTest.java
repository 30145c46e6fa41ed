/*
 * Exercises the career-plan screens against the stub server set up by VipTestBase. The areas
 * covered are:the locked plan with its pay and assessment links, the statistics tab for people the
 * user invited, the scanned plan with résumé upload, the career-goal form, and the older paid plan
 * inside MainActivity's VIP tab. Each step launches an Activity directly, taps by visible text,
 * and checks the next started Intent with started(), which fails unless that Intent names the
 * expected class.
 */
package com.syrozo.common.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.syrozo.common.R;
import com.syrozo.common.uiv2.MainActivity;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.syrozo.common.uiv2.user.careerPlan.CareerInviteActivity;
import com.syrozo.common.uiv2.user.careerPlan.CareerPlanActivity;
import com.syrozo.common.uiv2.user.careerPlan.CareerPlanDetail2Activity;
import com.syrozo.common.uiv2.user.careerPlan.CareerPlanDetailActivity;
import com.syrozo.common.uiv2.user.careerPlan.MyGoalActivity;
import com.syrozo.common.uiv2.user.careerPlan.bean.CareerBean;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterEqActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** My career plan (new and older paid version), statistics of invitees, career goal. */
public class CareerPlanTest extends VipTestBase {

    @Test
    public void myCareerPlanStaysLockedUntilUnlocked() {
        // With the default status answer the plan is locked, so the price and the offer to unlock
        // by inviting three people are shown.
        Activity plan = launch(CareerPlanActivity.class, new Intent());
        text(root(plan), "99元");
        text(root(plan), "邀请3人免费解锁");
        click(root(plan), "立即解锁");
        // Unlocking starts PayActivity, and the test checks that its page extra is 6.
        assertEquals(6, started(PayActivity.class).getIntExtra("page", 0));
        // Status 1 with a growth direction makes the relaunched plan show the unlocked content: a
        // heading, a test row and an 85% match rate.
        answer("app/hr/portrait/queryHrEvaluationStatus", "{\"status\":1,\"growthDirection\":\"HRBP\"}");
        plan = launch(CareerPlanActivity.class, new Intent());
        text(root(plan), "做有温度的HR");
        text(root(plan), "中层领导力");
        text(root(plan), "职位匹配度 85%");
        click(root(plan), "开始测评");
        started(TestCenterEqActivity.class);
    }

    @Test
    public void statisticsListsInviteesAndOpensTheirPlan() throws Exception {
        Activity plan = launch(CareerPlanActivity.class, new Intent());
        // selectTab needs an exact title and taps it in whichever TabLayout holds it.
        selectTab(root(plan), "我发起的");
        text(root(plan), "已邀请 1 人");
        click(root(plan), "查看详情");
        Intent detail = started(CareerPlanDetailActivity.class);
        // The invitee's id travels as the int extra mUserId, and the detail page sends that id to
        // selectUserTargetV2.
        assertEquals(12, detail.getIntExtra("mUserId", 0));
        Activity invitee = launch(detail);
        assertTrue(sent("api/target/selectUserTargetV2").contains("12"));
        // On the invitee's page the EQ entry starts the EQ test with id 3.
        tap(invitee.findViewById(R.id.tv_test_EQ));
        idle();
        assertEquals(3, started(TestCenterEqActivity.class).getIntExtra("id", 0));
        // root(plan) still reads the first plan Activity, so this tap acts on the statistics page
        // after the invitee's page was launched.
        click(root(plan), "邀请好友测评");
        Activity invite = launch(started(CareerInviteActivity.class));
        click(root(invite), "复制链接");
        assertEquals("复制成功!", toast());
    }

    @Test
    public void scannedPlanUploadsResumeAndEditsGoal() throws Exception {
        Activity plan = launch(CareerPlanDetail2Activity.class, new Intent());
        text(root(plan), "缺少管理经验");
        click(root(plan), "上传简历");
        // A one-byte file in the cache dir gives the picker result a real file Uri, and its name
        // cv.pdf must show up in the upload body.
        File file = new File(plan.getCacheDir(), "cv.pdf");
        Files.write(file.toPath(), new byte[]{1});
        // The result answers the picker Intent that 上传简历 started, with RESULT_OK and the file Uri
        // as data, as if a file had been chosen.
        shadowOf(plan).receiveResult(shadowOf(plan).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        idle();
        assertTrue(sent("api/target/addUserResume").contains("cv.pdf"));
        // After the upload the screen shows 我的简历.pdf, not the chosen file's name.
        text(root(plan), "我的简历.pdf");
        click(root(plan), "编辑目标");
        Intent goal = started(MyGoalActivity.class);
        // The goal editor gets the whole CareerBean as a Serializable extra, and its threePost is
        // checked.
        assertEquals("人力资源经理", ((CareerBean) goal.getSerializableExtra("careerBean")).threePost);
    }

    @Test
    public void careerGoalRefusesMissingFieldsAndSaves() throws Exception {
        // An empty selectUserTargetV2 answer leaves the industry unset. Saving is then refused
        // with a toast, and addTarget is never requested.
        answer("api/target/selectUserTargetV2", "{}");
        MyGoalActivity goal = launch(MyGoalActivity.class, new Intent());
        goal.onHeadRightButtonClick();
        assertEquals("请选择所在行业", toast());
        assertNull(stub.server.last("api/target/addTarget"));
        // Clearing the overrides brings back the default answers, which supply threeId 2. Only the
        // salary is typed by the test.
        stub.server.overrides.clear();
        goal = launch(MyGoalActivity.class, new Intent());
        ((EditText) goal.findViewById(R.id.tv_three_salary)).setText("40");
        goal.onHeadRightButtonClick();
        idle();
        String body = sent("api/target/addTarget");
        assertTrue(body, body.contains("\"threeSalary\":\"40\"") && body.contains("\"threeId\":\"2\""));
        assertEquals("保存成功", toast());
        // A successful save shows a toast and finishes the Activity.
        assertTrue(goal.isFinishing());
    }

    @Test
    public void olderPaidPlanInVipTabStaysUnpaid() {
        MainActivity main = launch(MainActivity.class, new Intent());
        // The rb_vip button switches MainActivity to its VIP tab. idle() lets that tab's cards
        // load.
        tap(main.findViewById(R.id.rb_vip));
        idle();
        View root = root(main);
        selectTab(root, "专享职业规划");
        // The older plan stays unpaid: its price button is shown, and the invite offer starts
        // CareerInviteActivity.
        text(root, "立即测 ￥199元");
        click(root, "邀请好友免费测");
        started(CareerInviteActivity.class);
    }
}
