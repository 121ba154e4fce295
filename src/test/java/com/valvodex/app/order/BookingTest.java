/*
 * Robolectric tests that book services from the home screen and follow each booking to the
 * cashier. `home` fakes a GPS fix and opens MainActivity, and `booking` picks a service tab and
 * opens its booking screen. `place` drives the place search and feeds its result back, and `pay`
 * taps through to the cashier and finds the order the store made. A static TestScheduler is
 * installed before each test as RxJava's computation scheduler, and `click` advances it 3 seconds
 * before every tap so the buttons' throttle lets taps through. After each test the handler is
 * cleared and the LocationTask singleton reset; cars and vouchers are seeded straight into the
 * store.
 */
package com.valvodex.app.order;

import static com.valvodex.app.Backend.find;
import static com.valvodex.app.Backend.text;
import static com.valvodex.app.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.services.core.PoiItem;
import com.solvovan.wheelview.WheelView;
import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.calculation.view.CalculationActivity;
import com.valvodex.app.activity.main.MainActivity;
import com.valvodex.app.activity.pay.view.CashierActivity;
import com.valvodex.app.activity.search.view.SearchActivity;
import com.valvodex.app.activity.service.view.RescueServiceActivity;
import com.valvodex.app.dialog.CouponDialog;
import com.valvodex.app.utils.LocationTask;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import apiserver.Orders;
import apiserver.Store;

