/*
 * Launches the goods detail screens (course, camp, meal, single lesson, review text) against stub
 * answers, checking shown text, request bodies, toasts and the next started intent with its
 * extras. Most tests start from course(), the course screen for id 101 built through the app's own
 * intent builder. A purchase is checked by reading the ParamBean extra handed to PayActivity,
 * whose goodsInfoNo differs by goods in the stub data. Tests that change a stub answer or the
 * stored user do so before launching, because the screens request their data while starting.
 */
package com.syrozo.common.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.learn.resource.VideoActivity;
import com.syrozo.common.uiv2.store.CommentDetailActivity;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.CommentActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.store.detail.GoodsMealActivity;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.syrozo.common.uiv2.store.detail.SingleCourseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Goods detail screens: course, camp, meal, single lesson; coupons, reviews and sharing from them. */
public class GoodsDetailTest extends StoreTestBase {

    private View course() {
        // Course 101 is opened; 101 returns below as audiototalId in the detail request.
        return root(launch(GoodsCourseActivity.class,
                ActivityUtil.getCourseDetailIntent(RuntimeEnvironment.getApplication(), 101, 2)));
    }

    @Test
    public void courseDetailShowsIntroLockedCatalogueAndComments() {
        View root = course();
        assertTrue(shows(root, "人力资源管理入门") && shows(root, "讲师:王老师") && shows(root, "立即购买"));
        assertTrue(sent("app/course/queryByIdV1").contains("\"audiototalId\":101"));
        selectTab(root, "课程目录");
        // A locked catalogue item only gives the must-buy toast.
        clickItem(root, "招聘与配置");
        assertEquals("购买后才可以观看该课程", toast());
        clickItem(root, "课程导学");
        // The free intro lesson plays, and its stub id 1001 is passed as detailId.
        assertEquals(1001, nextStarted(VideoActivity.class).getIntExtra("detailId", -1));
        selectTab(root, "课程评论");
        assertTrue(shows(root, "讲得很清楚"));
    }

    @Test
    public void buyingACourseOpensOrderConfirmation() {
        View root = course();
        click(root, R.id.btn_pay);
        Intent pay = nextStarted(PayActivity.class);
        ParamBean bean = (ParamBean) pay.getSerializableExtra("paramBean");
        // goodsInfoNo 12 and goodsInfoId 101 are different fields; only the id matches the opened
        // course.
        assertEquals(12, (int) bean.goodsInfoNo);
        assertEquals(101, (int) bean.goodsInfoId);
    }

    @Test
    public void claimCouponFromDetail() {
        View root = course();
        // Clicking the coupon label opens the coupon dialog, whose list request uses goodsInfoNo
        // 12.
        click(root, "满100减20");
        View dialog = dialog();
        assertTrue(shows(dialog, "新人优惠券"));
        assertTrue(sent("api/coupon/selectReceiveCouponList").contains("\"goodsInfoNo\":12"));
        tap(dialog.findViewById(R.id.tv_quick_use)); idle();
        assertEquals("领取成功", toast());
        // The quick-use button claims the stub coupon with id 1.
        assertTrue(sent("api/coupon/receiveAppCoupon").contains("\"id\":1"));
    }

