/*
 * Robolectric tests that drive the move-car code screens against an in-process backend store. Each
 * test logs a user in, seeds cars or code bindings straight into the store, and works the screens
 * through clicks and simulated scans. It then checks toasts, dialogs, started activities and the
 * store's own objects. Codes come from a pool shared by the JVM: freeCode walks it with the static
 * counter `free`, `own` binds a code without the UI, and `scanned` opens the binding screen as a
 * scan would. Tests that need several taps install a TestScheduler as RxJava's computation
 * scheduler and advance it 3 seconds between taps, and the @After method resets that handler.
 */
package com.valvodex.app.move;

import static com.valvodex.app.Backend.click;
import static com.valvodex.app.Backend.layout;
import static com.valvodex.app.Backend.shownDialog;
import static com.valvodex.app.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.utils_model.utils.SpUtils;
import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.main.MainActivity;
import com.valvodex.app.activity.move.view.AddMoveCarCodeActivity;
import com.valvodex.app.activity.move.view.AddMoveCarCodeSucActivity;
import com.valvodex.app.activity.move.view.ApplyDetialsActivity;
import com.valvodex.app.activity.move.view.ContacUserActivity;
import com.valvodex.app.activity.move.view.MoveCarCodeActivity;
import com.valvodex.app.activity.move.view.MoveCarCodeUsedActivity;
import com.valvodex.app.activity.move.view.MyMoveCarCodeActivity;
import com.valvodex.app.activity.move.view.ObtainMoveCarCodeActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.swagger.client.model.MoveCarCodeApplyVO;
import io.swagger.client.model.MoveCarCodeVO;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.Codes;
import apiserver.Orders;
import apiserver.Store;

/** Move-car codes: scanning a code and where it leads, binding, editing, calling the owner, asking for printed codes. */
@RunWith(RobolectricTestRunner.class)
public class MoveCarCodeTest {
    /**
     * Position in the shared move-code pool; static, so later freeCode calls in this class always
     * start past the codes that earlier calls handed out.
     */
    private static int free;

