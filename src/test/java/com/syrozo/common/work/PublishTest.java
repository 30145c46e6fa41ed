/*
 * Drives the publishing screens end to end under Robolectric. Each test launches an activity and
 * acts on its views by shown text or by id. It then checks the requests the test server received,
 * the toast and the next started activity. Started intents are taken in start order from the
 * application's queue, so each launch uses the intent that the click before it queued. Photo and
 * video pickers are answered by handing a result back to the activity, with an empty file in the
 * cache directory as the chosen media.
 */
package com.syrozo.common.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.syrozo.common.R;
import com.syrozo.common.uiv2.MainActivity;
import com.syrozo.common.uiv2.circle.NewContentDetailActivity;
import com.syrozo.common.uiv2.publish.MyPublishActivity;
import com.syrozo.common.uiv2.publish.PublishActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** My publications and drafts, publishing (article, video through the VOD stand-in), and my income. */
public class PublishTest extends WorkTestBase {

    private View openUserTab() {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main.findViewById(R.id.rb_user));
        idle();
        return root(main);
    }

    @Test
    public void myPublicationsDeleteAndDraftOpensEditor() {
        // Tapping the entry only queues an intent, because Robolectric starts no activity on its
        // own, so the test launches MyPublishActivity from that intent itself.
        click(openUserTab(), "我的发布");
        Intent intent = nextStarted();
        assertEquals(MyPublishActivity.class.getName(), intent.getComponent().getClassName());
        MyPublishActivity activity = launch(MyPublishActivity.class, intent);
        View root = root(activity);
        assertTrue(shows(root, "我的薪酬管理心得"));
        // Deleting asks for confirmation first. The delete request must carry the item's id 301,
        // the same id the draft later opens with.
        click(root, "删除");
        click(dialog(), "确定");
        assertTrue(sent("api/authoring/delete").contains("301"));
        assertEquals("删除成功", toast());

        // On the published page a row opens the detail screen, not the editor.
        click(root, "我的薪酬管理心得");
        assertEquals(NewContentDetailActivity.class.getName(), started());

        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // The second page holds drafts. Switching to it without animation and idling makes it
        // fetch the list with status 0.
        idle();
        assertTrue(sent("api/authoring/myAuthoringList").contains("\"status\":0"));
        // The fragment is taken by its index in the manager, so the draft page must be the second
        // fragment added. Its row opens the editor rather than the detail screen.
        click(activity.getSupportFragmentManager().getFragments().get(1).getView(), "我的薪酬管理心得");
        Intent edit = nextStarted();
        assertEquals(PublishActivity.class.getName(), edit.getComponent().getClassName());
        // The editor gets the draft's id and fills its fields from it, so the title shows without
        // being typed.
        assertEquals(301, edit.getIntExtra("mTotalId", -1));
        PublishActivity draft = launch(PublishActivity.class, edit);
        assertEquals("我的薪酬管理心得", ((EditText) draft.findViewById(R.id.et_title)).getText().toString());
        tap(draft.findViewById(R.id.tv_publish));
        idle();
        // Publishing the draft sends the same id back with status 1, and the stored file URL goes
        // along unchanged.
        String body = sent("api/authoring/addAuthoringContent");
        assertTrue(body, body.contains("\"id\":301") && body.contains("\"status\":1"));
        assertTrue(body, body.contains("\"ossUrl\":\"https://img.example.com/pay.pdf\""));

        // root still belongs to the publications screen launched above, and its publish button
        // opens the editor.
        click(root, "发布");
        assertEquals(PublishActivity.class.getName(), started());
    }

    @Test
    public void articleWithPhotoPublishedAfterTitleAndTag() throws Exception {
        PublishActivity activity = launch(PublishActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class));
        View root = root(activity);
        // The title is checked first and the category second, each stopping with its own toast.
        // Neither failure sends a request, as the null check below confirms.
        tap(activity.findViewById(R.id.tv_publish));
        idle();
        assertEquals("请填写标题", toast());
        ((EditText) activity.findViewById(R.id.et_title)).setText("招聘面试技巧");
        tap(activity.findViewById(R.id.tv_publish));
        idle();
        assertEquals("请选择内容分类", toast());
        assertNull(stub.server.last("api/authoring/addAuthoringContent"));

        click(root, "薪酬管理");
        // a photo is added, then the picker opened again from the photo grid is cancelled: the photo stays
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(activity.findViewById(R.id.ll_add_photo));
        idle();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "team.png");
        photo.createNewFile();
        // The picker is answered with RESULT_OK and the empty file's URI. The publish body later
        // carries the URL the server returned for the upload, not the local path.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        // The "+" is a text inside the grid cell, so its parent is the view tapped to open the
        // picker again.
        tap((View) text(root, "+").getParent());
        idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        tap(activity.findViewById(R.id.tv_publish));
        idle();
        assertEquals("发布成功", toast());
        String body = sent("api/authoring/addAuthoringContent");
        // The classify check leaves out the closing quote, so it only requires the value to begin
        // with 6.
        assertTrue(body, body.contains("招聘面试技巧") && body.contains("\"status\":1") && body.contains("\"classify\":\"6"));
        assertTrue(body, body.contains("\"ossUrl\":\"https://img.example.com/up1.png\""));
    }

    @Test
    public void titleLongerThanTwentyCharactersIsCut() {
        PublishActivity activity = launch(PublishActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class));
        EditText title = activity.findViewById(R.id.et_title);
        // 21 characters go in and only the first 20 stay. The cursor must not be left past the new
        // end, and the counter reads 20/20.
        title.setText("一二三四五六七八九十一二三四五六七八九十多");
        assertEquals(20, title.getText().length());
        assertTrue(title.getSelectionStart() <= 20);
        assertTrue(shows(root(activity), "20/20"));
    }

    @Test
    public void videoUploadedThroughVodThenSavedAsDraft() throws Exception {
        PublishActivity activity = launch(PublishActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class));
        ((EditText) activity.findViewById(R.id.et_title)).setText("面试视频");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(root(activity), "添加视频");
        // Only one for-result start happens here, so the next one is the video picker.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "talk.mp4");
        video.createNewFile();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        idle();
        // Saving asks for upload authorization naming the file, then sends the content with the
        // video id from the upload, status 0 as for drafts, and isFree 1.
        click(root(activity), "存草稿");
        assertTrue(sent("api/authoring/getAuth").contains("talk.mp4"));
        String body = sent("api/authoring/addAuthoringContent");
        assertTrue(body, body.contains("\"videoId\":\"vid-1\"") && body.contains("\"status\":0") && body.contains("\"isFree\":1"));
        assertEquals("保存成功", toast());
    }
}
