/*
 * Covers the wallet screens: the summary, the balance and top-up record lists, topping up by
 * WeChat, paying an unpaid top-up from its detail, withdrawing profit, refunding balance, and the
 * rule texts. State is set directly on Store.User and apiserver.Orders, and screens are built and
 * then awaited with Backend.idleUntil. A WeChat result arrives only when the test calls
 * Backend.weChatPayAnswer, after it has marked the order paid in the store itself. Helpers build
 * top-up orders, open the withdraw screen once its hint shows the limit, pick a bank, and read
 * list rows by binding every adapter position.
 */
package com.valvodex.app.wallet;

import static com.valvodex.app.Backend.click;
import static com.valvodex.app.Backend.text;
import static com.valvodex.app.Backend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovan.utils_model.utils.SpUtils;
import com.valvodex.app.Backend;
import com.valvodex.app.R;
import com.valvodex.app.activity.balance.MyBalanceDetialsActivity;
import com.valvodex.app.activity.main.MainActivity;
import com.valvodex.app.activity.pay.view.CashierActivity;
import com.valvodex.app.activity.pay.view.PaySuccessActivity;
import com.valvodex.app.activity.recharge.v.MyRechargeDetialsActivity;
import com.valvodex.app.activity.recharge.v.ReChargeSucActivity;
import com.valvodex.app.activity.recharge.v.RechargeActivity;
import com.valvodex.app.activity.reflectru.ReflectrulesActivity;
import com.valvodex.app.activity.wallet.MyWalletActivity;
import com.valvodex.app.activity.walletdetials.WalletDetialsActivity;
import com.valvodex.app.activity.withdrawals.v.WithdrawalSucActivity;
import com.valvodex.app.activity.withdrawals.v.WithdrawalsActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.Orders;
import apiserver.Store;
import io.swagger.client.model.RechargeGoodVO;

