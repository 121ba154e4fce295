/*
 * Routes of the backend stand-in (see ApiServer) for orders, payment, wallet, coupons, move-car codes and referral,
 * answered from the state in Orders and Codes.
 */
package apiserver;

import io.swagger.client.model.BankCardVO;
import io.swagger.client.model.MoveCarCodeApplyVO;
import io.swagger.client.model.MoveCarCodeVO;
import io.swagger.client.model.OfflineRecommendCodeVO;
import io.swagger.client.model.OrderDetailRechargeVO;
import io.swagger.client.model.OrderDetailVO;
import io.swagger.client.model.OrderVO;
import io.swagger.client.model.PayBalanceVO;
import io.swagger.client.model.ProfitVO;
import io.swagger.client.model.RechargeGoodVO;
import io.swagger.client.model.RechargeVO;
import io.swagger.client.model.RecommendRecordVO;
import io.swagger.client.model.ReqInvoice;
import io.swagger.client.model.ReqOrderEvaluate;
import io.swagger.client.model.ReqOrderInfo;
import io.swagger.client.model.ReqOrderRechargeInfo;
import io.swagger.client.model.SkuVO;
import io.swagger.client.model.SpuVO;
import io.swagger.client.model.UserWithdrawalRecordVO;
import io.swagger.client.model.VoucherVO;
import io.swagger.client.model.WxpayVOData;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import apiserver.ApiServer.Call;
import apiserver.Codes.MoveCode;
import apiserver.Codes.Offline;
import apiserver.Orders.Entry;
import apiserver.Orders.Order;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        Orders orders = Orders.of(store);
        Codes codes = orders.codes;

        // 订单
        server.on("POST", "order", c -> vo(create(c, store, orders)));
        server.on("GET", "user/order", c -> {
            Store.User u = c.user();
            int mark = c.intParam("mark", 0);
            List<OrderVO> out = new ArrayList<>();
            for (Order o : store.mine(orders.orders, o -> o.userId == u.id)) {
                o = orders.find(u, o.id);
                int s = o.state;
                if (mark == 0 || mark == 1 && s == 0 || mark == 2 && (s == 1 || s == 4 || s == 5) || mark == 3 && s == 6
                        || mark == 4 && s == 2 || mark == 5 && s == 2 && o.type < 4 && o.evaluation == null) out.add(vo(o));
            }
            return c.page(out);
        });
        server.on("GET", "order/detail", c -> detail(store, orders, orders.find(c.user(), c.need("orderid"))));
        server.on("GET", "order/state/record", c -> orders.find(c.user(), c.need("orderid")).records);
        server.on("PUT", "user/order/cancel", c -> {
            orders.cancel(orders.find(c.user(), c.need("orderid")));
            return null;
        });
        server.on("GET", "order/second/list", c -> {
            Order main = orders.find(c.user(), c.need("orderid"));
            List<OrderVO> out = new ArrayList<>();
            for (Order o : store.mine(orders.orders, o -> main.id.equals(o.mainId))) out.add(vo(orders.find(null, o.id)));
            return out;
        });
        server.on("GET", "order/serviceCode", c -> orders.find(null, c.need("orderid")).serviceCode);
        server.on("POST", "order/evaluate", c -> {
            ReqOrderEvaluate e = c.body(ReqOrderEvaluate.class);
            Order o = orders.find(c.user(), e.getOrderid());
            if (o.state != 2 || o.type > 3) throw Orders.refuse("订单未完成，不能评价");
            if (o.evaluation != null) throw Orders.refuse("订单已评价");
            o.evaluation = e;
            if (o.consultantId != null) {
                Store.Consultant k = AccountRoutes.consultant(store, o.consultantId);
                int sum = 0, n = 0;
                for (Order x : AccountRoutes.evaluated(store, k)) {
                    for (String s : Arrays.asList(x.evaluation.getItem1(), x.evaluation.getItem2(), x.evaluation.getItem3())) {
                        sum += AccountRoutes.stars(s);
                        n++;
                    }
                }
                k.fraction = String.format(Locale.ROOT, "%.1f", sum / (double) n);
            }
            orders.record(o, "用户已评价");
            return null;
        });
        server.on("POST", "invoice", c -> {
            ReqInvoice r = c.body(ReqInvoice.class);
            Order o = orders.find(c.user(), r.getOrderid());
            if (o.state != 2) throw Orders.refuse("订单完成后才能开发票");
            if (o.invoiced) throw Orders.refuse("该订单已开过发票");
            if (Integer.valueOf(1).equals(r.getType()) && AccountRoutes.blank(r.getCode())) {
                throw Orders.refuse("请填写税号");
            }
            o.invoiced = true;
            orders.record(o, "已申请开具发票");
            return null;
        });

        // 支付
        server.on("GET", "payment/balance", c -> {
            Store.User u = c.user();
            orders.payByBalance(u, orders.find(u, c.need("orderid")));
            return new PayBalanceVO();
        });
        server.on("GET", "payment/alipay", c -> {
            Order o = payable(c, orders);
            return "method=alipay.trade.app.pay&out_trade_no=" + o.id + "&total_amount="
                    + Orders.yuan(o.pay) + "&subject=" + o.title + "&timestamp=" + Dates.now();
        });
        server.on("GET", "payment/wxpay", c -> {
            Order o = payable(c, orders);
            WxpayVOData w = new WxpayVOData();
            w.setAppid("wxapiserver");
            w.setPartnerid("apiserver");
            w.setPrepayid("wx" + o.id);
            w.setPackage("Sign=WXPay");
            w.setNoncestr(store.code(16));
            w.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000));
            String s = "appid=" + w.getAppid() + "&noncestr=" + w.getNoncestr() + "&package=" + w.getPackage() + "&partnerid="
                    + w.getPartnerid() + "&prepayid=" + w.getPrepayid() + "&timestamp=" + w.getTimestamp();
            try {
                byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
                w.setSign(String.format("%032X", new BigInteger(1, d)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return w;
        });
        server.on("GET", "recharge/good", c -> orders.goods);
        server.on("POST", "order/recharge", c -> {
            Store.User u = c.user();
            Integer id = c.body(ReqOrderRechargeInfo.class).getGoodid();
            for (RechargeGoodVO g : orders.goods) {
                if (!g.getId().equals(id)) continue;
                Order o = orders.add(u, 5, "余额充值");
                o.req.setContactPhone(u.phone);
                o.price = o.pay = new BigDecimal(g.getPrice());
                o.recharge = new BigDecimal(g.getRealRecharge());
                return vo(o);
            }
            throw Orders.refuse("充值商品不存在");
        });
        server.on("GET", "order/detail/recharge", c -> {
            Order o = orders.find(c.user(), c.need("orderid"));
            OrderDetailRechargeVO v = new OrderDetailRechargeVO();
            v.setOrderid(o.id);
            v.setOrderidExt(o.tradeNo);
            v.setState(o.state == 0 || o.state == 3 ? o.state : 1);
            v.setUserPhone(o.req.getContactPhone());
            v.setPayment(Orders.yuan(o.pay));
            v.setGoodRealRecharge(Orders.yuan(o.recharge));
            v.setPaymentMode(o.paymentMode);
            v.setPaymentTime(o.paymentTime);
            v.setCreateTime(o.createTime);
            v.setSurplusPayTime(o.state == 0 ? Orders.surplus(o) : null);
            return v;
        });

        // 钱包
        server.on("GET", "user/balance/record", c -> {
            int mark = c.intParam("mark", 0);
            List<Map<String, String>> out = new ArrayList<>();
            for (Entry e : orders.entries(c.user(), "balance")) {
                if (mark == 1 && e.money.signum() < 0 || mark == 2 && e.money.signum() > 0) continue;
                Map<String, String> m = new LinkedHashMap<>();
                m.put("title", e.title);
                m.put("content", e.content);
                m.put("price", (e.money.signum() > 0 ? "+" : "") + Orders.yuan(e.money));
                m.put("time", e.time);
                out.add(m);
            }
            return c.page(out);
        });
        server.on("GET", "user/recharge/record", c -> {
            Store.User u = c.user();
            List<RechargeVO> out = new ArrayList<>();
            for (Entry e : orders.entries(u, "recharge")) {
                RechargeVO v = new RechargeVO();
                v.setTitle(e.title);
                v.setUserPhone(u.phone);
                v.setPrice(Orders.yuan(e.money));
                v.setPriceReal(Orders.yuan(e.real));
                v.setTime(e.time);
                out.add(v);
            }
            return c.page(out);
        });
        server.on("GET", "user/bankcard", c -> {
            Store.User u = c.user();
            List<BankCardVO> out = new ArrayList<>();
            for (Object[] k : store.mine(orders.cards, k -> (int) k[0] == u.id)) out.add((BankCardVO) k[1]);
            return out;
        });
        server.on("GET", "user/withdrawal", c -> {
            orders.withdraw(c.user(), false, c.need("money"), c.param("bank"), c.param("name"), c.param("number"));
            return null;
        });
        server.on("GET", "user/refundApplication", c -> {
            orders.withdraw(c.user(), true, c.need("money"), c.need("bank"), c.need("name"), c.need("number"));
            return null;
        });
        server.on("GET", "user/withdrawal/record", c -> {
            Store.User u = c.user();
            List<UserWithdrawalRecordVO> out = new ArrayList<>();
            for (Entry e : store.mine(orders.entries, e -> e.userId == u.id && (e.kind.equals("withdrawal") || e.kind.equals("refund")))) {
                UserWithdrawalRecordVO v = new UserWithdrawalRecordVO();
                v.setMoney(Orders.yuan(e.money));
                v.setState(1); // in progress (2 done, 3 failed)
                v.setTime(e.time);
                out.add(v);
            }
            return c.page(out);
        });
        server.on("GET", "user/profit/record", c -> {
            List<ProfitVO> out = new ArrayList<>();
            for (Entry e : orders.entries(c.user(), "profit")) {
                ProfitVO v = new ProfitVO();
                v.setTitle(e.title);
                v.setContent(e.content);
                v.setPriceReal("+" + Orders.yuan(e.money));
                v.setTime(e.time);
                out.add(v);
            }
            return c.page(out);
        });

        // 优惠券
        server.on("GET", "user/voucher", c -> c.page(vouchers(store, c.user(), c.intParam("mark", 1), -1)));
        server.on("GET", "user/voucher/type", c -> c.page(vouchers(store, c.user(), c.intParam("mark", 1), c.intParam("type", 1) - 1)));
        server.on("POST", "user/voucher/receive", c -> {
            Store.User u = c.user();
            String number = c.need("number").trim();
            synchronized (codes) {
                for (Codes.Activation a : codes.activations) {
                    if (!a.number.equals(number)) continue;
                    if (a.usedBy != null) throw Orders.refuse("该激活码已被使用");
                    a.usedBy = u.id;
                    voucher(store, u, "通用券", new BigDecimal(20), 0);
                    voucher(store, u, new String[]{"保养", "全面检测", "救援"}[a.serviceType - 1] + "专用券", new BigDecimal(50), a.serviceType);
                    return null;
                }
            }
            throw Orders.refuse("激活码无效");
        });

        // 挪车码
        server.on("GET", "moveCarCode/detail", c -> move(c.user(), moveCode(codes, c.need("code"))));
        server.on("GET", "moveCarCode/detail/carPlate", c -> {
            Store.User u = c.user();
            String plate = c.param("car_plate");
            for (MoveCode m : codes.moveCodes) if (u.id == nz(m.userId) && m.plate != null && m.plate.equalsIgnoreCase(plate)) return move(u, m);
            return new MoveCarCodeVO();
        });
        server.on("POST", "moveCarCode/bind", c -> bind(c, store, codes, false));
        server.on("PUT", "moveCarCode/edit", c -> bind(c, store, codes, true));
        server.on("POST", "moveCarCode/apply", c -> {
            MoveCarCodeApplyVO a = c.body(MoveCarCodeApplyVO.class);
            Store.User u = c.user();
            if (a.getNum() == null || a.getNum() < 1 || a.getNum() > 99) throw Orders.refuse("领取数量为1到99张");
            for (String s : Arrays.asList(a.getContactNmae(), a.getContactPhone(), a.getAddress())) {
                if (AccountRoutes.blank(s)) throw Orders.refuse("请填写联系人、电话和地址");
            }
            a.setId(store.ids.incrementAndGet());
            a.setState(1);
            a.setTime(Dates.now());
            codes.applies.add(new Object[]{u.id, a});
            return null;
        });
        server.on("GET", "moveCarCode/apply/record", c -> {
            Store.User u = c.user();
            List<MoveCarCodeApplyVO> out = new ArrayList<>();
            for (Object[] a : store.mine(codes.applies, a -> (int) a[0] == u.id)) out.add((MoveCarCodeApplyVO) a[1]);
            return out;
        });

        // 推荐
        server.on("GET", "user/offlineRecommendCode", c -> {
            Store.User u = c.user();
            List<OfflineRecommendCodeVO> out = new ArrayList<>();
            for (Offline f : codes.offline) if (u.id == nz(f.userId)) out.add(offline(server, orders, f));
            return c.page(out);
        });
        server.on("GET", "user/offlineRecommendCode/detail", c -> {
            c.user();
            return offline(server, orders, offlineCode(codes, c.need("code")));
        });
        server.on("GET", "user/offlineRecommendCode/bing", c -> {
            Store.User u = c.user();
            Offline f = offlineCode(codes, c.need("code"));
            synchronized (codes) {
                if (f.userId != null) throw Orders.refuse("该二维码已被绑定");
                f.userId = u.id;
                f.phone = c.param("phone") == null || c.param("phone").isEmpty() ? u.phone : c.param("phone");
            }
            return null;
        });
        server.on("GET", "user/myrecommend", c -> {
            Store.User u = c.user();
            String code = c.param("code") == null || c.param("code").isEmpty() ? u.recommendCode : c.param("code");
            if (!code.equals(u.recommendCode) && u.id != nz(offlineCode(codes, code).userId)) throw Orders.refuse("不是您的推荐码");
            List<RecommendRecordVO> out = new ArrayList<>();
            for (Map.Entry<Integer, String> r : codes.referrals.entrySet()) {
                Store.User x = store.user(r.getKey());
                if (!r.getValue().equals(code) || x == null) continue;
                int n = 0;
                for (Order o : orders.orders) if (o.userId == x.id && o.paymentTime != null && o.type < 4) n++;
                RecommendRecordVO v = new RecommendRecordVO();
                v.setContent(Orders.masked(x.phone) + " 已注册，下单" + n + "次");
                out.add(v);
            }
            return c.page(out);
        });
        server.on("GET", "user/behavior", c -> {
            codes.behaviors.merge(c.user().id + ":" + c.intParam("mark", 0), 1, Integer::sum);
            return null;
        });
    }

    static int nz(Integer i) {
        return i == null ? -1 : i;
    }

    /** A booking: price from the SKUs (the original prices when a special coupon is used), less the coupons. */
    static Order create(Call c, Store store, Orders orders) {
        Store.User u = c.user();
        ReqOrderInfo r = c.body(ReqOrderInfo.class);
        SpuVO spu = Catalog.spu(r.getSpuid());
        if (spu == null) throw Orders.refuse("服务不存在");
        List<String> ids = r.getSkuids() == null ? new ArrayList<>() : Arrays.asList(r.getSkuids().split(","));
        List<SkuVO> skus = new ArrayList<>();
        for (SkuVO k : spu.getSkuVOList()) if (ids.contains(k.getId())) skus.add(k);
        if (skus.size() < ids.size() && !ids.equals(Arrays.asList(""))) throw Orders.refuse("服务项目不存在");
        if (skus.isEmpty() && spu.getType() != 3) throw Orders.refuse("请选择服务项目");
        Set<String> want = new HashSet<>();
        for (String id : ((r.getVoucherIds() == null ? "" : r.getVoucherIds()) + "," + r.getVoucherId()).split(",")) {
            if (!id.trim().isEmpty() && !id.trim().equals("null")) want.add(id.trim());
        }
        List<Store.Voucher> used = new ArrayList<>();
        boolean special = false;
        synchronized (orders) {
            vouchers(store, u, 1, -1);
            for (Store.Voucher v : store.vouchers) {
                if (v.userId != u.id || !want.contains(String.valueOf(v.id))) continue;
                if (v.state != 0 || v.serviceType != 0 && v.serviceType != spu.getType()) throw Orders.refuse("优惠券不可用");
                special |= v.serviceType != 0;
                used.add(v);
            }
            if (used.size() < want.size()) throw Orders.refuse("优惠券不可用");
            int act = 0, orig = 0;
            StringBuilder names = new StringBuilder();
            for (SkuVO k : skus) {
                act += k.getPrice();
                orig += k.getPriceOrigin() == null ? k.getPrice() : k.getPriceOrigin();
                names.append(names.length() > 0 ? "," : "").append(k.getName());
            }
            BigDecimal daijiao = new BigDecimal(r.getDaijiaoPrice() == null || r.getDaijiaoPrice().trim().isEmpty() ? "0" : r.getDaijiaoPrice().trim());
            Order o = orders.add(u, spu.getType(), spu.getName());
            o.req = r;
            o.price = BigDecimal.valueOf(act, 2).add(daijiao);
            BigDecimal pay = BigDecimal.valueOf(special ? orig : act, 2).add(daijiao);
            for (Store.Voucher v : used) {
                pay = pay.subtract(v.money);
                v.state = 1;
                o.vouchers.add(v.id);
            }
            o.pay = pay.max(BigDecimal.ZERO);
            if (o.type == 1 && !skus.isEmpty()) {
                o.serviceMode = skus.get(0).getName();
                o.serviceModeType = skus.get(0).getType();
            }
            if (o.type == 3) o.faultReason = names.toString();
            return o;
        }
    }

    static Order payable(Call c, Orders orders) {
        Order o = orders.find(c.user(), c.need("orderNum"));
        if (o.state != 0) throw Orders.refuse("订单" + (o.state == 3 ? "已关闭" : "已支付"));
        if (o.pay.signum() == 0) throw Orders.refuse("支付金额为0，请使用余额支付");
        return o;
    }

    /** List states: 0 unpaid, 1 in service, 2 done, 3 refunding, 5 closed. */
    static OrderVO vo(Order o) {
        OrderVO v = new OrderVO();
        v.setOrderid(o.id);
        v.setType(o.type);
        v.setState(new int[]{0, 1, 2, 5, 1, 1, 3}[o.state]);
        v.setTitle(o.title);
        v.setPrice(Orders.yuan(o.pay));
        v.setCreateTime(o.createTime);
        v.setServiceMode(o.serviceMode);
        v.setServiceModeType(o.serviceModeType);
        v.setMeetPlace(o.req.getMeetPlace());
        v.setBackPlace(o.req.getBackPlace());
        v.setMaintainPlace(o.req.getMaintainPlace());
        v.setFaultDescribe(o.req.getFaultDescribe());
        v.setUserPhone(o.type == 5 ? o.req.getContactPhone() : null);
        v.setGoodRealRecharge(Orders.yuan(o.recharge));
        return v;
    }

    static OrderDetailVO detail(Store store, Orders orders, Order o) {
        ReqOrderInfo r = o.req;
        OrderDetailVO v = new OrderDetailVO();
        v.setOrderid(o.id);
        v.setType(o.type);
        v.setState(o.state);
        v.setCancelReason(o.cancelReason);
        v.setIsInvoice(o.invoiced ? 1 : 0);
        v.setIsEvaluate(o.evaluation == null ? 0 : 1);
        if (o.consultantId != null) v.setServiceuserInfo(AccountRoutes.consultant(store, AccountRoutes.consultant(store, o.consultantId)));
        v.setServiceCode(o.serviceCode);
        v.setServiceCodeCheck(o.arriveTime != null ? 1 : 0);
        v.setReturnCarCode(o.returnCode);
        v.setReturnCarCodeCheck(o.state == 2 && o.returnCode != null ? 1 : 0);
        v.setOrderUsername(o.type == 4 ? o.creator : r.getContactNmae());
        v.setMainOrderid(o.mainId);
        BigDecimal second = null;
        int n = 0;
        for (Order x : orders.orders) {
            if (!o.id.equals(x.mainId)) continue;
            n++;
            second = (second == null ? BigDecimal.ZERO : second).add(x.pay);
        }
        v.setOrdersSecondNum(n);
        v.setSecond_order_price(Orders.yuan(second));
        v.setCreateTime(o.createTime);
        v.setSurplusPayTime(o.state == 0 ? Orders.surplus(o) : null);
        v.setPaymentTime(o.paymentTime);
        v.setPaymentMode(o.paymentMode);
        v.setContactNmae(r.getContactNmae());
        v.setContactPhone(r.getContactPhone());
        v.setEmergencyContact(r.getEmergencyContact());
        v.setEmergencyContactPhone(r.getEmergencyContactPhone());
        v.setCarPlate(r.getCarPlate());
        v.setCarBrand(r.getCarBrand());
        v.setCarType(r.getCarType());
        v.setCarYear(r.getCarYear());
        v.setServiceMode(o.serviceMode);
        v.setServiceModeType(o.serviceModeType);
        v.setFaultReason(o.faultReason);
        v.setFaultDescribe(r.getFaultDescribe());
        List<String> imgs = o.imgs;
        if (imgs == null && r.getImages() != null && !r.getImages().isEmpty()) imgs = Arrays.asList(r.getImages().split(","));
        v.setImgs(imgs);
        v.setAppointTime(time(r.getAppointTime()));
        v.setBackTime(time(r.getBackTime()));
        v.setReceiptTime(o.receiptTime);
        v.setArriveTime(o.arriveTime);
        v.setMeetPlace(r.getMeetPlace());
        v.setMeetPlaceLnglat(r.getMeetPlaceLnglat());
        v.setBackPlace(r.getBackPlace());
        v.setBackPlaceLnglat(r.getBackPlaceLnglat());
        v.setMaintainPlace(r.getMaintainPlace());
        v.setMaintainPlaceLnglat(r.getMaintainPlaceLnglat());
        v.setWeizhang(r.getWeizhang());
        boolean daijiao = r.getDaijiaoPrice() != null && !r.getDaijiaoPrice().isEmpty() && new BigDecimal(r.getDaijiaoPrice()).signum() > 0;
        v.setDaijiao(o.type == 2 ? (daijiao ? 1 : 2) : null);
        v.setGaizhuang(r.getGaizhuang());
        v.setQiangxian(r.getQiangxian());
        v.setPrice(Orders.yuan(o.price));
        v.setCouponPrice(Orders.yuan(o.pay));
        v.setDaijiaoPrice(r.getDaijiaoPrice());
        return v;
    }

    /** A booking time sent as milliseconds, as date text. */
    static String time(String ms) {
        try {
            return ms == null ? null : Dates.format(new Date(Long.parseLong(ms.trim())));
        } catch (NumberFormatException e) {
            return ms;
        }
    }

    /** The user's vouchers: mark 1 usable, otherwise used or expired; serviceType -1 any, 0 general, else that type. */
    static List<VoucherVO> vouchers(Store store, Store.User u, int mark, int serviceType) {
        List<VoucherVO> out = new ArrayList<>();
        String now = Dates.now();
        for (Store.Voucher v : store.mine(store.vouchers, v -> v.userId == u.id)) {
            if (v.state == 0 && v.expiredDate != null && (v.expiredDate + " 23:59:59").substring(0, 19).compareTo(now) < 0) v.state = 3;
            if ((mark == 1) != (v.state == 0) || serviceType >= 0 && v.serviceType != serviceType) continue;
            VoucherVO x = new VoucherVO();
            x.setId(v.id);
            x.setTitle(v.title);
            x.setMoney(Orders.yuan(v.money));
            x.setUseCondition(v.useCondition);
            x.setExpiredDate(v.expiredDate);
            x.setState(v.state);
            out.add(x);
        }
        return out;
    }

    static void voucher(Store store, Store.User u, String title, BigDecimal money, int serviceType) {
        Store.Voucher v = new Store.Voucher();
        v.id = store.ids.incrementAndGet();
        v.userId = u.id;
        v.title = title;
        v.money = money;
        v.useCondition = serviceType == 0 ? "全部服务可用" : "仅限" + title.replace("专用券", "") + "服务使用";
        v.serviceType = serviceType;
        v.expiredDate = Dates.format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)).substring(0, 10);
        store.vouchers.add(v);
        store.message(u, "voucher", "您获得了一张" + title, title + Orders.yuan(money) + "元，有效期至" + v.expiredDate).money = Orders.yuan(money);
    }

    static MoveCode moveCode(Codes codes, String code) {
        for (MoveCode m : codes.moveCodes) if (m.code.equals(code)) return m;
        throw Orders.refuse("无效的挪车码");
    }

    static MoveCarCodeVO move(Store.User u, MoveCode m) {
        MoveCarCodeVO v = new MoveCarCodeVO();
        v.setId(m.id);
        v.setCode(m.code);
        v.setCarPlate(m.plate);
        v.setPhone(m.phone);
        v.setIsOwn(u.id == nz(m.userId));
        return v;
    }

    /** Binds a free code (or, edit, changes the user's own) to a plate and a phone; an older code of that plate is voided. */
    static Object bind(Call c, Store store, Codes codes, boolean edit) {
        Store.User u = c.user();
        MoveCarCodeVO b = c.body(MoveCarCodeVO.class);
        MoveCode m = moveCode(codes, b.getCode());
        String plate = b.getCarPlate() == null ? "" : b.getCarPlate().trim().toUpperCase(), phone = b.getPhone();
        if (plate.isEmpty()) throw Orders.refuse("请选择车辆");
        if (phone == null || !phone.matches("1\\d{10}")) throw Orders.refuse("请正确的输入手机号");
        if (!phone.equals(u.phone) && !phone.equals(m.phone) && (b.getPhoneCode() == null || !b.getPhoneCode().equals(store.smsOutbox.get(phone)))) {
            throw Orders.refuse("验证码错误");
        }
        synchronized (codes) {
            if (edit ? u.id != nz(m.userId) : m.userId != null) throw Orders.refuse(edit ? "不是您的挪车码" : "该挪车码已被绑定");
            for (MoveCode x : codes.moveCodes) {
                if (x != m && u.id == nz(x.userId) && plate.equalsIgnoreCase(x.plate)) {
                    x.userId = null;
                    x.plate = x.phone = null;
                }
            }
            m.userId = u.id;
            m.plate = plate;
            m.phone = phone;
        }
        return null;
    }

    static Offline offlineCode(Codes codes, String code) {
        for (Offline f : codes.offline) if (f.code.equals(code)) return f;
        throw Orders.refuse("无效的线下码");
    }

    static OfflineRecommendCodeVO offline(ApiServer server, Orders orders, Offline f) {
        OfflineRecommendCodeVO v = new OfflineRecommendCodeVO();
        v.setCode(f.code);
        v.setCodeUrl(server.baseUrl() + "recommend?recommendCode=" + f.code);
        v.setPhone(f.phone);
        v.setRegisterNum(orders.registered(f.code));
        v.setOrderNum(orders.ordered(f.code));
        return v;
    }
}