    /**
     * Runs after every test; clearing the computation scheduler handler stops a TestScheduler
     * installed by one test from reaching the next.
     */
    @After
    public void clock() throws Exception {
        Backend.quiesce();
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /**
     * Menu entry to the used-codes screen, then a scan of a free code in full-URL form, must open
     * the binding screen with that code's id in the "MoveCarCode" extra.
     */
    @Test
    public void scanFromMenuOpensBindingForAFreeCode() throws Exception {
        Backend.loggedInWithPhone("13901700001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myMoveCarCodeLayout).performClick();
        Activity used = Backend.next(main);
        assertEquals(MoveCarCodeUsedActivity.class, used.getClass());
        Codes.MoveCode m = freeCode();
        used.findViewById(R.id.toBind).performClick();
        // The full URL form; other tests scan the bare "move/<code>" form, which is accepted too.
        Backend.scan(used, "https://nc.example/move/" + m.code);
        Activity add = Backend.next(used);
        assertEquals(AddMoveCarCodeActivity.class, add.getClass());
        assertEquals(m.id, ((MoveCarCodeVO) add.getIntent().getParcelableExtra("MoveCarCode")).getId());
    }

    @Test
    public void scanChecks() throws Exception {
        Backend.loggedInWithPhone("13901700002");
        Activity used = Robolectric.buildActivity(MoveCarCodeUsedActivity.class).setup().get();
        for (String text : new String[]{"https://nc.example/code/1", "move/a/move/b", "https://nc.example/move/NC0"}) {
            // Cleared before each scan so the wait below matches this scan's toast and not the one
            // left by the previous text.
            ShadowToast.reset();
            used.findViewById(R.id.toBind).performClick();
            Backend.scan(used, text);
            assertTrue(Backend.idleUntil(() -> "无效的挪车码".equals(ShadowToast.getTextOfLatestToast()), 5000));
        }
        // With the stored access token replaced, scanning an otherwise valid free code ends in the
        // re-login dialog instead of the binding screen.
        SpUtils.putString(used, "ACCESSTOKEN", "stale");
        used.findViewById(R.id.toBind).performClick();
        Backend.scan(used, "move/" + freeCode().code);
        assertEquals("请重新登录", text(shownDialog().findViewById(R.id.confir_title)));
    }

    @Test
    public void bindPicksCarChecksSmsAndReplacesTheCarsOldCode() throws Exception {
        Store.User u = Backend.loggedInWithPhone("13901700003");
        Backend.seedCar(u.token, "京A10001", "2018");
        Backend.seedCar(u.token, "京B20002", "2018");
        Codes.MoveCode old = freeCode(), m = freeCode();
        own(old, u, "京B20002", u.phone);
        Activity add = scanned(m);
        // The default car is shown first, its plate split after the province and letter with a
        // middle dot.
        assertTrue(Backend.idleUntil(() -> "京A·10001".equals(text(add.findViewById(R.id.car_info))), 5000));
        // pick the other car
        add.findViewById(R.id.carInfo_layout).performClick();
        // Peeking leaves the started intent in place for Backend.next; the same intent is needed
        // later to deliver the pick screen's result back.
        Intent ask = shadowOf(add).peekNextStartedActivity();
        Activity pick = Backend.next(add);
        RecyclerView rv = pick.findViewById(R.id.mRecyclerView);
        assertTrue(Backend.idleUntil(() -> rv.getAdapter().getItemCount() == 2, 5000));
        // Items exist in the adapter once loaded, but rows only get child views after a layout
        // pass.
        layout(pick);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // The list row shows the plate without its province character.
            if ("B20002".equals(text(rv.getChildAt(i).findViewById(R.id.carPlateOt)))) {
                rv.getChildAt(i).findViewById(R.id.clickLayout).performClick();
            }
        }
        // The result of the car picker is handed back by hand, which is what makes the binding
        // screen show the newly picked car.
        shadowOf(add).receiveResult(ask, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("京B·20002", text(add.findViewById(R.id.car_info)));
        // another phone than the login one needs its SMS code
        String other = "13901700013";
        ((EditText) add.findViewById(R.id.phone)).setText(other);
        assertEquals(View.VISIBLE, add.findViewById(R.id.codeLayout).getVisibility());
        add.findViewById(R.id.send_code).performClick();
        assertTrue(Backend.idleUntil(() -> "短信已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()), 5000));
        ((EditText) add.findViewById(R.id.code)).setText(Backend.start().store.smsOutbox.get(other));
        add.findViewById(R.id.completeOrderBtn).performClick();
        Dialog replace = shownDialog();
        assertTrue(text(replace.findViewById(R.id.confir_title)).contains("已经有挪车码"));
        // cancle_botton is the button that goes ahead here: the success screen follows and the old
        // code loses its owner.
        replace.findViewById(R.id.cancle_botton).performClick();
        Activity done = Backend.next(add);
        assertEquals(AddMoveCarCodeSucActivity.class, done.getClass());
        assertEquals("恭喜您！成功绑定挪车码", text(done.findViewById(R.id.suc_title)));
        assertEquals(u.id, (int) m.userId);
        assertEquals("京B20002 " + other, m.plate + " " + m.phone);
        assertNull(old.userId);
    }

    @Test
    public void bindChecks() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Store.User u = Backend.loggedInWithPhone("13901700004");
        Codes.MoveCode m = freeCode();
        Activity carless = scanned(m);
        // With no car yet, the screen is given time to finish loading so that the complete tap
        // reaches the choose-a-car check.
        Backend.settle(300);
        carless.findViewById(R.id.completeOrderBtn).performClick();
        assertTrue(Backend.idleUntil(() -> "请选择车辆".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Backend.seedCar(u.token, "京C30003", "2018");
        // The same code is scanned again; it is still free because the first attempt never bound
        // it.
        Activity add = scanned(m);
        assertTrue(Backend.idleUntil(() -> "京C·30003".equals(text(add.findViewById(R.id.car_info))), 5000));
        assertEquals(u.phone, text(add.findViewById(R.id.phone)));
        assertEquals(View.GONE, add.findViewById(R.id.codeLayout).getVisibility());
        // Empty phone, a phone not starting with 1, a 10-digit phone, and a valid phone other than
        // the login one that is sent without an SMS code.
        String[][] cases = {{"", "请输入手机号"}, {"23901700004", "请正确的输入手机号"}, {"1390170000", "请正确的输入手机号"},
                {"13901700014", "请输入手机验证码"}};
        for (String[] c : cases) {
            ((EditText) add.findViewById(R.id.phone)).setText(c[0]);
            ShadowToast.reset();
            // Three seconds on the test clock between taps, so the throttle lets each click
            // through.
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            add.findViewById(R.id.completeOrderBtn).performClick();
            assertTrue(c[1], Backend.idleUntil(() -> c[1].equals(ShadowToast.getTextOfLatestToast()), 5000));
        }
        // the SMS button checks the phone too, before asking the server
        ((EditText) add.findViewById(R.id.phone)).setText("2390");
        add.findViewById(R.id.send_code).performClick();
        assertEquals("请正确的输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.start().store.smsOutbox.get("2390"));
    }

    @Test
    public void ownCodeOpensItsEditAndPutsTheNewPhone() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Store.User u = Backend.loggedInWithPhone("13901700005");
        Codes.MoveCode m = freeCode();
        // Bound to this user but with a phone other than the login one, so the edit screen starts
        // with that phone.
        own(m, u, "京D40004", "13901700015");
        Activity used = Robolectric.buildActivity(MoveCarCodeUsedActivity.class).setup().get();
        used.findViewById(R.id.toBind).performClick();
        Backend.scan(used, "https://nc.example/move/" + m.code);
        Activity mine = Backend.next(used);
        assertEquals(MyMoveCarCodeActivity.class, mine.getClass());
        // Clicked by its label text, not by an id.
        click(mine, "修改挪车码信息");
        Activity edit = Backend.next(mine);
        assertEquals(MoveCarCodeActivity.class, edit.getClass());
        assertEquals("京D·40004", text(edit.findViewById(R.id.car_info)));
        assertEquals("13901700015", text(edit.findViewById(R.id.phone)));
        // nor does the code's own phone: unchanged, the code is kept as it is
        edit.findViewById(R.id.completeOrderBtn).performClick();
        // No dialog comes first here: the success screen is started right away, and
        // getNextStartedActivity takes it off the list.
        assertEquals(AddMoveCarCodeSucActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // Moves past the throttle window again before the next complete tap.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        // the login phone needs no SMS code
        ((EditText) edit.findViewById(R.id.phone)).setText(u.phone);
        assertEquals(View.GONE, edit.findViewById(R.id.codeLayout).getVisibility());
        edit.findViewById(R.id.completeOrderBtn).performClick();
        shownDialog().findViewById(R.id.cancle_botton).performClick();
        Activity done = Backend.next(edit);
        assertEquals("恭喜您！成功修改挪车码", text(done.findViewById(R.id.suc_title)));
        // The store's code now holds the login phone and the unchanged plate.
        assertEquals(u.phone, m.phone);
        assertEquals("京D40004", m.plate);
    }

    @Test
    public void someoneElsesCodeCallsItsOwner() throws Exception {
        // The owner exists in the store without ever logging in; a different user logs in next.
        Store.User owner = Backend.start().store.userOf("13901700016");
        Codes.MoveCode m = freeCode();
        own(m, owner, "沪E50005", owner.phone);
        Backend.loggedInWithPhone("13901700006");
        Activity used = Robolectric.buildActivity(MoveCarCodeUsedActivity.class).setup().get();
        used.findViewById(R.id.toBind).performClick();
        Backend.scan(used, "move/" + m.code);
        Activity contact = Backend.next(used);
        assertEquals(ContacUserActivity.class, contact.getClass());
        // The plate is shown here with a space after the province and letter.
        assertEquals("沪E 50005", text(contact.findViewById(R.id.userCarPlate)));
        click(contact, "拨打车主电话");
        Dialog ask = shownDialog();
        assertEquals("联系车主", text(ask.findViewById(R.id.confir_title)));
        // Going ahead from the dialog asks for CALL_PHONE; only once it is granted does the
        // ACTION_CALL intent to the owner's number start.
        ask.findViewById(R.id.cancle_botton).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(contact).getLastRequestedPermission().requestedPermissions[0]);
        Backend.grantRequested(contact);
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + owner.phone, call.getDataString());
    }

    @Test
    public void askForPrintedCodesAndSeeTheRecord() throws Exception {
        Store.User u = Backend.loggedInWithPhone("13901700007");
        Activity used = Robolectric.buildActivity(MoveCarCodeUsedActivity.class).setup().get();
        used.findViewById(R.id.toObtain).performClick();
        Activity obtain = Backend.next(used);
        assertEquals(ObtainMoveCarCodeActivity.class, obtain.getClass());
        // The recipient phone is prefilled with the login phone.
        assertEquals("13901700007", text(obtain.findViewById(R.id.phoneEdittext)));
        // Two taps raise the count from 1 to 3, the number later found in the stored apply.
        obtain.findViewById(R.id.addBtn).performClick();
        obtain.findViewById(R.id.addBtn).performClick();
        ((EditText) obtain.findViewById(R.id.nameEdittext)).setText("张三");
        ((EditText) obtain.findViewById(R.id.addressEdittext)).setText("人民路1号");
        obtain.findViewById(R.id.submit).performClick();
        assertTrue(Backend.idleUntil(() -> "您的索要已经提交,可在索要记录中查看进度".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // After a successful submit the count is back at 1.
        assertEquals("1", text(obtain.findViewById(R.id.countTxt)));
        obtain.findViewById(R.id.action2).performClick();
        Activity records = Backend.next(obtain);
        assertEquals(ApplyDetialsActivity.class, records.getClass());
        RecyclerView rv = records.findViewById(R.id.mRecycleview);
        // The row for the record has view type 1; waiting on both count and type avoids matching
        // some other single row.
        assertTrue(Backend.idleUntil(() -> rv.getAdapter().getItemCount() == 1 && rv.getAdapter().getItemViewType(0) == 1, 5000));
        layout(records);
        View row = rv.getChildAt(0);
        assertEquals("张三 13901700007 人民路1号 审核中", text(row.findViewById(R.id.applyName)) + " "
                + text(row.findViewById(R.id.applyPhone)) + " " + text(row.findViewById(R.id.applyAddress)) + " "
                + text(row.findViewById(R.id.applyState)));
        // Each apply is stored as a pair of user id and VO; the store is shared, so only this
        // user's entry is checked.
        for (Object[] a : Orders.of(Backend.start().store).codes.applies) {
            if ((int) a[0] == u.id) assertEquals(3, (int) ((MoveCarCodeApplyVO) a[1]).getNum());
        }
    }

    @Test
    public void applyChecks() throws Exception {
        Backend.loggedInWithPhone("13901700008");
        Activity obtain = Robolectric.buildActivity(ObtainMoveCarCodeActivity.class).setup().get();
        // The count starts at 1, so subtracting is refused with a toast.
        obtain.findViewById(R.id.subtractBtn).performClick();
        assertEquals("最少可以领取1张", ShadowToast.getTextOfLatestToast());
        // 98 taps raise the count from 1 to 99, the most allowed; one more tap only shows the
        // limit toast.
        for (int i = 1; i < 99; i++) obtain.findViewById(R.id.addBtn).performClick();
        assertEquals("99", text(obtain.findViewById(R.id.countTxt)));
        obtain.findViewById(R.id.addBtn).performClick();
        assertEquals("最多可以领取99张", ShadowToast.getTextOfLatestToast());
        // Each case leaves one field empty or invalid; the expected toast names that field or the
        // phone check.
        String[][] cases = {{"", "13901700008", "a", "收件人姓名"}, {"李四", "", "a", "联系电话"},
                {"李四", "2390170000", "a", "请正确的输入手机号"}, {"李四", "139017000", "a", "请正确的输入手机号"},
                {"李四", "13901700008", "", "收件地址"}};
        for (String[] c : cases) {
            ((EditText) obtain.findViewById(R.id.nameEdittext)).setText(c[0]);
            ((EditText) obtain.findViewById(R.id.phoneEdittext)).setText(c[1]);
            ((EditText) obtain.findViewById(R.id.addressEdittext)).setText(c[2]);
            obtain.findViewById(R.id.submit).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
    }

    /** A printed code nobody has bound (the codes are shared by every test in the JVM). */
    private static Codes.MoveCode freeCode() throws Exception {
        Codes.MoveCode m;
        // The do-while always takes at least one code and moves `free` past every bound one it
        // skips, so this class never gets the same index twice.
        do m = Orders.of(Backend.start().store).codes.moveCodes.get(free++); while (m.userId != null);
        return m;
    }

    /**
     * Binds the code directly in the store, without going through any screen.
     */
    private static void own(Codes.MoveCode m, Store.User u, String plate, String phone) {
        m.userId = u.id;
        m.plate = plate;
        m.phone = phone;
    }

    /** The binding screen as a scan of a free code opens it. */
    private static Activity scanned(Codes.MoveCode m) throws Exception {
        // The value a scan of a free code would hand over; isOwn false makes it a code to bind,
        // not one to edit.
        MoveCarCodeVO v = new MoveCarCodeVO();
        v.setId(m.id);
        v.setCode(m.code);
        v.setIsOwn(false);
        return Robolectric.buildActivity(AddMoveCarCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddMoveCarCodeActivity.class).putExtra("MoveCarCode", v)).setup().get();
    }
}
