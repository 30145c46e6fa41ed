package com.syrozo.common.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.utils.StarBar;
import com.syrozo.common.uiv2.learn.camp.CampActivity;
import com.syrozo.common.uiv2.learn.camp.CoachCommentActivity;
import com.syrozo.common.uiv2.user.MyStudyScheduleActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Pages the task tab opens (schedule, course plan, rank, statistics, my homework) and the coach's comment. */
public class StudyPagesTest extends LearnTestBase {

    @Test
    public void taskTabOpensStudyPages() {
        View root = root(launch(CampActivity.class, new Intent(RuntimeEnvironment.getApplication(), CampActivity.class).putExtra("campid", 1)));
        String[][] entries = {{"开课计划", "70"}, {"排行榜", "22"}, {"学习统计", "48"}, {"我的作业", "23"}, {"作业墙", "72"}};
        for (String[] e : entries) {
            click(root, e[0]);
            Intent page = nextStarted();
            assertEquals(HryBaseContainerActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(Integer.parseInt(e[1]), page.getIntExtra("page", -1));
        }
        click(root, "学习日程");
        Intent schedule = nextStarted();
        assertEquals(MyStudyScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals(1, schedule.getIntExtra("campId", -1));
    }

    @Test
    public void coachCommentIsShownAndRated() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoachCommentActivity.class)
                .putExtra("campHomeworkId", 61).putExtra("isFreedom", 1);
        CoachCommentActivity comment = launch(CoachCommentActivity.class, intent);
        assertTrue(shows(root(comment), "岗位说明书") && shows(root(comment), "得分: 90"));
        ((StarBar) comment.findViewById(R.id.starBar)).setStarMark(5);
        ((EditText) comment.findViewById(R.id.et_coach_comment)).setText("点评很到位");
        tap(comment.findViewById(R.id.tv_unlock));
        idle();
        String body = sent("api/freedomStudy/addFreedomComments");
        assertTrue(body.contains("点评很到位") && body.contains("61"));
    }
}
