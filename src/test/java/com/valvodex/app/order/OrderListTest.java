/*
 * Opens the order list from the home screen and checks which order states show in total, page by
 * page and per status tab. One test seeds twelve orders in mixed states for a new user, then
 * checks tab contents and which screen a row opens. RxJava's computation scheduler is replaced by
 * a TestScheduler that moves only when advanced, and @After puts the default back. states() polls
 * the pager's visible page until it holds the expected number of rows.
 */
package com.valvodex.app.order;

import static org.junit.Assert.assertEquals;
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
import com.valvodex.app.activity.main.MainActivity;
import com.valvodex.app.activity.orderdetail.OrderDetailActivity;
import com.valvodex.app.activity.second.SecondOrderAcitivty;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.Orders;
import apiserver.Store;

/** The orders by status, from the home screen, ten to a page. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @After
    public void unguard() throws Exception {
        Backend.quiesce();
        // Clearing the handler returns RxJava to its own computation scheduler for later tests.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void ordersByStatusPageByPageAndOpenByType() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Store.User u = Backend.loggedIn("13914000010");
        u.balance = new BigDecimal("1000");
        Orders orders = Orders.of(Backend.start().store);
        // Twelve orders in all: eight unpaid, one paid but still dispatching, one cancelled after
        // payment, one completed, and one unpaid extra order. That gives nine 待支付.
        for (int i = 0; i < 8; i++) order(orders, u, false);
        orders.payByBalance(u, order(orders, u, false)); // no place to send a consultant to: still dispatching
        Orders.Order refunding = order(orders, u, true);
        orders.cancel(refunding);
        Orders.Order done = order(orders, u, true);
        orders.move(done, 2, "服务完成");
        Orders.Order second = orders.second(done, new BigDecimal("30.00"), "更换电瓶", null);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.tap(home.findViewById(R.id.order_layout));
        Activity list = Backend.next(home);
        assertEquals("我的订单", ((TextView) list.findViewById(R.id.title2)).getText().toString());
        List<String> all = states(list, 10);
        assertEquals(10, all.size());
        // Rows run newest first: the extra order, the completed one, the refunding one, then the
        // dispatching one.
        assertEquals(Arrays.asList("待支付", "已完成", "退款中", "处理中"), all.subList(0, 4));
        // scrolling to the end brings the next page
        ViewGroup pager = list.findViewById(R.id.pager_table);
        // Scrolling far past the end loads the second page, so all twelve rows show.
        page(pager).findViewById(R.id.appScrollView).scrollTo(0, 100000);
        all = states(list, 12);
        assertEquals(12, all.size());
        assertEquals(9, Collections.frequency(all, "待支付"));

        // Each entry holds the tab, its row count and the state every row shows. 待评价 lists the
        // completed order, whose label is 已完成.
        String[][] tabs = {{"待支付", "9", "待支付"}, {"处理中", "1", "处理中"}, {"退款中", "1", "退款中"}, {"已完成", "1", "已完成"}, {"待评价", "1", "已完成"}};
        for (String[] t : tabs) {
            Backend.find(list.findViewById(R.id.indicator), t[0]).performClick();
            List<String> shown = states(list, Integer.parseInt(t[1]));
            assertEquals(t[0], Collections.nCopies(Integer.parseInt(t[1]), t[2]), shown);
        }
        // an extra order opens its own page, the others the order detail
        Backend.find(list.findViewById(R.id.indicator), "全部订单").performClick();
        RecyclerView rows = page(pager).findViewById(R.id.mRecycleview);
        // The replaced clock moves 3 s before each row tap.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        // Row 0 is the newest order, the extra one, and it opens SecondOrderAcitivty. Row 1, the
        // completed order, opens the detail; both carry detail_orderid.
        rows.getChildAt(0).findViewById(R.id.onClickItem).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SecondOrderAcitivty.class.getName() + second.id, open.getComponent().getClassName() + open.getStringExtra("detail_orderid"));
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        rows.getChildAt(1).findViewById(R.id.onClickItem).performClick();
        open = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName() + done.id, open.getComponent().getClassName() + open.getStringExtra("detail_orderid"));
    }

    /** A rescue order of the user, paid from the balance when asked. */
    private static Orders.Order order(Orders orders, Store.User u, boolean paid) {
        Orders.Order o = orders.add(u, 3, "道路救援");
        o.price = o.pay = new BigDecimal("99.00");
        if (paid) orders.payByBalance(u, o);
        return o;
    }

    /** The page the order list shows now. */
    private static View page(ViewGroup pager) {
        // Returns the first visible child of the pager, or null when none is visible.
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getVisibility() == View.VISIBLE) return pager.getChildAt(i);
        return null;
    }

    /** The states of the rows on the page shown, once it has this many. */
    private static List<String> states(Activity list, int count) throws Exception {
        // Whatever was collected last is returned even on timeout, since idleUntil's result is
        // ignored. A wrong count then shows in the caller's assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        List<String> out = new ArrayList<>();
        Backend.idleUntil(() -> {
            out.clear();
            RecyclerView rows = page(list.findViewById(R.id.pager_table)).findViewById(R.id.mRecycleview);
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView s = rows.getChildAt(i).findViewById(R.id.order_state);
                // Rows without a state view are skipped.
                if (s != null) out.add(s.getText().toString());
            }
            return out.size() == count;
        }, 5000);
        return out;
    }
}
