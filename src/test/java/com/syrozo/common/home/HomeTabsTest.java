/*
 * Covers the other home tabs: the camp preview reached from tab 1, and the class plan and
 * recommended goods on tabs 2 and 3. openPreview holds the network while the preview is launched,
 * so the screen is laid out before any reply arrives. The tests vary the camp-info reply with
 * answer(): a withdrawn camp, and a null body. The null-body test installs an RxJava error handler
 * so that a swallowed error would still fail it.
 */
package com.syrozo.common.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryFileBrowActivity;
import com.syrozo.common.server.StubServer;
import com.syrozo.common.uiv2.home.HomePageFragment;
import com.syrozo.common.uiv2.home.campreview.CampPreviewActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;

import org.junit.Test;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

/** The other home tabs: running camps and a camp's preview, the class opening plan, recommended learning. */
public class HomeTabsTest extends HomeTestBase {

    /**
     * Clicking the camp on tab 1 must pass mCampId 31. The network is held before launch, because
     * requests scheduled earlier would not be held. answerHeld then delivers the replies to the
     * laid-out screen.
     */
    private CampPreviewActivity openPreview() {
        click(tab(openHome(), 1), "VIP测评训练营");
        Intent intent = nextStarted(CampPreviewActivity.class);
        assertEquals(31, intent.getIntExtra("mCampId", -1));
        TestScheduler network = holdNetwork();
        CampPreviewActivity preview = launch(CampPreviewActivity.class, intent);
        answerHeld(network);
        return preview;
    }

    @Test
    public void runningCampPreviewShowsDetailAndGreatHomework() {
        CampPreviewActivity preview = openPreview();
        View root = root(preview);
        assertTrue(sent("api/class/selectCampClassInfo").contains("31"));
        assertNotNull(find(root, "25人"));
        assertNotNull(find(root, "第1天"));
        assertNotNull(find(root, "测评报告解读"));
        // Tab 2 of the preview's own strip lists the great homework; its preview link opens the
        // file browser with the file's url.
        click(tab(preview.findViewById(R.id.tab), preview.findViewById(R.id.viewpager), 2), "预览");
        assertEquals("https://files.example/hw1.pdf", nextStarted(HryFileBrowActivity.class).getStringExtra("url"));
        click(root, "报名工作坊");
        assertEquals(201, nextStarted(GoodsCampActivity.class).getIntExtra("id", -1));
    }

    @Test
    public void withdrawnCampCannotBeBought() {
        // A reply with buyOrNot 0 makes the enroll button show the withdrawn toast instead of
        // opening the goods screen.
        answer("api/class/selectCampClassInfo",
                "{\"campId\":31,\"campName\":\"VIP测评训练营\",\"assistantName\":\"\",\"campTemplateId\":0,\"buyOrNot\":0}");
        click(root(openPreview()), "报名工作坊");
        assertEquals("该工作坊已下架", toast());
    }

    @Test
    public void unknownCampPreviewStillShowsItsGreatHomework() {
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver land in the list. Together with the "null" body, this
        // checks that the preview neither crashes nor shows its buy button.
        RxJavaPlugins.setErrorHandler(crashes::add);
        answer("api/class/selectCampClassInfo", "null");
        View root = root(openPreview());
        assertTrue(crashes.toString(), crashes.isEmpty());
        assertEquals(View.GONE, root.findViewById(R.id.tv_buy).getVisibility());
        assertNotNull(find(root, "测评报告解读"));
    }

    @Test
    public void classOpeningPlanAndRecommendedGoodsOpenTheirDetail() {
        HomePageFragment home = openHome();
        // Opening home must send a request whose body carries "type":8.
        assertTrue(stub.server.requests.stream().anyMatch(r -> StubServer.body(r).contains("\"type\":8")));
        click(tab(home, 2), "招聘实战工作坊");
        assertEquals(201, nextStarted(GoodsCampActivity.class).getIntExtra("id", -1));
        click(tab(home, 3), "人力资源管理入门");
        assertEquals(101, nextStarted(GoodsCourseActivity.class).getIntExtra("id", -1));
    }
}
