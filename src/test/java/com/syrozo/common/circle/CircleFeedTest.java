/*
 * Drives the circle tab of MainActivity under Robolectric against the stub server, checking what
 * the feed shows, which requests it sends and which screens it starts. Each test goes through
 * openCircleTab, which keeps the activity and its controller in fields so later steps can reach
 * the fragment manager, hand back an activity result or recreate the screen. Started screens are
 * found with started, which drains the queue of started intents until one names the wanted class,
 * so intents the tab fired earlier do not break the check. Tests that change a stub answer do so
 * before opening the tab, because the checks read requests made while the tab opens.
 */
package com.syrozo.common.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.MainActivity;
import com.syrozo.common.uiv2.circle.CaptureActivity;
import com.syrozo.common.uiv2.circle.CircleSearchActivity;
import com.syrozo.common.uiv2.circle.ContentDetailActivity;
import com.syrozo.common.uiv2.hrPortrait.CareerReportActivity;
import com.syrozo.common.uiv2.user.careerPlan.CareerPlanDetail2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The circle tab of the main screen: feed by tag, tag picking and order, search, scan, check-in ranking. */
@RunWith(RobolectricTestRunner.class)
public class CircleFeedTest extends CircleTestSupport {

    /**
     * The activity of the current test. openCircleTab sets it, and circle() and the scan test use
     * it; after a recreate it still points at the old instance.
     */
    private MainActivity main;
    /**
     * Kept so a test can recreate the screen. After that, controller.get() returns the new
     * activity while main does not.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Builds and sets up MainActivity, taps the circle button with tap's on-screen checks, and
     * runs the looper so the tab's fragment and its first requests finish. It then returns that
     * fragment's view.
     */
    private View openCircleTab() {
        main = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        tap(main.findViewById(R.id.rb_circle));
        idle();
        return circle().getView();
    }

    /**
     * The circle page is looked up by its fragment tag. Before the tab is shown this returns null,
     * and getView() in openCircleTab would then throw.
     */
    private Fragment circle() {
        return main.getSupportFragmentManager().findFragmentByTag("main_tab_2");
    }

    private Intent started(Class<?> screen) {
        // Takes intents one by one until the queue is empty and skips any without a component.
        // Each intent it takes is gone, so a second call for the same screen needs a second start.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        // Fails with the screen's simple name instead of returning null, so a missing start is
        // reported where it is expected.
        throw new AssertionError("not started: " + screen.getSimpleName());
    }

    @Test
    public void feedShowsTagsBannerStatsAndOpensAnArticle() {
        View root = openCircleTab();
        TabLayout tabs = root.findViewById(R.id.tablayout);
        // With the default stub data the tab bar has five tabs, and positions 1 and 3 carry fixed
        // labels.
        assertEquals(5, tabs.getTabCount());
        assertEquals("作品集", tabs.getTabAt(1).getText().toString());
        assertEquals("文库", tabs.getTabAt(3).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.banner_view).getVisibility());
        assertNotNull(find(root, "你已累计坚持打卡5天"));
        assertNotNull(find(root, "1200人"));
        // The feed's first list request carries tagsId -1.
        assertEquals(-1, body("app/first/firstPageListV2").get("tagsId").getAsInt());

