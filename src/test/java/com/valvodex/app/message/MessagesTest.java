/*
 * Exercises the message centre, the three message lists and the polling that drives the main
 * screen's dots, under Robolectric against the test Backend. Tests seed messages, vouchers and
 * paid orders straight into the backend's store. They open screens through list() or
 * buildActivity. They compare what is shown with counts read back from the store by unread and
 * mine. The polling test builds the MessageService that MainActivity asked to start and tears it
 * down itself.
 */
package com.valvodex.app.message;

import static com.valvodex.app.Backend.text;
import static com.valvodex.app.Backend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.activation.ActivationActivity;
import com.valvodex.app.activity.coupons.MyCouponsActivity;
import com.valvodex.app.activity.feed.view.FeedActivity;
import com.valvodex.app.activity.main.MainActivity;
import com.valvodex.app.activity.main.MessageService;
import com.valvodex.app.activity.message.view.MessageActivity;
import com.valvodex.app.activity.message.view.MessageListActivity;
import com.valvodex.app.activity.orderdetail.OrderDetailActivity;

import java.math.BigDecimal;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import apiserver.Orders;
import apiserver.Store;

/** Message centre, message lists, and MessageService's polling for Main's dots. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Runs after every test, pass or fail, so Backend.quiesce is always reached.
     */
    @After
    public void quiesce() throws Exception {
        Backend.quiesce();
    }


    @Test
    public void centreShowsUnreadCountsAndOpensLists() throws Exception {
        Store.User u = Backend.loggedIn("13900160011");
        // Seeds three system messages, one voucher message worth 20.00 and a paid order, whose
        // payment is expected to add one order message.
        for (int i = 1; i <= 3; i++) store().message(u, "system", "通知" + i, "系统通知" + i);
        store().message(u, "voucher", "您获得了一张通用券", "通用券20.00元").money = "20.00";
        Orders orders = Orders.of(store());
        Orders.Order o = orders.add(u, 1, "保养");
        orders.paid(o, "余额支付", null);
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        TextView system = a.findViewById(R.id.system_message_title);
        // The expected count is read from the store, because the user may already hold system
        // messages besides the three added (the paging test finds 14 after adding 12).
        assertTrue(Backend.idleUntil(() -> ("您有" + unread(u, "system") + "条系统消息").equals(system.getText().toString()), 5000));
        assertEquals("1", text(a, R.id.coupons_message_count));
        assertEquals("通用券20.00元", text(a, R.id.coupons_message_title));
        // The order block shows a count of one and the paid order's service code.
        assertEquals("1", text(a, R.id.order_message_count));
        assertEquals(o.serviceCode, text(a, R.id.order_message_title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.order_message_count).getVisibility());

        // Blocks are listed in type order, so block i must open the list with MESSAGE_TYPE i+1:
        // system 1, order 2, coupons 3.
        int[] blocks = {R.id.system_messages, R.id.order_message, R.id.coupons_message};
        for (int type = 1; type <= 3; type++) {
            a.findViewById(blocks[type - 1]).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(type, next.getIntExtra(MessageListActivity.MESSAGE_TYPE, 0));
        }
    }

    @Test
    public void systemListPagesReadsOneAndAll() throws Exception {
        Store.User u = Backend.loggedIn("13900160012");
        // 12 added plus the 2 a new user already has make 14 messages: a first page of 10, then 4
        // more from the footer.
        for (int i = 1; i <= 12; i++) store().message(u, "system", "通知" + i, "系统通知" + i);
        MessageListActivity a = list(MessageListActivity.SYSTEM, "系统消息");
        RecyclerView rv = a.findViewById(R.id.mRecycleview);
        assertTrue(Backend.idleUntil(() -> rv.getAdapter().getItemCount() == 10, 5000));
        assertTrue(texts(rv).contains("系统通知12|"));
        TextView footer = footer(a);
        // The footer is tapped to load the next page and hides once nothing is left.
        assertEquals("上拉加载更多", footer.getText().toString());
        footer.performClick();
        assertTrue(Backend.idleUntil(() -> rv.getAdapter().getItemCount() == 14, 5000));
        assertEquals(View.GONE, footer.getVisibility());

        // Row 0 is the newest notice, number 12; tapping it marks that message read in the store,
        // leaving 13 of the 14 unread.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.top).performClick();
        Store.Message newest = mine(u, "system", "系统通知12");
        assertTrue(Backend.idleUntil(() -> newest.isRead == 1, 5000));
        assertEquals(13, unread(u, "system"));
        // action2 marks every system message read, after which the list reloads to its first page
        // of 10.
        a.findViewById(R.id.action2).performClick();
        assertTrue(Backend.idleUntil(() -> unread(u, "system") == 0, 5000));
        assertTrue(Backend.idleUntil(() -> rv.getAdapter().getItemCount() == 10, 5000));
    }

    @Test
    public void orderAndCouponMessagesOpenAndRead() throws Exception {
        Store.User u = Backend.loggedIn("13900160013");
        Orders orders = Orders.of(store());
        Orders.Order o = orders.add(u, 1, "保养");
        orders.paid(o, "余额支付", null);
        MessageListActivity a = list(MessageListActivity.ORDER, "订单消息");
        RecyclerView rv = a.findViewById(R.id.mRecycleview);
        // The order list shows the order id and a row with the order's kind and status.
        assertTrue(Backend.idleUntil(() -> texts(rv).contains(o.id), 5000));
        assertTrue(texts(rv).contains("保养订单|待接单|"));
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        // The unread dot shows on the new order message; opening it starts OrderDetailActivity
        // with the order id, and the dot clears once the store marks the message read.
        assertEquals(View.VISIBLE, row.findViewById(R.id.hasNewMessage).getVisibility());
        row.findViewById(R.id.top).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(o.id, detail.getStringExtra("detail_orderid"));
        assertTrue(Backend.idleUntil(() -> unread(u, "order") == 0, 5000));
        assertTrue(Backend.idleUntil(() -> rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.hasNewMessage).getVisibility() == View.GONE, 5000));

        // A voucher message added later; the coupon list shows its money as ¥ 20.00, and tapping
        // it marks it read.
        store().message(u, "voucher", "您获得了一张通用券", "通用券20.00元").money = "20.00";
        MessageListActivity c = list(MessageListActivity.COUPONS, "优惠券消息");
        RecyclerView crv = c.findViewById(R.id.mRecycleview);
        assertTrue(Backend.idleUntil(() -> texts(crv).contains("¥ 20.00"), 5000));
        crv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.top).performClick();
        assertTrue(Backend.idleUntil(() -> unread(u, "voucher") == 0, 5000));
    }

    @Test
    public void couponListPagesToItsEnd() throws Exception {
        Store.User u = Backend.loggedIn("13900160016");
        // 26 coupon messages, each with money i.00, so pages are expected to end at 10, 20 and 26.
        for (int i = 1; i <= 26; i++) store().message(u, "voucher", "您获得了一张通用券", "通用券" + i).money = i + ".00";
        MessageListActivity c = list(MessageListActivity.COUPONS, "优惠券消息");
        RecyclerView rv = c.findViewById(R.id.mRecycleview);
        assertTrue(Backend.idleUntil(() -> rv.getAdapter().getItemCount() == 10, 5000));
        // Each footer tap must bring the count to the next page end; after the last partial page
        // of 6 the footer is hidden.
        for (int n : new int[] {20, 26}) {
            footer(c).performClick();
            assertTrue(Backend.idleUntil(() -> rv.getAdapter().getItemCount() == n, 5000));
        }
        assertEquals(View.GONE, footer(c).getVisibility());
    }

    @Test
    public void newUserVoucherClaimedFromSystemMessage() throws Exception {
        Store.User u = Backend.loggedIn("13900160014");
        MessageListActivity a = list(MessageListActivity.SYSTEM, "系统消息");
        RecyclerView rv = a.findViewById(R.id.mRecycleview);
        // A fresh user's system list already holds the new-user voucher notice at row 0; tapping
        // it claims the voucher, which must then be in the store with state 0.
        assertTrue(Backend.idleUntil(() -> texts(rv).contains("有新人券待领取"), 5000));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.top).performClick();
        assertTrue(Backend.idleUntil(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(store().vouchers.stream().anyMatch(v -> v.userId == u.id && v.state == 0));
    }

    @Test
    public void mainPollsForBellAndCouponDots() throws Exception {
        Store.User u = Backend.loggedIn("13900160015");
        // A voucher that must light the coupon dot; setting its state to 1 later must clear it.
        Store.Voucher v = new Store.Voucher();
        v.id = store().ids.incrementAndGet();
        v.userId = u.id;
        v.title = "通用券";
        v.money = BigDecimal.TEN;
        v.expiredDate = "2099-12-31";
        store().vouchers.add(v);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Main asks to start MessageService, but Robolectric only records that, so the test builds
        // the service from the recorded intent and calls create itself.
        Backend.settle(500);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MessageService.class.getName(), started.getComponent().getClassName());
        ServiceController<MessageService> poller = Robolectric.buildService(MessageService.class, started).create();
        View bell = main.findViewById(R.id.new_message);
        View couponDot = main.findViewById(R.id.userHasYouHui);
        try {
            // Unread messages must light the bell, and the usable voucher must light the coupon
            // dot.
            assertTrue(Backend.idleUntil(() -> bell.getVisibility() == View.VISIBLE
                    && couponDot.getVisibility() == View.VISIBLE, 5000));
            // Marking everything read and using the voucher must clear both dots; the 12-second
            // limit leaves room for the poller's next round.
            for (Store.Message m : store().messages) if (m.userId == u.id) m.isRead = 1;
            v.state = 1;
            assertTrue(Backend.idleUntil(() -> bell.getVisibility() == View.INVISIBLE
                    && couponDot.getVisibility() == View.GONE, 12000));
        } finally {
            poller.destroy();
            // the poller sleeps between rounds; waking it lets it see it was stopped, so no round reaches later tests
            java.lang.reflect.Field f = MessageService.class.getDeclaredField("myThread");
            f.setAccessible(true);
            Thread t = (Thread) f.get(poller.get());
            t.interrupt();
            t.join(5000);
        }

        // Each pair is a view id and the activity a click on it must open; activities Main already
        // started are drained first so each click is matched with its own start.
        Object[][] links = {{R.id.action, MessageActivity.class}, {R.id.youhuiquan_layout, MyCouponsActivity.class},
                {R.id.jihuoLayout, ActivationActivity.class}, {R.id.feed_layout, FeedActivity.class}};
        while (shadowOf(main).getNextStartedActivity() != null) ;
        for (Object[] link : links) {
            main.findViewById((Integer) link[0]).performClick();
            assertEquals(((Class<?>) link[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static Store store() {
        // Wraps the checked exception from Backend.start so store() can be called inside lambdas.
        try {
            return Backend.start().store;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the first of the user's messages with this kind and content, or null when none
     * matches.
     */
    private static Store.Message mine(Store.User u, String kind, String content) {
        for (Store.Message m : store().messages) {
            if (m.userId == u.id && m.kind.equals(kind) && m.content.equals(content)) return m;
        }
        return null;
    }

    private static long unread(Store.User u, String kind) {
        // Counts the user's messages of this kind whose isRead is still 0, straight from the
        // store.
        return store().messages.stream().filter(m -> m.userId == u.id && m.kind.equals(kind) && m.isRead == 0).count();
    }

    /** The list as MessageActivity opens it, after its delayed first load is due. */
    private static MessageListActivity list(int type, String title) {
        // Opens the list the way the centre does, with the type and title extras.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)
                .putExtra(MessageListActivity.MESSAGE_TYPE, type).putExtra(MessageListActivity.MESSAGE_TITLE, title);
        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return a;
    }

    /** The load-more footer under the list. */
    private static TextView footer(Activity a) {
        // The footer is taken as the last child of the scroll view's content, so this depends on
        // the layout keeping it last.
        ViewGroup content = (ViewGroup) ((ViewGroup) a.findViewById(R.id.appScrollView)).getChildAt(0);
        return (TextView) content.getChildAt(content.getChildCount() - 1);
    }
}
