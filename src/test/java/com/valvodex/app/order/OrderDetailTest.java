/*
 * Drives the order detail screen and the screens it opens under Robolectric, against a backend
 * whose Store the tests change directly before and between screen actions. Each test logs in its
 * own user, builds an order through Orders and the rescue helper, and opens OrderDetailActivity
 * with open(), which waits until the order id and history rows show. Taps on views then lead to
 * dialogs, toasts, started intents or next activities, and the tests check texts and the store's
 * order fields. Server replies arrive later, so the checks poll with Backend.idleUntil under a
 * timeout. Backend.quiesce runs after each test.
 */
package com.valvodex.app.order;

import static com.valvodex.app.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.solvovan.utils_model.utils.SpUtils;
import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.invoice.InvoiceActivity;
import com.valvodex.app.activity.map.view.MapRouteActivity;
import com.valvodex.app.activity.map.view.NewMapRouteActivity;
import com.valvodex.app.activity.orderdetail.OrderDetailActivity;
import com.valvodex.app.activity.pay.view.CashierActivity;
import com.valvodex.app.activity.second.SecondOrderAcitivty;

import io.swagger.client.model.OrderStateRecordVO;
import io.swagger.client.model.ReqOrderEvaluate;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import apiserver.Orders;
import apiserver.Store;

