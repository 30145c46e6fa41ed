/*
 * Tests SearchActivity, whose type extra selects the column being searched: online goods go
 * through searchList, services through searchWebsiteList. Hot words are list rows, so clickItem on
 * one runs a search; for online search it also puts the word at the head of the search history.
 * Result rows then open the matching detail screen with that item's id.
 */
package com.syrozo.common.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.utils.PageRouteUtil;
import com.syrozo.common.abase.utils.SearchHistoryUtil;
import com.syrozo.common.uiv2.main.SearchActivity;
import com.syrozo.common.uiv2.main.SearchEmptyFragment;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Store search: hot words and history, camp and course results, more results, service search. */
public class SearchTest extends StoreTestBase {

    private View search(int type) {
        return root(launch(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", type)));
    }

    @Test
    public void hotWordSearchShowsCampsCoursesAndMore() {
        View root = search(PageRouteUtil.COLUMN_ONLINE);
        assertTrue(shows(root, "热门搜索"));
        // The hot word becomes the request's content and the newest history entry.
        clickItem(root, "薪酬");
        assertTrue(sent("app/search/searchList").contains("\"content\":\"薪酬\""));
        assertEquals("薪酬", SearchHistoryUtil.getSearchHistory(SearchEmptyFragment.HISTORY_KEY).get(0));
        clickItem(root, "招聘实战工作坊");
        assertEquals(201, nextStarted(GoodsCampActivity.class).getIntExtra("id", -1));
        clickItem(root, "人力资源管理入门");
        assertEquals(101, nextStarted(GoodsCourseActivity.class).getIntExtra("id", -1));
        // More course results open the container page carrying the same search text, and that page
        // lists the course.
        click(root, com.syrozo.common.R.id.tv_course_see_more);
        Intent more = nextStarted(HryBaseContainerActivity.class);
        assertEquals(HryBaseContainerActivity.PAGE_SEARCH_COURSE_MORE, more.getIntExtra("page", -1));
        assertEquals("薪酬", more.getStringExtra("content"));
        assertTrue(shows(root(launch(HryBaseContainerActivity.class, more)), "人力资源管理入门"));
    }

    @Test
    public void serviceColumnSearchesServices() {
        View root = search(PageRouteUtil.COLUMN_SERVICE);
        clickItem(root, "招聘");
        assertTrue(sent("app/website/searchWebsiteList").contains("招聘"));
        assertTrue(shows(root, "薪酬咨询服务"));
    }

    @Test
    public void nothingFoundSaysSo() {
        // With both result lists empty, the screen shows its nothing-found message.
        answer("app/search/searchList", "{\"trainingList\":[],\"courseList\":[]}");
        View root = search(PageRouteUtil.COLUMN_ONLINE);
        clickItem(root, "招聘");
        assertTrue(shows(root, "没有找到相关内容"));
    }
}