    @Test
    public void shareGoodsDetailSaysNoWeChat() {
        View root = course();
        click(root, R.id.iv_head_action);
        assertTrue(shows(dialog(), "微信朋友圈"));
        // Picks list item 1 of the share dialog. Only the start of the failure toast is checked.
        org.robolectric.Shadows.shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).clickOnItem(1);
        idle();
        assertTrue(toast().startsWith("分享失败"));
    }

    @Test
    public void readAllReviewsAndWriteOne() {
        // seven five-star reviews, then a two-star one
        StringBuilder reviews = new StringBuilder();
        // Builds eight reviews. For example i = 7 gives
        // {"username":"学员7","content":"评论7","dengji":2}, while i = 0 to 6 have dengji 5 and entry
        // 0 reads 讲得很清楚.
        for (int i = 0; i < 8; i++) {
            reviews.append(i == 0 ? "" : ",").append("{\"username\":\"学员").append(i).append("\",\"content\":\"")
                    .append(i == 0 ? "讲得很清楚" : "评论" + i).append("\",\"dengji\":").append(i < 7 ? 5 : 2).append("}");
        }
        // Both the first-page and last-page flags are true, so the list is complete after one
        // load.
        answer("app/comment/queryListV2", "{\"count\":8,\"star\":4.5,\"evaluateOrNot\":0,\"data\":{\"isFirstPage\":true,"
                + "\"isLastPage\":true,\"list\":[" + reviews + "]}}");
        View root = course();
        selectTab(root, "课程评论");
        click(root, R.id.cl_star);
        Intent all = nextStarted(HryBaseContainerActivity.class);
        assertEquals(HryBaseContainerActivity.PAGE_CAMP_COMMENT_LIST, all.getIntExtra("page", -1));
        View list = root(launch(HryBaseContainerActivity.class, all));
        assertTrue(shows(list, "讲得很清楚"));
        // the two-star review, shown in a row that held a five-star one, has two stars
        RecyclerView rows = list.findViewById(R.id.listview);
        // Scrolls a full list height at a time, at most 40 times, until 评论7 is laid out. Rows are
        // reused, so the row that shows it earlier held a five-star review.
        for (int i = 0; i < 40 && !shows(list, "评论7"); i++) {
            rows.scrollBy(0, rows.getHeight());
            idle();
        }
        View twoStars = (View) text(list, "评论7").getParent();
        // Star 2 must be set and star 3 cleared, so a reused row must not keep stars beyond its
        // own rating.
        assertNotNull(((ImageView) twoStars.findViewById(R.id.com_x2)).getDrawable());
        assertNull(((ImageView) twoStars.findViewById(R.id.com_x3)).getDrawable());
        // The write-review control belongs to the course screen, which is still alive behind the
        // list.
        click(root, R.id.cl_comment);
        Activity write = launch(CommentActivity.class, nextStarted(CommentActivity.class));
        click(root(write), R.id.tv_head_action);
        // Sending with no rating only gives a toast; picking the fifth star then allows the send.
        assertEquals("请打分", toast());
        click(root(write), R.id.xx5);
        ((EditText) write.findViewById(R.id.et_content)).setText("很实用");
        click(root(write), R.id.tv_head_action);
        assertTrue(sent("api/comment/comment").contains("很实用"));
        assertTrue(write.isFinishing());
    }

    @Test
    public void campDetailShowsTasksReviewsHomeworkAndSharing() {
        View root = root(launch(GoodsCampActivity.class,
                ActivityUtil.getCampDetailIntent(RuntimeEnvironment.getApplication(), 201)));
        assertTrue(shows(root, "招聘实战工作坊") && shows(root, "任务1") && shows(root, "岗位分析"));
        selectTab(root, "学员评价");
        assertTrue(shows(root, "收获很大"));
        selectTab(root, "优秀作业");
        assertTrue(shows(root, "岗位说明书"));
        selectTab(root, "精彩分享");
        assertTrue(shows(root, "招聘面试分享"));
        click(root, R.id.btn_pay);
        // The camp's pay intent carries goodsInfoNo 15.
        assertEquals(15, (int) ((ParamBean) nextStarted(PayActivity.class).getSerializableExtra("paramBean")).goodsInfoNo);
    }

    @Test
    public void campLinkWithoutIdIsRefused() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), GoodsCampActivity.class)
                .setData(Uri.parse("hry://camp?trainingCampId="));
        launch(GoodsCampActivity.class, link);
        assertEquals("连接无效", toast());
        // Even with the bad link the screen asks for camp info, sending campId -1.
        assertTrue(sent("app/trainingCamp/queryCampInfo").contains("\"campId\":-1"));
    }

    @Test
    public void campReviewOpensFullText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity.class);
        com.syrozo.common.uiv2.store.bean.HryCampComment c = new com.syrozo.common.uiv2.store.bean.HryCampComment();
        c.username = "学员小王";
        c.content = "收获很大，作业点评很细致";
        // The review object itself is passed as the mData extra, and no request is needed for the
        // screen to show its text.
        intent.putExtra("mData", c);
        assertTrue(shows(root(launch(CommentDetailActivity.class, intent)), "作业点评很细致"));
    }

    @Test
    public void mealDetailShowsCatalogueOfItsGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsMealActivity.class).putExtra("id", 301);
        View root = root(launch(GoodsMealActivity.class, intent));
        assertTrue(shows(root, "HR成长套餐"));
        selectTab(root, "套餐目录");
        assertTrue(sent("app/store/selectMealCatalogue").contains("301"));
        // The meal catalogue shows one course and one camp group and no raw "container" text.
        assertTrue(shows(root, "在线课程(1)") && shows(root, "工作坊(1)") && !shows(root, "container"));
        click(root, R.id.btn_pay);
        assertEquals(17, (int) ((ParamBean) nextStarted(PayActivity.class).getSerializableExtra("paramBean")).goodsInfoNo);
    }

    @Test
    public void singleLessonPlaysPreviewOrBuys() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleCourseActivity.class)
                .putExtra("id", 601).putExtra("goodsType", 6);
        View root = root(launch(SingleCourseActivity.class, intent));
        assertTrue(shows(root, "每课一听：面试技巧") && shows(root, "¥9.9 原价"));
        selectTab(root, "课程视频");
        click(root, R.id.iv_cover);
        // Tapping the cover plays lesson 601, passed as totalId.
        assertEquals(601, nextStarted(VideoActivity.class).getIntExtra("totalId", -1));
        click(root, "立即购买");
        // The lesson's pay intent carries goodsInfoNo 37.
        assertEquals(37, (int) ((ParamBean) nextStarted(PayActivity.class).getSerializableExtra("paramBean")).goodsInfoNo);
    }

    @Test
    public void courseDetailRecreatedShowsOneIntro() {
        ActivityController<GoodsCourseActivity> detail = Robolectric.buildActivity(GoodsCourseActivity.class,
                ActivityUtil.getCourseDetailIntent(RuntimeEnvironment.getApplication(), 101, 2)).setup();
        idle();
        // Recreating the screen builds it again from the same intent.
        detail.recreate();
        idle();
        ViewGroup intro = detail.get().findViewById(R.id.fl_info_container);
        // Exactly one intro view is in the container after recreation, not one per creation.
        assertEquals(1, intro.getChildCount());
        assertTrue(shows(intro, "人力资源管理入门"));
    }

    @Test
    public void guestIsSentToLoginInsteadOfBuying() {
        // Clearing the stored user makes the screen treat the visitor as a guest.
        com.hgx.foundation.AppConfig.getInstance().updateUserInfo(null);
        View root = course();
        click(root, R.id.btn_pay);
        // The pay button starts the login screen instead of the order screen.
        nextStarted(com.syrozo.common.uiv2.sign.LoginActivity.class);
    }

    @Test
    public void detailServerErrorIsShown() {
        // The same failure body that fail() writes, set before the screen requests it.
        stub.server.overrides.put("app/course/queryByIdV1", "{\"code\":500,\"message\":\"商品已下架\",\"success\":false,\"data\":null}");
        View root = course();
        assertEquals("商品已下架", toast());
        click(root, R.id.btn_pay);
        // After a failed load the pay button starts nothing.
        assertEquals(null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
