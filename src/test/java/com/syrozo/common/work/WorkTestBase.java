package com.syrozo.common.work;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.hgx.foundation.AppConfig;
import com.hgx.foundation.bean.User;
import com.syrozo.common.StubServerRule;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.utils.LoadingDialog;
import com.syrozo.common.server.StubServer;

import java.lang.reflect.Field;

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

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;

/** Stand-in server, a signed-in user, synchronous Rx and view look-ups for the HR workbench / portfolio / publish tests. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public abstract class WorkTestBase {

    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        // ButterKnife ignores clicks until a posted runnable re-enables them; a test that ended before it ran leaves them off
        Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // the loading dialog is shared; an earlier test's screen was never destroyed to release it
        LoadingDialog.setInstance(null);
        // FileProvider keeps its roots per authority; an earlier test's were in that test's own folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        User user = new User();
        user.id = "9";
        user.token = "t9";
        user.studentNumber = "";
        AppConfig.getInstance().updateUserInfo(user);
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    protected static Activity launch(Intent intent) throws Exception {
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

    protected static String started() {
        return nextStarted().getComponent().getClassName();
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The visible TextView showing exactly this text, else the first one containing it. */
    protected static TextView text(View root, String text) {
        TextView found = find(root, text, true);
        if (found == null) found = find(root, text, false);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    protected static boolean shows(View root, String text) {
        return find(root, text, false) != null;
    }

    private static TextView find(View v, String text, boolean exact) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            String shown = ((TextView) v).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text, exact);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the view showing the text, or the nearest clickable parent (list rows). */
    protected static void click(View root, String text) {
        View v = text(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    protected static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    /** The EditText with this id (list rows may reuse the id for a TextView). */
    protected static EditText edit(View v, int id) {
        if (v instanceof EditText && v.getId() == id) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = edit(((ViewGroup) v).getChildAt(i), id);
                if (e != null) return e;
            }
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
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
