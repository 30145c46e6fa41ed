/*
 * Checks the money screens: coin balance and recharge, minimum recharge, withdrawable balance and
 * its detail, orders with pay and delete, and consumption records. Some screens are reached from
 * the me tab; others are opened directly as HryBaseContainerActivity pages or launched activities.
 * Header buttons are pressed through onHeadRightButtonClick, and results are read from started
 * intents, shown text, toasts and sent bodies.
 */
package com.syrozo.common.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.uiv2.store.detail.OrderDetailActivity;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.syrozo.common.uiv2.user.balance.WithdrawalActivity;
import com.syrozo.common.uiv2.user.balance.YunbiDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Cloud coins, balance detail, orders and consumption records. */
public class MoneyTest extends UserTestBase {

    @Test
    public void coinsShowBalanceRechargeAndDetail() throws Exception {
        clickRow(me(), "我的云币");
        Activity coins = next();
        View root = root(coins);
        assertTrue(shows(root, "我的云币") && shows(root, "100"));
        // Picks the 60-coin option before recharging. The pay screen must then receive page extra
        // 6.
        clickRow(root, "60云币");
        tap(root.findViewById(R.id.tv_recharge)); idle();
        Intent pay = nextStarted();
        assertOpens(PayActivity.class, pay);
        assertEquals(6, pay.getIntExtra("page", -1));
        ((HryBaseActivity) coins).onHeadRightButtonClick();
        // The coin screen's header button opens the coin detail.
        assertOpens(YunbiDetailActivity.class, nextStarted());
    }

    @Test
    public void rechargeBelowMinimumRefused() throws Exception {
        // Opens the balance page directly through its container page constant, without going
        // through the me tab.
        View root = root(page(HryBaseContainerActivity.PAGE_MY_BALANCE));
        ((EditText) root.findViewById(R.id.et_input_price)).setText("0");
        tap(root.findViewById(R.id.tv_recharge)); idle();
        // Only the message prefix is checked, so the minimum amount shown in the toast is not
        // fixed by the test.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("起充金额为"));
    }

    @Test
    public void balanceAndItsDetail() throws Exception {
        Activity w = launch(new Intent(RuntimeEnvironment.getApplication(), WithdrawalActivity.class));
        // The balance is shown with two decimals, next to a prompt to bind a payment account.
        assertTrue(shows(root(w), "39.60") && shows(root(w), "绑定支付宝"));
        ((HryBaseActivity) w).onHeadRightButtonClick();
        View detail = root(next());
        assertTrue(shows(detail, "文库下载收益"));
    }

    @Test
    public void ordersPayAndDelete() throws Exception {
        clickRow(me(), "我的订单");
        View root = root(next());
        assertTrue(shows(root, "待付款") && shows(root, "HR入门工作坊"));
        // Paying a pending order starts OrderDetailActivity with goodsOrderNo O1.
        clickId(row(root, "HR入门工作坊"), R.id.tv_pay);
        Intent detail = nextStarted();
        assertOpens(OrderDetailActivity.class, detail);
        assertEquals("O1", detail.getStringExtra("goodsOrderNo"));

        // The next list answer is one closed order with goodsOrderStatus 2, and switching to "已关闭"
        // must request that status.
        answer("api/order/selectMyOrderList", "{\"isFirstPage\":true,\"isLastPage\":true,\"list\":[{\"goodsOrderNo\":\"O2\","
                + "\"audioName\":\"已关闭的课\",\"goodsOrderStatus\":2}]}");
        tab(root, "已关闭");
        assertTrue(sent("api/order/selectMyOrderList").contains("\"goodsOrderStatus\":2"));
        clickId(row(root, "已关闭的课"), R.id.tv_delete);
        // Deleting goes through a confirm dialog: tv_enter confirms, and the deleteOrder body must
        // carry O2.
        clickId(dialog(), R.id.tv_enter);
        assertTrue(sent("api/order/deleteOrder").contains("O2"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consumptionRecords() throws Exception {
        clickRow(me(), "消费记录");
        View root = root(next());
        assertTrue(shows(root, "消费记录") && shows(root, "HR入门工作坊") && shows(root, "199.00"));
    }

    @Test
    public void consumptionRecordsServerErrorShown() throws Exception {
        // When the record list fails, the server's message is shown as a toast and the page with
        // its title stays open.
        fail("api/myCenter/consumptionRecordList", "服务繁忙");
        View root = root(page(HryBaseContainerActivity.PAGE_PAY_RECORD));
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(root, "消费记录"));
    }
}
