/*
 * Runs the personality, HR major-level and EQ tests through their question screens. Questions are
 * cards in question_container. answerAll taps the same answer id on the card at index 0 once per
 * question and then submits with that card's tv_count. Each test checks the body stub.server
 * recorded for the submit and the result Activity that gets started. HrPortraitTest reuses
 * answerAll for its own question flow.
 */
package com.syrozo.common.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.syrozo.common.R;
import com.syrozo.common.uiv2.vip.EQResult2Activity;
import com.syrozo.common.uiv2.vip.PersonalityResultActivity;
import com.syrozo.common.uiv2.vip.ProfessionalLevelResultActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterEqActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Personality, major-level and EQ tests: answering, submitting, results. */
public class EvaluationTest extends VipTestBase {

    /** Taps the given answer on the current (newest) card, question by question, and then its submit. */
    static void answerAll(Activity test, int answerId, int questions) {
        ViewGroup container = test.findViewById(R.id.question_container);
        for (int i = 0; i < questions; i++) {
            // Only child 0 is ever looked up. idle() after each answer lets the next card take
            // that slot before the next lookup.
            tap(container.getChildAt(0).findViewById(answerId));
            idle();
        }
        // With fewer answers than questions, this submit only toasts and sends nothing, as the
        // refusal tests show.
        tap(container.getChildAt(0).findViewById(R.id.tv_count));
        idle();
    }

    private Intent test(Class<?> cls, int id, String title) {
        // The component is set by class name under the app package, so launch(Intent) can load the
        // class, and the id and title extras reach the test screen.
        return new Intent().setClassName("com.syrozo.common", cls.getName()).putExtra("id", id).putExtra("title", title);
    }

    @Test
    public void personalityTestSubmitsSumsAndShowsShareableResult() throws Exception {
        Activity test = launch(test(TestCenterActivity.class, 2, "人格与HR职业匹配"));
        text(root(test), "我做事追求完美");
        // Two answer1 taps give a body with both k1 and k2 set to 1.
        answerAll(test, R.id.answer1, 2);
        String body = sent("app/evaluation/addCurrencyEvaluation");
        assertTrue(body, body.contains("\"k1\":1") && body.contains("\"k2\":1"));
        Activity result = launch(started(PersonalityResultActivity.class));
        text(root(result), "人力资源经理");
        ((PersonalityResultActivity) result).onHeadRightButtonClick();
        idle();
    }

    @Test
    public void unansweredQuestionIsRefused() throws Exception {
        Activity test = launch(test(TestCenterActivity.class, 2, "人格与HR职业匹配"));
        ViewGroup container = test.findViewById(R.id.question_container);
        // Submitting with no answer at all is refused with a toast, and addCurrencyEvaluation is
        // never recorded.
        tap(container.getChildAt(0).findViewById(R.id.tv_count));
        idle();
        assertEquals("请确认已答完所有题目!", toast());
        assertNull(stub.server.last("app/evaluation/addCurrencyEvaluation"));
    }

    @Test
    public void majorLevelTestNeedsBothPostsThenShowsResult() throws Exception {
        Activity info = launch(test(TestInfoActivity.class, 4, "HR专业水平测评"));
        text(root(info), "共2题");
        // Starting before a current post is chosen is refused with a toast.
        click(root(info), "开始测评");
        assertEquals("请选择当前职位", toast());
        // Each post field opens a picker dialog, and btnSubmit accepts its current choice. Both
        // choices come back as cid and fid 1 on the started test.
        for (int id : new int[]{R.id.tv_current_job, R.id.tv_target_job}) {
            tap(info.findViewById(id));
            idle();
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
            idle();
        }
        click(root(info), "开始测评");
        Intent test = started(TestCenterActivity.class);
        assertEquals(1, test.getIntExtra("cid", 0));
        assertEquals(1, test.getIntExtra("fid", 0));
        // The result screen is launched on its own, without extras, and shows its level from the
        // server's answer.
        text(root(launch(new Intent().setClassName("com.syrozo.common", ProfessionalLevelResultActivity.class.getName()))), "专业水平良好");
    }

    @Test
    public void eqTestSubmitsAnswersAndShowsResult() throws Exception {
        Activity test = launch(test(TestCenterEqActivity.class, 3, "情商与HR职业匹配"));
        // Answering answer2 on both cards posts addEqResult, and the body holds a question's text.
        answerAll(test, R.id.answer2, 2);
        assertTrue(sent("api/eqEvaluation/addEqResult").contains("我能控制冲动"));
        Activity result = launch(started(EQResult2Activity.class));
        text(root(result), "情商良好");
        text(root(result), "清晰自我感知");
        text(root(result), "敢于表达自己的想法");
    }
}
