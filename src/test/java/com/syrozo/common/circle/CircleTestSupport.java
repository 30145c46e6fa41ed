/*
 * Base class for the circle tests. Before each test it flushes the main looper, sets a fixed frame
 * delay, runs RxAndroid main-thread work on the calling thread and signs in user 1 with token t1.
 * After each test it signs the user out. Its helpers find shown text, click it, take started
 * intents, and read the last request that a path received from the stub server as a JSON object.
 */
package com.syrozo.common.circle;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.bean.User;
import com.syrozo.common.AppTestBase;
import com.syrozo.common.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;

/** Shared set-up for the circle tests: backend stand-in, synchronous Rx, a signed-in user, view lookups. */
public abstract class CircleTestSupport extends AppTestBase {

    @Before
    public void setUpCircle() {
        // ButterKnife re-enables clicks through a handler made for the first test's main looper (a static
        // flag), so idle() re-enables them itself
        idle();
        // frames only as looper time passes: the circle lists ask for a new layout after every layout pass
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Trampoline runs work aimed at the Android main thread at once on the current thread, so
        // observeOn(mainThread) steps do not wait for the looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        User user = new User();
        user.id = "1";
        user.token = "t1";
        // Requests then go out as a signed-in user. CollectManageTest changes this user's id in
        // place.
        AppConfig.getInstance().updateUserInfo(user);
    }

    @After
    public void tearDownCircle() {
        // Clearing the user keeps a signed-in state from carrying over into later tests.
        AppConfig.getInstance().updateUserInfo(null);
    }

    /** Lets 100 ms of looper time pass (a few frames), then re-enables ButterKnife clicks (see setUpCircle). */
    protected static void idle() {
        // With the 16 ms frame delay, 100 ms covers about six frames, plus any tasks posted within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // enabled is a static field, so null stands for the instance.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // Fails the test outright rather than leave later clicks silently dropped by the
            // debounce.
            throw new AssertionError(e);
        }
    }

    static Intent nextStarted() {
        // Each call removes the intent it returns from the application's queue, and returns null
        // once none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first shown TextView (depth first) whose text contains the given text, or null. */
    static TextView find(View v, String text) {
        // Views that are not VISIBLE are skipped along with their children, so hidden text is
        // never found. contains() matches substrings, so "1200人" also matches longer text.
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the view showing the text, or its nearest clickable parent (a list row). */
    protected static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("not shown: " + text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
        idle();
    }

    RecordedRequest last(String path) {
        // A null result means the path was never requested, and it becomes a failure that names
        // the path. Tests that expect no request call stub.server.last directly.
        RecordedRequest r = stub.server.last(path);
        if (r == null) throw new AssertionError("not sent: " + path);
        return r;
    }

    JsonObject body(String path) {
        // getAsJsonObject throws if the body is JSON but not an object.
        return JsonParser.parseString(StubServer.body(last(path))).getAsJsonObject();
    }
}
