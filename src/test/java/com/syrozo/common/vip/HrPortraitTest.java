/*
 * Exercises the HR assessment hub, the HR portrait pages and the HR test screen under Robolectric,
 * using stubbed server answers and failures. Flows move between screens by taking the intent the
 * previous screen started with started(Class) and launching it, so extras such as an id or a test
 * type are checked on the way. One test stubs hrEvaluationInfoV2 with forty generated cards and
 * scrolls the list so views are reused, then checks that a card shows only what its own type
 * allows. The test-screen cases cover the instruction dialog, refusing incomplete answers, the
 * submitted type and the error path.
 */
package com.syrozo.common.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.uiv2.hrPortrait.CareerReportActivity;
import com.syrozo.common.uiv2.hrPortrait.HrPortrait2Activity;
import com.syrozo.common.uiv2.hrPortrait.HrTestActivity;
import com.syrozo.common.uiv2.hrPortrait.HrTestResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** HR 3-D assessment hub, HR portrait browsing, HR professional tests. */
public class HrPortraitTest extends VipTestBase {

    @Test
    public void hubShowsTestsAndReportIsRefusedUntilAllDone() {
        Activity hub = launch(CareerReportActivity.class, new Intent());
        text(root(hub), "中层领导力");
        text(root(hub), "HR一号位");
        click(root(hub), "查看完整测评报告");
        // Tapping the full-report link before every test is done only raises this toast.
        assertEquals("请先做完所有测评", toast());
        // an EQ card shown in a personality card's reused view shows only its own rows
        StringBuilder cards = new StringBuilder();
        // Builds forty comma-joined cards: indexes 0 to 19 get type 1, indexes 20 to 39 get type
        // 3, and they are named 测评0 to 测评39.
        for (int i = 0; i < 40; i++) cards.append(i == 0 ? "" : ",").append("{\"type\":").append(i < 20 ? 1 : 3).append(",\"name\":\"测评").append(i).append("\"}");
        answer("app/hr/portrait/hrEvaluationInfoV2", "{\"status\":0,\"list\":[" + cards + "]}");
        // A fresh hub is launched so that its list loads the new answer.
        hub = launch(CareerReportActivity.class, new Intent());
        RecyclerView list = hub.findViewById(R.id.rlv);
        // Scrolling to the end and then back to 20 makes the list rebind. Card 20, the first type
        // 3 card, may then be drawn in a view last used for a type 1 card.
        list.scrollToPosition(39);
        idle();
        list.scrollToPosition(20);
        idle();
        View card = (View) text(root(hub), "测评20").getParent();
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_tag).getVisibility());
        // The type 3 card must show its tag and keep ll_rg hidden, whatever the reused view showed
        // before.
        assertEquals(View.GONE, card.findViewById(R.id.ll_rg).getVisibility());
    }

    @Test
    public void browsePortraitDownToPositionDetail() throws Exception {
        Activity hub = launch(CareerReportActivity.class, new Intent());
        selectTab(root(hub), "HR画像");
        click(root(hub), "专业画像");
        // The portrait screen is launched from the intent the hub started, which keeps its extras.
        Activity portrait = launch(started(HrPortrait2Activity.class));
        text(root(portrait), "主动学习");
        click(root(portrait), "专业画像");
        text(root(portrait), "负责公司人力资源规划");
        click(root(portrait), "详情");
        Intent detail = started(HryBaseContainerActivity.class);
        // The position detail opens in the generic container activity, and its id extra must be 7.
        // 0 is only the fallback used when the extra is absent.
        assertEquals(7, detail.getIntExtra("id", 0));
        View page = root(launch(detail));
        text(page, "负责公司人力资源规划与团队建设");
        text(page, "面试评估");
    }

    @Test
    public void hrTestRefusesUnansweredQuestionThenShowsResult() throws Exception {
        // The component is set by package and class name. The intent carries test type 9, the
        // title, and the instruction text that the dialog shows on start.
        Intent intent = new Intent().setClassName("com.syrozo.common", HrTestActivity.class.getName())
                .putExtra("type", 9).putExtra("title", "HR一号位").putExtra("instructions", "本测评共2题");
        Activity test = launch(intent);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本测评共2题"));
        // After only the answer1 pass, the screen must refuse to submit: it shows a toast and no
        // submit request is recorded.
        EvaluationTest.answerAll(test, R.id.answer1, 1);
        assertEquals("请确认已答完所有题目!", toast());
        assertNull(stub.server.last("app/hr/portrait/addHrEvaluationResult"));
        EvaluationTest.answerAll(test, R.id.answer2, 1);
        // Once answer2 is done too, the submit carries type 9, taken from the launching intent.
        assertTrue(sent("app/hr/portrait/addHrEvaluationResult").contains("\"type\":9"));
        Activity result = launch(started(HrTestResultActivity.class));
        // The result screen shows the total score and the dimension names from the stubbed result.
        text(root(result), "总分：75");
        text(root(result), "战略理解");
    }

    @Test
    public void hrTestInstructionsShownOnceAfterRecreation() {
        ActivityController<HrTestActivity> test = Robolectric.buildActivity(HrTestActivity.class, new Intent()
                .putExtra("type", 9).putExtra("title", "HR一号位").putExtra("instructions", "本测评共2题")).setup();
        idle();
        // recreate() destroys and rebuilds the activity. Exactly one dialog may be showing
        // afterwards, so the instructions must not be stacked twice.
        test.recreate();
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本测评共2题"));
    }

    @Test
    public void hrTestSubmitErrorIsShown() {
        // The submit endpoint is made to fail before launch. Its message must then appear as a
        // toast, and no result screen may start.
        fail("app/hr/portrait/addHrEvaluationResult", "提交失败，请重试");
        Activity test = launch(HrTestActivity.class, new Intent().putExtra("type", 5).putExtra("title", "中层领导力"));
        EvaluationTest.answerAll(test, R.id.answer1, 2);
        assertEquals("提交失败，请重试", toast());
        assertNull(nextStarted());
    }
}
