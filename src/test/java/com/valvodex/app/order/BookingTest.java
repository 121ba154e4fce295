package com.valvodex.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.wheelview.WheelView;
import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.main.MainActivity;
import com.valvodex.app.activity.pay.view.CashierActivity;
import com.valvodex.app.activity.search.view.SearchActivity;
import com.valvodex.app.dialog.CouponDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.Orders;
import apiserver.Store;

/** Booking from the home screen (J17 maintenance, J18 full inspection, J19 rescue) and confirming with coupons (J20). */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    /** The clock of the buttons' double-tap guard (throttleFirst). */
    private static final TestScheduler clock = new TestScheduler();

    @Before
    public void guard() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void unguard() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void maintenanceWithTimesPlacesAndCouponsReachesTheCashier() throws Exception {
        Store.User u = Backend.loggedIn("13914000001");
        car(u, "京A12345");
        Store.Voucher special = voucher(u, "保养专用券", "50", 1), general = voucher(u, "新人通用券", "20", 0);
        Activity book = booking(home(), "保养代办");
        assertTrue(Backend.idleUntil(() -> "京A·12345".equals(text(book, R.id.car_info))
                && "往返接送".equals(text(book, R.id.service_type_txt)), 5000));
        // the option: one way to the 4S shop, without the return rows
        click(book.findViewById(R.id.service_way_layout));
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.mListview);
        options.performItemClick(null, 0, 0);
        assertEquals("单程接车", text(book, R.id.service_type_txt));
        assertEquals(View.GONE, book.findViewById(R.id.returnCarAddress_layout).getVisibility());
        // the pick-up time: a day later on the day wheel, then the first hour of that day
        click(book.findViewById(R.id.pickCarTime_layout));
        Dialog sheet = ShadowDialog.getLatestDialog();
        WheelView days = sheet.findViewById(R.id.wv1), hours = sheet.findViewById(R.id.wv2);
        String day = days.getSelectedItem();
        tapRow(days, 1);
        String picked = days.getSelectedItem().split("\\(")[0] + " " + hours.getSelectedItem();
        assertTrue(!day.equals(days.getSelectedItem()) && hours.getSelectedItem().matches("\\d\\d:\\d\\d"));
        click(sheet.findViewById(R.id.tv_ok));
        assertEquals(picked, text(book, R.id.pickCarTime_txt));
        // the places: the pick-up place and the 4S shop of the car's brand through the place search
        String meet = place(book, R.id.pickCarAddress_layout, "三里屯");
        assertEquals(meet, text(book, R.id.pickCarAddress_txt));
        String shop = place(book, R.id.address4S_layout, null);
        assertTrue(shop, shop.contains("奥迪4S店"));
        ((TextView) book.findViewById(R.id.name)).setText("张先生");
        click(book.findViewById(R.id.completeOrderBtn));
        Activity confirm = Backend.next(book);
        assertEquals("单程接车", text(confirm, R.id.service_type));
        assertEquals(picked, text(confirm, R.id.pickCarTime_txt));
        assertEquals(shop, text(confirm, R.id.maintenance_address_txt));
        assertTrue(Backend.idleUntil(() -> "1张可用".equals(((TextView) confirm.findViewById(R.id.tongyong_price)).getHint() + "")
                && "1张可用".equals(((TextView) confirm.findViewById(R.id.voucher_price)).getHint() + ""), 5000));
        assertEquals("99.00", text(confirm, R.id.pay_price));
        // the special coupon counts from the original price (129.00), after the warning
        click(confirm.findViewById(R.id.voucher_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancle_botton));
        pickCoupon();
        assertEquals("79.00", text(confirm, R.id.pay_price));
        click(confirm.findViewById(R.id.tongyong_layout));
        pickCoupon();
        assertEquals("-¥ 20.00", text(confirm, R.id.tongyong_price));
        assertEquals("59.00", text(confirm, R.id.pay_price));
        // the agreement must be ticked
        click(confirm.findViewById(R.id.whetheAgreeImg));
        click(confirm.findViewById(R.id.completeOrderBtn));
        assertEquals("请阅读服务协议，并同意后再试！", ShadowToast.getTextOfLatestToast());
        click(confirm.findViewById(R.id.whetheAgreeImg));
        click(confirm.findViewById(R.id.completeOrderBtn));
        Backend.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null, 5000);
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), pay.getComponent().getClassName());
        Orders.Order o = Orders.of(Backend.start().store).find(u, pay.getStringExtra("ORDERID"));
        assertEquals("59.00", pay.getStringExtra("PRICE"));
        assertEquals(1, pay.getIntExtra("order_type", 0));
        assertEquals(0, new BigDecimal("59.00").compareTo(o.pay));
        assertEquals("单程接车", o.serviceMode);
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").parse(picked).getTime() + "", o.req.getAppointTime());
        assertEquals(1, special.state);
        assertEquals(1, general.state);
        assertTrue(confirm.isFinishing() && book.isFinishing());
    }

    @Test
    public void fullInspectionWithTogglesAndFineToPay() throws Exception {
        Store.User u = Backend.loggedIn("13914000002");
        car(u, "京B54321");
        Activity book = booking(home(), "全面检测");
        assertTrue(Backend.idleUntil(() -> "京B·54321".equals(text(book, R.id.car_info)), 5000));
        click(book.findViewById(R.id.selected_refit_yes_layout));
        click(book.findViewById(R.id.selected_Insurance_no_layout));
        // the fine: 200 yuan, plus 10% tax and the running fee of the rules
        click(book.findViewById(R.id.input_money_layout));
        ShadowActivity.IntentForResult asked = shadowOf(book).getNextStartedActivityForResult();
        shadowOf(book).getNextStartedActivity();
        Activity calc = Robolectric.buildActivity(asked.intent.getComponent().getClassName().equals(
                com.valvodex.app.activity.calculation.view.CalculationActivity.class.getName())
                ? com.valvodex.app.activity.calculation.view.CalculationActivity.class : null, asked.intent).setup().get();
        ((TextView) calc.findViewById(R.id.input_money)).setText("200");
        assertEquals("250.00", text(calc, R.id.result_money));
        click(calc.findViewById(R.id.submit_money));
        assertTrue(calc.isFinishing());
        shadowOf(book).receiveResult(asked.intent, shadowOf(calc).getResultCode(), shadowOf(calc).getResultIntent());
        assertEquals("250.00", text(book, R.id.input_money_txt));
        click(book.findViewById(R.id.pickCarTime_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        String place = place(book, R.id.pickCarAddress_layout, "望京");
        assertEquals(place, text(book, R.id.returnCarAddress_txt));
        ((TextView) book.findViewById(R.id.name)).setText("李女士");
        click(book.findViewById(R.id.completeOrderBtn));
        Activity confirm = Backend.next(book);
        assertEquals("有|是|无|是|250.00", text(confirm, R.id.hasWeizhang) + "|" + text(confirm, R.id.hasGaizhuang) + "|"
                + text(confirm, R.id.hasQianxian) + "|" + text(confirm, R.id.hasDaijiao) + "|" + text(confirm, R.id.daijiao));
        assertEquals("549.00", text(confirm, R.id.pay_price));
        click(confirm.findViewById(R.id.completeOrderBtn));
        Backend.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null, 5000);
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(2, pay.getIntExtra("order_type", 0));
        Orders.Order o = Orders.of(Backend.start().store).find(u, pay.getStringExtra("ORDERID"));
        assertEquals(0, new BigDecimal("549.00").compareTo(o.pay));
        assertEquals("1 1 2 250.00 " + place, o.req.getWeizhang() + " " + o.req.getGaizhuang() + " " + o.req.getQiangxian()
                + " " + o.req.getDaijiaoPrice() + " " + o.req.getMeetPlace());
    }

    @Test
    public void rescueWithFaultsAndAPhotoFromTheCamera() throws Exception {
        Store.User u = Backend.loggedIn("13914000003");
        car(u, "京C11111");
        MainActivity home = home();
        Activity book = booking(home, "道路救援");
        assertEquals(text(home, R.id.address), text(book, R.id.address_txt));
        RecyclerView faults = book.findViewById(R.id.flexbox_layout);
        assertTrue(Backend.idleUntil(() -> faults.getChildCount() == 4 && "京C11111".equals(text(book, R.id.add_Licenseplatenumber_txt)), 5000));
        click(faults.getChildAt(0).findViewById(R.id.price_text));
        click(faults.getChildAt(1).findViewById(R.id.price_text));
        ((TextView) book.findViewById(R.id.resueEdittext)).setText("电瓶没电，备胎也瘪了");
        // a photo: the camera app writes it where the app asked, TakePhoto hands it on, CompressHelper shrinks it, it is uploaded
        RecyclerView photos = book.findViewById(R.id.resueimages);
        int stored = Backend.start().store.images.size();
        click(photos.getChildAt(0).findViewById(R.id.add_image));
        while (shadowOf(book).getNextStartedActivityForResult() != null) shadowOf(book).getNextStartedActivity();
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相机"));
        System.out.println("DBG req=" + shadowOf(book).getLastRequestedPermission() + " toast " + ShadowToast.getTextOfLatestToast());
        Backend.grantRequested(book);
        Backend.idleUntil(() -> false, 300);
        for (ShadowActivity.IntentForResult x; (x = shadowOf(book).getNextStartedActivityForResult()) != null; ) System.out.println("DBG " + x.intent + " " + x.requestCode);
        ShadowActivity.IntentForResult camera = shadowOf(book).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        android.net.Uri out = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.io.File shot = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "com.valvodex.app/" + out.getLastPathSegment());
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(1600, 1200, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream f = new java.io.FileOutputStream(shot)) {
            b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, f);
        }
        shadowOf(book).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(Backend.idleUntil(() -> photos.getAdapter().getItemCount() == 2, 5000));
        assertEquals(stored + 1, Backend.start().store.images.size());
        Backend.idleUntil(() -> photos.getChildCount() == 2, 2000);
        click(photos.getChildAt(0).findViewById(R.id.upload_image));
        Activity pager = Backend.next(book);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) pager.findViewById(R.id.pager)).getAdapter().getCount());

        ((TextView) book.findViewById(R.id.name)).setText("王先生");
        click(book.findViewById(R.id.completeOrderBtn));
        Activity confirm = Backend.next(book);
        assertEquals("搭电,换胎", text(confirm, R.id.faultCause));
        assertEquals("228.00", text(confirm, R.id.order_item_price));
        click(confirm.findViewById(R.id.completeOrderBtn));
        Backend.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null, 5000);
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(3, pay.getIntExtra("order_type", 0));
        Orders.Order o = Orders.of(Backend.start().store).find(u, pay.getStringExtra("ORDERID"));
        assertEquals("228.00 搭电,换胎 京C11111 1", Orders.of(Backend.start().store).find(u, o.id).pay + " " + o.faultReason
                + " " + o.req.getCarPlate() + " " + o.req.getImages().split(",").length);
        assertEquals(text(home, R.id.address), o.req.getMeetPlace());
    }

    // ---- steps of the user

    /** The home screen of the logged-in user, located by the phone near 国贸. */
    static MainActivity home() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9095);
        fix.setLongitude(116.4590);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Backend.idleUntil(() -> home.findViewById(R.id.address).getTag() != null, 5000));
        return home;
    }

    /** Picks the service tab and taps the one-key order button. */
    static Activity booking(MainActivity home, String tab) throws Exception {
        View[] t = new View[1];
        assertTrue(Backend.idleUntil(() -> (t[0] = find(home.findViewById(R.id.indicator), tab)) != null, 5000));
        t[0].performClick();
        Backend.tap(home.findViewById(R.id.onekeyOrder));
        return Backend.next(home);
    }

    /** Opens the place search from a row, types the keyword (or keeps the one the screen filled in), taps the first place. */
    static String place(Activity from, int row, String keyword) throws Exception {
        click(from.findViewById(row));
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, asked.intent).setup().get();
        if (keyword != null) ((TextView) search.findViewById(R.id.edittext_search)).setText(keyword);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        assertTrue(Backend.idleUntil(() -> list.getChildCount() > 0, 5000));
        Backend.tap(list.getChildAt(0));
        shadowOf(from).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        Backend.idleUntil(() -> false, 200);
        com.amap.api.services.core.PoiItem p = shadowOf(search).getResultIntent().getParcelableExtra("result");
        return p.getCityName() + p.getAdName() + p.getSnippet() + (p.getSnippet().equals(p.getTitle()) ? "" : p.getTitle());
    }

    /** Taps the first coupon of the coupon dialog and confirms. */
    private static void pickCoupon() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof CouponDialog);
        RecyclerView rows = d.findViewById(R.id.mListview);
        assertTrue(Backend.idleUntil(() -> rows.getChildCount() > 0, 5000));
        click(rows.getChildAt(0).findViewById(R.id.coupons_layout));
        click(d.findViewById(R.id.selectTure));
    }

    /** A tap on the wheel `rows` rows below its middle. */
    static void tapRow(View wheel, int rows) {
        float y = wheel.getHeight() / 2f + rows * 40 * wheel.getResources().getDisplayMetrics().density;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** A tap, past the double-tap guard of the buttons. */
    static void click(View v) throws Exception {
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        Backend.tap(v);
    }

    static Store.Car car(Store.User u, String plate) throws Exception {
        Store.Car c = new Store.Car();
        c.id = "t14-" + plate;
        c.userId = u.id;
        c.plate = plate;
        c.brandId = 1;
        c.sliId = 101;
        c.year = "2019";
        c.isDefault = true;
        Backend.start().store.cars.add(c);
        return c;
    }

    static Store.Voucher voucher(Store.User u, String title, String yuan, int type) throws Exception {
        Store.Voucher v = new Store.Voucher();
        v.id = Backend.start().store.ids.incrementAndGet();
        v.userId = u.id;
        v.title = title;
        v.money = new BigDecimal(yuan);
        v.serviceType = type;
        v.expiredDate = "2099-12-31";
        Backend.start().store.vouchers.add(v);
        return v;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
