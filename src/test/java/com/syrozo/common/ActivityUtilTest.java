/*
 * Checks ActivityUtil's Intent builders under Robolectric. Each Intent must name the expected
 * activity class and carry its extras under the keys the screens read: "page", "content", "id",
 * "url" and "title".
 */
package com.syrozo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.WebActivity;
import com.syrozo.common.uiv2.sign.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ActivityUtil's intents name the right screen with the extras it reads, and the manifest can open them. */
@RunWith(RobolectricTestRunner.class)
public class ActivityUtilTest {

    @Test
    public void intentsOpenTheRightScreens() {
        Application app = RuntimeEnvironment.getApplication();

        Intent page = ActivityUtil.getCommonContainerActivity(app, HryBaseContainerActivity.PAGE_SIGN_RANK);
        assertScreen(HryBaseContainerActivity.class, page);
        assertEquals(HryBaseContainerActivity.PAGE_SIGN_RANK, page.getIntExtra("page", -1));
        assertEquals("120", ActivityUtil.getCommonContainerActivity(app, HryBaseContainerActivity.PAGE_INTEGRAL, "120").getStringExtra("content"));
        assertEquals(7, ActivityUtil.getCommonContainerActivityWidthId(app, HryBaseContainerActivity.PAGE_MORE_HOMEWORK, 7).getIntExtra("id", -1));

        assertScreen(LoginActivity.class, ActivityUtil.getLoginIntent(app));

        Intent web = ActivityUtil.getWebIntent(app, "https://www.example.com/a", "标题");
        assertScreen(WebActivity.class, web);
        assertEquals("https://www.example.com/a", web.getStringExtra("url"));
        assertEquals("标题", web.getStringExtra("title"));
    }

    private static void assertScreen(Class<?> screen, Intent intent) {
        // The full class name is compared, so an Intent that points at a same-named class in
        // another package fails.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // resolveActivity returns null when no manifest entry matches the Intent, which turns into
        // the failure message.
        assertNotNull(screen.getSimpleName() + " is not in the manifest",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
    }
}