        // Clicking the article title must start the detail screen with the stub article's type 0
        // and id 101.
        click(root, "如何写一份好简历");
        Intent detail = started(ContentDetailActivity.class);
        assertEquals(0, detail.getIntExtra("type", -1));
        assertEquals(101, detail.getIntExtra("id", -1));
    }

    @Test
    public void pickInterestTagsThenReorderMyTags() {
        // Put directly instead of through answer(), which would add "success":true. With "setting"
        // false, opening the tab shows the interest dialog that the next lines use.
        stub.server.overrides.put("api/interest/select", "{\"code\":200,\"message\":\"ok\",\"data\":{\"setting\":false}}");
        // My tags hold tagsId 5 (id 3) and the offer list holds tagsId 7 (id 4). Because ids and
        // tagsIds differ, the checks below can tell which of the two is sent.
        answer("app/first/myTags", "{\"myTags\":[{\"id\":3,\"tagsId\":5,\"name\":\"问答\",\"type\":1}],\"tagList\":[{\"id\":4,\"tagsId\":7,\"name\":\"视频\",\"type\":1}]}");
        View root = openCircleTab();
        Dialog interest = ShadowDialog.getLatestDialog();
        click(interest.getWindow().getDecorView(), "问答");
        click(interest.getWindow().getDecorView(), "保存并进入(1/3)");
        // The insert request sends the chosen tag's tagsId 5 as a string, not its id 3.
        assertEquals("5", body("api/interest/insert").get("tags").getAsString());
        // with one tag the fixed tabs come first: 作品集, HR立体测评, 问答
        tap(((TabLayout) root.findViewById(R.id.tablayout)).getTabAt(1).view);
        idle();
        // started() skips the intents queued so far, so it does not matter what the tab started
        // before the report screen.
        started(CareerReportActivity.class);

        tap(root.findViewById(R.id.addChannelIv));
        idle();
        // The channel dialog is found through the activity's fragment manager by its tag.
        DialogFragment tags = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CategoryDialogFragment");
        View dialog = tags.getDialog().getWindow().getDecorView();
        click(dialog, "视频");
        // Dismissing the dialog is what sends the sort update that the next lines read.
        tags.dismiss();
        idle();
        String sent = body("api/authoring/updateSortTags").get("list").toString();
        // The sent list keeps 问答 before the newly added 视频, and the new tag goes out with its
        // tagsId 7.
        assertTrue(sent, sent.indexOf("问答") < sent.indexOf("视频") && sent.contains("\"tagsId\":7"));

        // the system recreates the screen while the dialog is open: it closes, nothing is sent
        tap(root.findViewById(R.id.addChannelIv));
        idle();
        controller.recreate();
        idle();
        // The check reads the recreated activity through controller.get(), because main still
        // holds the destroyed one.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("CategoryDialogFragment"));
    }

    @Test
    public void searchOpensTheSearchScreenAndQueriesEveryTag() {
        // With "setting" true no interest dialog opens, and topSearch becomes the search box hint
        // checked below.
        answer("api/interest/select", "{\"setting\":true,\"topSearch\":\"薪酬\"}");
        View root = openCircleTab();
        tap(root.findViewById(R.id.rl_search));
        idle();
        Intent search = started(CircleSearchActivity.class);
        // The search screen is built from the very intent the tab started, so whatever extras the
        // tab put there reach it.
        CircleSearchActivity screen = Robolectric.buildActivity(CircleSearchActivity.class, search).setup().get();
        idle();
        android.widget.EditText box = screen.findViewById(R.id.et_search);
        assertEquals("薪酬", String.valueOf(box.getHint()));
        box.setText("简历");
        // Calling onEditorAction with IME_ACTION_SEARCH stands in for the keyboard's search key.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("简历", body("app/first/firstPageListV2").get("searchName").getAsString());
        assertNotNull(find(screen.getWindow().getDecorView(), "如何写一份好简历"));
        // The same list request also carries version 0.
        assertEquals(0, body("app/first/firstPageListV2").get("version").getAsInt());
    }

    @Test
    public void scanAWishCodeOpensThatCareerPlan() throws Exception {
        // The permissions are granted before the tab opens, so the scan tap leads straight to the
        // capture screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View root = openCircleTab();
        tap(root.findViewById(R.id.iv_scan_code));
        idle();
        Intent scan = started(CaptureActivity.class);
        // A scanner result: the barCode extra holds a link whose code parameter is the value the
        // invite request must carry.
        Intent result = new Intent().putExtra("barCode", "https://www.example.com/wish?jytScan=1&from=hr&code=ABC123");
        // The result goes to main, the activity that started the capture screen, matched through
        // the scan intent.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, result);
        idle();
        assertEquals("ABC123", body("api/target/addInviteRecord").get("id").getAsString());
        started(CareerPlanDetail2Activity.class);
    }

    @Test
    public void checkInRankingListsTheSigners() {
        View root = openCircleTab();
        tap(root.findViewById(R.id.tv_go_clock_rank));
        idle();
        // The first intent started after the tap is the container activity, and its page extra
        // selects the ranking page.
        Intent rank = nextStarted();
        assertEquals(com.syrozo.common.abase.activity.HryBaseContainerActivity.PAGE_SIGN_RANK, rank.getIntExtra("page", -1));
        // The container is built from that intent so it opens the ranking page and shows the stub
        // signer.
        Activity page = Robolectric.buildActivity(com.syrozo.common.abase.activity.HryBaseContainerActivity.class, rank).setup().get();
        idle();
        assertNotNull(find(page.getWindow().getDecorView(), "学员小李"));
    }
}
