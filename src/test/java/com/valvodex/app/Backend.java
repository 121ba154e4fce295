package com.valvodex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvovan.utils_model.baseconst.BaseConfig;
import com.solvovan.utils_model.net.client.HttpClient;
import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import apiserver.ApiServer;
import apiserver.Store;

/** The backend stand-in for the start and the tests (one server per JVM, BaseConfig.BASE_URL pointed at it), and the
 *  user's steps that many tests share. */
public final class Backend {
    private static ApiServer server;
    private static Object application;

    private Backend() {
    }

    public static synchronized ApiServer start() throws Exception {
        if (server == null) {
            server = ApiServer.start(System.getProperty("api.host", "127.0.0.1"), Integer.getInteger("api.port", 0));
        }
        BaseConfig.BASE_URL = server.baseUrl();
        if (application != RuntimeEnvironment.getApplication()) {
            // a new test: screens of earlier tests stay alive, so they keep their channels and this test gets new ones
            application = RuntimeEnvironment.getApplication();
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("bus");
            bus.setAccessible(true);
            ((java.util.Map<?, ?>) bus.get(EventBus.get())).clear();
        }
        return server;
    }

    /** Runs the main looper until the condition holds (answers of the server arrive on other threads). The wait ends
     *  as soon as it holds, so a loaded machine gets at least 20 s before it counts as not holding. */
    public static boolean idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + Math.max(millis, 20000);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Runs the main looper for this long: the time a user waits before the next step. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** After a test: lets the requests still under way answer and be handled now, then stops the timers of its screens
     *  (countdowns, tickers), so nothing of it lands in the next test. */
    public static void quiesce() throws Exception {
        answered();
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until every request under way is answered and its answer handled on the main looper. */
    public static void answered() throws Exception {
        java.lang.reflect.Field f = HttpClient.class.getDeclaredField("OK_HTTP_CLIENT");
        f.setAccessible(true);
        okhttp3.Dispatcher d = ((okhttp3.OkHttpClient) f.get(null)).dispatcher();
        idleUntil(() -> d.runningCallsCount() + d.queuedCallsCount() == 0, 20000);
    }

    /** A user of this phone, logged in as LoginActivity leaves it: the token stored under "ACCESSTOKEN". */
    public static Store.User loggedIn(String phone) throws Exception {
        Store.User u = start().store.userOf(phone);
        SpUtils.putString(RuntimeEnvironment.getApplication(), "ACCESSTOKEN", server.store.login(u));
        return u;
    }

    /** The same, with the phone the home screen keeps under "LoginPhone" once it has the user's info. */
    public static Store.User loggedInWithPhone(String phone) throws Exception {
        Store.User u = loggedIn(phone);
        SpUtils.putString(RuntimeEnvironment.getApplication(), "LoginPhone", phone);
        return u;
    }

    /** Adds a car of the catalogue's first brand and series as AddCarActivty sends it; returns the series name. */
    public static String seedCar(String token, String plate, String year) {
        com.valvodex.app.api.ApiService api = HttpClient.getService(com.valvodex.app.api.ApiService.class);
        io.swagger.client.model.BrandVO b = api.carBrand().blockingFirst().getData().get(0);
        io.swagger.client.model.SliVO s = api.carSlis(b.getId()).blockingFirst().getData().get(0);
        io.swagger.client.model.ReqCarInfo r = new io.swagger.client.model.ReqCarInfo();
        r.setPlate(plate);
        r.setBrand("" + b.getId());
        r.setType("" + s.getId());
        r.setYear(year);
        org.junit.Assert.assertEquals(200, (int) api.userCarAdd(token, r).blockingFirst().getCode());
        return s.getName();
    }

    /** Answers the activity's pending permission request as a user who grants everything. */
    public static void grantRequested(Activity a) {
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        if (req == null) return;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
        int[] granted = new int[req.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, granted);
    }

    /** Starts the activity that `from` started last (after the answers it waits for), as the system would, and lets it
     *  have the answers to the requests it makes as it opens. */
    public static Activity next(Activity from) throws Exception {
        idleUntil(() -> {
            // the platform's permission prompts (no component) were answered already
            while (shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
            }
            return shadowOf(from).peekNextStartedActivity() != null;
        }, 5000);
        Intent i = shadowOf(from).getNextStartedActivity();
        Activity next = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i)
                .setup().get();
        answered();
        return next;
    }

