/*
 * Shared helpers for the start-flow tests, built on AppTestBase's stub server. Every test begins
 * signed out, with Rx main-thread work run in place, so a click's network callback finishes before
 * the click returns. Each UI helper then drains due looper tasks through idle, so assertions see
 * the settled screen. Views are found by id inside an activity, or by contained text anywhere in a
 * view tree.
 */
package com.syrozo.common.start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.AppTestBase;
import com.syrozo.common.server.StubServer;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;

/** Start tests: stand-in server, nobody signed in, synchronous Rx, look-ups by id or shown text. */
public abstract class StartTestBase extends AppTestBase {

    @Before
    public void signedOut() {
        // Trampoline runs main-thread Rx work on the calling thread, so responses are handled
        // synchronously inside the click.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Clearing the stored user gives each test a signed-out start; tests that need a user
        // store one after this.
        AppConfig.getInstance().updateUserInfo(null);
    }

    /**
     * setup runs the create, start and resume steps; idle then runs the work they posted.
     */
    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper's due tasks, at most 300: the circle lists re-post a decoration refresh on every layout pass. */
    protected static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 300; i++) {
            // Stops when nothing is queued (zero time) or when the next task is due after the
            // current clock, so delayed tasks such as countdown ticks never run early.
            Duration next = looper.getNextScheduledTaskTime();
            if (next.isZero() || next.toMillis() > SystemClock.uptimeMillis()) break;
            looper.runOneTask();
        }
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        tap(a.findViewById(id));
        idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that returns the first visible TextView containing the text. A view that
     * is not VISIBLE hides its whole subtree, and null means no match.
     */
    protected static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the list row (BRVAH item) that shows the text. */
    protected static void clickItem(View root, String text) {
        View v = find(root, text);
        assertNotNull("no row shows " + text, v);
        // Climbs from the matched text to the RecyclerView's direct child, the row itself. The
        // text must therefore sit inside a RecyclerView.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
        idle();
    }

    protected void answer(String path, int code, String message) {
        // Builds a failure envelope with success false and null data. message is inserted raw, so
        // it must not contain quotes or backslashes.
        stub.server.overrides.put(path, "{\"code\":" + code + ",\"message\":\"" + message + "\",\"success\":false,\"data\":null}");
    }

    protected JsonObject sentJson(String path) {
        RecordedRequest r = stub.server.last(path);
        assertNotNull("not sent: " + path, r);
        // Fails the test when the path was never requested; otherwise parses the recorded body as
        // a JSON object.
        return JsonParser.parseString(StubServer.body(r)).getAsJsonObject();
    }
}
