/*
 * Orders, payments, wallet records and coupon use of the backend stand-in (see ApiServer): the state behind OrderRoutes.
 * Order types: 1 maintenance, 2 full inspection, 3 rescue, 4 second (extra) order, 5 recharge. States: 0 unpaid,
 * 1 dispatching, 2 done, 3 closed, 4 awaiting consultant, 5 car picked up, 6 refunding. paid, move and second are also
 * the doors of the outside parties (payment platforms' notices, the consultants' side) for the start and the tests.
 */
package apiserver;

import io.swagger.client.model.BankCardVO;
import io.swagger.client.model.OrderStateRecordVO;
import io.swagger.client.model.RechargeGoodVO;
import io.swagger.client.model.ReqOrderEvaluate;
import io.swagger.client.model.ReqOrderInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Orders {
    /** Seconds an order may stay unpaid; then it closes with cancel reason 2. */
    static final int PAY_SECONDS = 15 * 60;

    public static final class Order {
        public String id;
        public int userId;
        public int type;
        public int state;
        public String title;
        /** the booking as sent (places, times, car, contact); type 4 and 5 orders keep only a few fields */
        public ReqOrderInfo req = new ReqOrderInfo();
        /** price before coupons, and the amount to pay */
        public BigDecimal price = BigDecimal.ZERO;
        public BigDecimal pay = BigDecimal.ZERO;
        /** the part of a balance payment taken from the given (bonus) balance */
        public BigDecimal payGive = BigDecimal.ZERO;
        public final long created = System.currentTimeMillis();
        public final String createTime = Dates.now();
        public String paymentTime;
        public String paymentMode;
        public String tradeNo;
        public String receiptTime;
        public String arriveTime;
        public String serviceCode;
        public String returnCode;
        public Integer cancelReason;
        public Integer serviceModeType;
        public String serviceMode;
        public Integer consultantId;
        /** type 4: the main order, who made it, what for, photos */
        public String mainId;
        public String creator;
        public String faultReason;
        public List<String> imgs;
        /** type 5: the amount the recharge puts on the balance */
        public BigDecimal recharge;
        public boolean invoiced;
        public ReqOrderEvaluate evaluation;
        public final List<Integer> vouchers = new ArrayList<>();
        public final List<OrderStateRecordVO> records = new CopyOnWriteArrayList<>();
    }

    /** A change of money. kind: "balance" (balance record), "recharge", "profit", "withdrawal", "refund". */
    public static final class Entry {
        public int userId;
        public String kind;
        public String title;
        public String content;
        /** signed change; for a recharge the price paid, with real the amount credited */
        public BigDecimal money;
        public BigDecimal real;
        public final String time = Dates.now();
    }

    public final List<Order> orders = new CopyOnWriteArrayList<>();
    public final List<Entry> entries = new CopyOnWriteArrayList<>();
    /** bank cards used for withdrawals, by user */
    public final List<Object[]> cards = new CopyOnWriteArrayList<>();
    public final List<RechargeGoodVO> goods = new ArrayList<>();
    public final Codes codes;
    private static final Map<Store, Orders> ALL = new HashMap<>();
    private final Store store;

    /** The orders kept beside this store. */
    public static synchronized Orders of(Store store) {
        return ALL.computeIfAbsent(store, Orders::new);
    }

    private Orders(Store store) {
        this.store = store;
        codes = new Codes(store);
        String[][] g = {{"100", "100"}, {"300", "310"}, {"500", "530"}, {"1000", "1100"}};
        for (int i = 0; i < g.length; i++) {
            RechargeGoodVO v = new RechargeGoodVO();
            v.setId(i + 1);
            v.setPrice(g[i][0] + ".00");
            v.setRealRecharge(g[i][1] + ".00");
            goods.add(v);
        }
    }

    static String yuan(BigDecimal b) {
        return b == null ? null : b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String masked(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d+)", "$1****$2");
    }

    static ApiServer.ApiError refuse(String message) {
        return new ApiServer.ApiError(400, message);
    }

    public synchronized Order add(Store.User u, int type, String title) {
        Order o = new Order();
        o.id = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + store.ids.incrementAndGet();
        o.userId = u.id;
        o.type = type;
        o.title = title;
        orders.add(o);
        record(o, "订单已提交，等待支付");
        return o;
    }

    /** The order of this user (any user when u is null); an unpaid one past its pay time is closed first. */
    public synchronized Order find(Store.User u, String id) {
        for (Order o : orders) {
            if (o.id.equals(id) && (u == null || o.userId == u.id)) {
                if (o.state == 0 && surplus(o) <= 0) close(o, 2, "超时未支付，订单已关闭");
                return o;
            }
        }
        throw refuse("订单不存在");
    }

    /** Seconds left to pay an unpaid order. */
    static int surplus(Order o) {
        return (int) (PAY_SECONDS - (System.currentTimeMillis() - o.created) / 1000);
    }

    void record(Order o, String comment) {
        OrderStateRecordVO r = new OrderStateRecordVO();
        r.setComment(comment);
        r.setTime(Dates.now());
        o.records.add(r);
    }

    /** Moves the order to a state with its record and a message to its user (the consultants' side calls it too). */
    public synchronized void move(Order o, int state, String comment) {
        o.state = state;
        if (state == 5) o.arriveTime = Dates.now();
        record(o, comment);
        Store.User u = store.user(o.userId);
        if (u == null) return;
        Store.Message m = store.message(u, "order", o.title, comment);
        m.orderid = o.id;
        m.orderType = o.type;
        m.orderState = state;
        m.money = yuan(o.pay);
    }

    private void close(Order o, int reason, String comment) {
        o.cancelReason = reason;
        for (Store.Voucher v : store.vouchers) if (o.vouchers.contains(v.id)) v.state = 0;
        move(o, 3, comment);
    }

    /** Unpaid: closed, coupons back. Paid, before the car is picked up: refunding, the paid amount back on the balance. */
    public synchronized void cancel(Order o) {
        if (o.state == 0) {
            close(o, 1, "用户取消订单");
        } else if (o.state == 1 || o.state == 4) {
            Store.User u = store.user(o.userId);
            u.balanceGive = u.balanceGive.add(o.payGive);
            u.balance = u.balance.add(o.pay.subtract(o.payGive));
            entry(u, "balance", "订单退款", o.title, o.pay);
            move(o, 6, "用户取消订单，退款" + yuan(o.pay) + "元已退回余额");
        } else {
            throw refuse(o.state == 3 || o.state == 6 ? "订单已取消" : "订单已在服务中，不能取消");
        }
    }

    /** Pays an unpaid order from the balance. */
    public synchronized void payByBalance(Store.User u, Order o) {
        if (o.state != 0) throw refuse("订单" + (o.state == 3 ? "已关闭" : "已支付"));
        if (o.type == 5) throw refuse("充值订单不能用余额支付");
        if (u.balance.add(u.balanceGive).compareTo(o.pay) < 0) throw refuse("余额不足");
        o.payGive = u.balanceGive.min(o.pay);
        u.balanceGive = u.balanceGive.subtract(o.payGive);
        u.balance = u.balance.subtract(o.pay.subtract(o.payGive));
        entry(u, "balance", "订单支付", o.title, o.pay.negate());
        paid(o, "余额支付", null);
    }

    /** The order is paid (by the balance, or as a payment platform notifies): served from here on. */
    public synchronized void paid(Order o, String mode, String tradeNo) {
        if (o.state != 0) return;
        o.paymentMode = mode;
        o.paymentTime = Dates.now();
        o.tradeNo = tradeNo;
        Store.User u = store.user(o.userId);
        if (o.type == 5) {
            u.balance = u.balance.add(o.pay);
            u.balanceGive = u.balanceGive.add(o.recharge.subtract(o.pay));
            entry(u, "recharge", "余额充值", mode, o.pay).real = o.recharge;
            entry(u, "balance", "余额充值", mode, o.recharge);
            move(o, 2, "充值成功，" + yuan(o.recharge) + "元已到账");
            return;
        }
        if (o.type == 4) {
            move(o, 2, "二次订单支付成功");
            return;
        }
        profit(u, o);
        o.serviceCode = store.code(6);
        if (o.type != 3) o.returnCode = store.code(6);
        move(o, 1, "订单支付成功，正在派单");
        dispatch(o);
    }

    /** The one whose recommendation code the payer signed up with earns a tenth of the payment (profit_return_rule). */
    void profit(Store.User u, Order o) {
        String code = codes.referrals.get(u.id);
        Integer to = null;
        for (Store.User x : store.usersByPhone.values()) if (x.recommendCode.equals(code)) to = x.id;
        for (Codes.Offline f : codes.offline) if (f.code.equals(code)) to = f.userId;
        Store.User x = to == null ? null : store.user(to);
        if (x == null || o.pay.signum() == 0) return;
        BigDecimal m = o.pay.divide(BigDecimal.TEN, 2, RoundingMode.DOWN);
        x.profit = x.profit.add(m);
        entry(x, "profit", "推荐收益", "好友" + masked(u.phone) + "下单" + o.title, m);
    }

    /** Gives the order to the consultant nearest to where the car is met (or serviced). */
    void dispatch(Order o) {
        String at = o.req.getMeetPlaceLnglat() != null ? o.req.getMeetPlaceLnglat()
                : o.req.getMaintainPlaceLnglat() != null ? o.req.getMaintainPlaceLnglat() : o.req.getBackPlaceLnglat();
        Store.Consultant best = null;
        double bestD = Double.MAX_VALUE;
        try {
            String[] p = at.split(",");
            double lng = Double.parseDouble(p[0].trim()), lat = Double.parseDouble(p[1].trim());
            for (Store.Consultant c : store.consultants) {
                double d = AccountRoutes.km(lat, lng, c);
                if (d < bestD) {
                    bestD = d;
                    best = c;
                }
            }
        } catch (RuntimeException e) {
            return; // no usable place: stays dispatching
        }
        if (best == null) return;
        o.consultantId = best.id;
        o.receiptTime = Dates.now();
        move(o, 4, "顾问" + best.name + "已接单，正在赶来");
    }

    /** A second (extra) order the consultant makes on a main order being served. */
    public synchronized Order second(Order main, BigDecimal price, String reason, List<String> imgs) {
        Order o = add(store.user(main.userId), 4, "二次订单");
        o.mainId = main.id;
        o.creator = main.consultantId == null ? null : AccountRoutes.consultant(store, main.consultantId).name;
        o.consultantId = main.consultantId;
        o.price = o.pay = price;
        o.faultReason = reason;
        o.imgs = imgs;
        o.req.setMeetPlace(main.req.getMeetPlace());
        o.req.setFaultDescribe(reason);
        move(o, 0, "顾问提交了二次订单，待支付" + yuan(price) + "元");
        return o;
    }

    public synchronized Entry entry(Store.User u, String kind, String title, String content, BigDecimal money) {
        Entry e = new Entry();
        e.userId = u.id;
        e.kind = kind;
        e.title = title;
        e.content = content;
        e.money = money;
        entries.add(e);
        return e;
    }

    public List<Entry> entries(Store.User u, String kind) {
        return store.mine(entries, e -> e.userId == u.id && e.kind.equals(kind));
    }

    /** How many signed up with a recommendation code, and how many orders they have paid. */
    public int registered(String code) {
        int n = 0;
        for (String c : codes.referrals.values()) if (c.equals(code)) n++;
        return n;
    }

    public int ordered(String code) {
        int n = 0;
        for (Order o : orders) if (o.paymentTime != null && o.type < 4 && code.equals(codes.referrals.get(o.userId))) n++;
        return n;
    }

    /** A withdrawal (from the profit) or a refund (from the balance) to a bank card, checked against the minimum. */
    public synchronized void withdraw(Store.User u, boolean refund, String money, String bank, String name, String number) {
        BigDecimal m;
        try {
            m = new BigDecimal(money.trim());
        } catch (RuntimeException e) {
            throw refuse("金额格式错误");
        }
        BigDecimal min = new BigDecimal(refund ? 100 : 200), have = refund ? u.balance : u.profit;
        if (m.compareTo(min) < 0) throw refuse((refund ? "最低退款金额" : "最低提现金额") + min + "元");
        if (m.compareTo(have) > 0) throw refuse(refund ? "余额不足" : "可提现收益不足");
        if (refund) {
            u.balance = u.balance.subtract(m);
            entry(u, "balance", "余额退款", bank, m.negate());
        } else {
            u.profit = u.profit.subtract(m);
        }
        entry(u, refund ? "refund" : "withdrawal", refund ? "余额退款" : "收益提现", bank, m);
        if (number == null) return;
        BankCardVO card = new BankCardVO();
        card.setBank(bank);
        card.setName(name);
        card.setNumber(number);
        cards.removeIf(c -> (int) c[0] == u.id && card.getNumber().equals(((BankCardVO) c[1]).getNumber()));
        cards.add(new Object[]{u.id, card});
    }
}
