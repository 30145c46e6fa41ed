package com.syrozo.common.learn;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hgx.foundation.bean.User;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.StubServerRule;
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

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;

/** Shared set-up for the learn tests: stand-in server, signed-in user, requests run at once, view look-ups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public abstract class LearnTestBase {

    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void setUpLearn() {
        // requests run at once; their answers come back on the main looper (idle() delivers them)
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        User user = new User();
        user.id = "9";
        user.token = "t9";
        user.authorizedWorks = 1;
        AppConfig.getInstance().updateUserInfo(user);
    }

    @After
    public void tearDownLearn() {
        RxJavaPlugins.reset();
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen named by an Intent the app built. */
    @SuppressWarnings("unchecked")
    protected Activity launch(Intent intent) throws Exception {
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The visible TextView whose text contains the given text. */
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

    protected static void click(View root, String text) {
        text(root, text).performClick();
        idle();
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    protected void answer(String path, String dataJson) {
        stub.server.overrides.put(path, "{\"code\":200,\"message\":\"ok\",\"success\":true,\"data\":" + dataJson + "}");
    }

    protected String sent(String path) {
        RecordedRequest r = stub.server.last(path);
        assertNotNull("not sent: " + path, r);
        return StubServer.body(r);
    }
}
