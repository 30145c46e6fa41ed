/*
 * Tests the portfolio screens: PortfolioActivity's pager tabs, an author page,
 * PortfolioDetailActivity for buying, downloading and sending a document,
 * PackPortfolioDetailActivity for a pack, and the membership tab. Tests that need another document
 * state call detailWith before launching the detail. detailWith reads the stub server's stored
 * detail JSON, rewrites parts of it and installs the result as the override for
 * app/first/authoringInfo. Downloads are checked through the request paths stub.server records and
 * the bytes written to the app's external file folder.
 */
package com.syrozo.common.work;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.syrozo.common.R;
import com.syrozo.common.abase.utils.FileUtils;
import com.syrozo.common.uiv2.portfolio.PackPortfolioDetailActivity;
import com.syrozo.common.uiv2.portfolio.PortfolioActivity;
import com.syrozo.common.uiv2.portfolio.PortfolioDetailActivity;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** COE portfolio: tabs, an author's page, a document's detail (buy, download, share), a pack's download and membership. */
public class PortfolioTest extends WorkTestBase {

    private PortfolioActivity openPortfolio(int tab) {
        PortfolioActivity activity = launch(PortfolioActivity.class, new Intent(RuntimeEnvironment.getApplication(), PortfolioActivity.class));
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(tab, false);
        idle();
        return activity;
    }

    @Test
    public void authorPageOpensPackAndDocument() throws Exception {
        View root = root(openPortfolio(1));
        click(root, "张作者");
        // The author's name starts the author page, which sends the author id u1 to authInfo.
        Activity author = launch(nextStarted());
        assertTrue(sent("app/store/authInfo").contains("u1"));
        click(root(author), "招聘工具包");
        // started() here yields a class name, so it is compared with getName() of the expected
        // screen.
        assertEquals(PackPortfolioDetailActivity.class.getName(), started());
        click(root(author), "薪酬管理制度模板");
        assertEquals(PortfolioDetailActivity.class.getName(), started());
    }

