/*
 * Covers what the camp screen does with self-study tasks, camp popups and a career-plan task.
 * Every test stubs replies first, launches CampActivity for camp 1, then clicks and checks toasts,
 * started intents and request bodies. TASK is a JSON template for one task entry, and
 * selfStudyTask wraps one such entry with per-test fields in the task list reply. The career-plan
 * test repeats the template for four tasks and moves the task pager to the last one.
 */
package com.syrozo.common.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.utils.StarBar;
import com.syrozo.common.uiv2.learn.camp.CampActivity;
import com.syrozo.common.uiv2.learn.camp.GetCertificateActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Self-study unlocking, certificates and graduation messages, career-plan tasks. */
public class TaskProgressTest extends LearnTestBase {

    /**
     * Arguments: campTaskId, sort, the number in taskContent, then a string pasted after the
     * campTask object, so it must be empty or start with a comma; e.g. format(TASK, 11, 1, 1,
     * ",\"nextStatus\":1") gives
     * {"campTask":{"campTaskId":11,"sort":1,"taskContent":"任务内容1","campId":1},"nextStatus":1}.
     */
    private static final String TASK = "{\"campTask\":{\"campTaskId\":%d,\"sort\":%d,\"taskContent\":\"任务内容%d\",\"campId\":1}%s}";

    private CampActivity enterCamp() {
        return launch(CampActivity.class, new Intent(RuntimeEnvironment.getApplication(), CampActivity.class).putExtra("campid", 1));
    }

    private void selfStudyTask(String extra) {
        // Stubs the student with campCategory 1 and isFreedom 1 and a single task 11 at sort 1;
        // extra carries the per-test unlock and certificate fields.
        answer("api/camp/queryStudentInfo", "{\"campCategory\":1,\"isFreedom\":1}");
        answer("api/camp/selectTaskListV3", "{\"hasDeclaration\":1,\"campTaskList\":[" + String.format(TASK, 11, 1, 1, extra) + "]}");
    }

