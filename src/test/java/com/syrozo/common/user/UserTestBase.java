/*
 * Base for the user-centre tests. Before each test it routes RxAndroid's main-thread scheduler to
 * a trampoline and stores a user in AppConfig. It also provides helpers that open the me tab,
 * follow the last started Intent and find list rows and tabs by their text. Tapping, idling and
 * the stub server come from AppTestBase.
 */
package com.syrozo.common.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.hgx.foundation.AppConfig;
import com.hgx.foundation.bean.User;
import com.syrozo.common.AppTestBase;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/** User centre tests: stand-in server, signed-in user, synchronous Rx, view look-ups. */
public abstract class UserTestBase extends AppTestBase {

    @Before
    public void signIn() {
        // The trampoline runs main-thread Rx work at once on the calling thread, so network
        // results reach the views before the test's next assertion.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        User user = new User();
        user.id = "9";
        user.token = "t9";
        user.name = "学员小张";
        user.authStatus = 3;
        user.studentNumber = "";
        // The user is stored before any Activity is built, so screens created in a test read these
        // id and token values.
        AppConfig.getInstance().updateUserInfo(user);
    }

    /** The "me" tab of MainActivity. */
    protected View me() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle() after selecting the tab lets the user fragment load before the root view is
        // returned.
        main.selectTab(MainActivity.TAB_USER);
        idle();
        return root(main);
    }

    protected Activity page(int page) throws Exception {
        // page() builds the container Intent through ActivityUtil for the given page number and
        // launches it.
        return launch(ActivityUtil.getCommonContainerActivity(RuntimeEnvironment.getApplication(), page));
    }

    /** Starts what the app asked to start last. */
    protected Activity next() throws Exception {
        return launch(nextStarted());
    }

    protected Intent nextStarted() {
        Intent last = null;
        // getNextStartedActivity removes each Intent it returns, so the loop empties the queue and
        // keeps only the newest one. It returns null when nothing was started, and a later call
        // sees an empty queue.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) last = i;
        return last;
    }

    protected static void assertOpens(Class<?> cls, Intent intent) {
        assertNotNull("nothing started", intent);
        // The Intent must name an explicit component. The assertion compares class names only.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    /** The list row showing the text. */
    protected static View row(View root, String text) {
        View v = text(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    protected static void clickRow(View root, String text) {
        tap(row(root, text));
        idle();
    }

    /** Selects the tab whose title starts with the text in the first TabLayout found. */
    protected static void tab(View root, String title) {
        // The search is depth-first. Return only leaves the current TabLayout, and the loop over
        // siblings in the caller goes on, so every TabLayout holding a tab whose title starts with
        // the text gets a tap.
        if (root instanceof TabLayout) {
            TabLayout t = (TabLayout) root;
            for (int i = 0; i < t.getTabCount(); i++) {
                if (String.valueOf(t.getTabAt(i).getText()).startsWith(title)) {
                    tap(t.getTabAt(i).view);
                    frame(t);
                    return;
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) tab(((ViewGroup) root).getChildAt(i), title);
        }
    }

    protected static void clickId(View root, int id) {
        tap(root.findViewById(id));
        idle();
    }

    protected static int id(String name) {
        // getIdentifier returns 0 when no id resource of that name exists in the app package.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    protected boolean wasSent(String path) {
        // This is true once stub.server holds any recorded request for the path, however many came
        // before.
        return stub.server.last(path) != null;
    }
}
