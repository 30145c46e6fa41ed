/*
 * Base for the VIP, HR portrait and career-plan tests. Before each test it makes Rx main-thread
 * work synchronous, stores a user in AppConfig and resets two static click throttles. Its launch
 * and idle helpers run the main looper 600 ms ahead after each step. started() and selectTab()
 * turn the next started Intent and tab titles into checked steps.
 */
package com.syrozo.common.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.bean.User;
import com.hgx.foundation.util.ClickUtil;
import com.syrozo.common.AppTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/** Shared set-up for the VIP / HR portrait / career-plan tests: stand-in server, signed-in user, synchronous Rx. */
public abstract class VipTestBase extends AppTestBase {

    @Before
    public void setUpVip() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        User user = new User();
        user.id = "9";
        user.token = "t9";
        AppConfig.getInstance().updateUserInfo(user);
        // tap throttles keep their state across tests while the clock and the looper start again
        try {
            // sLastClickTime is set far in the past so the first tap of a test is never throttled.
            // Half of Long.MIN_VALUE lets the current time minus it stay below Long.MAX_VALUE,
            // about 4.6e18 plus now, without wrapping.
            java.lang.reflect.Field f = ClickUtil.class.getDeclaredField("sLastClickTime");
            f.setAccessible(true);
            f.setLong(null, Long.MIN_VALUE / 2);
            // ButterKnife's debouncer keeps a static flag that a click clears. It is set back to
            // true so the first click of each test is delivered.
            f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field or refused access fails the test at set-up instead of letting
            // throttled taps fail later.
            throw new AssertionError(e);
        }
    }

    /** The shared launch()es, with this class's idle(). */
    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() takes the Activity through create, start and resume. idle() then lets posted and
        // delayed work settle.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    protected static Activity launch(Intent intent) throws Exception {
        // The Intent must name an explicit component. Its class is loaded by name, and the
        // unchecked cast only narrows it to Activity.
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Runs the main looper, 600 ms on (past the tap throttle and the cards' 500 ms delay). */
    protected static void idle() {
        // idleFor moves the shadow clock on by 600 ms and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    protected Intent nextStarted() {
        // Unlike UserTestBase, this returns the oldest queued start, so successive started() calls
        // consume Intents in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected Intent started(Class<?> cls) {
        Intent intent = nextStarted();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the view showing the text, or its nearest clickable parent (list rows). */
    protected static void click(View root, String text) {
        View v = text(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
        idle();
    }

    private static TabLayout.Tab tabShowing(View v, String title) {
        if (v instanceof TabLayout) {
            for (int i = 0; i < ((TabLayout) v).getTabCount(); i++) {
                TabLayout.Tab tab = ((TabLayout) v).getTabAt(i);
                // contentEquals needs the whole title to match, while UserTestBase.tab accepts a
                // prefix.
                if (title.contentEquals(tab.getText())) return tab;
            }
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TabLayout.Tab tab = tabShowing(((android.view.ViewGroup) v).getChildAt(i), title);
                if (tab != null) return tab;
            }
        }
        return null;
    }

    /** Selects the tab with the given title in whichever TabLayout shows it. */
    protected static void selectTab(View root, String title) {
        TabLayout.Tab tab = tabShowing(root, title);
        assertNotNull("no tab " + title, tab);
        tap(tab.view);
        frame(root);
    }
}
