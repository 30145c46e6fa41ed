package com.syrozo.common.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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
        tap(root.findViewById(R.id.ll_integral)); idle();
        tap(root.findViewById(R.id.ll_bar)); idle();
        tap(root.findViewById(R.id.rl_open_date)); idle();
        click(dialog(), R.id.tv_confirm);
        tap(root.findViewById(R.id.btn_pay)); idle();
        String body = sent("api/order/createOrder");
        assertTrue(body, body.contains("\"integral\":\"100\"") && body.contains("\"bar\":\"10\""));
        assertTrue(body, body.contains("reservationTime"));
        Intent order = nextStarted(OrderDetailActivity.class);
        assertEquals("NO20260101001", order.getStringExtra("goodsOrderNo"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void chooseCouponForOrder() {
        answer("api/order/beforePayV2", "{\"goodsInfoId\":101,\"goodsInfoNo\":12,\"goodsName\":\"人力资源管理入门\",\"goodsPrice\":99,"
                + "\"showPayPrice\":99,\"priceList\":[{\"id\":1,\"attributeName\":\"一年有效\"}],\"currentIntegral\":\"0\"}");
        View root = root(launch(PayActivity.class, payIntent()));
        tap(((RecyclerView) root.findViewById(R.id.recyclerView_course_yxq)).getChildAt(0)); idle();
        assertTrue(sent("api/order/beforePayV2").contains("\"priceId\":1"));
        tap(root.findViewById(R.id.rl_coupon)); idle();
        assertTrue(shows(dialog(), "可用优惠券(1)"));
    }

    private static Intent orderIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("goodsOrderNo", "NO20260101001").putExtra("goodsOrderStatus", 0).putExtra("page", 1);
    }

    @Test
    public void payingWithoutPaymentAppStaysUnpaid() {
        OrderDetailActivity order = launch(OrderDetailActivity.class, orderIntent());
        View root = root(order);
        assertTrue(shows(root, "NO20260101001") && shows(root, "￥88"));
        tap(root.findViewById(R.id.btn_pay)); idle();
        assertEquals("请选择支付方式", toast());
        tap(root.findViewById(R.id.rl_ali_pay)); idle();
        tap(root.findViewById(R.id.btn_pay)); idle();
        assertTrue(sent("api/pay/orderPay").contains("\"goodsOrderPaytype\":1"));
        assertTrue(toast().startsWith("未支付"));
        tap(root.findViewById(R.id.rl_wx_pay)); idle();
        tap(root.findViewById(R.id.btn_pay)); idle();
        assertTrue(toast().startsWith("未支付"));
        assertEquals(View.VISIBLE, order.findViewById(R.id.btn_pay).getVisibility());
    }

    @Test
    public void cancelOrder() {
        OrderDetailActivity order = launch(OrderDetailActivity.class, orderIntent());
        tap(root(order).findViewById(R.id.btn_cancel)); idle();
        assertTrue(sent("api/order/cancelPay").contains("NO20260101001"));
        assertTrue(order.isFinishing());
    }
}