/** The order detail and what it leads to: progress and history, cancel, the consultant on the map, the
 *  consultant's page and call, rating, invoice and extra orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    @After
    public void quiesce() throws Exception {
        Backend.quiesce();
    }


    @Test
    public void detailFollowsTheOrderWithCodesConsultantPhotosAndHistory() throws Exception {
        // Each test logs in under a phone number that no other test in these two files uses.
        Store.User u = user("13914000020");
        // Paid, so per rescue's comment a consultant takes the order and consultant(o) finds one.
        Orders.Order o = rescue(u, true);
        Store.Consultant k = consultant(o);
        ActivityController<OrderDetailActivity> c = open(o);
        OrderDetailActivity d = c.get();
        // Several texts are joined into one string so that a single assertEquals reports every
        // mismatch at once. The price comes from rescue's 99.00, and the final 1 is the one photo
        // rescue stored.
        assertEquals("等待顾问到达 " + o.serviceCode + " " + k.name + " ¥99.00 1", text(d, R.id.order_state) + " " + text(d, R.id.serviceCode)
                + " " + text(d, R.id.consultantsName) + " " + text(d, R.id.order_money) + " "
                + ((RecyclerView) d.findViewById(R.id.order_failure_images)).getAdapter().getItemCount()); // and the photo
        assertEquals(View.VISIBLE, d.findViewById(R.id.lookmap_layout).getVisibility());
        ListView history = d.findViewById(R.id.orderStateList);
        // The short history must match the order's records comment by comment, in the same order.
        assertEquals(comments(o.records), comments(history));
        // the consultant arrives; the detail shows it when the user comes back to it
        orders().move(o, 5, "顾问已到达现场");
        history.performItemClick(null, 0, 0);
        // The full history list is fetched anew, so it already holds the record that move added.
        // It is awaited at four rows before the comparison.
        ListView full = Backend.next(d).findViewById(R.id.mListView); // OrderStateListActivity
        assertTrue(Backend.idleUntil(() -> full.getAdapter().getCount() == 4, 5000));
        assertEquals(comments(o.records), comments(full));
        // Pause and resume make the detail reload. The expected label differs from the comment
        // passed to move, so the label follows state 5 itself and not the record text.
        c.pause().resume();
        assertTrue(Backend.idleUntil(() -> "顾问已接车".equals(text(d, R.id.order_state)), 5000));
        assertTrue(text(d, R.id.daodaTime).startsWith("到达时间："));
    }

    @Test
    public void cancelUnpaidCloses_cancelPaidRefunds() throws Exception {
        Store.User u = user("13914000021");
        Orders.Order unpaid = rescue(u, false);
        OrderDetailActivity d = open(unpaid).get();
        // An unpaid order shows 待支付 together with its payment countdown.
        assertEquals("待支付" + View.VISIBLE, text(d, R.id.order_state) + d.findViewById(R.id.countdownLayout).getVisibility());
        d.findViewById(R.id.cancle_btn).performClick();
        // Cancelling goes through a confirm dialog; confirm() checks the question and presses the
        // confirm button.
        confirm("确认取消吗？");
        assertTrue(Backend.idleUntil(() -> "交易关闭".equals(text(d, R.id.order_state)), 5000));
        // The toast, the shown cancel reason and the store's state 3 are checked together, after
        // the server has closed the order.
        assertEquals("您已取消订单 用户取消 3", ShadowToast.getTextOfLatestToast() + " " + text(d, R.id.return_tishi) + " " + unpaid.state);

        // With no meeting place, no consultant takes the order, so after payment it stays at 派单中.
        Orders.Order paid = orders().add(u, 3, "道路救援"); // no place: no consultant yet
        paid.price = paid.pay = new BigDecimal("99.00");
        orders().payByBalance(u, paid);
        OrderDetailActivity p = open(paid).get();
        // In this state the bottom button reads 取消订单 and acts as the cancel.
        assertEquals("派单中 取消订单", text(p, R.id.order_state) + " " + text(p, R.id.completeOrderBtn));
        p.findViewById(R.id.completeOrderBtn).performClick();
        // A paid order's confirm question warns of a refund instead.
        confirm("此时取消会产生退款");
        assertTrue(Backend.idleUntil(() -> "退款中".equals(text(p, R.id.order_state)), 5000));
        // The balance is back to 1000.00: 1000 − 99.00 paid + 99.00 refunded. The order itself is
        // at state 6.
        assertEquals("6 1000.00", paid.state + " " + u.balance);
    }

    @Test
    public void anOrderNoConsultantTakesOffersTheSupportLineAfterAMinute() throws Exception {
        Store.User u = user("13914000029");
        Orders.Order paid = orders().add(u, 3, "道路救援"); // no place: no consultant takes it
        paid.price = paid.pay = new BigDecimal("99.00");
        orders().payByBalance(u, paid);
        // The creation time is backdated 61 s, in the same text format, and set by reflection. On
        // opening, the detail therefore already counts over a minute without a consultant and
        // shows the support dialog at once.
        ReflectionHelpers.setField(paid, "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - 61_000))); // made over a minute ago
        OrderDetailActivity p = open(paid).get();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(text(ask, R.id.confir_title), text(ask, R.id.confir_title).startsWith("暂无顾问接单响应"));
        // In this dialog the button with id cancle_botton is the call action.
        ask.findViewById(R.id.cancle_botton).performClick(); // 呼叫
        // The call first needs CALL_PHONE. Only after Backend.grantRequested is the ACTION_CALL
        // intent to the support line started.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(p).getLastRequestedPermission().requestedPermissions[0]);
        Backend.grantRequested(p);
        Intent call = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:010-00000000", call.getAction() + " " + call.getDataString());
    }

    @Test
    public void mapsShowTheConsultantNearTheMeetingPlaceOrOnTheWay() throws Exception {
        Store.User u = user("13914000022");
        Orders.Order o = rescue(u, true);
        Store.Consultant k = consultant(o);
        OrderDetailActivity d = open(o).get();
        d.findViewById(R.id.lookmap_layout).performClick();
        Activity near = Backend.next(d);
        // An order waiting at a meeting place opens NewMapRouteActivity.
        assertEquals(NewMapRouteActivity.class, near.getClass());
        AMap map = ((MapView) near.findViewById(R.id.map)).getMap();
        assertTrue(Backend.idleUntil(() -> markers(map).size() == 2, 5000));
        // The markers are the consultant first, then the meeting place. The store keeps the place
        // as "lng,lat" but markers() prints "lat,lng", so the two numbers appear swapped.
        assertEquals("[" + k.lat + "," + k.lng + ", 39.909946,116.45916]", markers(map).toString());
        Backend.start().store.move(k, 39.9200, 116.4400);
        near.findViewById(R.id.action2).performClick(); // 刷新
        // After the store moves the consultant, 刷新 reloads the position; 39.9200 prints as 39.92
        // because markers() uses double's toString.
        assertTrue(Backend.idleUntil(() -> markers(map).get(0).equals("39.92,116.44"), 5000));

        // a maintenance order on its way: the consultant's track since taking the order
        Orders.Order m = orders().add(u, 1, "保养代办");
        m.serviceMode = "往返接送";
        m.serviceModeType = 2;
        // A distant place makes a different consultant from the first order's take this one.
        m.req.setMaintainPlaceLnglat("116.316470,39.983360"); // 中关村: another consultant
        orders().payByBalance(u, m);
        orders().move(m, 5, "顾问已接车");
        Store.Consultant mk = consultant(m);
        // The position before the two moves below becomes the route's start marker.
        String from = mk.lat + "," + mk.lng;
        Backend.start().store.move(mk, 39.9800, 116.3200);
        Backend.start().store.move(mk, 39.9830, 116.3160);
        OrderDetailActivity md = open(m).get();
        md.findViewById(R.id.lookmap_layout).performClick();
        Activity way = Backend.next(md);
        // This maintenance order, with service mode type 2 and state 5, opens MapRouteActivity
        // instead.
        assertEquals(MapRouteActivity.class, way.getClass());
        AMap map2 = ((MapView) way.findViewById(R.id.map)).getMap();
        // Three markers are awaited, and one polyline for the track is read by reflection.
        assertTrue(Backend.idleUntil(() -> markers(map2).size() == 3, 5000));
        assertEquals(1, ((List<?>) ReflectionHelpers.getField(map2, "polylines")).size());
        // The end and the car both stand at the consultant's last position, so 39.9830 and
        // 116.3160 print as 39.983,116.316 twice.
        assertEquals("[" + from + ", 39.983,116.316, 39.983,116.316]", markers(map2).toString()); // start, end, the car
    }

    @Test
    public void consultantPageShowsRatingsAndCalls() throws Exception {
        Store.User u = user("13914000023");
        Orders.Order o = rescue(u, true);
        Store.Consultant k = consultant(o);
        orders().move(o, 2, "服务完成");
        // Gson's lenient parsing accepts the unquoted keys and text. anonymous 2 matches what the
        // rating test below gets when it turns anonymity off, so the row shows the user's
        // nickname.
        o.evaluation = new com.google.gson.Gson().fromJson("{item1:4,item2:4,item3:4,anonymous:2,evaluate:来得很快}", ReqOrderEvaluate.class);
        OrderDetailActivity d = open(o).get();
        d.findViewById(R.id.consultantsLayout).performClick();
        Activity page = Backend.next(d); // ServiceuserActivity
        RecyclerView rows = page.findViewById(R.id.mRecycleview);
        assertTrue(Backend.idleUntil(() -> k.name.equals(text(page, R.id.consultantsName)) && rows.getChildCount() > 0, 5000));
        int n = 0;
        // The count is taken from the store rather than fixed, so the expectation holds whatever
        // other rated orders this consultant has.
        for (Orders.Order x : orders().orders) if (x.evaluation != null && k.id == x.consultantId) n++;
        // The orderTime view holds the consultant's fraction. The count label and the adapter's
        // item count must both equal n.
        assertEquals(k.fraction + " " + n + " " + n, text(page, R.id.orderTime) + " " + text(page, R.id.evaluateCount) + " "
                + rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals(u.nickname + "|来得很快|4", text(row, R.id.username) + "|" + text(row, R.id.usercontent) + "|" + text(row, R.id.starCount));
        // Here the permission is granted before the dialog with the consultant's number appears.
        // The support call above works the other way round.
        page.findViewById(R.id.phone_img).performClick();
        Backend.grantRequested(page);
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals(k.phone, text(call, R.id.confir_title));
        call.findViewById(R.id.cancle_botton).performClick(); // 呼叫
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:" + k.phone, dial.getAction() + " " + dial.getDataString());
    }

    @Test
    public void ratingWithStarsTextAndName() throws Exception {
        Store.User u = user("13914000024");
        Orders.Order o = rescue(u, true);
        orders().move(o, 2, "服务完成");
        ActivityController<OrderDetailActivity> c = open(o);
        OrderDetailActivity d = c.get();
        // A completed order offers 去评价 on the bottom button.
        assertEquals("去评价", text(d, R.id.completeOrderBtn));
        d.findViewById(R.id.completeOrderBtn).performClick();
        Activity rate = Backend.next(d); // EvaluationActivity
        String name = consultant(o).name;
        assertTrue(Backend.idleUntil(() -> name.equals(text(rate, R.id.consultantsName)), 5000));
        View star = rate.findViewById(R.id.star2);
        // The touch point is computed from the width, so a zero width after layout would put the
        // touch at the left edge.
        assertTrue(star.getWidth() > 0);
        // Half of star2's width selects the third star: item2 ends at 3, while the untouched item1
        // and item3 stay at 5.
        star.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, star.getWidth() * 0.5f, 5, 0)); // the third star
        Backend.type(rate, R.id.edittext_feed, "准时到达，处理专业");
        // The counter shows the typed length, 9 characters (4 + the comma + 4), out of 200.
        assertEquals("9/200", text(rate, R.id.feed_text_count));
        rate.findViewById(R.id.mAgreeLayout).performClick(); // not anonymous
        rate.findViewById(R.id.completeOrderBtn).performClick();
        assertTrue(Backend.idleUntil(() -> o.evaluation != null, 5000));
        // This only waits up to 2 s for the thank-you dialog. Its result is not asserted; the next
        // line checks the text.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000);
        assertEquals("感谢您的评价", text(ShadowDialog.getLatestDialog(), R.id.confir_title));
        assertEquals("5 3 5 2 准时到达，处理专业", o.evaluation.getItem1() + " " + o.evaluation.getItem2() + " " + o.evaluation.getItem3()
                + " " + o.evaluation.getAnonymous() + " " + o.evaluation.getEvaluate());
        c.pause().resume();
        // After the reload, a rated order hides the rating button.
        assertTrue(Backend.idleUntil(() -> d.findViewById(R.id.completeOrderBtn).getVisibility() == View.GONE, 5000));
    }

    @Test
    public void invoiceForACompanyWithTaxCode() throws Exception {
        Store.User u = user("13914000025");
        Orders.Order o = rescue(u, true);
        orders().move(o, 2, "服务完成");
        OrderDetailActivity d = open(o).get();
        // A completed order that has not been invoiced offers 开发票 on action2.
        assertEquals("开发票", text(d, R.id.action2));
        d.findViewById(R.id.action2).performClick();
        Intent asked = shadowOf(d).getNextStartedActivity();
        // Robolectric only records the started intent, so the invoice screen is built from it by
        // hand.
        Activity inv = Robolectric.buildActivity(InvoiceActivity.class, asked).setup().get(); // a company by default
        fill(inv, "北京某某科技有限公司", "91110105MA01ABCD2X", "北京市朝阳区建国路89号", u.phone);
        inv.findViewById(R.id.completeOrderBtn).performClick();
        assertTrue(Backend.idleUntil(inv::isFinishing, 5000));
        assertEquals("申请发票成功 true", ShadowToast.getTextOfLatestToast() + " " + o.invoiced);
        // The invoice screen's result is fed back to the detail, which then clears action2.
        shadowOf(d).receiveResult(asked, shadowOf(inv).getResultCode(), shadowOf(inv).getResultIntent());
        assertEquals("", text(d, R.id.action2));
    }

    @Test
    public void invoiceChecksPhoneAndFieldsAndOneInvoicePerOrder() throws Exception {
        Store.User u = user("13914000026");
        Orders.Order o = rescue(u, true);
        orders().move(o, 2, "服务完成");
        // Set only in the store, so the local field checks still run first and only the server
        // refuses.
        o.invoiced = true; // asked for before, on another phone
        Activity inv = Robolectric.buildActivity(InvoiceActivity.class, new Intent().putExtra("order_id", o.id)).setup().get();
        // Each row holds title, tax code, address, phone and the expected toast. The phone is
        // checked first: empty, starting with 2, and ten digits all fail. Then title, address and
        // tax code follow, in that order.
        String[][] cases = {{"", "", "", "", "请填写联系方式！"}, {"", "", "", "23914000026", "请填写正确的联系方式！"},
                {"", "", "", "1391400002", "请填写正确的联系方式！"}, {"", "", "", u.phone, "发票抬头"},
                {"张三", "", "", u.phone, "收件地址"}, {"张三", "", "北京市", u.phone, "税号"}};
        for (String[] k : cases) {
            fill(inv, k);
            inv.findViewById(R.id.completeOrderBtn).performClick();
            assertEquals(k[4], ShadowToast.getTextOfLatestToast());
        }
        // Switching to a person hides the tax-code field, so the empty code no longer blocks. The
        // request reaches the server, which answers that the order was invoiced already.
        inv.findViewById(R.id.gerenLayout).performClick(); // a person: no tax code
        assertEquals(View.GONE, inv.findViewById(R.id.invoiceCodeLayout).getVisibility());
        inv.findViewById(R.id.completeOrderBtn).performClick();
        assertTrue(Backend.idleUntil(() -> "该订单已开过发票".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void extraOrderListedThenPaidAtTheCashier() throws Exception {
        Store.User u = user("13914000027");
        Orders.Order o = rescue(u, true);
        Orders.Order extra = orders().second(o, new BigDecimal("30.00"), "更换电瓶", null);
        OrderDetailActivity d = open(o).get();
        // The total adds the extra to the order: 99.00 + 30.00 = ¥129.00.
        assertEquals("¥30.00|¥129.00", text(d, R.id.order_second_money) + "|" + text(d, R.id.order_zong_money));
        d.findViewById(R.id.order_second_order_layout).performClick();
        Activity list = Backend.next(d);
        RecyclerView rows = list.findViewById(R.id.mRecycleview);
        assertTrue(Backend.idleUntil(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.order_state) != null, 5000));
        assertEquals("待支付|更换电瓶", text(rows.getChildAt(0), R.id.order_state) + "|" + text(rows.getChildAt(0), R.id.order_phone));
        rows.getChildAt(0).findViewById(R.id.onClickItem).performClick();
        // The started intent is captured and the extra-order page built from it by hand.
        ActivityController<SecondOrderAcitivty> sc = Robolectric.buildActivity(SecondOrderAcitivty.class,
                shadowOf(list).getNextStartedActivity()).setup();
        SecondOrderAcitivty s = sc.get();
        // The main looper is advanced 600 ms so that delayed tasks posted on it run before
        // polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(Backend.idleUntil(() -> "待支付 30.00".equals(text(s, R.id.order_state) + " " + text(s, R.id.orderPrice)), 5000));
        s.findViewById(R.id.pay_btn).performClick();
        Activity cashier = Backend.next(s);
        // The cashier is started with order type 4 for this payment of an extra order.
        assertEquals(4, cashier.getIntent().getIntExtra(CashierActivity.ORDERTYPE, 0));
        assertTrue(Backend.idleUntil(() -> text(cashier, R.id.qianbaotxt).startsWith("钱包余额("), 5000));
        cashier.findViewById(R.id.completeOrderBtn).performClick();
        assertTrue(Backend.idleUntil(cashier::isFinishing, 5000));
        // Paying at the cashier moves the extra order in the store to state 2.
        assertEquals(2, extra.state);
        sc.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(Backend.idleUntil(() -> "已完成 余额支付".equals(text(s, R.id.order_state) + " " + text(s, R.id.paytype)), 5000));
        s.findViewById(R.id.lookOrder).performClick();
        Intent main = shadowOf(s).getNextStartedActivity();
        // 查看订单 opens the detail of the parent order o, not of the extra order.
        assertEquals(OrderDetailActivity.class.getName() + o.id, main.getComponent().getClassName() + main.getStringExtra("detail_orderid"));
    }

    @Test
    public void staleLoginAsksToLogInAgain() throws Exception {
        Store.User u = user("13914000028");
        Orders.Order o = rescue(u, false);
        // A stale token is written over the login, so the detail's first request fails. It answers
        // with the re-login dialog.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "ACCESSTOKEN", "stale");
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("detail_orderid", o.id)).setup().get();
        assertTrue(Backend.idleUntil(() -> d.ExitDialog.isShowing(), 5000));
        assertEquals("请重新登录", text(d.ExitDialog, R.id.confir_title));
    }

    // ----

    private static Store.User user(String phone) throws Exception {
        Store.User u = Backend.loggedIn(phone);
        // A balance of 1000 covers every 99.00 or 30.00 payment the tests make.
        u.balance = new BigDecimal("1000");
        return u;
    }

    /** A rescue order at 国贸 with a photo; paid from the balance (the nearest consultant takes it) when asked. */
    private static Orders.Order rescue(Store.User u, boolean paid) throws Exception {
        Orders.Order o = orders().add(u, 3, "道路救援");
        o.price = o.pay = new BigDecimal("99.00");
        o.faultReason = "搭电";
        o.req.setMeetPlace("北京市朝阳区建国门外大街1号国贸商城");
        o.req.setMeetPlaceLnglat("116.45916,39.909946");
        o.req.setContactNmae("周先生");
        o.req.setContactPhone(u.phone);
        // One byte is put into the backend's image store, and the request points at its URL, so
        // the detail lists exactly one photo.
        Backend.start().store.images.put("t14.png", new byte[]{1});
        o.req.setImages(Backend.start().baseUrl() + "common/image/file?name=t14.png");
        if (paid) orders().payByBalance(u, o);
        return o;
    }

    private static Orders orders() throws Exception {
        return Orders.of(Backend.start().store);
    }

    private static Store.Consultant consultant(Orders.Order o) throws Exception {
        // Returns null when no consultant has the order's consultantId, for example an order
        // nobody took.
        for (Store.Consultant k : Backend.start().store.consultants) if (k.id == o.consultantId) return k;
        return null;
    }

    /** The order detail as the order list opens it, once it shows the order. */
    private static ActivityController<OrderDetailActivity> open(Orders.Order o) throws Exception {
        ActivityController<OrderDetailActivity> c = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("detail_orderid", o.id)).setup();
        // Both the id and at least one history row must show, since the tests read both right
        // after opening.
        assertTrue(Backend.idleUntil(() -> text(c.get(), R.id.orderIdTxt).equals(o.id)
                && ((ListView) c.get().findViewById(R.id.orderStateList)).getAdapter().getCount() > 0, 5000));
        return c;
    }

    /** Confirms the cancel dialog, whose question holds this text. */
    private static void confirm(String question) {
        Dialog q = ShadowDialog.getLatestDialog();
        assertTrue(text(q, R.id.confir_title), text(q, R.id.confir_title).contains(question));
        // In this dialog the button with id cancle_botton confirms.
        q.findViewById(R.id.cancle_botton).performClick(); // 确认
    }

    private static void fill(Activity inv, String... v) {
        int[] ids = {R.id.invoiceTitle, R.id.invoiceCode, R.id.invoiceAddress, R.id.invoicephone};
        // Only the first four values are typed, in field order; the invoice cases' fifth value,
        // the expected toast, is ignored here.
        for (int i = 0; i < 4; i++) Backend.type(inv, ids[i], v[i]);
    }

    private static String comments(List<OrderStateRecordVO> records) {
        StringBuilder sb = new StringBuilder();
        // Every comment is followed by '|', so an empty list gives an empty string.
        for (OrderStateRecordVO r : records) sb.append(r.getComment()).append('|');
        return sb.toString();
    }

    private static String comments(ListView list) {
        // Reads the adapter's data list rather than the row views, so rows not laid out still
        // count.
        return comments(((com.valvodex.app.base.MyBaseAdapter<OrderStateRecordVO>) list.getAdapter()).getDaList());
    }

    /** Where the map's markers stand, as "lat,lng". */
    private static List<String> markers(AMap map) {
        List<String> out = new ArrayList<>();
        // Map markers are read by reflection: the map's markers list, then each marker's options
        // and their position.
        for (Object m : (List<?>) ReflectionHelpers.getField(map, "markers")) {
            com.amap.api.maps.model.LatLng p = ReflectionHelpers.getField(ReflectionHelpers.getField(m, "options"), "position");
            out.add(p.latitude + "," + p.longitude);
        }
        return out;
    }
}
