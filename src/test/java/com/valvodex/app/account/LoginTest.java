/*
 * Drives the login screens against the backend and reads results from its store: the SMS codes it
 * records, its users and vouchers, and the token the app keeps under ACCESSTOKEN. The helpers
 * build on one another. home starts the backend and opens the home screen; login taps into the
 * login screen and agrees to the privacy dialog. sendCode returns the recorded code, and logIn
 * types it and waits for the screen to finish.
 */
package com.valvodex.app.account;

import static com.valvodex.app.Backend.dialogOf;
import static com.valvodex.app.Backend.text;
import static com.valvodex.app.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.solvovan.utils_model.utils.SpUtils;
import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.bindphone.view.BindPhoneActivity;
import com.valvodex.app.activity.coupons.MyCouponsActivity;
import com.valvodex.app.activity.login.view.LoginActivity;
import com.valvodex.app.activity.main.MainActivity;
import com.valvodex.app.activity.policy.ServiceConfigActivity;
import com.valvodex.app.dialog.BindPhoneDialog;
import com.valvodex.app.dialog.ConfirmDialog;
import com.valvodex.app.dialog.MyPricateOrorocalDialog;
import com.valvodex.app.dialog.NewUserDialog;

import java.io.InputStream;
import java.util.List;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;

/** Phone login, social login, bind phone, agreements, new-user vouchers; their checks and the 401 re-login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @After
    public void quiesce() throws Exception {
        Backend.quiesce();
    }


    /**
     * Backend.start creates the server once per JVM, so every call returns the same store, and
     * users seeded in one test remain there for later tests.
     */
    private static Store store() throws Exception {
        return Backend.start().store;
    }

    private static String token() {
        return SpUtils.getString(RuntimeEnvironment.getApplication(), "ACCESSTOKEN", null);
    }

    /** The alias the app gave the push service last, as its client logs it. */
    private static String pushAlias() {
        // Takes the last matching log line and returns what follows its first ": ", so "alias set:
        // 13912000021" gives "13912000021". With no such line, it returns null.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("JPush");
        return logs.stream().map(l -> l.msg).filter(m -> m.startsWith("alias set")).reduce((a, b) -> b)
                .map(m -> m.substring(m.indexOf(": ") + 2)).orElse(null);
    }

    private static String asset(Context c, String name) throws Exception {
        try (InputStream in = c.getAssets().open(name)) {
            byte[] b = new byte[in.available()];
            in.read(b);
            return new String(b);
        }
    }

    private static void toast(String expected) throws Exception {
        // The wait returns at the first matching toast. If none matched, the assertion after it
        // reports the last toast text seen.
        Backend.idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    private static MainActivity home() throws Exception {
        // The backend starts before the screen is built, so the screen's first requests go to the
        // server.
        Backend.start();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The login screen opened from the home screen, its first-run privacy dialog agreed to. */
    private static LoginActivity login(MainActivity home) throws Exception {
        Backend.tap(home.findViewById(R.id.un_login));
        LoginActivity login = (LoginActivity) Backend.next(home);
        // dialogOf returns the dialog still showing over this screen; if none is showing, it
        // returns null and this tap fails.
        Backend.tap(dialogOf(login).findViewById(R.id.private_protocal_sure_tv));
        return login;
    }

    /** Types the phone, asks for the SMS code and returns the code the SMS gateway got. */
    private static String sendCode(Activity a, String phone) throws Exception {
        type(a, R.id.edittext_phone, phone);
        Backend.tap(a.findViewById(R.id.send_code));
        Store s = store();
        // The code is read from the store's outbox once the request has reached the server; if it
        // never arrives within the wait, null is returned.
        Backend.idleUntil(() -> s.smsOutbox.containsKey(phone), 5000);
        return s.smsOutbox.get(phone);
    }

    private static void logIn(LoginActivity login, String phone) throws Exception {
        type(login, R.id.edittext_code, sendCode(login, phone));
        Backend.tap(login.findViewById(R.id.login_btn));
        Backend.idleUntil(login::isFinishing, 5000);
    }

    @Test
    public void phoneLoginWithSmsCodeStoresTheTokenAndHomeShowsTheUser() throws Exception {
        MainActivity home = home();
        Backend.tap(home.findViewById(R.id.un_login));
        LoginActivity login = (LoginActivity) Backend.next(home);
        Dialog privacy = dialogOf(login);
        assertTrue(privacy instanceof MyPricateOrorocalDialog);
        assertEquals(asset(login, "policy_config.txt"), text(privacy, R.id.private_protocal_tv));
        Backend.tap(privacy.findViewById(R.id.private_protocal_sure_tv));
        assertEquals(1, SpUtils.getInt(login, "has_show_private_protocal_key", 0));

        String code = sendCode(login, "13912000021");
        toast("我们已将验证码发送至您的手机，请注意查收");
        // The button text turns into the seconds left, such as "59s".
        Backend.idleUntil(() -> text(login, R.id.send_code).matches("\\d+s"), 5000); // the 60 s countdown runs
        assertTrue(text(login, R.id.send_code).matches("\\d+s"));
        type(login, R.id.edittext_code, code);
        Backend.tap(login.findViewById(R.id.login_btn));
        Backend.idleUntil(login::isFinishing, 5000);
        Store.User u = store().usersByPhone.get("13912000021");
        // The stored token must be the one the server issued to this phone's user.
        assertEquals(u.token, token());
        assertEquals(u.phone, pushAlias()); // the push service gets the phone, never the token
        Backend.idleUntil(() -> text(home, R.id.name).equals(u.nickname), 5000);
        assertEquals(u.nickname, text(home, R.id.name));
        assertEquals(View.GONE, home.findViewById(R.id.un_login).getVisibility());
    }

    @Test
    public void loginIgnoresBadPhonesRefusesAWrongCodeAndClosesOnDisagreement() throws Exception {
        Backend.start();
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Refusing the privacy dialog closes the login screen at once.
        Backend.tap(dialogOf(first).findViewById(R.id.private_protocal_cancel_tv));
        assertTrue(first.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog privacy = dialogOf(login);
        assertTrue(privacy instanceof MyPricateOrorocalDialog);
        Backend.tap(privacy.findViewById(R.id.private_protocal_sure_tv));
        // One phone has ten digits, the other eleven digits starting with 2. For both, the backend
        // must record no SMS and no token may be stored.
        for (String bad : new String[]{"1391200003", "23912000031"}) {
            type(login, R.id.edittext_phone, bad);
            Backend.tap(login.findViewById(R.id.send_code));
            type(login, R.id.edittext_code, "1234");
            Backend.tap(login.findViewById(R.id.login_btn));
            Backend.settle(300);
            assertFalse(store().smsOutbox.containsKey(bad));
            assertNull(token());
        }
        String code = sendCode(login, "13912000031");
        // Adding one modulo 10000 gives a different four-digit code: a sent "1234" becomes "1235",
        // and "9999" becomes "0000".
        type(login, R.id.edittext_code, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        Backend.tap(login.findViewById(R.id.login_btn));
        toast("验证码错误");
        assertNull(token());
        assertFalse(login.isFinishing());
    }

    @Test
    public void staleTokenOnHomeAsksToLogInAgain() throws Exception {
        // The stale token is stored before the home screen is built, so its first requests carry
        // it and the server's refusal leads to the re-login dialog.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "ACCESSTOKEN", "t12-stale-token");
        MainActivity home = home();
        Backend.idleUntil(() -> dialogOf(home) instanceof ConfirmDialog, 5000);
        Dialog d = dialogOf(home);
        assertEquals("请重新登录", text(d, R.id.confir_title));
        Backend.tap(d.findViewById(R.id.cancle_botton)); // "确认"
        // Confirming clears the stored token and starts LoginActivity from the home screen.
        assertNull(token());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstLoginOffersTheNewUserVouchersAndOpensMyCoupons() throws Exception {
        Backend.start();
        // The controller is kept so the test can move the home screen through its lifecycle by
        // hand.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = c.get();
        LoginActivity login = login(home);
        c.pause().stop(); // covered by the login screen, the home screen hears of the login when it comes back
        logIn(login, "13912000071");
        // After restart and resume, the offer dialog is expected to be showing already, with no
        // wait.
        c.restart().resume();
        Dialog offer = dialogOf(home);
        assertTrue(offer instanceof NewUserDialog);
        Backend.tap(offer.findViewById(R.id.confir_botton));
        toast("领取成功！");
        assertEquals(MyCouponsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Store.User u = store().usersByPhone.get("13912000071");
        // Claiming clears the user's new flag on the server and leaves at least one voucher in
        // that user's name.
        assertFalse(u.isNew);
        assertFalse(store().mine(store().vouchers, v -> v.userId == u.id).isEmpty());
    }

    @Test
    public void socialLoginOfABoundWechatAccountLogsIn() throws Exception {
        // The user exists and has the openid bound before the app asks, so the server can match
        // it.
        Store.User u = store().userOf("13912000041");
        u.openids.put("wx", "a12b34c56d78e9");
        // The same openid goes into the sharesdk preferences under Wechat.NAME. The test then
        // expects the tap to end with this user's token, push alias and name.
        RuntimeEnvironment.getApplication().getSharedPreferences("sharesdk", 0).edit().putString(Wechat.NAME, "a12b34c56d78e9").commit();
        MainActivity home = home();
        LoginActivity login = login(home);
        Backend.tap(login.findViewById(R.id.login_wx));
        Backend.idleUntil(login::isFinishing, 5000);
        assertEquals(u.token, token());
        assertEquals(u.phone, pushAlias());
        Backend.idleUntil(() -> text(home, R.id.name).equals(u.nickname), 5000);
        assertEquals(u.nickname, text(home, R.id.name));
    }

    @Test
    public void bindingAPhoneToANewQqAccountJoinsTheAccountOfThatPhone() throws Exception {
        Store.User u = store().userOf("13912000051");
        LoginActivity login = login(home());
        Backend.tap(login.findViewById(R.id.login_qq));
        // With no account bound to the QQ openid, the login screen opens BindPhoneActivity.
        Activity bind = Backend.next(login);
        assertTrue(bind instanceof BindPhoneActivity);
        String code = sendCode(bind, "13912000051");
        type(bind, R.id.edittext_phone, ""); // the code typed first, then the phone again
        type(bind, R.id.edittext_code, code);
        type(bind, R.id.edittext_phone, "13912000051");
        // The button must take clicks after the phone is typed again behind the code.
        assertTrue(bind.findViewById(R.id.login_btn).isClickable());
        Backend.tap(bind.findViewById(R.id.login_btn));
        Backend.idleUntil(() -> dialogOf(bind) instanceof BindPhoneDialog, 5000);
        Dialog join = dialogOf(bind);
        assertEquals(u.nickname, text(join, R.id.dialog_user_name));
        Backend.tap(join.findViewById(R.id.dialog_confirm));
        Backend.idleUntil(bind::isFinishing, 5000);
        String openid = RuntimeEnvironment.getApplication().getSharedPreferences("sharesdk", 0).getString(QQ.NAME, null);
        // After joining, the server holds, for the phone's existing user, the QQ openid the app
        // kept in its preferences, and the login screen behind has closed as well.
        assertEquals(openid, u.openids.get("qq"));
        assertEquals(u.token, token());
        assertEquals(u.phone, pushAlias());
        assertTrue(login.isFinishing());
    }

    @Test
    public void bindPhoneChecksItsInputAndRefusesAPhoneBoundToAnotherQq() throws Exception {
        Store.User other = store().userOf("13912000061");
        // Binding this phone's user to a different QQ openid is what makes the server refuse the
        // phone below.
        other.openids.put("qq", "t12-someone-else");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.tap(login.findViewById(R.id.app_title)); // the hidden entry, without a social account
        Activity bare = Backend.next(login);
        toast("参数错误！");
        // Opened without a social account, the bind screen shows an error toast and finishes.
        assertTrue(bare.isFinishing());

        Backend.tap(login.findViewById(R.id.login_qq));
        Activity bind = Backend.next(login);
        // Empty input, an eleven-digit number starting with 2 and a nine-digit number each get
        // their own toast.
        String[][] cases = {{"", "请输入手机号"}, {"23912000061", "请正确的输入手机号"}, {"139120000", "请正确的输入手机号"}};
        for (String[] c : cases) {
            type(bind, R.id.edittext_phone, c[0]);
            Backend.tap(bind.findViewById(R.id.send_code));
            toast(c[1]);
        }
        type(bind, R.id.edittext_phone, "13912000061");
        Backend.tap(bind.findViewById(R.id.send_code));
        toast("该手机号已绑定其他QQ！");
        // The refusal leaves the outbox with no entry for this phone, so no code was sent.
        assertFalse(store().smsOutbox.containsKey("13912000061"));
    }

    @Test
    public void agreementsShowTheServiceTermsAndThePrivacyPolicy() throws Exception {
        LoginActivity login = login(home());
        int[] links = {R.id.toSer, R.id.toPro};
        String[] files = {"service_config.txt", "policy_config.txt"};
        // Index 0 pairs the service-terms link with service_config.txt, and index 1 pairs the
        // privacy link with policy_config.txt. Each link opens ServiceConfigActivity showing that
        // asset's text in full.
        for (int i = 0; i < 2; i++) {
            Backend.tap(login.findViewById(links[i]));
            Activity page = Backend.next(login);
            assertTrue(page instanceof ServiceConfigActivity);
            assertEquals(asset(page, files[i]), text(page, R.id.content));
            assertTrue(text(page, R.id.title2).endsWith(i == 0 ? "用户服务协议" : "隐私政策"));
        }
    }

}
