/*
 * Drives the store tab of MainActivity under Robolectric. It checks that the column list from
 * selectDisplayColumnV4 becomes tabs and pages, that goods and banner items start the right detail
 * screens with their ids, and that the search box passes on the selected column. Most tests reach
 * the store through openStore and then find tabs and rows by their shown text with the
 * StoreTestBase helpers. Columns are requested while the store opens, so an answer that shapes
 * them is given before openStore is called.
 */
package com.syrozo.common.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.PageRouteUtil;
import com.syrozo.common.server.StubServer;
import com.syrozo.common.uiv2.MainActivity;
import com.syrozo.common.uiv2.main.SearchActivity;
import com.syrozo.common.uiv2.service.CompanyServiceNewFragment;
import com.syrozo.common.uiv2.store.ClassOpeningPlanFragment;
import com.syrozo.common.uiv2.store.CommonGoodsFragment;
import com.syrozo.common.uiv2.store.EmptyFragment;
import com.syrozo.common.uiv2.store.FreeCourseFragment;
import com.syrozo.common.uiv2.store.MainStore2Fragment;
import com.syrozo.common.uiv2.store.MealFragment;
import com.syrozo.common.uiv2.store.OfflineCourseFragment;
import com.syrozo.common.uiv2.store.OnlineCourseFragment;
import com.syrozo.common.uiv2.store.PortfolioGoodsFragment;
import com.syrozo.common.uiv2.store.RecommendStudyFragment;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseOfflineActivity;
import com.syrozo.common.uiv2.store.detail.GoodsMealActivity;
import com.syrozo.common.uiv2.store.detail.SingleCourseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The store tab: columns from selectDisplayColumn, each column's page, goods opening their detail screens. */
public class StoreBrowseTest extends StoreTestBase {

    /**
     * Returns the view of the first MainStore2Fragment among the activity's top-level fragments
     * after the store button is clicked. If none is attached the test fails, so a fragment held
     * only in a child fragment manager is not found here.
     */
    private View openStore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Lets the launch work settle so the bottom bar exists before rb_store is clicked.
        idle();
        click(root(main), R.id.rb_store);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainStore2Fragment) return f.getView();
        }
        throw new AssertionError("no store tab");
    }

    @Test
    public void columnsBuiltThroughPageRoute() {
        // One carousel image with imgType 2 and linkInfo "101". The banner tap at the end of this
        // test expects GoodsCourseActivity with id 101, so that id must come from this entry.
        answer("app/store/queryCourseList", "{\"carouselImgList\":[{\"imgType\":2,\"linkInfo\":\"101\",\"linkInfo2\":\"2\"}]}");
        View root = openStore();
        TabLayout tabs = root.findViewById(R.id.tablayout);
        // Eight tabs are expected from the default column answer, and the first must be titled
        // "免费课程".
        assertEquals(8, tabs.getTabCount());
        assertEquals("免费课程", tabs.getTabAt(0).getText().toString());
        CommonTabAdapter adapter = (CommonTabAdapter) ((ViewPager) root.findViewById(R.id.viewpager)).getAdapter();
        // Page classes in tab order. Each adapter item must be exactly the listed class, so a
        // subclass or a wrapper fragment at that position fails the check.
        Class<?>[] pages = {FreeCourseFragment.class, OnlineCourseFragment.class, OfflineCourseFragment.class,
                MealFragment.class, PortfolioGoodsFragment.class, CompanyServiceNewFragment.class,
                RecommendStudyFragment.class, CommonGoodsFragment.class};
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], adapter.getItem(i).getClass());
        }
        // Checks that the column request went out while the store opened.
        sent("app/store/selectDisplayColumnV4");
        selectTab(root, "线上课程");
        // Takes the page of the second tab and uses the first child of its banner_view as the
        // carousel's ViewPager. This relies on that layout nesting.
        ViewPager banner = (ViewPager) ((ViewGroup) adapter.getItem(1).getView().findViewById(R.id.banner_view)).getChildAt(0);
        tap(banner.getChildAt(0));
        // -1 is returned only when the extra is absent, so a missing id fails instead of matching
        // 101.
        assertEquals(101, nextStarted(GoodsCourseActivity.class).getIntExtra("id", -1));
    }

    @Test
    public void classifiedGoodsOpenTheirDetailScreens() {
        View store = openStore();
        selectTab(store, "分类商品");
        CommonTabAdapter adapter = (CommonTabAdapter) ((ViewPager) store.findViewById(R.id.viewpager)).getAdapter();
        View root = adapter.getItem(7).getView();
        // Once the classified page is shown, at least one sent request body must carry "type":10.
        assertTrue(stub.server.requests.stream().anyMatch(r -> StubServer.body(r).contains("\"type\":10")));
        // Each row opens a different detail screen for its kind of goods: camp, meal and offline
        // course by id, then a single course checked by its goodsType extra of 6 instead of an id.
        clickItem(root, "招聘实战工作坊");
        assertEquals(201, nextStarted(GoodsCampActivity.class).getIntExtra("id", -1));
        clickItem(root, "HR成长套餐");
        assertEquals(301, nextStarted(GoodsMealActivity.class).getIntExtra("id", -1));
        clickItem(root, "薪酬设计线下课");
        assertEquals(401, nextStarted(GoodsCourseOfflineActivity.class).getIntExtra("id", -1));
        clickItem(root, "每课一听：面试技巧");
        assertEquals(6, nextStarted(SingleCourseActivity.class).getIntExtra("goodsType", -1));
    }

    @Test
    public void searchBoxPassesTheSelectedColumn() {
        View root = openStore();
        selectTab(root, "企业服务");
        click(root, R.id.rl_search);
        // The search screen receives the selected tab's column as its type extra, here
        // PageRouteUtil.COLUMN_SERVICE after choosing "企业服务".
        assertEquals(PageRouteUtil.COLUMN_SERVICE, nextStarted(SearchActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void searchBoxDoesNothingWhenColumnsFailed() {
        // The column request fails, so no column is loaded and tapping search must start nothing.
        fail("app/store/selectDisplayColumnV4", "网络错误");
        View root = openStore();
        click(root, R.id.rl_search);
        // Robolectric returns null here when no activity was started since the last one was taken.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void unknownColumnGetsEmptyPage() {
        // A single column with columnType 0. The test expects the adapter to give it an
        // EmptyFragment.
        answer("app/store/selectDisplayColumnV4", "[{\"columnName\":\"敬请期待\",\"columnType\":0}]");
        View root = openStore();
        CommonTabAdapter adapter = (CommonTabAdapter) ((ViewPager) root.findViewById(R.id.viewpager)).getAdapter();
        assertEquals(EmptyFragment.class, adapter.getItem(0).getClass());
    }

    @Test
    public void classOpeningPlanOnHomeOpensCampGoods() {
        // Builds the main activity without opening the store, because the "开班计划" tab is looked for
        // on the first screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        selectTab(root(main), "开班计划");
        // The plan list must be requested with "type":8.
        assertTrue(stub.server.requests.stream().anyMatch(r -> StubServer.body(r).contains("\"type\":8")));
        // ClassOpeningPlanFragment sits one level down, in a child fragment manager of a top-level
        // fragment, so both levels are searched. The first match runs the check and returns.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof ClassOpeningPlanFragment) {
                    clickItem(c.getView(), "招聘实战工作坊");
                    assertEquals(201, nextStarted(GoodsCampActivity.class).getIntExtra("id", -1));
                    return;
                }
            }
        }
        throw new AssertionError("no class-opening-plan tab");
    }
}
