/*
 * Shared set-up and gestures for the store tests. Before each test, main-thread Rx work is made
 * synchronous and a user with id and token is stored in AppConfig, so screens load as a signed-in
 * user. The helpers find views by id, by shown text or by tab title, tap them, then call idle so
 * the tap's effect is in place before the next assertion. selectTab first drags a partly hidden
 * tab strip fully into view, because a tap on a covered tab would miss.
 */
package com.syrozo.common.store;

import static org.junit.Assert.assertNotNull;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.bean.User;
import com.syrozo.common.AppTestBase;

import org.junit.Before;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/** Store tests: stand-in server, a signed-in user, synchronous Rx, look-ups by shown text. */
public abstract class StoreTestBase extends AppTestBase {

    @Before
    public void signIn() {
        // The trampoline scheduler runs work aimed at the Android main thread at once on the
        // calling thread, instead of queueing it on the looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        User user = new User();
        user.id = "9";
        user.token = "t9";
        // This runs as a @Before, so the user is stored before any test body builds a screen.
        AppConfig.getInstance().updateUserInfo(user);
    }

    protected static void click(View root, int id) {
        View v = root.findViewById(id);
        // Fails with the id in the message when the view is absent, instead of failing later
        // inside tap.
        assertNotNull("no view " + id, v);
        tap(v);
        idle();
    }

    /** Clicks the list row (BRVAH item) that shows the text. */
    protected static void clickItem(View root, String text) {
        // Scrolls only when the text is not already shown.
        if (!shows(root, text)) scrollTo(root, text);
        View v = text(root, text);
        // Climbs from the text view up to the ancestor whose parent is a RecyclerView, which is
        // the whole row. The tap goes to the row, not to the text inside it.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
        idle();
    }

    protected static void selectTab(View root, String title) {
        selectTab(findTabs(root), title);
    }

    private static void selectTab(TabLayout tabs, String title) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares the title with the tab's CharSequence text without first
            // turning it into a String.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                // a strip below a tall header: the user drags the header up until the strip stops at the top
                if (!wholly(tabs)) {
                    // Records the strip's window y before and after each swipe of its parent.
                    // Equal values mean the header has stopped moving and the strip is pinned.
                    int[] at = new int[2], was = new int[2];
                    do {
                        tabs.getLocationInWindow(was);
                        swipeUp((View) tabs.getParent());
                        tabs.getLocationInWindow(at);
                    } while (at[1] != was[1]);
                }
                // Taps the tab's own view, so selection goes through the same click handling a
                // user would trigger.
                tap(tabs.getTabAt(i).view);
                frame(tabs);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static boolean wholly(View v) {
        Rect seen = new Rect();
        // True only when some part is visible and the visible height equals the full height. A
        // strip partly under a header or clipped at the bottom counts as not whole.
        return v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight();
    }

    /** A finger drags slowly (no fling) from the middle of the shown part of v up by half its height. */
    private static void swipeUp(View v) {
        Rect seen = new Rect();
        v.getGlobalVisibleRect(seen);
        // Events go to the root view, so normal dispatch decides who handles them, including
        // interception by scrolling parents.
        View window = v.getRootView();
        // Example: a visible part 400 px high centred at y 600 gives dy 200. The ten moves go to y
        // 580, 560, and so on up to 400.
        float x = seen.exactCenterX(), y = seen.exactCenterY(), dy = seen.height() / 2f;
        // Moves are 50 ms apart, and the lift comes at 1000 ms with no change of position since
        // the last move at 500 ms. This keeps the release velocity near zero, so the scroll does
        // not fling.
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x, y - dy * i / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y - dy, 0));
        idle();
    }

    protected static TabLayout findTabs(View v) {
        // Searches depth-first and returns the first TabLayout whose own visibility is VISIBLE.
        // Parents are not checked, so a strip inside a hidden parent can still be returned.
        if (v instanceof TabLayout && v.getVisibility() == View.VISIBLE) return (TabLayout) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TabLayout t = findTabs(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
