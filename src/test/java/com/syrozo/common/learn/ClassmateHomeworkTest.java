/*
 * Tests the workshop screen's class board and classmates pages, and the screens they start,
 * against stub server answers. enterCampTab launches CampActivity for camp 1, switches its pager
 * without animation and returns the selected page's view. clickParent and clickRow widen a tap
 * from the text view that holds a label to its parent or to its whole list row. Each test checks
 * the sent request bodies, toasts and the next started intent, and launches that intent when the
 * following screen is under test.
 */
package com.syrozo.common.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.learn.camp.CampActivity;
import com.syrozo.common.uiv2.learn.camp.GainActivity;
import com.syrozo.common.uiv2.learn.camp.HomeworkCommentActivity;
import com.syrozo.common.uiv2.learn.camp.StudentDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/** Class board, classmates (yearbook cards, detail) and classmates' homework. */
public class ClassmateHomeworkTest extends LearnTestBase {

    /** The page (board 1, classmates 2) of the workshop screen. */
    private View enterCampTab(int tab) {
        // Camp 1 is opened; later checks expect campId 1 in the requests this screen sends.
        CampActivity camp = launch(CampActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CampActivity.class).putExtra("campid", 1));
        ViewPager pager = camp.findViewById(R.id.viewpager);
        // Passing false switches pages without a smooth scroll, so after idle() the page is
        // already current.
        pager.setCurrentItem(tab, false);
        idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /** Clicks the row (or tab) that holds the text. */
    private static void clickParent(View root, String text) {
        // The tap goes to the text's direct parent, the row or tab that holds the label. frame
        // then lets a pager end its slide to that tab.
        tap(((View) text(root, text).getParent()));
        frame(root);
    }

    private static void clickRow(View root, String text) {
        // Climbs from the text until its view is a direct child of a RecyclerView, which is the
        // whole row. The text must sit inside a list, because the loop has no other stop.
        View v = text(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
        idle();
    }

    @Test
    public void boardShowsCoachAndNoticeOpensGain() {
        View root = enterCampTab(1);
        assertTrue(shows(root, "李教练"));
        clickParent(root, "班级公告");
        clickRow(root, "第一周收获");
        Intent gain = nextStarted();
        assertEquals(GainActivity.class.getName(), gain.getComponent().getClassName());
        // The notice row's stub record id 3 must reach GainActivity.
        assertEquals(3, gain.getIntExtra("messageRecordId", -1));
        // no experience written yet
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava routes to its plugin error handler are collected instead of thrown;
        // resetRx in the base class clears the handler after the test.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // A data field of null is the stub's way of saying no experience has been written.
        answer("api/camp/selectCampStudentExperienceV2", "null");
        launch(GainActivity.class, gain);
        // The message lists the collected errors, so a failure shows what was thrown.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void classmatesExchangeCardAndShowDetail() {
        View root = enterCampTab(2);
        assertTrue(shows(root, "王同学"));
        click(root, "交换联系方式");
        // The exchange request names the classmate's userId 7.
        assertTrue(sent("api/camp/addYearbookRecord").contains("\"userId\":7"));
        assertEquals("已发送交换申请", ShadowToast.getTextOfLatestToast());

        clickRow(root, "王同学");
        Intent intent = nextStarted();
        assertEquals(StudentDetailActivity.class.getName(), intent.getComponent().getClassName());
        View detail = root(launch(StudentDetailActivity.class, intent));
        assertTrue(shows(detail, "HR实战工作坊") && shows(detail, "80%"));
        click(detail, "查看作业");
        assertTrue(sent("api/camp/myClassmateTask").contains("\"campId\":1"));
        // After 查看作业 the detail screen shows the classmate's task with its score.
        assertTrue(shows(detail, "任务1-认识HR") && shows(detail, "得分: 90分"));
    }

    @Test
    public void hiddenHomeworkOfClassmateIsNotShown() {
        // With homeworkIsOpen 0 the detail screen gives a toast instead of the homework list.
        answer("api/camp/myClassmateTask", "{\"homeworkIsOpen\":0}");
        View root = enterCampTab(2);
        clickRow(root, "王同学");
        View detail = root(launch(StudentDetailActivity.class, nextStarted()));
        click(detail, "查看作业");
        assertEquals("该同学未公开作业", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyRecordsCanBeAccepted() throws Exception {
        View root = enterCampTab(2);
        click(root, "申请记录");
        // launch(Intent) finds the activity class from the intent's component, so the records
        // screen need not be named here.
        View records = root(launch(nextStarted()));
        assertTrue(shows(records, "王同学"));
        click(records, "同意交换");
        assertTrue(sent("api/camp/updateYearbookStatus").contains("\"status\":1"));
    }

    @Test
    public void moreClassmateHomeworkOpensHomeworkDetail() throws Exception {
        // The app's own builder makes the container intent for the more-homework page with id 41,
        // which returns as homeworkId in the request.
        Intent intent = ActivityUtil.getCommonContainerActivityWidthId(RuntimeEnvironment.getApplication(), HryBaseContainerActivity.PAGE_MORE_HOMEWORK, 41);
        View root = root(launch(intent));
        assertTrue(sent("api/camp/classmateCommitList").contains("\"homeworkId\":41"));
        assertTrue(shows(root, "学员: 王同学") && shows(root, "得分: 90"));
        clickRow(root, "学员: 王同学");
        Intent detail = nextStarted();
        assertEquals(HomeworkCommentActivity.class.getName(), detail.getComponent().getClassName());
        // The clicked row's stub totalId 501 is passed on to the comment screen.
        assertEquals(501, detail.getIntExtra("totalId", -1));
    }
}
