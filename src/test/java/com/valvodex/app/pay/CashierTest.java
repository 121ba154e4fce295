/*
 * Drives the cashier screen under Robolectric against the in-process Backend. It checks paying by
 * balance, the WeChat and Alipay paths, the zero-price rule, an expired login, and the home
 * screen's wait for the consultant after a paid order. Each test logs a user in and builds an
 * order through apiserver.Orders. It then opens the cashier with the cashier helper, clicks, and
 * advances the looper or waits on Backend before checking the order's state in the store and the
 * screens that were started. The @After hook quiesces the Backend so work still pending from one
 * test does not run into the next.
 */
package com.valvodex.app.pay;

import static com.valvodex.app.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solvovan.utils_model.utils.SpUtils;
import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.main.MainActivity;
import com.valvodex.app.activity.orderdetail.OrderDetailActivity;
import com.valvodex.app.activity.pay.view.CashierActivity;
import com.valvodex.app.activity.pay.view.PaySuccessActivity;
import com.valvodex.app.activity.second.SecondOrderAcitivty;
import com.valvodex.app.dialog.AnimDialog;

import java.math.BigDecimal;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.Orders;
import apiserver.Store;

/** Paying an order at the cashier, the pay-success page, the home screen waiting for the consultant. */
@RunWith(RobolectricTestRunner.class)
public class CashierTest {
    @After
    public void quiesce() throws Exception {
        Backend.quiesce();
    }

    @Test
    public void balancePaysSecondOrderAndShowsPaySuccess() throws Exception {
        Store.User u = Backend.loggedIn("13915000001");
        u.balance = new BigDecimal("100.00");
        Orders.Order o = second(u, "30.00");
        CashierActivity c = cashier(o, 4);
        // The label prints the balance with two decimals, and the wallet option stays visible
        // because 100.00 covers the 30.00 price.
        assertEquals("钱包余额(100.00)", text(c, R.id.qianbaotxt));
        assertEquals(View.VISIBLE, c.findViewById(R.id.qianbao).getVisibility());

        c.findViewById(R.id.completeOrderBtn).performClick();
        // Backend.next hands back the activity the cashier started, here the pay-success page.
        PaySuccessActivity s = (PaySuccessActivity) Backend.next(c);
        // compareTo ignores the BigDecimal scale, so only the value 100.00 − 30.00 = 70.00 is
        // checked; a second order paid this way ends in state 2.
        assertEquals(0, new BigDecimal("70.00").compareTo(u.balance));
        assertEquals(2, o.state);
        assertTrue(c.isFinishing());
        assertEquals("恭喜您，您的二次订单支付成功", text(s, R.id.order_title));
        // The service-code block stays hidden for a second order.
        assertEquals(View.GONE, s.findViewById(R.id.serviceCodeLayout).getVisibility());

        // The details button opens the second-order screen for the same order id and closes the
        // success page.
        s.findViewById(R.id.btn_order_detials).performClick();
        Intent detail = shadowOf(s).getNextStartedActivity();
        assertEquals(SecondOrderAcitivty.class.getName(), detail.getComponent().getClassName());
        assertEquals(o.id, detail.getStringExtra("detail_orderid"));
        assertTrue(s.isFinishing());
    }

    @Test
    public void lowBalanceLeavesWeChatWhichPaysNothingUnlessWeChatAnswers() throws Exception {
        Store.User u = Backend.loggedIn("13915000002");
        u.balance = new BigDecimal("10.00");
        Orders.Order o = second(u, "30.00");
        CashierActivity c = cashier(o, 4);
        // With 10.00 against a 30.00 price, WeChat is preselected and picking the wallet only
        // raises the insufficient-balance toast.
        assertEquals(View.VISIBLE, c.findViewById(R.id.pay_wx_image).getVisibility());
        c.findViewById(R.id.pay_wallet).performClick();
        assertEquals("余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());

        // Paying by WeChat changes nothing on its own: after 1500 ms the order is still state 0,
        // the cashier is open and no screen has started.
        c.findViewById(R.id.completeOrderBtn).performClick();
        Backend.settle(1500);
        assertEquals(0, o.state);
        assertFalse(c.isFinishing());
        assertNull(shadowOf(c).getNextStartedActivity());

        // Only the WeChat answer, here -2, moves the flow on: the WeChat activity finishes, a
        // failure toast shows, and the cashier closes with the order still unpaid.
        Activity weChat = Backend.weChatPayAnswer(-2);
        assertTrue(weChat.isFinishing());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(c.isFinishing());
        assertEquals(0, o.state);

        // the old answer is not handed to a cashier opened later
        Orders.Order o2 = second(u, "30.00");
        // A cashier opened afterwards for a new order must not receive that earlier answer, so it
        // is still open and its order unpaid after 500 ms.
        CashierActivity c2 = cashier(o2, 4);
        Backend.settle(500);
        assertFalse(c2.isFinishing());
        assertEquals(0, o2.state);
    }

    @Test
    public void alipayStandInAnswersUnpaid() throws Exception {
        Store.User u = Backend.loggedIn("13915000003");
        Orders.Order o = second(u, "30.00");
        CashierActivity c = cashier(o, 4);
        c.findViewById(R.id.pay_ali).performClick();
        assertEquals(View.VISIBLE, c.findViewById(R.id.pay_ali_image).getVisibility());
        // Paying with Alipay ends with the cashier closing on a failure toast, and the order stays
        // unpaid.
        c.findViewById(R.id.completeOrderBtn).performClick();
        assertTrue(Backend.idleUntil(c::isFinishing, 5000));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, o.state);
    }