    @Test
    public void selfStudyUnlocksNextTask() {
        selfStudyTask(",\"nextStatus\":1,\"nextCampTaskId\":12");
        click(root(enterCamp()), "解锁下一任务");
        // The unlock request must carry nextCampTaskId 12 from the task reply, though the check
        // only looks for the digits 12 in the body.
        assertTrue(sent("api/freedomStudy/addFreedomCommentsAndUnlock").contains("12"));
        assertEquals("已解锁下一任务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void certificateNeedsRatingAndExperience() {
        selfStudyTask(",\"nextStatus\":1,\"certificateStatus\":0");
        click(root(enterCamp()), "填写心得");
        Intent intent = nextStarted();
        assertEquals(GetCertificateActivity.class.getName(), intent.getComponent().getClassName());
        GetCertificateActivity apply = launch(GetCertificateActivity.class, intent);
        assertTrue(shows(root(apply), "累计用时12小时"));
        View button = apply.findViewById(R.id.tv_apply_certificate);
        // The first tap, with no star rating yet, must only toast; the second, after a 4-star mark
        // and text, sends the form once idle() has run.
        tap(button);
        assertEquals("请对本次学习评分", ShadowToast.getTextOfLatestToast());
        ((StarBar) apply.findViewById(R.id.starBar)).setStarMark(4);
        ((EditText) apply.findViewById(R.id.et_content)).setText("收获很大");
        tap(button);
        idle();
        assertTrue(sent("api/freedomStudy/addFreedomCampComment").contains("收获很大"));
    }

    @Test
    public void lastSelfStudyTaskWithNextIdZeroOpensCertificateForm() {
        // With nextCampTaskId 0 the same button leads to the certificate form instead of an unlock
        // request.
        selfStudyTask(",\"nextStatus\":1,\"nextCampTaskId\":0,\"certificateStatus\":0");
        click(root(enterCamp()), "填写心得");
        assertEquals(GetCertificateActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A null from last(path) shows no unlock request was recorded.
        assertNull(stub.server.last("api/freedomStudy/addFreedomCommentsAndUnlock"));
    }

    @Test
    public void graduationMessageOpensCoachWords() {
        answer("api/camp/queryCampPopup", "{\"isFirstSend\":1,\"campCoach\":\"李教练\"}");
        enterCamp();
        // A popup reply with isFirstSend 1 must raise a dialog naming the coach given in
        // campCoach.
        assertTrue(shows(dialog(), "您的教练李教练给您填写了毕业寄语"));
        click(dialog(), "查看寄语");
        Intent intent = nextStarted();
        assertEquals(HryBaseContainerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(HryBaseContainerActivity.PAGE_JIYU, intent.getIntExtra("page", -1));
    }

    @Test
    public void certificateIsReceivedFromPrompt() {
        answer("api/camp/queryCampPopup", "{\"isFirstCertificate\":1,\"certificateType\":2}");
        enterCamp();
        click(dialog(), "领取证书");
        assertTrue(sent("api/camp/receiveCertificate").contains("\"campId\":1"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void endOfCampReviewOpensForm() {
        answer("api/camp/queryCampPopup", "{\"isFirstComment\":1}");
        enterCamp();
        click(dialog(), "马上填写");
        // The review form opens with a url extra containing learningExperience.
        assertTrue(nextStarted().getStringExtra("url").contains("learningExperience"));
    }

    @Test
    public void careerPlanTaskSavesImprovementPlan() {
        answer("api/camp/queryStudentInfo", "{\"campCategory\":2,\"isFreedom\":0}");
        // Each task gets two connected items: the target one carries connectId 51, which must
        // reappear in the saved plan, and a committed middle_leadership one.
        String link = ",\"connectInfoList\":[{\"campId\":1,\"connectId\":51,\"sign\":\"target\",\"title\":\"职业规划\"}"
                + ",{\"sign\":\"middle_leadership\",\"isCommit\":1,\"title\":\"中层领导力\"}]";
        answer("api/target/querySuggestionsInfo", "{\"target\":{\"resumeUrl\":\"\",\"superResumeUrl\":\"\"},\"improvementPlan\":{\"educationPromotionPlan\":\"考取人力资源管理师\"},"
                + "\"dto1\":{\"score\":\"80\",\"list\":[{\"name\":\"战略理解\",\"score\":\"8\"}]}}");
        StringBuilder tasks = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            // Builds tasks 11 to 14 with sort 1 to 4; i > 1 puts a comma before every entry but
            // the first, e.g. i = 2 appends a comma, then task 12 at sort 2.
            tasks.append(i > 1 ? "," : "").append(String.format(TASK, 10 + i, i, i, link));
        }
        answer("api/camp/selectTaskListV3", "{\"hasDeclaration\":1,\"campTaskList\":[" + tasks + "]}");
        CampActivity camp = enterCamp();
        // every task page showing the test lists its rows under one header
        View rows = text(root(camp), "战略理解");
        while (!(rows instanceof RecyclerView)) rows = (View) rows.getParent();
        // 2 items are the header plus the single scored row in dto1's list.
        assertEquals(2, ((RecyclerView) rows).getAdapter().getItemCount());
        ((ViewPager) camp.findViewById(R.id.vp_mission)).setCurrentItem(3);
        // Pager position 3 is the fourth task page; idle() lets it attach before its plan field is
        // searched.
        idle();
        View root = root(camp);
        EditText plan = (EditText) text(root, "考取人力资源管理师");
        plan.setText("考取高级人力资源管理师");
        // The focus listener is called with hasFocus false, acting as the user leaving the field.
        plan.getOnFocusChangeListener().onFocusChange(plan, false);
        idle();
        String body = sent("api/target/addTargetImprovementPlan");
        // The body must carry the edited text and connectId 51 from the target item.
        assertTrue(body.contains("考取高级人力资源管理师") && body.contains("51"));
    }
}
