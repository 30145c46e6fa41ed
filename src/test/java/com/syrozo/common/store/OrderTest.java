/*
 * Tests order confirmation in PayActivity and order payment in OrderDetailActivity. payIntent
 * opens confirmation for course 101, goods number 12, with -1 in the remaining ParamBean fields.
 * The confirmation screen queries beforePayV2 and sends it again as choices change. btn_pay posts
 * createOrder and moves on to the order detail with the returned order number. The order screen is
 * tested for paying and cancelling.
 */
package com.syrozo.common.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.OrderDetailActivity;
import com.syrozo.common.uiv2.store.detail.PayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Order confirmation (PayActivity -> createOrder) and paying or cancelling it (OrderDetailActivity). */
public class OrderTest extends StoreTestBase {

    private static Intent payIntent() {
        ParamBean bean = new ParamBean();
        bean.goodsInfoId = 101;
        bean.goodsInfoNo = 12;
        bean.sourceType = -1;
        bean.couponRecordId = -1;
        bean.isFreedom = -1;
        return new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("page", PayActivity.PAGE_COURSE).putExtra("paramBean", bean);
    }

    @Test
    public void confirmOrderWithPointsAndCoinsCreatesIt() {
        PayActivity pay = launch(PayActivity.class, payIntent());
        View root = root(pay);
        assertTrue(shows(root, "人力资源管理入门") && shows(root, "￥99"));
        assertTrue(shows(root, "账户一共500积分") && shows(root, "账户一共20云币"));
        // After ticking points and coins, the order body must carry integral 100 and bar 10. The
        // date row opens a picker, and confirming it adds reservationTime.
        click(root, R.id.ll_integral);
        click(root, R.id.ll_bar);
        click(root, R.id.rl_open_date);
        click(dialog(), R.id.tv_confirm);
        click(root, R.id.btn_pay);
        String body = sent("api/order/createOrder");
        assertTrue(body, body.contains("\"integral\":\"100\"") && body.contains("\"bar\":\"10\""));
        assertTrue(body, body.contains("reservationTime"));
        Intent order = nextStarted(OrderDetailActivity.class);
        assertEquals("NO20260101001", order.getStringExtra("goodsOrderNo"));
        // Confirmation closes once it has handed off to the order detail.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void studyModeChosenForOrder() {
        // Overrides beforePayV2 with a single price option so the validity list has one row.
        // Tapping that row re-sends the query with priceId 1.
        answer("api/order/beforePayV2", "{\"goodsInfoId\":101,\"goodsInfoNo\":12,\"goodsName\":\"人力资源管理入门\",\"goodsPrice\":99,"
                + "\"showPayPrice\":99,\"priceList\":[{\"id\":1,\"attributeName\":\"一年有效\"}],\"currentIntegral\":\"0\"}");
        View root = root(launch(PayActivity.class, payIntent()));
        tap(((RecyclerView) root.findViewById(R.id.recyclerView_course_yxq)).getChildAt(0));
        idle();
        assertTrue(sent("api/order/beforePayV2").contains("\"priceId\":1"));
    }

    @Test
    public void campCouponIsDroppedWhenTheCountChanges() {
        // This answer has isFreedom 1 and an empty price list; ll_zy is clicked before the coupon
        // dialog is opened.
        answer("api/order/beforePayV2", "{\"goodsInfoId\":201,\"goodsInfoNo\":15,\"goodsName\":\"招聘实战工作坊\",\"goodsPrice\":99,"
                + "\"showPayPrice\":99,\"isFreedom\":1,\"priceList\":[],\"currentIntegral\":\"0\",\"barDebits\":\"0\"}");
        PayActivity pay = launch(PayActivity.class, payIntent().putExtra("page", PayActivity.PAGE_CAMP));
        View root = root(pay);
        click(root, R.id.ll_zy);
        click(root, R.id.rl_coupon);
        assertTrue(shows(dialog(), "可用优惠券(1)"));
        clickItem(dialog(), "新人优惠券");
        click(dialog(), R.id.tv_comfirm);
        assertTrue(sent("api/order/beforePayV2").contains("\"couponRecordId\":11"));
        // Counts requests first, so the test can show the + click sends exactly one more.
        int requests = stub.server.requests.size();
        click(root, R.id.addbt);
        assertEquals("2", ((EditText) pay.findViewById(R.id.edt)).getText().toString());
        assertEquals(requests + 1, stub.server.requests.size());
        // After the count changes, the next re-query carries no couponRecordId, so the chosen
        // coupon has been dropped.
        click(root, R.id.ll_gb);
        assertFalse(sent("api/order/beforePayV2").contains("couponRecordId"));
        // Stepping back down returns the count to 1 before the order is placed.
        click(root, R.id.subbt);
        assertEquals("1", ((EditText) pay.findViewById(R.id.edt)).getText().toString());
        click(root, R.id.btn_pay);
        assertTrue(shows(root(launch(OrderDetailActivity.class, nextStarted(OrderDetailActivity.class))), "跟班学"));
    }

    private static Intent orderIntent() {
        // Opens the order with status 0 on the course page, the state in which the pay button is
        // expected to stay visible.
        return new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("goodsOrderNo", "NO20260101001").putExtra("goodsOrderStatus", 0).putExtra("page", OrderDetailActivity.PAGE_COURSE);
    }

    @Test
    public void payingWithoutPaymentAppStaysUnpaid() {
        OrderDetailActivity order = launch(OrderDetailActivity.class, orderIntent());
        View root = root(order);
        assertTrue(shows(root, "NO20260101001") && shows(root, "￥88"));
        assertTrue(shows(root, "12个月"));
        // Paying with no method chosen is refused. The ali row sends paytype 1, and both the ali
        // and wx rows end in a not-paid toast with the pay button still shown.
        click(root, R.id.btn_pay);
        assertEquals("请选择支付方式", toast());
        click(root, R.id.rl_ali_pay);
        click(root, R.id.btn_pay);
        assertTrue(sent("api/pay/orderPay").contains("\"goodsOrderPaytype\":1"));
        assertTrue(toast().startsWith("未支付"));
        click(root, R.id.rl_wx_pay);
        click(root, R.id.btn_pay);
        assertTrue(toast().startsWith("未支付"));
        assertEquals(View.VISIBLE, order.findViewById(R.id.btn_pay).getVisibility());
    }

    @Test
    public void cancelOrder() {
        OrderDetailActivity order = launch(OrderDetailActivity.class, orderIntent());
        click(root(order), R.id.btn_cancel);
        // Cancelling posts the order number and closes the screen.
        assertTrue(sent("api/order/cancelPay").contains("NO20260101001"));
        assertTrue(order.isFinishing());
    }
}
