/*
 * Base for the workbench, publish, service and viewer tests, adding per-test resets and view
 * helpers to AppTestBase. Before each test it clears static state left by earlier tests, makes
 * main-thread Rx work run inline and signs a user in. Tests find views by the text they show,
 * climb to a clickable parent, tap and idle. They take started intents one at a time from the
 * application's queue.
 */
package com.syrozo.common.work;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.hgx.foundation.AppConfig;
import com.hgx.foundation.bean.User;
import com.syrozo.common.AppTestBase;
import com.syrozo.common.abase.utils.LoadingDialog;

import java.lang.reflect.Field;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/** Stand-in server, a signed-in user, synchronous Rx and view look-ups for the HR workbench / portfolio / publish tests. */
public abstract class WorkTestBase extends AppTestBase {

    @Before
    public void signIn() throws Exception {
        // ButterKnife ignores clicks until a posted runnable re-enables them; a test that ended before it ran leaves them off
        Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        // The field is static, so the target object is null. Setting it true lets this test's
        // first click through.
        debounce.setBoolean(null, true);
        // the loading dialog is shared; an earlier test's screen was never destroyed to release it
        LoadingDialog.setInstance(null);
        // Work scheduled on the Android main thread then runs at once on the calling thread, in
        // order, instead of waiting for a looper message. The handler stays set for later tests.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        User user = new User();
        user.id = "9";
        user.token = "t9";
        user.studentNumber = "";
        // The user is stored before any screen is launched, so screens read a signed-in state from
        // their first call.
        AppConfig.getInstance().updateUserInfo(user);
    }

    protected static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so calls walk the starts in order.
        // A start no test takes stays queued for the next call.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

    protected static String started() {
        return nextStarted().getComponent().getClassName();
    }

    /** The visible TextView showing exactly this text, else the first one containing it. */
    protected static TextView text(View root, String text) {
        // Exact matches are sought in the whole tree before partial ones, so a short label such as
        // "+" is not taken from a longer text that merely contains it.
        TextView found = find(root, text, true);
        if (found == null) found = find(root, text, false);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    private static TextView find(View v, String text, boolean exact) {
        // Skipping a view that is not VISIBLE also skips everything under it, so text on hidden
        // pages or rows never matches.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            String shown = ((TextView) v).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            // Children are visited depth first in index order, and the first match wins.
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
        tap(v);
        idle();
    }

    /** The EditText with this id (list rows may reuse the id for a TextView). */
    protected static EditText edit(View v, int id) {
        // Unlike find, visibility is not checked, and no match gives null rather than a failed
        // assertion.
        if (v instanceof EditText && v.getId() == id) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = edit(((ViewGroup) v).getChildAt(i), id);
                if (e != null) return e;
            }
        }
        return null;
    }
}
