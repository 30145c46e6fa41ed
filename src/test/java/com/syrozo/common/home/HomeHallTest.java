/*
 * Opens each home shortcut through openShortcut and checks the content it leads to. Every shortcut
 * starts the shared container activity with its own page number, which is checked before the
 * container is launched from the same intent. Each test then reads the stub data shown on that
 * page and follows one link or action to the next screen.
 */
package com.syrozo.common.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.uiv2.circle.StudentEvaluateDetailActivity;
import com.syrozo.common.uiv2.learn.camp.CampSignDialogActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;

import org.junit.Test;

/** The home shortcuts: student reviews (63), top-student ranking (64), graduation wall (66), study records with check-in (6). */
public class HomeHallTest extends HomeTestBase {

    /**
     * Clicks the shortcut on a fresh home screen and checks the container's "page" extra, which
     * defaults to -1 when missing. It then launches the container from that intent and returns its
     * root view.
     */
    private View openShortcut(String link, int page) throws Exception {
        click(openHome().getView(), link);
        Intent intent = nextStarted(HryBaseContainerActivity.class);
        assertEquals(page, intent.getIntExtra("page", -1));
        return root(launch(intent));
    }

    @Test
    public void studentReviewOpensItsDetailAndTheReviewedGoods() throws Exception {
        View list = openShortcut("学员评价", HryBaseContainerActivity.PAGE_STUDENT_EVALUATE);
        assertNotNull(find(list, "收获很大"));
        assertNotNull(find(list, "1"));
        // Clicking the reviewer's name opens the review detail, and the goods link there opens
        // goods 201.
        click(list, "李四");
        View detail = root(launch(nextStarted(StudentEvaluateDetailActivity.class)));
        assertNotNull(find(detail, "收获很大"));
        click(detail, "面试官训练营");
        assertEquals(201, nextStarted(GoodsCampActivity.class).getIntExtra("id", -1));
    }

    @Test
    public void rankingAndGraduationWallList() throws Exception {
        View fame = openShortcut("学霸排名", HryBaseContainerActivity.PAGE_HALL_FAME);
        assertNotNull(find(fame, "王五-招聘经理"));
        assertNotNull(find(fame, "6个证书"));
        View wall = openShortcut("毕业墙", HryBaseContainerActivity.PAGE_GRADUATION_WALL);
        assertNotNull(find(wall, "赵六"));
        assertNotNull(find(wall, "2026-01-02毕业"));
    }

    @Test
    public void studyRecordsShowSignDaysAndCheckIn() throws Exception {
        View record = openShortcut("学习记录", HryBaseContainerActivity.PAGE_STUDY_RECORD);
        assertNotNull(find(record, "人力资源管理入门"));
        // tv_sign shows 4 from the stub reply. After check-in it must read 5 on the same page,
        // without a reload of the record list.
        assertEquals("4", ((android.widget.TextView) record.findViewById(com.syrozo.common.R.id.tv_sign)).getText().toString());
        click(record, "签到");
        assertEquals("5", ((android.widget.TextView) record.findViewById(com.syrozo.common.R.id.tv_sign)).getText().toString());
        // the check-in card is drawn for sharing
        View card = root(launch(nextStarted(CampSignDialogActivity.class)));
        // Sharing the sign card must raise a dialog listing the share targets.
        tap(card.findViewById(com.syrozo.common.R.id.iv_share));
        idle();
        assertNotNull(find(dialog(), "微信"));
    }
}
