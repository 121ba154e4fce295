/*
 * Checks the recommendation-code screen and its sharing, the offline-code pages, binding a free
 * offline code by scanning it, and the paged profit records. Tests set up users, recruits, offline
 * codes and paid orders directly in the apiserver store. They then open screens from MainActivity
 * or build them directly, and read QR images back with ZXing to compare them with the expected
 * URLs. Offline codes come from one pool for the whole JVM, so offline() hands out the next
 * unbound one through the static counter next.
 */
package com.valvodex.app.referral;

import static com.valvodex.app.Backend.click;
import static com.valvodex.app.Backend.layout;
import static com.valvodex.app.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solvovan.utils_model.net.client.HttpClient;
import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.main.MainActivity;
import com.valvodex.app.activity.offline.view.BindOffLineRecommendActivity;
import com.valvodex.app.activity.offline.view.OfflineCodeActivity;
import com.valvodex.app.activity.profit.MyProfitActivity;
import com.valvodex.app.activity.recommendation.RecommendDetialsActivity;
import com.valvodex.app.activity.recommendation.RecommendationCodeActivity;
import com.valvodex.app.activity.reflectru.ReflectrulesActivity;
import com.valvodex.app.activity.withdrawals.v.WithdrawalsActivity;
import com.valvodex.app.api.ApiService;
import com.valvodex.app.dialog.ShareDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.Codes;
import apiserver.Orders;
import apiserver.Store;

