/*
 * Follows the "查看更多" links on the learning tab. Each link starts the container activity with its
 * page number, which openMore checks before launching the container. The tests then inspect the
 * request bodies the lists sent to the stub server: study-mode flags, the expiry filter and the
 * search text. Finally each test checks that a row opens the right detail screen or player.
 */
package com.syrozo.common.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.server.StubServer;
import com.syrozo.common.uiv2.learn.camp.CampActivity;
import com.syrozo.common.uiv2.learn.resource.VideoActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.Collectors;

/** "查看更多" from the dashboard: all my workshops (35), courses with the expiry filter (54), single lessons (71). */
public class HomeListsTest extends HomeTestBase {

    /**
     * Opens home, switches to tab 0, clicks the link, asserts the container page and launches that
     * container.
     */
    private Activity openMore(String link, int page) throws Exception {
        click(tab(openHome(), 0), link);
        Intent intent = nextStarted(HryBaseContainerActivity.class);
        assertEquals(page, intent.getIntExtra("page", -1));
        return launch(intent);
    }

    @Test
    public void allMyWorkshopsInBothStudyModes() throws Exception {
        View root = root(openMore("查看更多工作坊", HryBaseContainerActivity.PAGE_CAMP_MY_CLASS_LIST));
        assertNotNull(find(root, "我的工作坊"));
        assertNotNull(find(root, "跟班学"));
        // All bodies sent to myClassesPageV2 are joined into one string. Both isFreedom 0 and 1
        // must appear in it, so the workshop list asks once per study mode.
        String asked = stub.server.requests.stream().filter(r -> StubServer.path(r).equals("api/myStudyInfo/myClassesPageV2"))
                .map(StubServer::body).collect(Collectors.joining());
        assertTrue(asked.contains("\"isFreedom\":0") && asked.contains("\"isFreedom\":1"));
        click(root, "招聘实战工作坊");
        assertEquals(32, nextStarted(CampActivity.class).getIntExtra("campid", -1));
    }

    @Test
    public void myCoursesAreFilteredAndSearched() throws Exception {
        Activity courses = openMore("查看更多课程", HryBaseContainerActivity.PAGE_COURSE_MY_COURSE_LIST);
        View root = root(courses);
        // The list first asks with expireTimeType 1, shown as "未过期". Choosing "已过期" in the filter
        // dialog asks again with 2 and relabels the filter.
        assertTrue(sent("api/myStudyInfo/selectMyStudyCourseList").contains("\"expireTimeType\":1"));
        click(root, "未过期");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已过期");
        assertTrue(sent("api/myStudyInfo/selectMyStudyCourseList").contains("\"expireTimeType\":2"));
        assertNotNull(find(root, "已过期"));
        ((EditText) courses.findViewById(R.id.et_search)).setText("人力");
        click(root, "搜索");
        assertTrue(sent("api/myStudyInfo/selectMyStudyCourseList").contains("人力"));
        click(root, "人力资源管理入门");
        assertEquals(101, nextStarted(GoodsCourseActivity.class).getIntExtra("id", -1));
    }

    @Test
    public void mySingleLessonsOpenThePlayer() throws Exception {
        View root = root(openMore("查看更多单课", HryBaseContainerActivity.PAGE_COURSE_MY_SINGLE_LIST));
        assertNotNull(find(root, "每课一听：面试技巧"));
        click(root, "去学习");
        Intent play = nextStarted(VideoActivity.class);
        // The single-lesson player is started with totalId 601 from the stub list.
        assertEquals(601, play.getIntExtra("totalId", -1));
    }
}
