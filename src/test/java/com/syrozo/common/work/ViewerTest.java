/*
 * Tests the shared viewers: full-screen images, certificate images, file browsing for paid and
 * free documents and for videos, and web pages. Images and certificates are launched with explicit
 * extras and checked through their ViewPager. File and web screens are launched from intents built
 * by ActivityUtil. The free-document test first calls bindDownloadService() to wire
 * FileDownloader's service into Robolectric. It then uses waitFor() for background work before it
 * checks the opening intent, the recorded download and the saved bytes.
 */
package com.syrozo.common.work;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseImageReaderActivity;
import com.syrozo.common.abase.activity.HryBaseImageShowActivity;
import com.syrozo.common.abase.utils.FileUtils;
import com.syrozo.common.bean.HryImageViewer;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

/** Shared viewers: full-screen images (save, share), certificates, files (open with another app, download, buy, play a video), web pages. */
public class ViewerTest extends WorkTestBase {

    @Test
    public void imagesShownFullScreenSavedAndShared() {
        // Two image names are passed with mPosition 1, so the pager must have two pages and open
        // on the second.
        ArrayList<String> images = new ArrayList<>(Arrays.asList("img-a.png", "img-b.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HryBaseImageShowActivity.class)
                .putExtra("images", images).putExtra("mPosition", 1);
        HryBaseImageShowActivity activity = launch(HryBaseImageShowActivity.class, intent);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // no picture could be fetched: nothing to save yet
        click(root(activity), "保存");
        assertEquals("图片还未加载完成", toast());
        click(root(activity), "分享");
        // Sharing opens a dialog whose targets include the text 微信朋友圈.
        assertTrue(shows(dialog(), "微信朋友圈"));
    }

    @Test
    public void certificateImagesShown() {
        HryImageViewer viewer = new HryImageViewer();
        // HryImageViewer carries the URLs and the start position together as the single images
        // extra.
        viewer.urls = Arrays.asList("https://img.example.com/c1.png", "https://img.example.com/c2.png");
        viewer.position = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HryBaseImageReaderActivity.class).putExtra("images", viewer);
        HryBaseImageReaderActivity activity = launch(HryBaseImageReaderActivity.class, intent);
        assertTrue(shows(root(activity), "证书详情"));
        // Position 1 in the viewer bean makes the pager start on the second certificate.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void paidDocumentNotBoughtOffersBuyingAndVideoPlays() throws Exception {
        // Apart from the URL, only the second argument differs from the free-document test below:
        // 0 here, 1 there. Here the screen offers 购买 instead of 下载文档.
        Intent intent = ActivityUtil.getFileBrowIntent2(RuntimeEnvironment.getApplication(),
                "https://files.example.com/guide.pdf", 0, 0, 3, 101, 0, "简历指南");
        View root = root(launch(intent));
        assertTrue(shows(root, "购买"));
        assertTrue(!shows(root, "下载文档"));
        click(root, "购买");
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The buy tap passes a ParamBean whose goodsInfoNo must be 19.
        assertEquals(Integer.valueOf(19), ((ParamBean) pay.getSerializableExtra("paramBean")).goodsInfoNo);

        // Write-storage permission is granted before the video URL is opened. The video view must
        // then be visible and the download progress bar not shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View video = launch(ActivityUtil.getFileBrowIntent(RuntimeEnvironment.getApplication(), "https://media.example.com/v.mp4"))
                .findViewById(R.id.videoview);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertTrue(!video.getRootView().findViewById(R.id.pb_download).isShown());
    }

    /** Robolectric binds no service: bind FileDownloader's own download service as Android would. */
    private static void bindDownloadService() {
        // Robolectric creates the service and its binder is registered for that component name, so
        // a later bindService to it receives this binder.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create().get().onBind(intent);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
    }

    @Test
    public void documentFetchedOpensWithAnotherAppAndIsDownloaded() throws Exception {
        bindDownloadService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = launch(ActivityUtil.getFileBrowIntent2(RuntimeEnvironment.getApplication(),
                stub.baseUrl + "library/101.pdf", 1, 0, 3, 101, 0, "简历指南"));
        // The test blocks until the screen has started some activity before reading that intent.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is handed to another app as a content URI from the app's file provider, with
        // the PDF MIME type.
        assertEquals("com.syrozo.hryun818.fileprovider", view.getData().getAuthority());
        assertEquals("application/pdf", view.getType());

        // a free document: the download is recorded first, then saved under its title
        click(root(activity), "下载文档");
        // waitFor blocks until 发送文档 is on screen. Only then are the download request and the saved
        // file checked.
        waitFor(() -> shows(root(activity), "发送文档"));
        assertTrue(sent("api/circle/download").contains("101"));
        File saved = new File(FileUtils.getExternalFilePath2(RuntimeEnvironment.getApplication()), "简历指南.pdf");
        // The saved file is named after the title with .pdf added, and it must match the stub
        // server's library/101.pdf byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/library/101.pdf")), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void webPageOpensWithTitle() throws Exception {
        // The title passed to getWebIntent must show on the page.
        View root = root(launch(ActivityUtil.getWebIntent(RuntimeEnvironment.getApplication(), "https://www.example.com/help", "帮助中心")));
        assertTrue(shows(root, "帮助中心"));
    }
}
