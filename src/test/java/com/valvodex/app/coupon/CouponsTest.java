/*
 * Drives the coupon list and activation-code screens under Robolectric against the test Backend.
 * Each test logs a user in or seeds the store, then builds an activity and clicks its views. It
 * then waits with Backend.idleUntil for toasts, texts or store changes. Redemption is checked on
 * screen and also by reading the Codes, Orders and Store objects the backend holds.
 */
package com.valvodex.app.coupon;

import static com.valvodex.app.Backend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.zxinglibrary.android.CaptureActivity;
import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.activation.ActivationActivity;
import com.valvodex.app.activity.activation.EditFragment;
import com.valvodex.app.activity.activation.ScannerFragment;
import com.valvodex.app.activity.coupons.MyCouponsActivity;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import apiserver.Codes;
import apiserver.Orders;
import apiserver.Store;

/** My coupons, activation codes (typed and scanned). */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    /**
     * JUnit runs this after every test, pass or fail, so Backend.quiesce is reached even when an
     * assertion throws.
     */
    @After
    public void quiesce() throws Exception {
        Backend.quiesce();
    }

    /**
     * The success toast after a redemption; both the typed and the scanned test wait for exactly
     * this text.
     */
    private static final String OK = "领取成功，请在我的优惠券里查看";

    @Test
    public void myCouponsShowsUsableAndUsedTabs() throws Exception {
        // Seeds one usable (state 0) and one used (state 1) voucher, which the two tabs must split
        // between them.
        Store.User u = Backend.loggedIn("13900160001");
        voucher(u, "洗车专享券", 0);
        voucher(u, "已用保养券", 1);
        MyCouponsActivity a = Robolectric.buildActivity(MyCouponsActivity.class).setup().get();
        View s = a.getWindow().getDecorView();
        assertTrue(Backend.idleUntil(() -> texts(s).contains("洗车专享券"), 5000));
        // The expiry line is built from the expiredDate that voucher() sets.
        assertTrue(texts(s).contains("有效期：至2099-12-31"));
        assertFalse(texts(s).contains("已用保养券"));
        // Switches to the used-coupons tab, after which the usable title must disappear.
        a.findViewById(R.id.unUserCouponsTxt).performClick();
        assertTrue(Backend.idleUntil(() -> texts(s).contains("已用保养券"), 5000));
        assertFalse(texts(s).contains("洗车专享券"));
    }

    @Test
    public void redeemTypedCode() throws Exception {
        Store.User u = Backend.loggedIn("13900160002");
        Codes.Activation code = unusedCode();
        ActivationActivity a = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        View page = fragment(a, EditFragment.class).getView();
        TextView input = page.findViewById(R.id.medtitext);
        page.findViewById(R.id.toJiHuo).performClick();
        // The empty check answers at once, so the toast is read without waiting.
        assertEquals("请输入激活码", ShadowToast.getTextOfLatestToast());

        input.setText(code.number);
        page.findViewById(R.id.toJiHuo).performClick();
        assertTrue(Backend.idleUntil(() -> OK.equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A successful redemption clears the field, and the store's code records the redeeming
        // user's id in usedBy.
        assertEquals("", input.getText().toString());
        assertEquals(u.id, (int) code.usedBy);

        // Redeeming the same code a second time must be refused with the already-used toast.
        input.setText(code.number);
        page.findViewById(R.id.toJiHuo).performClick();
        assertTrue(Backend.idleUntil(() -> "该激活码已被使用".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // One code is expected to yield vouchers with both of these titles in the user's coupon
        // list.
        View coupons = Robolectric.buildActivity(MyCouponsActivity.class).setup().get().getWindow().getDecorView();
        assertTrue(Backend.idleUntil(() -> texts(coupons).contains("通用券") && texts(coupons).contains("专用券"), 5000));
    }

    @Test
    public void redeemScannedCode() throws Exception {
        Store.User u = Backend.loggedIn("13900160003");
        Codes.Activation code = unusedCode();
        ActivationActivity a = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        // In ActivationActivity this id switches to the scanner page; the wait's result is not
        // asserted, so a missing fragment fails on the next line.
        a.findViewById(R.id.unUserCouponsTxt).performClick();
        Backend.idleUntil(() -> fragment(a, ScannerFragment.class) != null, 2000);
        View page = fragment(a, ScannerFragment.class).getView();
        // Before anything is scanned, activation is refused with a prompt to scan first.
        page.findViewById(R.id.toJiHuo).performClick();
        assertEquals("请扫描二维码后再试", ShadowToast.getTextOfLatestToast());

        // The scan button asks for a permission first, and only after Backend.grantRequested does
        // the activity start the capture screen for a result.
        page.findViewById(R.id.scannerBtn).performClick();
        Backend.idleUntil(() -> shadowOf(a).getLastRequestedPermission() != null, 2000);
        Backend.grantRequested(a);
        Backend.idleUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null, 2000);
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        // The capture screen is built from the intent the app sent, and frames are decoded by
        // hand: a blank 240×240 frame finds nothing, while a frame from Backend.qrFrame yields the
        // code and finishes the activity.
        CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        assertEquals(null, camera.decodeFrame(new byte[240 * 240], 240, 240));
        assertEquals(code.number, camera.decodeFrame(Backend.qrFrame(code.number, 240), 240, 240));
        assertTrue(camera.isFinishing());
        // Hands the capture result back as if the system delivered it, which must fill in the code
        // and show the result layout.
        shadowOf(a).receiveResult(scan.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        assertEquals(code.number, ((TextView) page.findViewById(R.id.medtitext)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.resultLayout).getVisibility());
        page.findViewById(R.id.toJiHuo).performClick();
        assertTrue(Backend.idleUntil(() -> OK.equals(ShadowToast.getTextOfLatestToast()), 5000));
        // After success the page resets: the result layout is hidden and the scan button shows its
        // scan label.
        assertEquals(View.GONE, page.findViewById(R.id.resultLayout).getVisibility());
        assertEquals("去扫描", ((TextView) page.findViewById(R.id.scannerBtn)).getText().toString());
        // The one redeemed code must leave exactly two vouchers owned by this user in the store.
        assertEquals(2, Backend.start().store.vouchers.stream().filter(v -> v.userId == u.id).count());
    }

    @Test
    public void staleLoginAsksToSignInAgain() throws Exception {
        Backend.start();
        // Stores a token under the key ACCESSTOKEN that the test treats as expired; opening the
        // coupon list must then show the sign-in-again dialog.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "ACCESSTOKEN", "expired-token");
        MyCouponsActivity a = Robolectric.buildActivity(MyCouponsActivity.class).setup().get();
        assertTrue(texts(Backend.shownDialog().getWindow().getDecorView()).contains("请重新登录"));
    }

    private static Codes.Activation unusedCode() throws Exception {
        // Returns the first activation code whose usedBy is null; if none is left the test fails
        // with an AssertionError instead of returning null.
        for (Codes.Activation c : Orders.of(Backend.start().store).codes.activations) if (c.usedBy == null) return c;
        throw new AssertionError("no activation code left");
    }

    /**
     * Adds a voucher straight into the store with a fresh id from its ids counter, money 30 and a
     * far expiry date; state 0 shows under the usable tab and 1 under the used tab.
     */
    private static void voucher(Store.User u, String title, int state) throws Exception {
        Store.Voucher v = new Store.Voucher();
        v.id = Backend.start().store.ids.incrementAndGet();
        v.userId = u.id;
        v.title = title;
        v.money = new BigDecimal(30);
        v.useCondition = "全部服务可用";
        v.expiredDate = "2099-12-31";
        v.state = state;
        Backend.start().store.vouchers.add(v);
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Returns the first attached fragment of the given type, or null when none is there yet,
        // which lets the scanner test wait for its page.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }
}
