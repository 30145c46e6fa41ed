package com.syrozo.common.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.syrozo.common.R;
import com.syrozo.common.uiv2.portfolio.PackPortfolioDetailActivity;
import com.syrozo.common.uiv2.portfolio.PortfolioActivity;
import com.syrozo.common.uiv2.portfolio.PortfolioDetailActivity;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** COE portfolio: tabs, an author's page, a document's detail (buy, share) and membership. */
public class PortfolioTest extends WorkTestBase {

    private PortfolioActivity openPortfolio(int tab) {
        PortfolioActivity activity = launch(PortfolioActivity.class, new Intent(RuntimeEnvironment.getApplication(), PortfolioActivity.class));
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(tab);
        idle();
        return activity;
    }

    @Test
    public void authorPageOpensPackAndDocument() throws Exception {
        View root = root(openPortfolio(1));
        click(root, "张作者");
        Activity author = launch(nextStarted());
        assertTrue(sent("app/store/authInfo").contains("u1"));
        click(root(author), "招聘工具包");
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

        click(root, "立即下载");
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(6, pay.getIntExtra("page", -1));
        assertEquals(Integer.valueOf(101), ((ParamBean) pay.getSerializableExtra("paramBean")).goodsInfoId);

        click(root, "分享");
        assertTrue(shows(dialog(), "微信朋友圈"));
    }

    @Test
    public void membershipNeedsAChoiceThenGoesToPayment() {
        View root = root(openPortfolio(4));
        assertTrue(shows(root, "￥79"));
        click(root, "立即开通");
        assertEquals("请选择会员套餐", toast());

        click(root, "￥139");
        click(root, "立即开通");
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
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
