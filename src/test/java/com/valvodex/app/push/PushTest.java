/*
 * Sends broadcasts shaped like JPush's through the push helper and checks how the manifest
 * receiver reacts. A received notification makes the open order screens reload. An opened
 * notification starts the order's screen and then SlapActivity. Orders are changed in the store
 * first, so a screen shows the new state only after the push for its own order arrives.
 */
package com.valvodex.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.orderdetail.OrderDetailActivity;
import com.valvodex.app.activity.second.SecondOrderAcitivty;
import com.valvodex.app.test.SlapActivity;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.Orders;
import apiserver.Store;

/** Pushes: JPush's broadcasts about an order reach jpush.MyReceiver (declared in the manifest), which reloads or opens its screens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @After
    public void quiesce() throws Exception {
        Backend.quiesce();
    }


    @Test
    public void orderNewsReloadsTheOpenOrderScreens() throws Exception {
        Store.User u = Backend.loggedIn("13903700001");
        Orders orders = Orders.of(Backend.start().store);
        Orders.Order o = orders.add(u, 1, "保养");
        orders.paid(o, "余额支付", null);
        Orders.Order second = orders.second(o, new BigDecimal("80"), "刹车片磨损", new ArrayList<>());
        Activity detail = open(OrderDetailActivity.class, o.id);
        Activity extra = open(SecondOrderAcitivty.class, second.id);
        // Waits until both screens have loaded their first state before anything is changed.
        assertTrue(Backend.idleUntil(() -> "派单中".equals(state(detail)) && "待支付".equals(state(extra)), 5000));
        // the consultant takes the order and the extra order is paid: nothing shows it until the pushes come
        orders.move(o, 4, "顾问已接单，正在赶来");
        orders.paid(second, "余额支付", null);
        // After 300 ms the detail screen still shows its old state, so only a push makes it
        // reload.
        Backend.settle(300);
        assertEquals("派单中", state(detail));
        // A push for the main order reloads only the detail screen, and the second-order screen
        // keeps its old state until its own push.
        push("NOTIFICATION_RECEIVED", o.id, 1, 4);
        assertTrue(Backend.idleUntil(() -> "等待顾问到达".equals(state(detail)), 5000));
        assertEquals("待支付", state(extra));
        push("NOTIFICATION_RECEIVED", second.id, 4, 2);
        assertTrue(Backend.idleUntil(() -> "已完成".equals(state(extra)), 5000));
    }

    @Test
    public void openedNotificationRevivesTheAppAtTheOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each case gives the order type as text and the screen it should open: type 1 opens the
        // order detail and type 4 opens the second-order screen.
        String[][] cases = {{"1", OrderDetailActivity.class.getName()}, {"4", SecondOrderAcitivty.class.getName()}};
        for (String[] c : cases) {
            push("NOTIFICATION_OPENED", "O" + c[0], Integer.parseInt(c[0]), 0);
            Intent order = shadowOf(app).getNextStartedActivity();
            assertEquals(c[1], order.getComponent().getClassName());
            assertEquals("O" + c[0], order.getStringExtra("detail_orderid"));
            // The application starts the order screen first and SlapActivity right after it.
            assertEquals(SlapActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static Activity open(Class<? extends Activity> screen, String orderId) {
        Activity a = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("detail_orderid", orderId)).setup().get();
        // Idling 500 ms lets the screen's first load finish before the test reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return a;
    }

    private static String state(Activity a) {
        return ((TextView) a.findViewById(R.id.order_state)).getText().toString();
    }

    /** What JPush broadcasts to the app for a notification carrying an order. */
    private static void push(String action, String orderId, int type, int state) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Type and state travel as strings inside the JSON extra, as the receiver reads them.
        JSONObject extra = new JSONObject().put("orderid", orderId).put("orderType", "" + type).put("orderState", "" + state);
        // Package and category are both set to the app's package, so the broadcast reaches only
        // this app's receiver.
        app.sendBroadcast(new Intent("cn.jpush.android.intent." + action).setPackage(app.getPackageName())
                .addCategory(app.getPackageName()).putExtra("cn.jpush.android.NOTIFICATION_ID", 7)
                .putExtra("cn.jpush.android.EXTRA", extra.toString()));
        // Idling the main looper delivers the broadcast and runs whatever the receiver posts
        // before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
