/*
 * Opens two HryBaseContainerActivity pages by page number and walks through them. The collections
 * page opens a question post. The content-management page shows income, picks a month, starts a
 * withdrawal and changes one post's price and download setting. Pages are built from the intent
 * that ActivityUtil produces, so the page extra is set as the app sets it.
 */
package com.syrozo.common.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.ContentDetailActivity;
import com.syrozo.common.uiv2.circle.question.QuestionDetailActivity;
import com.syrozo.common.uiv2.user.balance.WithdrawalActivity;
import com.syrozo.common.uiv2.user.set.ContentSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My collections (page 46) and my published content with its income and settings (page 47). */
@RunWith(RobolectricTestRunner.class)
public class CollectManageTest extends CircleTestSupport {

    /**
     * Returns the activity's decor view, so find() and click() search the whole window.
     */
    private View page(int page) {
        Intent intent = ActivityUtil.getCommonContainerActivity(RuntimeEnvironment.getApplication(), page);
        HryBaseContainerActivity screen = Robolectric.buildActivity(HryBaseContainerActivity.class, intent).setup().get();
        idle();
        return screen.getWindow().getDecorView();
    }

    @Test
    public void myCollectionsOpenTheirPosts() {
        View root = page(HryBaseContainerActivity.PAGE_CIRCLE_COLLECT);
        assertNotNull(find(root, "如何写一份好简历"));
        click(root, "转行做产品经理需要准备什么？");
        Intent open = nextStarted();
        assertEquals(QuestionDetailActivity.class.getName(), open.getComponent().getClassName());
        // A question post opens QuestionDetailActivity rather than ContentDetailActivity, with its
        // id 103.
        assertEquals(103, open.getIntExtra("id", -1));
    }

    @Test
    public void myContentIncomeWithdrawAndSettings() {
        // The signed-in user is changed in place; tearDownCircle clears the user afterwards, so
        // the change ends with this test.
        AppConfig.getInstance().getUserInfo().id = "9";
        View root = page(HryBaseContainerActivity.PAGE_CIRCLE_CONTENT_MANAGE);
        assertNotNull(find(root, "39.60"));
        // the month picker runs from January five years back to this year
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        tap(root.findViewById(R.id.tv_month));
        idle();
        // The submit button's grandparent holds the wheels in its second child: index 0 is the
        // year wheel, index 1 the month wheel.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) dialog().findViewById(R.id.btnSubmit).getParent().getParent()).getChildAt(1);
        // The highest year on offer is the current one, so the expected years are derived from
        // Calendar instead of being fixed.
        assertEquals(year, ((NumberPicker) wheels.getChildAt(0)).getMaxValue());
        ((NumberPicker) wheels.getChildAt(0)).setValue(year - 5);
        ((NumberPicker) wheels.getChildAt(1)).setValue(1);
        tap(dialog().findViewById(R.id.btnSubmit));
        idle();
        // The chosen month is sent zero-padded as year-month, so January of year Y minus 5 is sent
        // as "(Y-5)-01".
        assertEquals((year - 5) + "-01", body("api/myCenter/myLibraryBalanceIncome").get("times").getAsString());
        click(root, "提现");
        // The withdraw link starts WithdrawalActivity; only the target class is checked.
        assertEquals(WithdrawalActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(root, "如何写一份好简历");
        Intent detail = nextStarted();
        assertEquals(ContentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Started screens are not launched by Robolectric, so each next screen is built from the
        // intent just taken.
        ContentDetailActivity post = Robolectric.buildActivity(ContentDetailActivity.class, detail).setup().get();
        idle();
        click(post.getWindow().getDecorView(), "设置");
        ContentSetActivity settings = Robolectric.buildActivity(ContentSetActivity.class, nextStarted()).setup().get();
        View set = settings.getWindow().getDecorView();
        // Picking the 2元 price and then saving sends money 2 with the post's totalId 101, followed
        // by a success toast.
        click(set, "2元");
        click(set, "保存");
        JsonObject sent = body("api/circle/updateMyContentManagementV2");
        assertEquals(2, sent.get("money").getAsInt());
        assertEquals(101, sent.get("totalId").getAsInt());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The download switch sends its own update at once, with isDownload 1; body() reads that
        // latest request to the path.
        tap(settings.findViewById(R.id.st_download_switch));
        idle();
        assertEquals(1, body("api/circle/updateMyContentManagementV2").get("isDownload").getAsInt());
    }
}