    /** A user's tap. ButterKnife's click listeners take one tap per main-looper turn and re-enable clicks by a post to the
     *  main looper, which is dropped when a test ends: so clicks are enabled, the view tapped and the looper idled. */
    public static void tap(android.view.View v) throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grants the camera, shows the scanner `from` started a camera frame of a QR code of `text`, and hands its result back. */
    public static void scan(Activity from, String text) throws Exception {
        String scanner = com.solvovan.zxinglibrary.android.CaptureActivity.class.getName();
        ShadowActivity.IntentForResult[] asked = {null};
        boolean[] granted = {false};
        idleUntil(() -> {
            if (!granted[0] && shadowOf(from).getLastRequestedPermission() != null) {
                grantRequested(from);
                granted[0] = true;
            }
            // the screens started for a result, the platform's permission prompt among them, up to the scanner
            for (ShadowActivity.IntentForResult r; (r = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                if (r.intent.getComponent() != null && r.intent.getComponent().getClassName().equals(scanner)) {
                    asked[0] = r;
                    return true;
                }
            }
            return false;
        }, 5000);
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(scanner)) break;
        }
        ShadowActivity.IntentForResult prompt = shadowOf(from).peekNextStartedActivityForResult();
        if (prompt != null && prompt.intent.getComponent() == null) { // the prompt recorded after the scanner
            shadowOf(from).getNextStartedActivityForResult();
            shadowOf(from).getNextStartedActivity();
        }
        com.solvovan.zxinglibrary.android.CaptureActivity cam = Robolectric.buildActivity(
                com.solvovan.zxinglibrary.android.CaptureActivity.class, asked[0].intent).setup().get();
        cam.decodeFrame(qrFrame(text, 300), 300, 300);
        idleUntil(cam::isFinishing, 5000);
        shadowOf(from).receiveResult(asked[0].intent, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
    }

    /** A camera frame whose luminance is the QR code of text, turned as far as a reader needs to find it: a few drawn
     *  codes are not found upright, and a camera turns. */
    public static byte[] qrFrame(String text, int side) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, side, side);
        for (int turn = 0; ; turn++) {
            byte[] frame = new byte[side * side];
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    boolean dark = turn == 0 ? m.get(x, y) : turn == 1 ? m.get(y, side - 1 - x)
                            : turn == 2 ? m.get(side - 1 - x, side - 1 - y) : m.get(side - 1 - y, x);
                    frame[y * side + x] = (byte) (dark ? 0 : 255);
                }
            }
            try {
                if (turn == 3 || text.equals(new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                        new com.google.zxing.common.HybridBinarizer(new com.google.zxing.PlanarYUVLuminanceSource(
                                frame, side, side, 0, 0, side, side, false)))).getText())) {
                    return frame;
                }
            } catch (com.google.zxing.ReaderException e) {
                // not found this way up: turn it
            }
        }
    }

    /** Plays WeChat after a payment: starts the app's WXPayEntryActivity with a pay response of this errCode (0 paid,
     *  -2 cancelled) through the WeChat SDK's own message channel, as the WeChat app does, and runs it. */
    public static Activity weChatPayAnswer(int errCode) {
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        resp.errCode = errCode;
        android.os.Bundle b = new android.os.Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = com.valvodex.app.wxapi.WXPayEntryActivity.class.getName();
        args.bundle = b;
        Intent[] sent = new Intent[1];
        com.tencent.mm.opensdk.channel.MMessageActV2.send(new android.content.ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }

            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        }, args);
        return Robolectric.buildActivity(com.valvodex.app.wxapi.WXPayEntryActivity.class, sent[0]).setup().get();
    }

    /** The text of a TextView. */
    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The text of the TextView of this id on a screen: an Activity, a Dialog or a View. */
    public static String text(Object screen, int id) {
        return text(screen instanceof Activity ? ((Activity) screen).findViewById(id)
                : screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((View) screen).findViewById(id));
    }

    /** Types the text into the field of this id. */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The dialog last shown over this activity and still showing (screens of earlier tests live on and show theirs). */
    public static Dialog dialogOf(Activity owner) {
        Dialog last = null;
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            while (c instanceof android.content.ContextWrapper && c != owner) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (c == owner && d.isShowing()) last = d;
        }
        return last;
    }

    /** The dialog shown last, once one shows (asserted). */
    public static Dialog shownDialog() throws Exception {
        org.junit.Assert.assertTrue(idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 5000));
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The texts the user sees under v (shown TextViews, in order), added to out. */
    public static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(text(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** The same, each followed by '|'. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        for (String t : texts(v, new ArrayList<>())) sb.append(t).append('|');
        return sb.toString();
    }

    /** The first TextView under v that shows this label, or null. */
    public static View find(View v, String label) {
        if (v instanceof TextView && label.equals(text(v))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), label);
            if (f != null) return f;
        }
        return null;
    }

    /** A click on the label: on the first TextView under root that shows it, or on its nearest ancestor that takes clicks. */
    public static void click(View root, String label) {
        View v = find(root, label);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    public static void click(Activity a, String label) {
        click(a.getWindow().getDecorView(), label);
    }

    /** Lays the screen out at the display's size (the looper is paused, so no frame does it). */
    public static void layout(Activity a) {
        DisplayMetrics m = a.getResources().getDisplayMetrics();
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, m.widthPixels, m.heightPixels);
    }
}
