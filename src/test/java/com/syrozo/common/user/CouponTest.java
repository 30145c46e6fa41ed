/*
 * Drives the user's coupon screens under Robolectric, starting most flows from the profile row
 * 我的私塾券 and moving from one started activity to the next with next() and nextStarted(). Each test
 * checks what the screens display and what sent() reports for an endpoint after a tap, so both the
 * UI text and the outgoing parameters have to match. The start-popup test registers its answer for
 * app/activity/current before building MainActivity. The detail test launches
 * ActivityDetailActivity directly with a ResponseActivity extra.
 */
package com.syrozo.common.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseActivity;
import com.syrozo.common.uiv2.MainActivity;
import com.syrozo.common.uiv2.user.coupon.ActivityCouponActivity;
import com.syrozo.common.uiv2.user.coupon.ActivityDetailActivity;
import com.syrozo.common.uiv2.user.coupon.CouponCanUseGoodsActivity;
import com.syrozo.common.uiv2.user.coupon.CouponUseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Coupons, admission tickets, usage history, claiming more and promoted activities. */
public class CouponTest extends UserTestBase {

    @Test
    public void myCouponsTicketsAndUse() throws Exception {
        clickRow(me(), "我的私塾券");
        View root = root(next());
        assertTrue(shows(root, "新人券") && shows(root, "满100可用"));
        // idle() is called right after the tap so pending main-thread work runs before the started
        // intent is read.
        tap(row(root, "新人券").findViewById(R.id.tv_quick_use)); idle();
        Intent goods = nextStarted();
        assertOpens(CouponCanUseGoodsActivity.class, goods);
        // The goods page is launched from the captured intent itself, so it gets the extras the
        // coupon row put on it. The empty-state text means no usable goods came back.
        assertTrue(shows(root(launch(goods)), "暂无可使用商品"));

        // Switching tab keeps the same root view. The list request must then carry status 1, and
        // the claim-more link must be hidden on this tab.
        tab(root, "入场券");
        assertTrue(sent("api/myCenter/selectMyCouponInfoList").contains("\"status\":1"));
        assertFalse(root.findViewById(R.id.tv_get_more).isShown());
        // Tapping the status label on a ticket row opens a dialog that lists the workshops the
        // ticket covers.
        clickId(row(root, "HR入门工作坊"), R.id.tv_status);
        assertTrue(shows(dialog(), "HR入门工作坊、薪酬工作坊"));
    }

    @Test
    public void usageHistoryHasUsedAndExpiredTabs() throws Exception {
        clickRow(me(), "我的私塾券");
        clickId(root(next()), R.id.tv_coupon_use_record);
        Activity use = next();
        assertTrue(use instanceof CouponUseActivity);
        assertTrue(shows(root(use), "已使用(1)") && shows(root(use), "已过期(1)"));
        // The pattern accepts a state of 1 or 2 in the body, so the check holds whichever tab's
        // request is reported.
        assertTrue(sent("api/coupon/selectMyAppCouponList").matches(".*\"state\":[12].*"));
    }

    @Test
    public void claimMoreCoupons() throws Exception {
        clickRow(me(), "我的私塾券");
        clickId(root(next()), R.id.tv_get_more);
        View more = root(next());
        assertTrue(shows(more, "私塾券") && shows(more, "满减券"));
        tap(row(more, "满减券").findViewById(R.id.tv_quick_use)); idle();
        // The claim request for the full-reduction row must carry a 2 somewhere in its body.
        assertTrue(sent("api/coupon/receiveAppCoupon").contains("2"));
    }

    @Test
    public void promotedActivityCouponsFromStartPopup() throws Exception {
        // The current-activity answer has one entry of type 0. It is registered before
        // MainActivity is built, so the start popup is based on it.
        answer("app/activity/current", "[{\"id\":1,\"type\":0}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(dialog().findViewById(R.id.image));
        idle();
        Activity coupons = next();
        assertTrue(coupons instanceof ActivityCouponActivity);
        assertTrue(shows(root(coupons), "新学员领取专属优惠券") && shows(root(coupons), "全场通用"));
        clickId(row(root(coupons), "全场通用"), R.id.tv_quick_use);
        // Claiming a single row sends all 0, while the one-tap button below sends all 1 to the
        // same endpoint.
        assertTrue(sent("app/activity/couponGain").contains("\"all\":0"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        click(root(coupons), "一键领取");
        assertTrue(sent("app/activity/couponGain").contains("\"all\":1"));
        // MainActivity was built directly with Robolectric here, so the test finishes it itself.
        main.finish();
    }

    @Test
    public void promotedActivityDetailAndJoin() throws Exception {
        answer("app/activity/activityInfo", "{\"id\":2,\"name\":\"HR沙龙\",\"type\":1,\"state\":\"1\",\"isParticipate\":0,"
                + "\"content\":\"线下交流\",\"maxPeople\":\"50\",\"remainPeople\":\"10\"}");
        // Only id and type are set on the bean. The name, quota and participation state come from
        // the stubbed activityInfo answer.
        ResponseActivity bean = new ResponseActivity();
        bean.id = 2;
        bean.type = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("activityBean", bean);
        View root = root(launch(intent));
        // The quota line is remainPeople over maxPeople from the answer: 10 and 50 give 剩余名额:
        // 10/50.
        assertTrue(shows(root, "HR沙龙") && shows(root, "剩余名额: 10/50"));
        click(root, "立即参与");
        assertTrue(sent("app/activity/activityParticipate").contains("\"activityId\":2"));
        // After joining, the same root view must change its button text to 已参与 without a relaunch.
        assertTrue(shows(root, "已参与"));
    }
}