    @Test
    public void documentNotBoughtGoesToPaymentAndCanBeShared() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortfolioDetailActivity.class)
                .putExtra("totalId", "101").putExtra("sourceType", "0").putExtra("coverUrl", "");
        PortfolioDetailActivity detail = launch(PortfolioDetailActivity.class, intent);
        View root = root(detail);
        assertTrue(shows(root, "如何写一份好简历"));
        assertTrue(shows(root, "￥9.9"));

        // An unbought document sends 立即下载 to PayActivity on PAGE_WENKU. The goods id in ParamBean
        // is 101, taken from the totalId extra.
        click(root, "立即下载");
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(PayActivity.PAGE_WENKU, pay.getIntExtra("page", -1));
        assertEquals(Integer.valueOf(101), ((ParamBean) pay.getSerializableExtra("paramBean")).goodsInfoId);

        // 分享 opens a dialog of share targets rather than starting an Activity.
        click(root, "分享");
        assertTrue(shows(dialog(), "微信朋友圈"));
    }

    /** Answers the detail of the stand-in's data (document 101) with parts changed: from, to, from, to... */
    private void detailWith(String... fromTo) throws Exception {
        // The path is relative, so the test must run from the directory that holds stubs/.
        String detail = new String(Files.readAllBytes(Paths.get("stubs/server/data/app/first/authoringInfo.json")), StandardCharsets.UTF_8);
        // Arguments come in from and to pairs, applied in order with String.replace to every
        // occurrence. For example, the pair "isBuy":0 and "isBuy":1 turns the unbought 101 into a
        // bought document.
        for (int i = 0; i < fromTo.length; i += 2) detail = detail.replace(fromTo[i], fromTo[i + 1]);
        // The override applies to every later authoringInfo request in the test, including
        // reloads.
        stub.server.overrides.put("app/first/authoringInfo", detail);
    }

    private static Intent detailIntent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("totalId", "101").putExtra("sourceType", "0").putExtra("coverUrl", "");
    }

    @Test
    public void boughtDocumentDownloadsThenIsSent() throws Exception {
        detailWith("\"isBuy\":0", "\"isBuy\":1");
        View root = root(launch(PortfolioDetailActivity.class, detailIntent(PortfolioDetailActivity.class)));
        // A bought document shows no price, and 立即下载 fetches download2 for 101.
        assertTrue(!shows(root, "￥9.9"));
        click(root, "立即下载");
        assertEquals("下载成功", toast());
        assertEquals("/api/circle/download2?libraryId=101&sourceType=0", stub.server.last("api/circle/download2").getPath());
        // The file is saved under the document title plus .pdf, and its bytes must equal the
        // library file the server serves.
        File saved = new File(FileUtils.getExternalFilePath(RuntimeEnvironment.getApplication()), "如何写一份好简历.pdf");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/library/101.pdf")), Files.readAllBytes(saved.toPath()));

        // the saved file is sent on the next tap; there is no WeChat here to take it
        click(root, "发送文档");
        assertEquals("没有可以处理该文件的应用", toast());
        // Exactly one download2 request is made in total, so sending reuses the saved file instead
        // of downloading again.
        assertEquals(1, stub.server.requests.stream().filter(r -> r.getPath().startsWith("/api/circle/download2")).count());
    }

    @Test
    public void boughtDocumentWithoutExtensionIsSentAfterDownload() throws Exception {
        // The file URL is replaced by a bare name with no extension. The download and the send
        // still reach the same toast.
        detailWith("\"isBuy\":0", "\"isBuy\":1", "https://files.example.com/resume-guide.pdf", "resume-guide");
        View root = root(launch(PortfolioDetailActivity.class, detailIntent(PortfolioDetailActivity.class)));
        click(root, "立即下载");
        assertEquals("下载成功", toast());
        click(root, "发送文档");
        assertEquals("没有可以处理该文件的应用", toast());
    }

    @Test
    public void vipFreeDownloadAsksForTheFreeTypeAndReloadsTheDetail() throws Exception {
        detailWith("\"isBuy\":0", "\"isBuy\":0,\"freeLibraryCount\":2");
        View root = root(launch(PortfolioDetailActivity.class, detailIntent(PortfolioDetailActivity.class)));
        // A free count of 2 changes the button text to show the remaining VIP downloads.
        assertTrue(shows(root, "VIP免费下载(2次)"));
        click(root, "立即下载");
        // The free download adds type=2 to the download2 path.
        assertEquals("/api/circle/download2?libraryId=101&sourceType=0&type=2", stub.server.last("api/circle/download2").getPath());
        // Two authoringInfo requests are made: the first load and a reload after the free
        // download.
        assertEquals(2, stub.server.requests.stream().filter(r -> r.getPath().equals("/app/first/authoringInfo")).count());
    }

    @Test
    public void packWithNoStoredFileStaysUndownloadedAndCanBeTriedAgain() throws Exception {
        // The rewritten detail is a bought pack with totalId 909. Both taps request download2 for
        // 909, and the button text stays the same afterwards.
        detailWith("\"totalId\":101", "\"totalId\":909", "\"isBuy\":0", "\"isBuy\":1");
        View root = root(launch(PackPortfolioDetailActivity.class, detailIntent(PackPortfolioDetailActivity.class)));
        click(root, "立即下载");
        click(root, "立即下载");
        assertTrue(shows(root, "立即下载"));
        assertEquals(2, stub.server.requests.stream().filter(r -> r.getPath().startsWith("/api/circle/download2?libraryId=909")).count());
    }

    @Test
    public void membershipNeedsAChoiceThenGoesToPayment() {
        View root = root(openPortfolio(4));
        assertTrue(shows(root, "￥79"));
        click(root, "立即开通");
        // Starting membership before a plan is picked is refused with a toast.
        assertEquals("请选择会员套餐", toast());

        click(root, "￥139");
        click(root, "立即开通");
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Picking the ￥139 plan sends goods id 502 to PayActivity.
        assertEquals(Integer.valueOf(502), ((ParamBean) pay.getSerializableExtra("paramBean")).goodsInfoId);
    }

    @Test
    public void packTabAndFormTabList() {
        PortfolioActivity activity = openPortfolio(0);
        assertTrue(shows(root(activity), "人力资源管理入门"));
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(3);
        idle();
        assertTrue(sent("app/store/selectPortfolioList").contains("\"type\":2"));
        assertTrue(shows(root(activity), "薪酬管理制度模板"));
    }
}
