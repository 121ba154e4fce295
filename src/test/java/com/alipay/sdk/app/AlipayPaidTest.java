/*
 * Drives a second order for a logged-in user through the cashier with Alipay chosen, and sets
 * PayTask.resultStatus to "9000" for the pay step. It then checks that the cashier closes and that
 * the success screen opens with the second-order title.
 */
package com.alipay.sdk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.pay.view.CashierActivity;
import com.valvodex.app.activity.pay.view.PaySuccessActivity;
import com.valvodex.app.pay.CashierTest;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.Orders;
import apiserver.Store;

/** Paying at the cashier with Alipay answering paid: only this test, in the stand-in's package, makes PayTask answer "9000". */
@RunWith(RobolectricTestRunner.class)
public class AlipayPaidTest {
    /**
     * Backend.quiesce lets pending requests answer and stops screen timers, so this test's work
     * does not spill into the next test.
     */
    @After
    public void quiesce() throws Exception {
        Backend.quiesce();
    }

    @Test
    public void alipayAnswering9000CountsAsPaid() throws Exception {
        Store.User u = Backend.loggedIn("13915200001");
        Orders orders = Orders.of(Backend.start().store);
        Orders.Order o = orders.second(orders.add(u, 3, "救援"), new BigDecimal("45.00"), "更换轮胎", null);
        CashierActivity c = CashierTest.cashier(o, 4);
        c.findViewById(R.id.pay_ali).performClick();
        PayTask.resultStatus = "9000";
        try {
            c.findViewById(R.id.completeOrderBtn).performClick();
            PaySuccessActivity s = (PaySuccessActivity) Backend.next(c);
            assertTrue(c.isFinishing());
            assertEquals("恭喜您，您的二次订单支付成功", ((TextView) s.findViewById(R.id.order_title)).getText().toString());
        } finally {
            // The finally block puts the static answer back to "6001" even when an assertion
            // fails, so later tests in the same JVM never see "9000".
            PayTask.resultStatus = "6001";
        }
    }
}
