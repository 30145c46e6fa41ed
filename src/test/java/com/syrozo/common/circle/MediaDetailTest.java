/*
 * Opens VideoPlayerActivity and NewContentDetailActivity directly from intents and checks what
 * they show and where their buy and course links lead. The video test first rewrites the server's
 * detail JSON so the unbought post is a three-minute preview. The test then expects a preview
 * notice with its own buy link that reaches the same pay page as the main buy button.
 */
package com.syrozo.common.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hgx.foundation.util.SpUtil;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.circle.NewContentDetailActivity;
import com.syrozo.common.uiv2.circle.VideoPlayerActivity;
import com.syrozo.common.uiv2.store.detail.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Video / audio posts and new-style authored content: what shows, the related course, the pay gate. */
@RunWith(RobolectricTestRunner.class)
public class MediaDetailTest extends CircleTestSupport {

    @Test
    public void watchAVideoPostAndJumpToTheRelatedCourse() throws Exception {
        // canRecommend 1 is stored before the screen is built, since the screen reads it as it
        // loads; the test then expects the related-course list to be shown.
        SpUtil.getInstance().setIntValue("canRecommend", 1);
        // a three-minute preview of the unbought course
        String detail = new String(Files.readAllBytes(new File(System.getProperty("basedir", "."),
                "stubs/server/data/app/first/authoringInfo.json").toPath()), StandardCharsets.UTF_8);
        // The detail file is read from basedir, or else the working directory. If its text lacks
        // "isPreview":0 exactly, replace() changes nothing and the preview checks fail.
        stub.server.overrides.put("app/first/authoringInfo", detail.replace("\"isPreview\":0", "\"isPreview\":1,\"previewDuration\":3"));
        Intent intent = new Intent().putExtra("type", 1).putExtra("id", 102).putExtra("temp", 0);
        VideoPlayerActivity screen = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        idle();
        View root = screen.getWindow().getDecorView();
        assertNotNull(find(root, "讲师：王老师"));
        assertEquals("立即购买", ((TextView) screen.findViewById(R.id.btn_buy)).getText().toString());

        click(screen.findViewById(R.id.listview_course), "求职面试课");
        Intent course = nextStarted();
        // The course row starts a screen carrying course id 201; its target class is not checked.
        assertEquals(201, course.getIntExtra("id", -1));

        tap(screen.findViewById(R.id.btn_buy));
        idle();
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The video's buy button leads to the PAGE_CAMP pay page.
        assertEquals(PayActivity.PAGE_CAMP, pay.getIntExtra("page", -1));

        assertNotNull(find(root, "试看3分钟，购买视频观看全部"));
        tap(screen.findViewById(R.id.tv_buy));
        idle();
        // The preview notice's own buy link must reach the same PAGE_CAMP pay page.
        assertEquals(PayActivity.PAGE_CAMP, nextStarted(PayActivity.class).getIntExtra("page", -1));
    }

    @Test
    public void readNewStyleContentWhichStaysLockedUntilPaid() {
        // Type 14 with mContentType 1 opens post 106 as new-style authored content.
        Intent intent = new Intent().putExtra("type", 14).putExtra("id", 106).putExtra("mContentType", 1);
        NewContentDetailActivity screen = Robolectric.buildActivity(NewContentDetailActivity.class, intent).setup().get();
        idle();
        View root = screen.getWindow().getDecorView();
        assertNotNull(find(root, "简历写作要点"));
        TextView buy = screen.findViewById(R.id.btn_buy_content);
        assertEquals("立即购买", buy.getText().toString());
        tap(buy);
        idle();
        // Only the target class of this pay start is checked, not its page extra.
        assertEquals(PayActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