    @Test
    public void zeroPriceTakesOnlyBalanceAndExpiredLoginAsksToLogInAgain() throws Exception {
        Store.User u = Backend.loggedIn("13915000004");
        CashierActivity c = cashier(second(u, "0.00"), 4);
        // At a price of 0.00, tapping WeChat is refused with a dialog saying only the balance can
        // pay.
        c.findViewById(R.id.pay_wx).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("您当前的订单支付金额为0\n只能选择余额进行支付", text(d.findViewById(R.id.textContent)));

        // Replacing the stored access token makes a new cashier, built from the same intent, show
        // its exit dialog asking the user to log in again.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "ACCESSTOKEN", "expired");
        CashierActivity c2 = Robolectric.buildActivity(CashierActivity.class, c.getIntent()).setup().get();
        assertTrue(Backend.idleUntil(() -> c2.ExitDialog.isShowing(), 5000));
        assertEquals("请重新登录", text(c2.ExitDialog.findViewById(R.id.confir_title)));
    }

    @Test
    public void afterPayingHomeWaitsForTheConsultantThenOpensTheOrder() throws Exception {
        Store.User u = Backend.loggedIn("13915000005");
        u.balance = new BigDecimal("500.00");
        Orders orders = Orders.of(Backend.start().store);
        Orders.Order o = orders.add(u, 1, "保养");
        o.price = o.pay = new BigDecimal("199.00");
        // The home screen is created and settled before paying, so it is already running when the
        // order becomes paid.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle(1000);

        CashierActivity c = cashier(o, 1);
        c.findViewById(R.id.completeOrderBtn).performClick();
        assertTrue(Backend.idleUntil(c::isFinishing, 5000));
        // A type-1 order paid at the cashier ends in state 1, unlike the state 2 a second order
        // reaches.
        assertEquals(1, o.state);
        Dialog wait = null;
        // The last AnimDialog shown is taken as the waiting dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AnimDialog) wait = d;
        assertTrue(wait.isShowing());
        TextView count = wait.findViewById(R.id.dialog_confirm);
        // Ticks at most 30 times until the countdown reads (50s); while no consultant has taken
        // the order, home starts nothing.
        for (int i = 0; i < 30 && !"(50s)".equals(text(count)); i++) tick(count);
        assertEquals("(50s)", text(count));
        assertNull(shadowOf(home).getNextStartedActivity());

        // Once the order moves to state 4, ticking continues until home starts a screen.
        orders.move(o, 4, "顾问已接单，正在赶来");
        for (int i = 0; i < 30 && shadowOf(home).peekNextStartedActivity() == null; i++) tick(count);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(o.id, open.getStringExtra("detail_orderid"));
        // Stripping non-digits turns "(47s)" into 47, so at least 40 means home reacted within
        // about ten seconds of the move.
        assertTrue(Integer.parseInt(text(count).replaceAll("\\D", "")) >= 40);
        assertFalse(wait.isShowing());
    }

    /** Runs the home screen's countdown on to its next second, and gives a poll it sends time to be answered. */
    private static void tick(TextView count) throws InterruptedException {
        String before = text(count);
        // Advances the main looper one second at a time, at most 120 times, until the countdown
        // text changes.
        for (int i = 0; i < 120 && before.equals(text(count)); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The 150 ms settle gives a poll that the tick sent time to come back before the next
        // check.
        Backend.settle(150);
    }

    /** A second order the consultant made on a main order of the user. */
    private static Orders.Order second(Store.User u, String price) throws Exception {
        Orders orders = Orders.of(Backend.start().store);
        // Adds a type-3 main order for the user, then attaches a second order to it with the given
        // price.
        return orders.second(orders.add(u, 3, "救援"), new BigDecimal(price), "更换电瓶", null);
    }

    /** The cashier as the order screens open it, once it shows the balance. */
    public static CashierActivity cashier(Orders.Order o, int type) throws Exception {
        // toPlainString keeps the amount out of exponent form, so a price such as 1E+2 is passed
        // as "100".
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CashierActivity.class)
                .putExtra(CashierActivity.ORDERID, o.id).putExtra(CashierActivity.PRICE, o.pay.toPlainString())
                .putExtra(CashierActivity.ORDERTYPE, type).putExtra(CashierActivity.FROM, 0);
        CashierActivity c = Robolectric.buildActivity(CashierActivity.class, i).setup().get();
        // The result of the wait is ignored, so a balance that never loads fails the caller's
        // later assertions instead of failing here.
        Backend.idleUntil(() -> text(c, R.id.qianbaotxt).startsWith("钱包余额("), 5000);
        return c;
    }
}
