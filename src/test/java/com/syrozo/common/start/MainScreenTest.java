/*
 * Drives the app from its launcher entry into MainActivity and checks three things: the bottom
 * tabs, the login wall on the user tab, and the handling of a code-700 answer from the
 * current-user query. Each test gets a fresh MainActivity through openMain, which first checks
 * that the launcher intent targets MainActivity. shownTab then returns the single visible fragment
 * in fl_container; hidden tab fragments may stay attached but are not counted. Requests are
 * checked afterwards through the stub server's last recorded request for a path.
 */
package com.syrozo.common.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hgx.foundation.AppConfig;
import com.hgx.foundation.bean.User;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.uiv2.MainActivity;
import com.syrozo.common.uiv2.circle.Circle2Fragment;
import com.syrozo.common.uiv2.home.HomePageFragment;
import com.syrozo.common.uiv2.main.MainUser2Fragment;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.MainStore2Fragment;
import com.syrozo.common.uiv2.vip.VipFragment;
import com.syrozo.common.uiv2.work.MainWorkFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The program's start: the launcher's main screen and its tabs, the login wall of the "me" tab, a kicked-out answer. */
public class MainScreenTest extends StartTestBase {

    /**
     * Checks the application class and the launcher target before launching, so a changed manifest
     * fails here instead of later as a puzzling view lookup.
     */
    private MainActivity openMain() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return launch(MainActivity.class, launcher);
    }

    /**
     * Scans every fragment of the support manager but counts only those placed in fl_container and
     * not hidden. Exactly one must match, so both two visible tabs and no visible tab fail the
     * test.
     */
    private static Fragment shownTab(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_container && !f.isHidden()) {
                assertEquals("two tabs shown", null, shown);
                shown = f;
            }
        }
        assertNotNull("no tab shown", shown);
        return shown;
    }

    @Test
    public void launcherOpensMainScreenAndTabsSwitch() {
        MainActivity main = openMain();
        assertTrue(shownTab(main) instanceof HomePageFragment);
        // tabs and pages are parallel arrays: clicking tabs[i] must show pages[i]. rb_home comes
        // last, so the loop also proves that switching back to the first tab works after all the
        // others were opened.
        int[] tabs = {R.id.rb_store, R.id.rb_circle, R.id.rb_vip, R.id.rb_work, R.id.rb_user, R.id.rb_home};
        Class<?>[] pages = {MainStore2Fragment.class, Circle2Fragment.class, VipFragment.class,
                MainWorkFragment.class, MainUser2Fragment.class, HomePageFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(pages[i], shownTab(main).getClass());
            // A non-null view shows the tab's fragment was created, not only added.
            assertNotNull(shownTab(main).getView());
        }
    }

    @Test
    public void loginWallOpensLoginAndReturnsLoggedIn() {
        MainActivity main = openMain();
        click(main, R.id.rb_user);
        View me = shownTab(main).getView();
        // signedOut in the base class cleared the user, so the user tab starts with the
        // login/register prompt.
        assertNotNull(find(me, "登录/注册"));
        // Opening the order row trips the login wall. The started LoginActivity intent is launched
        // by hand because Robolectric only records started intents.
        clickItem(me, "我的订单");
        LoginActivity login = launch(LoginActivity.class, nextStarted(LoginActivity.class));
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.btn_login);
        // After login the screen finishes and the current user has been queried. The same user-tab
        // view then shows the user's name and no prompt, so the tab refreshes in place.
        assertTrue(login.isFinishing());
        assertNotNull(stub.server.last("api/login/queryCurrentUser"));
        assertNotNull(find(me, "学员小张"));
        assertEquals(null, find(me, "登录/注册"));
    }

    @Test
    public void kickedOutAnswerLogsOutAndMainScreenAsksToLogIn() {
        // Stores a user before MainActivity starts, so the current-user query goes out with this
        // token.
        User user = new User();
        user.id = "10001";
        user.token = "stub-token-10001";
        user.studentNumber = "";
        AppConfig.getInstance().updateUserInfo(user);
        MainActivity main = openMain();
        // The override is registered before the tab click that sends the query, so that query gets
        // code 700.
        answer("api/login/queryCurrentUser", 700, "请重新登录");
        click(main, R.id.rb_user);
        // The query carried the stored token, so it was made as the signed-in user before the
        // logout happened.
        assertEquals("stub-token-10001", stub.server.last("api/login/queryCurrentUser").getHeader("token"));
        assertFalse(BaseApplication.isLogin());
        // The main screen stays open; the logout shows up as a dialog instead.
        assertFalse(main.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View box = dialog.getWindow().getDecorView();
        assertNotNull(find(box, "您的登录已失效"));
        // Confirming the dialog starts LoginActivity, and the user tab already shows the login
        // prompt again.
        tap(find(box, "确定"));
        nextStarted(LoginActivity.class);
        assertNotNull(find(shownTab(main).getView(), "登录/注册"));
    }
}