/** Referral and profit: my recommendation code and its sharing, my offline codes, binding an offline code by
 *  scanning it, my profit records. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
    @After
    public void quiesce() throws Exception {
        Backend.quiesce();
    }

    /**
     * Only the recommendCode parameter of the scanned page matters; scanChecks shows that other
     * parameters or an empty value are rejected.
     */
    private static final String PAGE = "https://h5.example/recommend?recommendCode=";
    /**
     * Index into the shared offline pool; it only grows, so no code is handed out twice in one
     * run.
     */
    private static int next;

    @Test
    public void myCodeShowsCountsAndQrSharesAndListsRecruits() throws Exception {
        Store.User u = Backend.loggedInWithPhone("13902700001");
        Orders orders = Orders.of(Backend.start().store);
        // Two recruits sign up and one of them has a paid order, giving the counts "2 1":
        // registered and ordered.
        Store.User r1 = recruit("13902700011", u.recommendCode);
        recruit("13902700012", u.recommendCode);
        orders.paid(orders.add(r1, 1, "保养"), "余额支付", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tuijianma_layout).performClick();
        Activity code = Backend.next(main);
        assertEquals(RecommendationCodeActivity.class, code.getClass());
        assertTrue(Backend.idleUntil(() -> u.recommendCode.equals(text(code, R.id.myRecommendationCode)), 5000));
        assertEquals("2 1", text(code, R.id.registcount) + " " + text(code, R.id.orderCount));
        // The expected QR text is the recommendation URL the service returns for this user's
        // token.
        String url = HttpClient.getService(ApiService.class).userInfo(u.token).blockingFirst().getData().getRecommendCodeUrl();
        assertEquals(url, qr(code.findViewById(R.id.secondCodeImage)));
        // share to WeChat: the share is reported as the user's behaviour 1
        code.findViewById(R.id.confirm).performClick();
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing(), 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wx).performClick();
        // The share must both toast success and count behaviour 1 once under the key "userId:1".
        assertTrue(Backend.idleUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast())
                && Integer.valueOf(1).equals(orders.codes.behaviors.get(u.id + ":1")), 5000));
        code.findViewById(R.id.tomDetials).performClick();
        Activity recruits = Backend.next(code);
        assertEquals(RecommendDetialsActivity.class, recruits.getClass());
        // Recruits are listed with masked phones showing only the first three and last four
        // digits, and the rows are sorted before comparing.
        assertTrue(Backend.idleUntil(() -> rows(recruits).equals(Arrays.asList("139****0011 已注册，下单1次", "139****0012 已注册，下单0次")), 5000));
    }

    @Test
    public void offlineCodesPageThroughTheirQrCodes() throws Exception {
        Store.User u = Backend.loggedInWithPhone("13902700002");
        // f1 gets one recruit and f2 none, so the counts read "1 0" on the first page and "0 0" on
        // the second.
        Codes.Offline f1 = offline(u), f2 = offline(u);
        recruit("13902700021", f1.code);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, "线下推荐码");
        Activity off = Backend.next(main);
        assertEquals(OfflineCodeActivity.class, off.getClass());
        assertTrue(Backend.idleUntil(() -> f1.code.equals(text(off, R.id.codeContent)), 5000));
        assertEquals("1 0", text(off, R.id.registcount) + " " + text(off, R.id.orderCount));
        ViewPager pages = off.findViewById(R.id.images);
        // Paging to the second code updates the code text and its counts.
        pages.setCurrentItem(1);
        assertEquals(f2.code, text(off, R.id.codeContent));
        assertEquals("0 0", text(off, R.id.registcount) + " " + text(off, R.id.orderCount));
        // Layout makes the ViewPager create its page views before they are read.
        layout(off);
        List<String> qrs = new ArrayList<>();
        for (int i = 0; i < pages.getChildCount(); i++) qrs.add(qr(pages.getChildAt(i).findViewById(R.id.secondCodeImage)));
        List<String> urls = Arrays.asList(url(f1), url(f2));
        // Both lists are sorted because the order of the pager's children need not follow page
        // order.
        Collections.sort(qrs);
        Collections.sort(urls);
        assertEquals(urls, qrs);
        click(off, "推荐明细");
        Intent details = shadowOf(off).getNextStartedActivity();
        assertEquals(RecommendDetialsActivity.class.getName(), details.getComponent().getClassName());
        // The details button opens with the code of the page being shown, here f2.
        assertEquals(f2.code, details.getStringExtra("RecommendCode"));
        click(off, "我的盈利");
        assertEquals(MyProfitActivity.class.getName(), shadowOf(off).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanBindsAFreeOfflineCode() throws Exception {
        Store.User u = Backend.loggedInWithPhone("13902700003");
        Codes.Offline f = offline(null);
        Activity off = Robolectric.buildActivity(OfflineCodeActivity.class).setup().get();
        // The user holds no offline codes yet, so the screen shows its no-data layout.
        assertTrue(Backend.idleUntil(() -> off.findViewById(R.id.pagenodatalayout).getVisibility() == View.VISIBLE, 5000));
        click(off, "扫码绑定线下码");
        Backend.scan(off, PAGE + f.code);
        Backend.idleUntil(() -> shadowOf(off).peekNextStartedActivity() != null, 5000);
        // The intent is peeked rather than taken so it can be answered later with receiveResult.
        Intent ask = shadowOf(off).peekNextStartedActivity();
        Activity bind = Backend.next(off);
        assertEquals(BindOffLineRecommendActivity.class, bind.getClass());
        assertEquals("139****0003", text(bind, R.id.userphone));
        click(bind, "确认绑定");
        assertTrue(Backend.idleUntil(bind::isFinishing, 5000));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Confirming binds the code in the store to this user's id and phone.
        assertEquals(u.id + " " + u.phone, f.userId + " " + f.phone);
        // Hands the bind screen's result back to the offline screen, which reloads and now shows
        // the bound code.
        shadowOf(off).receiveResult(ask, Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        assertTrue(Backend.idleUntil(() -> f.code.equals(text(off, R.id.codeContent)), 5000));
    }

    @Test
    public void scanChecks() throws Exception {
        Backend.loggedInWithPhone("13902700004");
        // One code is bound to another user and one is left free.
        Codes.Offline taken = offline(Backend.start().store.userOf("13902700014")), free = offline(null);
        Activity code = Robolectric.buildActivity(RecommendationCodeActivity.class).setup().get();
        // A page without recommendCode and an empty code are both invalid; a code that is already
        // bound gives its own toast.
        String[][] cases = {{"https://h5.example/recommend?id=1", "无效的线下码"}, {PAGE, "无效的线下码"},
                {PAGE + taken.code, "该二维码已被绑定"}};
        for (String[] c : cases) {
            // Toasts are reset so a toast from the previous case cannot satisfy the wait.
            ShadowToast.reset();
            code.findViewById(R.id.action2).performClick();
            Backend.scan(code, c[0]);
            assertTrue(c[0], Backend.idleUntil(() -> c[1].equals(ShadowToast.getTextOfLatestToast()), 5000));
        }
        code.findViewById(R.id.action2).performClick();
        Backend.scan(code, PAGE + free.code);
        assertEquals(BindOffLineRecommendActivity.class, Backend.next(code).getClass());
        code.findViewById(R.id.action2).performClick();
        // Extra query parameters after the code still lead to the bind screen.
        Backend.scan(code, PAGE + free.code + "&from=poster");
        assertEquals(BindOffLineRecommendActivity.class, Backend.next(code).getClass());
    }

    @Test
    public void profitRecordsLinkToWithdrawalAndItsRules() throws Exception {
        Store.User u = Backend.loggedInWithPhone("13902700005");
        Orders orders = Orders.of(Backend.start().store);
        Orders.Order o = orders.add(recruit("13902700015", u.recommendCode), 1, "保养");
        o.pay = new BigDecimal("300");
        // Twelve earlier profit entries of 1 each, plus the record from paying the 300 order, make
        // 13 rows.
        for (int i = 0; i < 12; i++) orders.entry(u, "profit", "推荐收益", "更早的收益", BigDecimal.ONE);
        orders.paid(o, "余额支付", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.yingli_layout).performClick();
        Activity profit = Backend.next(main);
        assertEquals(MyProfitActivity.class, profit.getClass());
        RecyclerView rv = profit.findViewById(R.id.mRecyclerView);
        // Waits for the 30.00 available from the 300 order and for the first row to be a view of
        // type 1.
        assertTrue(Backend.idleUntil(() -> "30.00".equals(text(profit, R.id.tixianPrice)) && rv.getAdapter().getItemViewType(0) == 1, 5000));
        layout(profit);
        View row = rv.getChildAt(0);
        assertEquals("推荐收益 +30.00 好友139****0015下单保养", ((TextView) row.findViewById(R.id.item_profit_title)).getText() + " "
                + ((TextView) row.findViewById(R.id.item_profit_price)).getText() + " "
                + ((TextView) row.findViewById(R.id.item_profit_content)).getText());
        // The first page holds 10 of the 13 records.
        assertEquals(10, rv.getAdapter().getItemCount());
        View scroll = profit.findViewById(R.id.appScrollView); // scrolled to its end, it loads the next page
        // Scrolling to the end of the content loads the remaining 3.
        scroll.scrollTo(0, ((ViewGroup) scroll).getChildAt(0).getHeight());
        assertTrue(Backend.idleUntil(() -> rv.getAdapter().getItemCount() == 13, 5000));
        click(profit, "提现");
        assertEquals(WithdrawalsActivity.class.getName(), shadowOf(profit).getNextStartedActivity().getComponent().getClassName());
        click(profit, "提现规则");
        Intent rules = shadowOf(profit).getNextStartedActivity();
        assertEquals(ReflectrulesActivity.class.getName(), rules.getComponent().getClassName());
        // The rules screen opens with from = 1, which selects the profit-return rules.
        assertEquals(1, rules.getIntExtra("from", -1));
    }

    /** Someone signed up on the shared page with this recommendation code. */
    private static Store.User recruit(String phone, String code) throws Exception {
        Store.User r = Backend.start().store.userOf(phone);
        // Ties the new user to the code as if they had signed up through it.
        Orders.of(Backend.start().store).codes.refer(r, code);
        return r;
    }

    /** An offline code nobody has, handed to this user (null: left free; the codes are shared by every test in the JVM). */
    private static Codes.Offline offline(Store.User owner) throws Exception {
        Codes.Offline f;
        // Skips pool entries that already have a user; next keeps moving so later calls start past
        // them.
        do f = Orders.of(Backend.start().store).codes.offline.get(next++); while (f.userId != null);
        if (owner != null) {
            f.userId = owner.id;
            f.phone = owner.phone;
        }
        return f;
    }

    private static String url(Codes.Offline f) throws Exception {
        // Same page as the QR shows: the backend's base URL plus the recommend path and the code.
        return Backend.start().baseUrl() + "recommend?recommendCode=" + f.code;
    }

    /** The text of the QR code the image shows. */
    private static String qr(View image) throws Exception {
        Bitmap b = ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        // Decoding is tried in four orientations, turns 0 to 3, before the last ReaderException is
        // rethrown.
        for (int turn = 0; ; turn++) {
            try {
                return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
            } catch (com.google.zxing.ReaderException e) {
                if (turn == 3) throw e;
                // a few drawn codes are not found upright: read it with the phone turned a quarter
                int[] turned = new int[px.length];
                // Rotates a quarter turn clockwise: pixel (x, y) moves to row x, column h − 1 − y,
                // so in a 2×3 image (0,0) lands at row 0, column 2.
                for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) turned[x * h + (h - 1 - y)] = px[y * w + x];
                px = turned;
                // Width and height swap to match the turned pixel array.
                int t = w;
                w = h;
                h = t;
            }
        }
    }

    private static List<String> rows(Activity a) {
        // Layout first, because only children the RecyclerView has laid out are read.
        layout(a);
        RecyclerView rv = a.findViewById(R.id.mRecycleview);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.item_content);
            // Rows without an item_content view are skipped.
            if (t != null) out.add(t.getText().toString());
        }
        Collections.sort(out);
        return out;
    }
}
