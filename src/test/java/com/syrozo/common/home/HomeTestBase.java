/*
 * Base for the home tests. Before each test it signs in user 9 and turns ButterKnife's click
 * debouncing back on, since that is a static switch shared by all tests. It then offers the steps
 * the tests chain: openHome launches the main screen from the launcher intent and picks its home
 * fragment, tab() taps a tab and returns its page, and find/click locate shown text and tap the
 * nearest clickable ancestor. holdNetwork and answerHeld let a test delay io work until the screen
 * is laid out.
 */
package com.syrozo.common.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.hgx.foundation.bean.User;
import com.syrozo.common.R;
import com.syrozo.common.AppTestBase;
import com.syrozo.common.uiv2.MainActivity;
import com.syrozo.common.uiv2.home.HomePageFragment;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;

/** Home tests: stand-in server, a signed-in student, requests run at once and answers come on the main looper (idle()), the home tab of the launcher's main screen. */
public abstract class HomeTestBase extends AppTestBase {

    @Before
    public void signIn() {
        User user = new User();
        user.id = "9";
        user.token = "t9";
        AppConfig.getInstance().updateUserInfo(user);
        // ButterKnife ignores clicks until its main-looper reset runs; a looper dropped by an earlier test leaves it off
        try {
            // The field is reached by name through reflection. If it is missing, the
            // AssertionError fails every test at once rather than leaving clicks silently ignored.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Requests wait until answerHeld(): the screen is laid out before the network answers, as on a device. */
    protected TestScheduler holdNetwork() {
        TestScheduler held = new TestScheduler();
        // Only the io scheduler is redirected. Work scheduled on it does nothing until
        // triggerActions runs it.
        RxJavaPlugins.setIoSchedulerHandler(s -> held);
        return held;
    }

    protected static void answerHeld(TestScheduler held) {
        // triggerActions runs the actions due at the current virtual time. idle() then runs what
        // they posted to the main looper, so the answers reach the views.
        held.triggerActions();
        idle();
    }

    /** Starts the launcher screen and returns its home tab. */
    protected HomePageFragment openHome() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the package manager's launcher entry, so the test starts the app
        // the way the launcher does.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = launch(MainActivity.class, launcher);
        // The home tab is the first HomePageFragment among the main screen's fragments. If there
        // is none, the AssertionError says so directly.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment) return (HomePageFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    /** Taps the home page's child tab (0 正在学习, 1 开营围观, 2 开班计划, 3 推荐学习) and returns its view. */
    protected static View tab(HomePageFragment home, int index) {
        return tab(home.getView().findViewById(R.id.tablayout), home.getView().findViewById(R.id.viewpager), index);
    }

    /** Taps a tab of the strip and returns its page once the page has slid in. */
    protected static View tab(TabLayout tabs, ViewPager pager, int index) {
        tap(tabs.getTabAt(index).view);
        // frame() lets the tab strip draw after the tap. The pager adapter must be a
        // CommonTabAdapter, and the page view comes from the fragment at the same index.
        frame(tabs);
        return ((CommonTabAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The first shown TextView with the text; lists are scrolled from their top to a row that shows it. */
    protected static TextView find(View v, String text) {
        // Text already on screen is returned directly; otherwise scrollTo looks for it by
        // scrolling the lists.
        return shows(v, text) ? text(v, text) : scrollTo(v, text);
    }

    /** Clicks the nearest clickable view around the shown text (the text itself, its button area or its list row). */
    protected static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("nothing shows " + text, v);
        View start = v;
        // Parents are climbed until one has a click listener. If the climb leaves the view tree,
        // the assertion fails with the path from the text upward.
        while (!v.hasOnClickListeners()) {
            assertTrue("no clickable view around " + text + ": " + path(start), v.getParent() instanceof View);
            v = (View) v.getParent();
        }
        tap(v);
        idle();
    }

    /** Tree path for a failing look-up. */
    protected static String path(View v) {
        StringBuilder b = new StringBuilder();
        // Each view's simple name is followed by * when it has a click listener and then '<', for
        // example TextView<LinearLayout*<RecyclerView<, with a trailing '<'.
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) b.append(p.getClass().getSimpleName()).append(((View) p).hasOnClickListeners() ? "*" : "").append('<');
        return b.toString();
    }
}