/** The wallet, balance and top-up records, topping up, withdrawing, refunding and the rules. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @After
    public void quiesce() throws Exception {
        Backend.quiesce();
    }

    @Test
    public void walletShowsBalancesAndOpensBalanceRecords() throws Exception {
        Store.User u = Backend.loggedIn("13915100001");
        u.balance = new BigDecimal("310.00");
        u.balanceGive = new BigDecimal("20.00");
        u.profit = new BigDecimal("250.00");
        MyWalletActivity w = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The profit field is the last to fill, so the test waits on it before reading the others.
        assertTrue(Backend.idleUntil(() -> !text(w, R.id.myYingli).isEmpty(), 5000));
        // Both balance fields show balance plus given balance: 310.00 + 20.00 = 330.00, while
        // profit shows separately.
        assertEquals("330.00", text(w, R.id.myYue));
        assertEquals("330.00", text(w, R.id.myYu));
        assertEquals("250.00", text(w, R.id.myYingli));
        assertEquals(View.VISIBLE, w.findViewById(R.id.totuikuan).getVisibility());
        ((View) w.findViewById(R.id.myYue).getParent()).performClick();
        assertEquals(MyBalanceDetialsActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void balanceRecordsListTopUpsAndPayments() throws Exception {
        Store.User u = Backend.loggedIn("13915100002");
        Orders orders = Orders.of(Backend.start().store);
        topUp(u, true);
        Orders.Order o = orders.add(u, 1, "保养");
        o.price = o.pay = new BigDecimal("80.00");
        // The 310.00 top-up comes first, then an 80.00 order paid from the balance.
        orders.payByBalance(u, o);
        ActivityController<MyBalanceDetialsActivity> c = Robolectric.buildActivity(MyBalanceDetialsActivity.class).setup();
        Activity b = c.get();
        assertEquals("余额明细", text(b, R.id.title2));
        List<List<String>> rows = new ArrayList<>();
        assertTrue(Backend.idleUntil(() -> rows(b, rows).size() == 2, 5000));
        // Rows come newest first; only columns 0 and 2, the kind and the signed amount, are
        // compared.
        assertEquals(Arrays.asList("订单支付", "-80.00元"), Arrays.asList(rows.get(0).get(0), rows.get(0).get(2)));
        assertEquals(Arrays.asList("余额充值", "+310.00元"), Arrays.asList(rows.get(1).get(0), rows.get(1).get(2)));
        // After the activity is recreated, the rebuilt list must load the same two rows again.
        Activity turned = c.recreate().get(); // the system makes the list fragment again, as after a rotation
        assertTrue(Backend.idleUntil(() -> rows(turned, rows).size() == 2, 5000));
    }

    @Test
    public void topUpPicksAPackageAndPaysByWeChat() throws Exception {
        Store.User u = Backend.loggedIn("13915100003");
        RechargeActivity r = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        AdapterView<?> grid = r.findViewById(R.id.mGridView);
        assertTrue(Backend.idleUntil(() -> grid.getAdapter().getCount() == 4, 5000));
        View item = grid.getAdapter().getView(1, null, grid);
        // The second package lists its credited amount, 310.00, before its price, 300.00.
        assertEquals(Arrays.asList("310.00", "300.00"), texts(item, new ArrayList<>()).subList(0, 2));
        grid.performItemClick(item, 1, 1);
        r.findViewById(R.id.rechargeBtn).performClick();
        // Choosing WeChat in the payment dialog creates the top-up order in the store.
        click(Backend.shownDialog().getWindow().getDecorView(), "微信");

        Orders orders = Orders.of(Backend.start().store);
        assertTrue(Backend.idleUntil(() -> orders.orders.stream().anyMatch(x -> x.userId == u.id), 5000));
        Orders.Order o = orders.orders.stream().filter(x -> x.userId == u.id).findFirst().get();
        Backend.settle(1000);
        // The new order is a type-5 top-up priced at 300, unpaid, and no screen starts before
        // WeChat answers.
        assertEquals(5, o.type);
        assertEquals(0, new BigDecimal("300").compareTo(o.pay));
        assertEquals(0, o.state);
        assertNull(shadowOf(r).getNextStartedActivity());

        // The store marks the order paid first, then answer 0 opens the top-up success screen and
        // the user gains 310 in balance plus given balance.
        orders.paid(o, "微信支付", "4200" + o.id);
        Backend.weChatPayAnswer(0);
        assertEquals(ReChargeSucActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, new BigDecimal("310").compareTo(u.balance.add(u.balanceGive)));
    }

    @Test
    public void rechargeHistoryListsPaidTopUps() throws Exception {
        Store.User u = Backend.loggedIn("13915100004");
        topUp(u, true);
        // One paid and one unpaid top-up; only the paid one is listed.
        topUp(u, false);
        Activity a = Robolectric.buildActivity(MyRechargeDetialsActivity.class).setup().get();
        List<List<String>> rows = new ArrayList<>();
        assertTrue(Backend.idleUntil(() -> rows(a, rows).size() == 1 && rows.get(0).size() == 5, 5000));
        List<String> row = rows.get(0);
        assertEquals(Arrays.asList("余额充值", "充值帐户：" + u.phone), row.subList(0, 2));
        // The third text of the row is not checked; the fourth and fifth give the price paid and
        // the credited amount.
        assertEquals(Arrays.asList("充值消费：300.00元", "+310.00元"), row.subList(3, 5));
        // The top action opens the top-up screen.
        a.findViewById(R.id.action2).performClick();
        assertEquals(RechargeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidTopUpIsPaidFromItsDetail() throws Exception {
        Store.User u = Backend.loggedIn("13915100005");
        Orders.Order o = topUp(u, false);
        ActivityController<WalletDetialsActivity> dc = Robolectric.buildActivity(WalletDetialsActivity.class,
                new Intent().putExtra("detail_orderid", o.id)).setup();
        WalletDetialsActivity d = dc.get();
        assertTrue(Backend.idleUntil(() -> text(d, R.id.order_state).equals("待支付"), 5000));
        assertEquals("300.00", text(d, R.id.orderPrice));
        assertEquals("310.00元", text(d, R.id.orderCreateTxt));
        // An unpaid top-up shows its price 300.00, the credited 310.00 and a countdown.
        assertEquals(View.VISIBLE, d.findViewById(R.id.countdownLayout).getVisibility());

        d.findViewById(R.id.pay_btn).performClick();
        CashierActivity c = (CashierActivity) Backend.next(d);
        assertTrue(Backend.idleUntil(() -> text(c, R.id.qianbaotxt).startsWith("钱包余额("), 5000));
        // The cashier hides the wallet for a top-up, so WeChat is the preselected way.
        assertEquals(View.GONE, c.findViewById(R.id.pay_wallet).getVisibility());
        assertEquals(View.VISIBLE, c.findViewById(R.id.pay_wx_image).getVisibility());
        c.findViewById(R.id.completeOrderBtn).performClick();
        // Paying starts WeChat only, so after 1000 ms the order is still unpaid.
        Backend.settle(1000);
        assertEquals(0, o.state);

        Orders.of(Backend.start().store).paid(o, "微信支付", "4200" + o.id);
        Backend.weChatPayAnswer(0);
        PaySuccessActivity s = (PaySuccessActivity) Backend.next(c);
        assertEquals("恭喜您，您的充值订单支付成功", text(s, R.id.order_title));
        // For a top-up, the details button only closes the success page and starts nothing.
        s.findViewById(R.id.btn_order_detials).performClick();
        assertTrue(s.isFinishing());
        assertNull(shadowOf(s).getNextStartedActivity());

        // Pausing and resuming the detail makes it reload and show the paid state and WeChat as
        // the way of payment.
        dc.pause().resume();
        assertTrue(Backend.idleUntil(() -> text(d, R.id.order_state).equals("充值成功"), 5000));
        assertEquals("微信支付", text(d, R.id.paytype));
        assertEquals(View.GONE, d.findViewById(R.id.pay_btn).getVisibility());
    }

    @Test
    public void withdrawProfitToABankCard() throws Exception {
        Store.User u = Backend.loggedIn("13915100006");
        u.profit = new BigDecimal("250.00");
        WithdrawalsActivity w = withdrawals(new Intent(), "250.00");
        assertEquals("申请提现", text(w, R.id.title2));
        ((EditText) w.findViewById(R.id.bankCardId)).setText("6222020200001234567");
        String bank = pickBank(w);
        ((EditText) w.findViewById(R.id.cardholder)).setText("张三");
        // "All" fills in the whole 250.00 of profit.
        w.findViewById(R.id.allwithdrawals).performClick();
        assertEquals("250.00", text(w, R.id.withdrawals));
        w.findViewById(R.id.confirmBtn).performClick();

        Activity done = Backend.next(w);
        assertTrue(done instanceof WithdrawalSucActivity);
        assertEquals("250.00", done.getIntent().getStringExtra("price"));
        assertTrue(w.isFinishing());
        // The withdrawal takes all of the profit, leaving zero.
        assertEquals(0, u.profit.signum());

        // Reopened with nothing left, so the hint is 0.00, the screen fills the card number, bank
        // and holder from the last withdrawal.
        WithdrawalsActivity again = withdrawals(new Intent(), "0.00");
        assertTrue(Backend.idleUntil(() -> text(again, R.id.bankCardId).equals("6222020200001234567"), 5000));
        assertEquals(bank, text(again, R.id.txtBank));
        assertEquals("张三", text(again, R.id.cardholder));
    }

    @Test
    public void withdrawChecksEachFieldTheMinimumAndTheAmountTyped() throws Exception {
        Store.User u = Backend.loggedIn("13915100007");
        u.profit = new BigDecimal("250.00");
        WithdrawalsActivity w = withdrawals(new Intent(), "250.00");
        View confirm = w.findViewById(R.id.confirmBtn);
        // The checks run in a fixed order: card number, bank, holder, then an empty amount.
        confirm.performClick();
        assertEquals("请输入银行卡卡号", ShadowToast.getTextOfLatestToast());
        ((EditText) w.findViewById(R.id.bankCardId)).setText("6222020200001234567");
        confirm.performClick();
        assertEquals("请选择开户行", ShadowToast.getTextOfLatestToast());
        pickBank(w);
        confirm.performClick();
        assertEquals("请输入开户人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) w.findViewById(R.id.cardholder)).setText("张三");
        confirm.performClick();
        assertEquals("提现金额不能为空", ShadowToast.getTextOfLatestToast());

        EditText amount = w.findViewById(R.id.withdrawals);
        // Keystrokes that would go over the 250 limit are dropped, so typing 300 leaves 30.
        type(amount, "300");
        assertEquals("30", amount.getText().toString());
        amount.setText("20");
        // Inserting 9 before 20 would make 920, over the limit, so the edit is refused.
        amount.getText().insert(0, "9"); // 920 is over the balance
        assertEquals("20", amount.getText().toString());
        amount.setText("");
        // A third decimal is refused, so 199.999 stays 199.99.
        type(amount, "199.999");
        assertEquals("199.99", amount.getText().toString());
        confirm.performClick();
        // 199.99 is under the 200 minimum, so nothing starts and the profit stays 250.
        assertEquals("最低提现金额200元", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(w).getNextStartedActivity());
        assertEquals(0, new BigDecimal("250").compareTo(u.profit));
    }

    @Test
    public void refundFromTheWalletNeedsAtLeast100() throws Exception {
        Store.User u = Backend.loggedIn("13915100008");
        u.balance = new BigDecimal("310.00");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        assertTrue(Backend.idleUntil(() -> wallet.findViewById(R.id.totuikuan).getVisibility() == View.VISIBLE
                && !text(wallet, R.id.myYu).isEmpty(), 5000));
        wallet.findViewById(R.id.totuikuan).performClick();
        // Opened from the wallet's refund button, the screen becomes a refund with the 310.00
        // balance as its limit.
        WithdrawalsActivity w = withdrawals(shadowOf(wallet).getNextStartedActivity(), "310.00");
        assertEquals("申请退款", text(w, R.id.title2));
        ((EditText) w.findViewById(R.id.bankCardId)).setText("6222020200007654321");
        pickBank(w);
        ((EditText) w.findViewById(R.id.cardholder)).setText("李四");
        ((EditText) w.findViewById(R.id.withdrawals)).setText("50");
        w.findViewById(R.id.confirmBtn).performClick();
        // 50 is under the refund minimum of 100.
        assertEquals("最低退款金额100元", ShadowToast.getTextOfLatestToast());

        ((EditText) w.findViewById(R.id.withdrawals)).setText("120");
        w.findViewById(R.id.confirmBtn).performClick();
        assertTrue(Backend.idleUntil(w::isFinishing, 5000));
        assertEquals("退款申请成功", ShadowToast.getTextOfLatestToast());
        // The accepted 120 refund takes the balance from 310 to 190.
        assertEquals(0, new BigDecimal("190").compareTo(u.balance));
    }

    @Test
    public void rulesShowTheTextsTheHomeScreenSaved() throws Exception {
        Backend.loggedIn("13915100009");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen saves both rule texts to SharedPreferences, and the rule screens read
        // them from there.
        assertTrue(Backend.idleUntil(() -> !sp("withdrawal_rule_user").isEmpty() && !sp("profit_return_rule").isEmpty(), 5000));
        home.toTx(null);
        WithdrawalsActivity w = (WithdrawalsActivity) Backend.next(home);
        w.findViewById(R.id.guize).performClick();
        Activity rules = Backend.next(w);
        assertEquals("提现规则", text(rules, R.id.title2));
        assertEquals(sp("withdrawal_rule_user"), text(rules, R.id.content));

        // from = 1 switches the rules screen to the profit-return rules.
        Activity profit = Robolectric.buildActivity(ReflectrulesActivity.class, new Intent().putExtra("from", 1)).setup().get();
        assertEquals("盈利返现规则", text(profit, R.id.title2));
        assertEquals(sp("profit_return_rule"), text(profit, R.id.content));
    }

    /** A top-up of the second package (300 for 310), paid by WeChat or not yet paid. */
    private static Orders.Order topUp(Store.User u, boolean paid) throws Exception {
        Orders orders = Orders.of(Backend.start().store);
        // Package index 1 is the second package: its price sets price and pay, and its real
        // recharge sets the credited amount.
        RechargeGoodVO g = orders.goods.get(1);
        Orders.Order o = orders.add(u, 5, "余额充值");
        o.req.setContactPhone(u.phone);
        o.price = o.pay = new BigDecimal(g.getPrice());
        o.recharge = new BigDecimal(g.getRealRecharge());
        // A paid top-up is recorded as paid by WeChat with a transaction id built from the order
        // id.
        if (paid) orders.paid(o, "微信支付", "4200" + o.id);
        return o;
    }

    /** The withdraw/refund screen, once it shows the amount the user may take out. */
    private static WithdrawalsActivity withdrawals(Intent i, String max) throws Exception {
        WithdrawalsActivity w = Robolectric.buildActivity(WithdrawalsActivity.class, i).setup().get();
        EditText amount = w.findViewById(R.id.withdrawals);
        // The hint carries the most that may be taken out, so matching it shows the limit has
        // loaded.
        assertTrue(Backend.idleUntil(() -> amount.getHint() != null && max.equals(amount.getHint().toString()), 5000));
        return w;
    }

    /** Opens the bank picker and picks its first bank. */
    private static String pickBank(WithdrawalsActivity w) throws Exception {
        w.findViewById(R.id.selectBankLayout).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        AdapterView<?> list = d.findViewById(R.id.mListview);
        assertTrue(Backend.idleUntil(() -> list.getAdapter().getCount() > 0, 5000));
        // getView builds a fresh row for position 0, whose first text is the bank's name.
        View first = list.getAdapter().getView(0, null, list);
        String bank = texts(first, new ArrayList<>()).get(0);
        list.performItemClick(first, 0, 0);
        assertEquals(bank, text(w, R.id.txtBank));
        // Picking a bank fills the bank field and dismisses the picker.
        assertFalse(d.isShowing());
        return bank;
    }

    private static void type(EditText e, String keys) {
        // Appending one character at a time lets the input filters judge each keystroke, unlike a
        // single setText.
        for (char k : keys.toCharArray()) e.append(String.valueOf(k));
    }

    private static String sp(String key) {
        // A missing key reads as empty, which the rule checks treat as not yet saved.
        return SpUtils.getString(RuntimeEnvironment.getApplication(), key, "");
    }

    /** The rows of the screen's record list, each as the texts it shows. */
    private static List<List<String>> rows(Activity a, List<List<String>> out) {
        // Clearing first lets idleUntil call this again and again without rows piling up.
        out.clear();
        RecyclerView rv = a.findViewById(R.id.mRecycleview);
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        // The adapter may still be null while the list loads, which gives no rows.
        for (int i = 0; ad != null && i < ad.getItemCount(); i++) {
            // Every position is bound into a new holder, so rows are read whether or not they are
            // on screen.
            RecyclerView.ViewHolder h = ad.onCreateViewHolder(rv, ad.getItemViewType(i));
            ad.onBindViewHolder(h, i);
            List<String> row = texts(h.itemView, new ArrayList<>());
            // The row with the no-records message is dropped, so an empty list gives zero rows.
            if (!row.contains("啊哦，还没有记录哦～")) out.add(row);
        }
        return out;
    }
}
