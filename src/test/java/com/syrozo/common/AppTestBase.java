package com.syrozo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;

/** What the area tests share: the stand-in server, requests run at once, look-ups by shown text, answers set on the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public abstract class AppTestBase {

    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void runRequestsAtOnce() throws ReflectiveOperationException {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // FileProvider keeps its roots per authority; an earlier test's were in that test's own folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen an Intent of the app names. */
    @SuppressWarnings("unchecked")
    protected static Activity launch(Intent intent) throws Exception {
        assertNotNull("nothing started", intent);
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The next screen the app started, which must be this one. */
    protected static Intent nextStarted(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    /** Work on other threads (downloads, picture loads) reports through main-thread messages, some delayed. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first visible TextView whose text contains the given text. */
    protected static TextView text(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    protected static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    private static TextView find(View v, String text) {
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

    /** Rows off the screen are not laid out: scroll each list under v as a finger would until a row shows the text. */
    protected static TextView scrollTo(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            list.scrollBy(0, -100000);
            TextView t = find(list, text);
            while (t == null && list.getHeight() > 0 && list.canScrollVertically(1)) {
                list.scrollBy(0, list.getHeight() / 2);
                t = find(list, text);
            }
            return t;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = scrollTo(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    protected static void click(View root, String text) {
        tap(text(root, text));
        idle();
    }

    /**
     * Taps the view as a user of a 360x640 dp phone could: it is shown and has a size, and once its scrolling parents
     * have scrolled to it, it lies inside the window.
     */
    protected static void tap(View v) {
        assertNotNull("no view to tap", v);
        String name = v.toString();
        assertTrue("not shown: " + name, v.isShown());
        assertTrue("no size: " + name, v.getWidth() > 0 && v.getHeight() > 0);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        View window = v.getRootView();
        Rect seen = new Rect();
        assertTrue("off the screen: " + name, v.getGlobalVisibleRect(seen)
                && seen.intersect(0, 0, window.getWidth(), window.getHeight()));
        v.performClick();
    }

    /** Lets the looper's time pass and draws the window once, as the phone would: a pager ends its slide to a tapped tab. */
    protected static void frame(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View window = v.getRootView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    protected void answer(String path, String dataJson) {
        stub.server.overrides.put(path, "{\"code\":200,\"message\":\"ok\",\"success\":true,\"data\":" + dataJson + "}");
    }

    protected void fail(String path, String message) {
        stub.server.overrides.put(path, "{\"code\":500,\"message\":\"" + message + "\",\"success\":false,\"data\":null}");
    }

    protected String sent(String path) {
        RecordedRequest r = stub.server.last(path);
        assertNotNull("not sent: " + path, r);
        return StubServer.body(r);
    }
}