/** Booking from the home screen (maintenance, full inspection, rescue), confirming with coupons, the checks. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    /** The clock of the buttons' double-tap guard (throttleFirst). */
    private static final TestScheduler clock = new TestScheduler();

    /**
     * Before every test, all RxJava computation work, the throttles included, runs on the shared
     * test clock.
     */
    @Before
    public void guard() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void unguard() throws Exception {
        Backend.quiesce();
        RxJavaPlugins.setComputationSchedulerHandler(null);
        ReflectionHelpers.setStaticField(LocationTask.class, "mLocationTask", null); // it holds this test's location
    }

    @Test
    public void maintenanceWithTimesPlacesAndCouponsReachesTheCashier() throws Exception {
        Store.User u = Backend.loggedIn("13914000001");
        car(u, "京A12345");
        // A special coupon of type 1 worth 50 and a general one of type 0 worth 20.
        Store.Voucher special = voucher(u, "保养专用券", "50", 1), general = voucher(u, "新人通用券", "20", 0);
        Activity book = booking(home(), "保养代办");
        // The default service type is shown once the car has loaded.
        assertTrue(Backend.idleUntil(() -> "京A·12345 往返接送".equals(text(book, R.id.car_info) + " " + text(book, R.id.service_type_txt)), 5000));
        tap(book, R.id.service_way_layout); // one way to the 4S shop: no return rows
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.mListview)).performItemClick(null, 0, 0);
        assertEquals("单程接车", text(book, R.id.service_type_txt));
        assertEquals(View.GONE, book.findViewById(R.id.returnCarAddress_layout).getVisibility());
        // the pick-up time: a later day on the day wheel, at the first hour the hour wheel offers then
        tap(book, R.id.pickCarTime_layout);
        Dialog sheet = ShadowDialog.getLatestDialog();
        WheelView days = sheet.findViewById(R.id.wv1), hours = sheet.findViewById(R.id.wv2);
        // The day shown at first, kept to prove that the tap moved the wheel.
        String day = days.getSelectedItem();
        tapRow(days, 1);
        // The part of the day before the bracket, plus the hour, is the text the screen shows, for
        // example "…日 09:00".
        String picked = days.getSelectedItem().split("\\(")[0] + " " + hours.getSelectedItem();
        assertTrue(picked, !day.equals(days.getSelectedItem()) && picked.matches(".*日 \\d\\d:\\d\\d"));
        click(sheet.findViewById(R.id.tv_ok));
        assertEquals(picked, text(book, R.id.pickCarTime_txt));
        // `place` returns the formatted address, which the pick-up row must show unchanged.
        assertEquals(place(book, R.id.pickCarAddress_layout, "三里屯"), text(book, R.id.pickCarAddress_txt));
        String shop = place(book, R.id.address4S_layout, null); // the search is for the 4S shops of the car's brand
        assertTrue(shop, shop.contains("奥迪4S店"));
        type(book, R.id.name, "张先生");
        tap(book, R.id.completeOrderBtn);
        Activity confirm = Backend.next(book);
        assertEquals("单程接车|" + picked + "|" + shop, text(confirm, R.id.service_type) + "|" + text(confirm, R.id.pickCarTime_txt)
                + "|" + text(confirm, R.id.maintenance_address_txt));
        assertTrue(Backend.idleUntil(() -> "1张可用1张可用".equals(((TextView) confirm.findViewById(R.id.tongyong_price)).getHint() + ""
                + ((TextView) confirm.findViewById(R.id.voucher_price)).getHint()), 5000));
        // The price before coupons.
        assertEquals("99.00", text(confirm, R.id.pay_price));
        tap(confirm, R.id.voucher_layout); // a special coupon counts from the original price (129.00): confirm the warning
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancle_botton));
        pickCoupon();
        // 129.00 minus the 50 coupon gives 79.00.
        assertEquals("79.00", text(confirm, R.id.pay_price));
        tap(confirm, R.id.tongyong_layout);
        pickCoupon();
        // 79.00 minus the 20 general coupon gives 59.00.
        assertEquals("-¥ 20.00 59.00", text(confirm, R.id.tongyong_price) + " " + text(confirm, R.id.pay_price));
        tap(confirm, R.id.whetheAgreeImg); // the agreement unticked
        toast(confirm, R.id.completeOrderBtn, "请阅读服务协议，并同意后再试！");
        tap(confirm, R.id.whetheAgreeImg);
        Orders.Order o = pay(u, confirm, 1);
        // The request's appoint time is the picked text parsed as year-month-day hour:minute in
        // milliseconds, and both vouchers now have state 1.
        assertEquals("59.00 单程接车 " + new SimpleDateFormat("yyyy年MM月dd日 HH:mm").parse(picked).getTime() + " 1 1",
                o.pay + " " + o.serviceMode + " " + o.req.getAppointTime() + " " + special.state + " " + general.state);
        // Paying finishes both the confirm and the booking screen.
        assertTrue(confirm.isFinishing() && book.isFinishing());
    }

    @Test
    public void oneWayDeliveryIsBookedWithAReturnTimeAndNoPickUp() throws Exception {
        car(Backend.loggedIn("13914000007"), "京F33333");
        Activity book = booking(home(), "保养代办");
        assertTrue(Backend.idleUntil(() -> "京F·33333".equals(text(book, R.id.car_info)), 5000));
        tap(book, R.id.service_way_layout);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.mListview)).performItemClick(null, 2, 2);
        assertEquals("单程送车", text(book, R.id.service_type_txt));
        assertEquals(View.GONE, book.findViewById(R.id.pickCarTime_layout).getVisibility());
        place(book, R.id.address4S_layout, null);
        type(book, R.id.name, "钱先生");
        // no pick-up time: the return time, a day after the first one offered, is measured from now
        tap(book, R.id.hope_pickCarTime_layout);
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.wv1), 1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // The return place is checked only after the shop, the name and the return time are set.
        toast(book, R.id.completeOrderBtn, "请选择还车地点");
        place(book, R.id.returnCarAddress_layout, "三里屯");
        tap(book, R.id.completeOrderBtn);
        assertEquals("单程送车", text(Backend.next(book), R.id.service_type));
    }

    @Test
    public void fullInspectionWithTogglesAndFineToPay() throws Exception {
        Store.User u = Backend.loggedIn("13914000002");
        car(u, "京B54321");
        Activity book = booking(home(), "全面检测");
        assertTrue(Backend.idleUntil(() -> "京B·54321".equals(text(book, R.id.car_info)), 5000));
        tap(book, R.id.selected_refit_yes_layout);
        tap(book, R.id.selected_Insurance_no_layout);
        tap(book, R.id.input_money_layout); // the fine: 200 yuan, plus 10% and the running fee of the rules
        // The calculator is started for a result and then built from that intent, since
        // Robolectric does not launch it.
        IntentForResult asked = asked(book);
        assertEquals(CalculationActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity calc = Robolectric.buildActivity(CalculationActivity.class, asked.intent).setup().get();
        type(calc, R.id.input_money, "200");
        assertEquals("250.00", text(calc, R.id.result_money));
        tap(calc, R.id.submit_money);
        assertTrue(calc.isFinishing());
        // The calculator's result code and data are handed back to the booking screen by hand.
        shadowOf(book).receiveResult(asked.intent, shadowOf(calc).getResultCode(), shadowOf(calc).getResultIntent());
        assertEquals("250.00", text(book, R.id.input_money_txt));
        tap(book, R.id.pickCarTime_layout);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        String place = place(book, R.id.pickCarAddress_layout, "望京");
        // The return place follows the pick-up place.
        assertEquals(place, text(book, R.id.returnCarAddress_txt));
        type(book, R.id.name, "李女士");
        tap(book, R.id.completeOrderBtn);
        Activity confirm = Backend.next(book);
        // Violations yes, refit yes, insurance no, proxy payment yes, the fine 250.00 and the
        // total 549.00.
        assertEquals("有|是|无|是|250.00|549.00", text(confirm, R.id.hasWeizhang) + "|" + text(confirm, R.id.hasGaizhuang) + "|"
                + text(confirm, R.id.hasQianxian) + "|" + text(confirm, R.id.hasDaijiao) + "|" + text(confirm, R.id.daijiao)
                + "|" + text(confirm, R.id.pay_price));
        Orders.Order o = pay(u, confirm, 2);
        // In the request, refit yes is sent as 1 and insurance no as 2, along with the fine and
        // the meeting place.
        assertEquals("549.00 1 1 2 250.00 " + place, o.pay + " " + o.req.getWeizhang() + " " + o.req.getGaizhuang() + " "
                + o.req.getQiangxian() + " " + o.req.getDaijiaoPrice() + " " + o.req.getMeetPlace());
    }

    @Test
    public void rescueWithFaultsAndAPhotoFromTheCamera() throws Exception {
        Store.User u = Backend.loggedIn("13914000003");
        car(u, "京C11111");
        MainActivity home = home();
        Activity book = booking(home, "道路救援");
        assertEquals(text(home, R.id.address), text(book, R.id.address_txt));
        RecyclerView faults = book.findViewById(R.id.flexbox_layout);
        // Four faults are listed, and the plate is prefilled without the separator.
        assertTrue(Backend.idleUntil(() -> faults.getChildCount() == 4 && "京C11111".equals(text(book, R.id.add_Licenseplatenumber_txt)), 5000));
        click(faults.getChildAt(0).findViewById(R.id.price_text));
        click(faults.getChildAt(1).findViewById(R.id.price_text));
        type(book, R.id.resueEdittext, "电瓶没电，备胎也瘪了");
        // a photo: the camera app writes it where asked, TakePhoto hands it on, CompressHelper shrinks it, it is uploaded
        RecyclerView photos = book.findViewById(R.id.resueimages);
        // Image count before the photo, so exactly one upload can be checked.
        int stored = Backend.start().store.images.size();
        click(photos.getChildAt(0).findViewById(R.id.add_image));
        while (asked(book) != null) continue;
        // Picks the camera entry in the source sheet.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相机"));
        grant(book);
        IntentForResult camera = asked(book);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The JPEG is written under external storage at com.valvodex.app/ plus the last path
        // segment of EXTRA_OUTPUT, where the camera was asked to put it.
        try (FileOutputStream f = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "com.valvodex.app/" + out.getLastPathSegment()))) {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, f);
        }
        // No data intent: the file written above is the photo.
        shadowOf(book).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Two children: the photo and the add tile.
        assertTrue(Backend.idleUntil(() -> photos.getChildCount() == 2, 5000));
        assertEquals(stored + 1, Backend.start().store.images.size());
        click(photos.getChildAt(0).findViewById(R.id.upload_image)); // the photo, large
        assertEquals(1, ((ViewPager) Backend.next(book).findViewById(R.id.pager)).getAdapter().getCount());
        type(book, R.id.name, "王先生");
        tap(book, R.id.completeOrderBtn);
        Activity confirm = Backend.next(book);
        // Fault names joined by commas, with the summed price.
        assertEquals("搭电,换胎 228.00", text(confirm, R.id.faultCause) + " " + text(confirm, R.id.order_item_price));
        Orders.Order o = pay(u, confirm, 3);
        // The request carries one image URL and the home screen's address as meeting place.
        assertEquals("228.00 搭电,换胎 京C11111 1 " + text(home, R.id.address), o.pay + " " + o.faultReason + " " + o.req.getCarPlate()
                + " " + o.req.getImages().split(",").length + " " + o.req.getMeetPlace());
    }

    @Test
    public void bookingChecksCarTimesPlacesContactAndSmsCode() throws Exception {
        Backend.loggedIn("13914000004");
        // A user with no car gets the no-car layout; the wait also covers the service type text,
        // so the screen has finished loading.
        Activity none = booking(home(), "保养代办");
        assertTrue(Backend.idleUntil(() -> none.findViewById(R.id.hasnot_car_layout).getVisibility() == View.VISIBLE
                && text(none, R.id.service_type_txt).length() > 0, 5000));
        toast(none, R.id.completeOrderBtn, "请添加车辆后再试");
        toast(none, R.id.address4S_layout, "请添加加车辆后再试!");

        car(Backend.loggedIn("13914000005"), "京E22222");
        Activity book = booking(home(), "保养代办");
        assertTrue(Backend.idleUntil(() -> "京E·22222 往返接送".equals(text(book, R.id.car_info) + " " + text(book, R.id.service_type_txt)), 5000));
        toast(book, R.id.completeOrderBtn, "请选择接车时间");
        tap(book, R.id.pickCarTime_layout);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        toast(book, R.id.completeOrderBtn, "请选择保养地点");
        place(book, R.id.address4S_layout, null);
        place(book, R.id.pickCarAddress_layout, "国贸"); // also the return place
        // the earliest return time offered is 6 hours after the pick-up: too early; the same hour a day later is fine
        tap(book, R.id.hope_pickCarTime_layout);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        toast(book, R.id.completeOrderBtn, "请选择正确希望还车时间");
        tap(book, R.id.hope_pickCarTime_layout);
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.wv1), 1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        toast(book, R.id.completeOrderBtn, "请添加联系人");
        type(book, R.id.name, "赵先生");
        type(book, R.id.phone, "");
        toast(book, R.id.completeOrderBtn, "请添加联系人电话");
        type(book, R.id.phone, "1391400009"); // another phone than the user's needs its SMS code
        assertEquals(View.VISIBLE, book.findViewById(R.id.codeLayout).getVisibility());
        // A 10-digit phone is refused before any SMS is sent.
        toast(book, R.id.send_code, "请正确的输入手机号");
        toast(book, R.id.completeOrderBtn, "请输入短信验证码");
        type(book, R.id.phone, "13914000099");
        tap(book, R.id.send_code);
        assertTrue(Backend.idleUntil(() -> "短信已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()), 5000));
        String sent = Backend.start().store.smsOutbox.get("13914000099");
        // A code that surely differs from the one sent.
        type(book, R.id.code, sent.equals("0000") ? "1111" : "0000");
        tap(book, R.id.completeOrderBtn);
        assertTrue(Backend.idleUntil(() -> "验证码错误！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        type(book, R.id.code, sent);
        tap(book, R.id.completeOrderBtn);
        // With the right code, the contact phone reaches the confirm screen.
        assertEquals("13914000099", text(Backend.next(book), R.id.contacts_phone));
    }

    @Test
    public void rescueChecksPlacePlateAndFaults() throws Exception {
        Backend.loggedIn("13914000006"); // opened as the home screen does before it knows where the user is
        Activity book = Robolectric.buildActivity(RescueServiceActivity.class, new Intent().putExtra("SPUID", "3")).setup().get();
        RecyclerView faults = book.findViewById(R.id.flexbox_layout);
        assertTrue(Backend.idleUntil(() -> faults.getChildCount() == 4, 5000));
        // With no car, the plate entry layout is shown.
        assertEquals(View.VISIBLE, book.findViewById(R.id.caredit_layout).getVisibility());
        toast(book, R.id.completeOrderBtn, "请选择接车地点");
        String at = place(book, R.id.meetplaceLayout, "北京西站");
        assertEquals(at, text(book, R.id.address_txt));
        type(book, R.id.name, "孙先生");
        toast(book, R.id.completeOrderBtn, "请添加联系人电话");
        type(book, R.id.phone, "13914000006");
        toast(book, R.id.completeOrderBtn, "请输入车牌号");
        // Too short a plate is refused with the invalid-plate toast.
        type(book, R.id.add_Licenseplatenumber_txt, "京D1");
        toast(book, R.id.completeOrderBtn, "请输入正确车牌号");
        type(book, R.id.add_Licenseplatenumber_txt, "京D12345");
        toast(book, R.id.completeOrderBtn, "请选择故障原因");
        click(faults.getChildAt(2).findViewById(R.id.price_text));
        toast(book, R.id.completeOrderBtn, "请输入短信验证码");
    }

    // ---- the user's steps

    /** The home screen of the logged-in user, located by the phone at 国贸 (the locator made anew, as in a new process), once
     *  it has the user's info and the app's rules: the booking screens prefill the contact phone and count fees from them. */
    static MainActivity home() throws Exception {
        // Drops the cached locator so that this call's simulated fix is the one used.
        ReflectionHelpers.setStaticField(LocationTask.class, "mLocationTask", null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A GPS fix given to the shadow LocationManager, timed now so it counts as current.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9095);
        fix.setLongitude(116.4590);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The address view gets its tag once the location has been handled.
        assertTrue(Backend.idleUntil(() -> home.findViewById(R.id.address).getTag() != null, 5000));
        Backend.answered();
        return home;
    }

    /** Picks the service tab and taps the one-key order button. */
    static Activity booking(MainActivity home, String tab) throws Exception {
        // The tabs load after the home screen opens, so the wait comes before the lookup.
        assertTrue(Backend.idleUntil(() -> find(home.findViewById(R.id.indicator), tab) != null, 5000));
        find(home.findViewById(R.id.indicator), tab).performClick();
        tap(home, R.id.onekeyOrder);
        return Backend.next(home);
    }

    /** Opens the place search from a row, types the keyword (or keeps the one the screen put in), taps the first place. */
    static String place(Activity from, int row, String keyword) throws Exception {
        tap(from, row);
        IntentForResult asked = asked(from);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, asked.intent).setup().get();
        // A null keyword keeps whatever the screen put into the search box.
        if (keyword != null) type(search, R.id.edittext_search, keyword);
        // Moves the main looper 600 ms on so that delayed work posted by typing runs before the
        // list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        assertTrue(Backend.idleUntil(() -> list.getChildCount() > 0, 5000));
        Backend.tap(list.getChildAt(0));
        // The search result is delivered back by hand, as with every screen started for a result.
        shadowOf(from).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        Backend.settle(200);
        PoiItem p = shadowOf(search).getResultIntent().getParcelableExtra("result");
        // City, district and snippet, plus the title when it differs from the snippet: the text
        // the booking rows show for a place.
        return p.getCityName() + p.getAdName() + p.getSnippet() + (p.getSnippet().equals(p.getTitle()) ? "" : p.getTitle());
    }

    /** Taps 去支付 on a confirmation screen: the cashier opens for the order the backend made, which is returned. */
    private static Orders.Order pay(Store.User u, Activity confirm, int type) throws Exception {
        tap(confirm, R.id.completeOrderBtn);
        Backend.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null, 5000);
        Intent i = shadowOf(confirm).getNextStartedActivity();
        // Class name and order_type compared as one string, for example the cashier's class name
        // followed by 1.
        assertEquals(CashierActivity.class.getName() + type, i.getComponent().getClassName() + i.getIntExtra("order_type", 0));
        // The order is looked up in the store by the ORDERID extra, and its pay must match the
        // PRICE extra.
        Orders.Order o = Orders.of(Backend.start().store).find(u, i.getStringExtra("ORDERID"));
        assertEquals(o.pay.toString(), i.getStringExtra("PRICE"));
        return o;
    }

    /** The activity the screen started last for a result (taken off both lists of started activities). */
    static IntentForResult asked(Activity a) {
        // Taken off the plain list as well, so the two lists stay in step; the result is null when
        // nothing was started for a result.
        shadowOf(a).getNextStartedActivity();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /** The user allows what the screen asked for on the platform's permission screen. */
    static void grant(Activity a) {
        IntentForResult asked = asked(a);
        // The permission names the screen asked for, read from the platform's request intent.
        String[] names = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        // A result array of zeros marks every permission as granted.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
                names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
    }

    /** Taps the first coupon of the coupon dialog and confirms. */
    private static void pickCoupon() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof CouponDialog);
        RecyclerView rows = d.findViewById(R.id.mListview);
        assertTrue(Backend.idleUntil(() -> rows.getChildCount() > 0, 5000));
        // Taps the first row, then the dialog's confirm button.
        click(rows.getChildAt(0).findViewById(R.id.coupons_layout));
        click(d.findViewById(R.id.selectTure));
    }

    /** A tap on the wheel `rows` rows below its middle. */
    static void tapRow(View wheel, int rows) {
        // Treats a row as 40 dp: with height 200 and density 1, rows 1 gives y = 100 + 40 = 140.
        float y = wheel.getHeight() / 2f + rows * 40 * wheel.getResources().getDisplayMetrics().density;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** A tap, past the double-tap guard of the buttons. */
    static void click(View v) throws Exception {
        // Three seconds is past the guard window, so every tap made through here gets through.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        Backend.tap(v);
    }

    static void tap(Activity a, int id) throws Exception {
        click(a.findViewById(id));
    }

    /** Taps the view and expects this toast. */
    static void toast(Activity a, int id, String text) throws Exception {
        // Cleared first, so a toast left from earlier cannot match; the toast must appear while
        // the tap runs.
        ShadowToast.reset();
        tap(a, id);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    static void car(Store.User u, String plate) throws Exception {
        // Seeded straight into the store as the user's default car, which the booking screens pick
        // on load.
        Store.Car c = new Store.Car();
        // The id is derived from the plate, so each test's car has its own id.
        c.id = "t14-" + plate;
        c.userId = u.id;
        c.plate = plate;
        c.brandId = 1;
        c.sliId = 101;
        c.isDefault = true;
        Backend.start().store.cars.add(c);
    }

    static Store.Voucher voucher(Store.User u, String title, String yuan, int type) throws Exception {
        Store.Voucher v = new Store.Voucher();
        // Ids come from the store's shared counter, so they never clash with the store's own.
        v.id = Backend.start().store.ids.incrementAndGet();
        v.userId = u.id;
        v.title = title;
        v.money = new BigDecimal(yuan);
        v.serviceType = type;
        // An expiry date far ahead, so the coupon counts as usable.
        v.expiredDate = "2099-12-31";
        Backend.start().store.vouchers.add(v);
        return v;
    }
}
