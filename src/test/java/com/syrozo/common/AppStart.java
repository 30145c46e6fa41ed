/*
 * Runs the app's launcher screen under Robolectric against a stub HTTP server, at 360x640 dp and
 * xhdpi, with native graphics so that saved images hold real pixels. start finds the launch Intent
 * and follows up to three finishing screens to the one that stays. For that screen and for each of
 * its tabs, it prints the visible text, saves a PNG under target, and lists open dialogs and the
 * latest toast. settle lets network replies arrive between steps, and every request the server
 * recorded is printed at the end.
 */
package com.syrozo.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.syrozo.common.server.StubServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.List;

/**
 * Start host (not a test; run with -Dtest=AppStart): starts the backend stand-in, launches the application and the
 * manifest's launcher activity, prints what the first screen shows (tab by tab) and saves target/app-start*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName() + ", backend stand-in: " + stub.baseUrl);
        // When the package manager gives no launch Intent, the fallback queries the package's
        // MAIN/LAUNCHER activities and takes the first.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
            if (found.isEmpty()) throw new AssertionError("the manifest declares no MAIN/LAUNCHER activity");
            intent = new Intent(Intent.ACTION_MAIN).setClassName(app, found.get(0).activityInfo.name);
        }
        Activity activity = launch(intent);
        // a splash screen that finishes and starts the next screen: follow it
        for (int hop = 0; hop < 3 && activity.isFinishing(); hop++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            activity = launch(next);
        }
        System.out.println("== screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "");
        save(root, "app-start.png");
        printPopups();
        // When no tab bar is found, tabCount returns 0 and the loop is skipped.
        View tabs = findTabs(root);
        int count = tabCount(tabs);
        for (int i = 0; i < count; i++) {
            selectTab(tabs, i);
            // 1.5 s of looper time after each tab switch lets that tab's page load its data.
            settle(1500);
            System.out.println("-- tab " + i + ": " + tabLabel(tabs, i));
            print(root, "");
            save(root, "app-start-tab" + i + ".png");
            printPopups();
        }
        System.out.println("== requests the app sent:");
        for (RecordedRequest r : stub.server.requests) {
            System.out.println(r.getMethod() + " " + r.getPath() + " " + StubServer.body(r));
        }
    }

    private static Activity launch(Intent intent) throws Exception {
        System.out.println("launching " + intent.getComponent().getClassName());
        // The class comes from the Intent's component name, and setup takes it through create,
        // start, resume and visible before the 3 s settle.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle(3000);
        return activity;
    }

    /**
     * Runs the main looper while the app's network calls come back, at most 50 tasks per 100 ms: a list that
     * re-posts a layout refresh on every pass (the circle tab) never lets the queue run dry.
     */
    private static void settle(long millis) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Example: settle(3000) makes 30 slices of 100 ms and runs at most 1,500 due tasks in
        // total.
        for (long t = 0; t < millis; t += 100) {
            long end = SystemClock.uptimeMillis() + 100;
            for (int i = 0; i < 50; i++) {
                Duration next = looper.getNextScheduledTaskTime();
                // A zero Duration is taken as an empty queue, and a task due after this slice
                // waits for a later one.
                if (next.isZero() || next.toMillis() > end) break;
                looper.runOneTask();
            }
            // The clock moves to the end of the slice even when no task ran, so delayed tasks
            // become due.
            if (SystemClock.uptimeMillis() < end) ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
            // The real sleep gives background threads time to finish network calls and post their
            // results, because this class does not replace the Rx schedulers.
            Thread.sleep(100);
        }
    }

    private static void printPopups() {
        // Only dialogs still showing are printed, while the toast line repeats the latest toast
        // even when it appeared on an earlier step.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                System.out.println("  [dialog]");
                print(d.getWindow().getDecorView(), "   ");
            }
        }
        if (ShadowToast.getLatestToast() != null) System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
    }

    private static void print(View v, String indent) {
        // An invisible view hides its whole subtree from the printout.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty TextView falls back to its hint, so empty input fields still show what they
            // ask for; line breaks become spaces so that each view prints on one line.
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) System.out.println(indent + s.toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + " ");
        }
    }

    /** The tab bar nearest the root (breadth first), so tabs inside a page are not taken for the screen's tabs. */
    private static View findTabs(View root) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.getVisibility() != View.VISIBLE) continue;
            if (v instanceof TabLayout || v instanceof BottomNavigationView) return v;
            // A RadioGroup counts only when it has more than one child.
            if (v instanceof RadioGroup && ((RadioGroup) v).getChildCount() > 1) return v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) queue.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return null;
    }

    /**
     * tabCount, selectTab and tabLabel handle the three kinds findTabs returns; selectTab and
     * tabLabel treat any view of neither other kind as a RadioGroup.
     */
    private static int tabCount(View tabs) {
        if (tabs instanceof TabLayout) return ((TabLayout) tabs).getTabCount();
        if (tabs instanceof BottomNavigationView) return ((BottomNavigationView) tabs).getMenu().size();
        if (tabs instanceof RadioGroup) return ((RadioGroup) tabs).getChildCount();
        return 0;
    }

    private static void selectTab(View tabs, int i) {
        if (tabs instanceof TabLayout) {
            ((TabLayout) tabs).getTabAt(i).select();
        } else if (tabs instanceof BottomNavigationView) {
            BottomNavigationView b = (BottomNavigationView) tabs;
            b.setSelectedItemId(b.getMenu().getItem(i).getItemId());
        } else {
            ((RadioGroup) tabs).getChildAt(i).performClick();
        }
    }

    private static CharSequence tabLabel(View tabs, int i) {
        if (tabs instanceof TabLayout) return ((TabLayout) tabs).getTabAt(i).getText();
        if (tabs instanceof BottomNavigationView) return ((BottomNavigationView) tabs).getMenu().getItem(i).getTitle();
        View b = ((RadioGroup) tabs).getChildAt(i);
        // A child that is not a RadioButton is labelled by its class name.
        return b instanceof RadioButton ? ((RadioButton) b).getText() : b.getClass().getSimpleName();
    }

    private static void save(View root, String name) throws Exception {
        // A window that was never laid out has zero size and cannot back a bitmap, so nothing is
        // saved.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Files go into target under the basedir property, or under the working directory when
        // that property is unset.
        File file = new File(System.getProperty("basedir", "."), "target/" + name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
