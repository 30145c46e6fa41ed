package com.syrozo.common.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseImageReaderActivity;
import com.syrozo.common.abase.activity.HryBaseImageShowActivity;
import com.syrozo.common.bean.HryImageViewer;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** Shared viewers: full-screen images (save, share), certificates, files (buy a paid document, play a video), web pages. */
public class ViewerTest extends WorkTestBase {

    @Test
    public void imagesShownFullScreenSavedAndShared() {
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
        assertTrue(shows(dialog(), "微信朋友圈"));
    }

    @Test
    public void certificateImagesShown() {
        HryImageViewer viewer = new HryImageViewer();
        viewer.urls = Arrays.asList("https://img.example.com/c1.png", "https://img.example.com/c2.png");
        viewer.position = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HryBaseImageReaderActivity.class).putExtra("images", viewer);
        HryBaseImageReaderActivity activity = launch(HryBaseImageReaderActivity.class, intent);
        assertTrue(shows(root(activity), "证书详情"));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void paidDocumentNotBoughtOffersBuyingAndVideoPlays() throws Exception {
        Intent intent = ActivityUtil.getFileBrowIntent2(RuntimeEnvironment.getApplication(),
                "https://files.example.com/guide.pdf", 0, 0, 3, 101, 0, "简历指南");
        View root = root(launch(intent));
        assertTrue(shows(root, "购买"));
        assertTrue(!shows(root, "下载文档"));
        click(root, "购买");
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(Integer.valueOf(19), ((ParamBean) pay.getSerializableExtra("paramBean")).goodsInfoNo);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View video = launch(ActivityUtil.getFileBrowIntent(RuntimeEnvironment.getApplication(), "https://media.example.com/v.mp4"))
                .findViewById(R.id.videoview);
        assertEquals(View.VISIBLE, video.getVisibility());
    }

    @Test
    public void webPageOpensWithTitle() throws Exception {
        View root = root(launch(ActivityUtil.getWebIntent(RuntimeEnvironment.getApplication(), "https://www.example.com/help", "帮助中心")));
        assertTrue(shows(root, "帮助中心"));
    }
}
