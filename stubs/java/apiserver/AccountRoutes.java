/*
 * Routes of the backend stand-in (see ApiServer) for login and account, the home screen, cars, messages, settings,
 * uploaded images and consultants, answered from Store, the seeded Catalog and the orders kept in Orders.
 */
package apiserver;

import io.swagger.client.model.AppVersionVO;
import io.swagger.client.model.BaseDataVO;
import io.swagger.client.model.BrandVO;
import io.swagger.client.model.CarDetailVO;
import io.swagger.client.model.CarLimitVO;
import io.swagger.client.model.CarVO;
import io.swagger.client.model.MessageOrderVO;
import io.swagger.client.model.MessageSystemVO;
import io.swagger.client.model.MessageVoucherVO;
import io.swagger.client.model.OrbitVO;
import io.swagger.client.model.OrbitVOListMoreInfoData;
import io.swagger.client.model.OrderEvaluateVO;
import io.swagger.client.model.OrderEvaluateVOListData;
import io.swagger.client.model.OrderStateRecordVO;
import io.swagger.client.model.ReqBindPhone;
import io.swagger.client.model.ReqCarInfo;
import io.swagger.client.model.ReqFeedback;
import io.swagger.client.model.ReqOrderEvaluate;
import io.swagger.client.model.ServiceuserVO;
import io.swagger.client.model.ShareParamVO;
import io.swagger.client.model.SliVO;
import io.swagger.client.model.SpuVO;
import io.swagger.client.model.UploadImageVOData;
import io.swagger.client.model.UserVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;
import apiserver.Orders.Order;
import apiserver.Store.Car;
import apiserver.Store.Consultant;
import apiserver.Store.Message;
import apiserver.Store.User;

import static apiserver.Orders.refuse;

final class AccountRoutes {
    /** message kinds in the order of the app's marks 1, 2, 3 */
    private static final List<String> KINDS = Arrays.asList("system", "order", "voucher");
    /** consultants farther than this (km) are not shown on the home map */
    private static final double RADIUS = 50;

    private AccountRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        // 登录与账户
        server.on("POST", "common/sms", c -> {
            store.smsOutbox.put(phone(c.param("phone")), store.code(4));
            return null;
        });
        server.on("POST", "login", c -> {
            String phone = smsChecked(store, c.param("phone"), c.param("code"));
            User u = store.userOf(phone);
            return user(server, u, store.login(u));
        });
        server.on("GET", "login/openid2userInfo", c -> {
            String mark = c.need("mark"), openid = c.need("openid");
            for (User u : store.usersByPhone.values()) if (openid.equals(u.openids.get(mark))) return user(server, u, store.login(u));
            return null; // no user yet: the app binds a phone
        });
        server.on("GET", "login/checkPhone", c -> {
            User u = store.usersByPhone.get(phone(c.param("phone")));
            BaseDataVO d = new BaseDataVO();
            d.setBinding(u == null || u.openids.get(c.need("mark")) == null ? 2 : 1);
            return d;
        });
        server.on("GET", "login/phone2userInfo", c -> {
            User u = store.usersByPhone.get(phone(c.param("phone")));
            if (u == null) return null;
            UserVO v = new UserVO();
            v.setPhone(u.phone);
            v.setNickname(u.nickname);
            v.setHead(u.head);
            return v;
        });
        server.on("POST", "login/quick/bindPhone", c -> {
            ReqBindPhone r = c.body(ReqBindPhone.class);
            String phone = smsChecked(store, r.getPhone(), r.getCode());
            if (blank(r.getMark()) || blank(r.getOpenid())) throw refuse("参数错误");
            boolean fresh = !store.usersByPhone.containsKey(phone);
            User u = store.userOf(phone);
            String had = u.openids.get(r.getMark());
            if (had != null && !had.equals(r.getOpenid())) throw refuse("该手机号已绑定其他账号");
            for (User x : store.usersByPhone.values()) if (r.getOpenid().equals(x.openids.get(r.getMark()))) x.openids.remove(r.getMark());
            u.openids.put(r.getMark(), r.getOpenid());
            if (fresh && !blank(r.getNickname())) u.nickname = r.getNickname();
            if (fresh && !blank(r.getHead())) u.head = r.getHead();
            return user(server, u, store.login(u));
        });
        server.on("GET", "user/checkPhoneCode", c -> {
            BaseDataVO d = new BaseDataVO();
            d.setPhoneCode(c.need("code").equals(store.smsOutbox.get(phone(c.param("phone")))));
            return d;
        });
        server.on("GET", "user/info", c -> user(server, c.user(), c.user().token));
        server.on("GET", "user/receive/newVoucher", c -> {
            User u = c.user();
            synchronized (u) {
                if (!u.isNew) throw refuse("您已领取过新人券");
                u.isNew = false;
            }
            for (String[] v : Catalog.NEW_VOUCHERS) OrderRoutes.voucher(store, u, v[0], new BigDecimal(v[1]), Integer.parseInt(v[2]));
            return null;
        });

        // 首页
        server.on("GET", "home/serviceType", c -> Catalog.SERVICES);
        server.on("GET", "home/serviceDetail", c -> {
            SpuVO s = Catalog.spu(c.need("serviceid"));
            if (s == null) throw refuse("服务不存在");
            return s;
        });
        server.on("GET", "home/limt", c -> {
            CarLimitVO v = new CarLimitVO();
            v.setToday(Catalog.limit(0));
            v.setTomorrow(Catalog.limit(1));
            return v;
        });
        server.on("GET", "home/serviceUser", c -> {
            double lat = number(c.need("lat")), lng = number(c.need("lng"));
            List<Consultant> near = new ArrayList<>();
            for (Consultant k : store.consultants) if (km(lat, lng, k) <= RADIUS) near.add(k);
            near.sort((a, b) -> Double.compare(km(lat, lng, a), km(lat, lng, b)));
            List<ServiceuserVO> out = new ArrayList<>();
            for (Consultant k : near) {
                double d = km(lat, lng, k);
                ServiceuserVO v = consultant(store, k);
                v.setDistance(BigDecimal.valueOf(d).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                v.setTime(String.valueOf(Math.max(1, (int) Math.ceil(d * 2)))); // 30 km/h
                out.add(v);
            }
            return out;
        });
        server.on("GET", "advertising", c -> Catalog.adverts());
        server.on("POST", "common/rules", c -> Catalog.rules());
        server.on("GET", "common/checkVersion", c -> {
            Store.Version v = store.latest;
            AppVersionVO a = new AppVersionVO();
            a.setVersionName(v.name);
            a.setUpdateContent(v.content);
            a.setNewest(c.intParam("versionCode", 0) >= v.code);
            a.setForceUpdate(v.force);
            a.setApk(v.file == null ? null : fileUrl(server, v.file));
            return a;
        });
        server.on("GET", "share/param/need", c -> {
            String[] s = Catalog.SHARE.get(c.intParam("mark", 0));
            if (s == null) throw refuse("参数错误");
            ShareParamVO v = new ShareParamVO();
            v.setTitle(s[0]);
            v.setContent(s[1]);
            return v;
        });
        server.on("GET", "adviser/bank", c -> Catalog.banks());
        server.on("GET", "setup/feedback", c -> Catalog.feedbackTypes());
        server.on("POST", "setup/feedback", c -> {
            User u = c.user();
            ReqFeedback r = c.body(ReqFeedback.class);
            if (blank(r.getContent())) throw refuse("请输入内容");
            if (r.getTypeId() != null && (r.getTypeId() < 1 || r.getTypeId() > Catalog.FEEDBACK_TYPES.length)) throw refuse("反馈类型不存在");
            Store.Feedback f = new Store.Feedback();
            f.userId = u.id;
            f.typeId = r.getTypeId();
            f.content = r.getContent();
            f.imgs = r.getImgs();
            store.feedbacks.add(f);
            return null;
        });

        // 车辆
        server.on("GET", "car/brand", c -> Catalog.BRANDS);
        server.on("GET", "car/slis", c -> {
            List<SliVO> s = Catalog.SERIES.get(c.intParam("brandid", 0));
            if (s == null) throw refuse("品牌不存在");
            return s;
        });
        server.on("GET", "car/detail", c -> {
            Car k = car(store, null, c.need("carid"));
            BrandVO b = Catalog.brand(k.brandId);
            CarDetailVO v = new CarDetailVO();
            v.setPlate(k.plate);
            v.setBrandId(k.brandId);
            v.setBrand(b.getName());
            v.setBrandImg(b.getImg());
            v.setType(Catalog.series(k.brandId, k.sliId).getName());
            v.setYear(k.year);
            v.setEngineNum(k.engineNum);
            v.setFrameNum(k.frameNum);
            v.setLicenseDate(k.licenseDate);
            v.setKilometre(k.kilometre);
            return v;
        });
        server.on("GET", "user/car", c -> {
            User u = c.user();
            List<CarVO> out = new ArrayList<>();
            for (Car k : store.mine(store.cars, k -> k.userId == u.id)) {
                BrandVO b = Catalog.brand(k.brandId);
                CarVO v = new CarVO();
                v.setId(k.id);
                v.setPlate(k.plate);
                v.setBrand(b.getName());
                v.setBrandImg(b.getImg());
                v.setType(Catalog.series(k.brandId, k.sliId).getName());
                v.setYear(k.year);
                v.setIsLimit(Catalog.limited(k.plate) ? 1 : 0);
                out.add(k.isDefault ? 0 : out.size(), v);
            }
            return out;
        });
        server.on("POST", "user/car", c -> {
            User u = c.user();
            Car k = new Car();
            k.userId = u.id;
            fill(store, k, c.body(ReqCarInfo.class), true);
            synchronized (store) {
                k.id = String.valueOf(store.ids.incrementAndGet());
                k.isDefault = store.mine(store.cars, x -> x.userId == u.id).isEmpty();
                store.cars.add(k);
            }
            return k.id;
        });
        server.on("PUT", "user/car", c -> {
            ReqCarInfo r = c.body(ReqCarInfo.class);
            fill(store, car(store, c.user(), r.getCarid()), r, false);
            return r.getCarid();
        });
        server.on("DELETE", "user/car", c -> {
            User u = c.user();
            Car k = car(store, u, c.need("carid"));
            synchronized (store) {
                store.cars.remove(k);
                List<Car> left = store.mine(store.cars, x -> x.userId == u.id);
                if (k.isDefault && !left.isEmpty()) left.get(0).isDefault = true;
            }
            return k.id;
        });
        server.on("GET", "user/car/use", c -> {
            User u = c.user();
            Car k = car(store, u, c.need("carid"));
            synchronized (store) {
                for (Car x : store.cars) if (x.userId == u.id) x.isDefault = x == k;
            }
            return k.id;
        });

        // 消息
        server.on("GET", "user/message/new", c -> {
            User u = c.user();
            int[] n = new int[3];
            String[] time = new String[3], text = new String[3];
            for (Message m : store.mine(store.messages, m -> m.userId == u.id)) {
                int i = KINDS.indexOf(m.kind);
                if (i < 0) continue;
                if (time[i] == null) {
                    time[i] = m.time;
                    text[i] = i == 1 ? serviceCode(store, m.orderid) : m.content;
                }
                if (m.isRead == 0) n[i]++;
            }
            BaseDataVO d = new BaseDataVO();
            d.setSystemMessageNum(n[0]);
            d.setSystemMessageTime(time[0]);
            d.setOrderMessageNum(n[1]);
            d.setOrderMessageTime(time[1]);
            d.setOrderMessageServicecode(text[1]);
            d.setVoucherMessageNum(n[2]);
            d.setVoucherMessageTime(time[2]);
            d.setVoucherMessageContent(text[2]);
            return d;
        });
        server.on("GET", "user/message/system", c -> {
            List<MessageSystemVO> out = new ArrayList<>();
            for (Message m : c.page(messages(store, c.user(), "system"))) {
                MessageSystemVO v = new MessageSystemVO();
                v.setId(m.id);
                v.setTitle(m.title);
                v.setContent(m.content);
                v.setTime(m.time);
                out.add(v);
            }
            return out;
        });
        server.on("GET", "user/message/order", c -> {
            List<MessageOrderVO> out = new ArrayList<>();
            for (Message m : c.page(messages(store, c.user(), "order"))) {
                MessageOrderVO v = new MessageOrderVO();
                v.setId(m.id);
                v.setOrderid(m.orderid);
                v.setType(m.orderType);
                v.setState(m.orderState);
                v.setServiceCode(serviceCode(store, m.orderid));
                for (Order o : Orders.of(store).orders) if (o.id.equals(m.orderid)) v.setReturnCarCode(o.returnCode);
                v.setCreateTime(m.time);
                v.setIsRead(m.isRead);
                out.add(v);
            }
            return out;
        });
        server.on("GET", "user/message/voucher", c -> {
            List<MessageVoucherVO> out = new ArrayList<>();
            for (Message m : c.page(messages(store, c.user(), "voucher"))) {
                MessageVoucherVO v = new MessageVoucherVO();
                v.setId(m.id);
                v.setTitle(m.title);
                v.setMoney(m.money);
                v.setReceiveTime(m.time);
                v.setIsRead(m.isRead);
                out.add(v);
            }
            return out;
        });
        server.on("PUT", "user/message", c -> {
            User u = c.user();
            int id = c.intParam("messageid", 0);
            for (Message m : store.messages) {
                if (m.id != id || m.userId != u.id) continue;
                m.isRead = 1;
                return null;
            }
            throw refuse("消息不存在");
        });
        server.on("PUT", "user/message/readAll", c -> {
            User u = c.user();
            int mark = c.intParam("mark", 0);
            if (mark < 1 || mark > 3) throw refuse("参数错误");
            for (Message m : messages(store, u, KINDS.get(mark - 1))) m.isRead = 1;
            return null;
        });

        // 图片
        server.on("POST", "common/image", c -> {
            if (c.files.isEmpty()) throw refuse("请选择图片");
            String type = c.header("type");
            String name = store.ids.incrementAndGet() + store.code(6) + "." + (type != null && type.startsWith("image/") ? type.substring(6) : "png");
            store.images.put(name, c.files.values().iterator().next());
            UploadImageVOData d = new UploadImageVOData();
            d.setAfterUrl(fileUrl(server, name));
            d.setFullUrl(d.getAfterUrl());
            return d;
        });
        server.on("GET", "common/image/file", c -> {
            byte[] b = store.images.get(c.need("name"));
            if (b == null) throw new ApiError(404, "文件不存在");
            return b;
        });

        // 顾问
        server.on("GET", "serviceuser", c -> consultant(store, consultant(store, c.intParam("serviceuserid", 0))));
        server.on("GET", "serviceuser/evaluateList", c -> {
            Consultant k = consultant(store, c.intParam("serviceuserid", 0));
            List<OrderEvaluateVO> all = new ArrayList<>();
            for (Order o : evaluated(store, k)) {
                ReqOrderEvaluate e = o.evaluation;
                User u = store.user(o.userId);
                boolean anonymous = u == null || Integer.valueOf(1).equals(e.getAnonymous());
                OrderEvaluateVO v = new OrderEvaluateVO();
                v.setUserName(anonymous ? "匿名用户" : u.nickname);
                v.setUserHead(anonymous ? null : u.head);
                v.setFraction(String.valueOf(Math.round((stars(e.getItem1()) + stars(e.getItem2()) + stars(e.getItem3())) / 3.0)));
                v.setEvaluate(e.getEvaluate());
                for (OrderStateRecordVO r : o.records) if ("用户已评价".equals(r.getComment())) v.setTime(r.getTime());
                all.add(v);
            }
            all.sort((a, b) -> String.valueOf(b.getTime()).compareTo(String.valueOf(a.getTime())));
            OrderEvaluateVOListData d = new OrderEvaluateVOListData();
            d.setShuju(new ArrayList<>(c.page(all)));
            return d;
        });
        server.on("GET", "serviceuser/orbit", c -> {
            Order o = Orders.of(store).find(null, c.need("orderid"));
            Consultant k = consultant(store, c.intParam("serviceuserid", 0));
            if (o.consultantId == null || o.consultantId != k.id) throw refuse("该顾问未服务此订单");
            List<OrbitVO> points = new ArrayList<>();
            for (String[] p : k.track) {
                if (o.receiptTime != null && p[0].compareTo(o.receiptTime) < 0) points.clear();
                OrbitVO v = new OrbitVO();
                v.setLngLat(p[1]);
                points.add(v);
            }
            OrbitVOListMoreInfoData d = new OrbitVOListMoreInfoData();
            d.setLngLatList(points);
            d.setStartLngLat(points.isEmpty() ? null : points.get(0).getLngLat());
            d.setEndLngLat(points.isEmpty() ? null : points.get(points.size() - 1).getLngLat());
            return d;
        });
        server.on("GET", "order/serviceuser/position", c -> {
            Order o = Orders.of(store).find(c.user(), c.need("orderid"));
            if (o.consultantId == null) throw refuse("暂无顾问接单");
            return consultant(store, consultant(store, o.consultantId));
        });
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A mobile number (11 digits from 1), or 400. */
    static String phone(String phone) {
        if (phone == null || !phone.trim().matches("1\\d{10}")) throw refuse("请输入正确的手机号");
        return phone.trim();
    }

    /** The phone, when code is the last SMS code sent to it; otherwise 400. */
    static String smsChecked(Store store, String phone, String code) {
        phone = phone(phone);
        if (blank(code) || !code.trim().equals(store.smsOutbox.get(phone))) throw refuse("验证码错误");
        return phone;
    }

    static UserVO user(ApiServer server, User u, String token) {
        Orders orders = Orders.of(server.store);
        UserVO v = new UserVO();
        v.setToken(token);
        v.setPhone(u.phone);
        v.setNickname(u.nickname);
        v.setHead(u.head);
        v.setIsNew(u.isNew ? 1 : 0);
        v.setAccount(Orders.yuan(u.balance.add(u.balanceGive)));
        v.setWallet(Orders.yuan(u.balance));
        v.setWalletGive(Orders.yuan(u.balanceGive));
        v.setProfitBalabce(Orders.yuan(u.profit));
        v.setRecommendCode(u.recommendCode);
        v.setRecommendCodeUrl(server.baseUrl() + "recommend?recommendCode=" + u.recommendCode);
        v.setRecommendCodeRegisterNum(orders.registered(u.recommendCode));
        v.setRecommendCodeOrderNum(orders.ordered(u.recommendCode));
        return v;
    }

    static String fileUrl(ApiServer server, String name) {
        return server.baseUrl() + "common/image/file?name=" + name;
    }

    /** The car of this id (of this user, when u is given), or 400. */
    static Car car(Store store, User u, String id) {
        for (Car k : store.cars) if (k.id.equals(id) && (u == null || k.userId == u.id)) return k;
        throw refuse("车辆不存在");
    }

    /** Takes the sent car data, checked as the app checks it; on an update, what is not sent stays. */
    static void fill(Store store, Car k, ReqCarInfo r, boolean add) {
        String plate = r.getPlate() == null ? k.plate : r.getPlate().trim().toUpperCase();
        if (blank(plate)) throw refuse("请输入车牌号");
        if (!plate.matches("\\p{IsHan}[A-Z][A-Z0-9]{4,5}[A-Z0-9\\p{IsHan}]")) throw refuse("请输入正确车牌号");
        for (Car x : store.cars) if (x != k && x.userId == k.userId && x.plate.equals(plate)) throw refuse("该车辆已添加");
        Integer brand = r.getBrand() == null ? k.brandId : integer(r.getBrand()), sli = r.getType() == null ? k.sliId : integer(r.getType());
        if (brand == null || Catalog.brand(brand) == null) throw refuse("请选择品牌");
        if (sli == null || Catalog.series(brand, sli) == null) throw refuse("请选择车型");
        String year = r.getYear() == null ? k.year : r.getYear().trim();
        if (integer(year) == null) throw refuse("请填写年款");
        String date = k.licenseDate;
        if (!blank(r.getLicenseDate())) {
            try {
                date = Dates.format(new Date(Long.parseLong(r.getLicenseDate().trim()))).substring(0, 10);
            } catch (NumberFormatException e) {
                date = r.getLicenseDate().trim();
            }
        }
        k.plate = plate;
        k.brandId = brand;
        k.sliId = sli;
        k.year = year;
        k.licenseDate = date;
        if (add || r.getEngineNum() != null) k.engineNum = r.getEngineNum();
        if (add || r.getFrameNum() != null) k.frameNum = r.getFrameNum();
        if (add || r.getKilometre() != null) k.kilometre = r.getKilometre();
    }

    static Integer integer(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw refuse("参数错误");
        }
    }

    static List<Message> messages(Store store, User u, String kind) {
        return store.mine(store.messages, m -> m.userId == u.id && m.kind.equals(kind));
    }

    static String serviceCode(Store store, String orderid) {
        for (Order o : Orders.of(store).orders) if (o.id.equals(orderid)) return o.serviceCode;
        return null;
    }

    static Consultant consultant(Store store, int id) {
        for (Consultant k : store.consultants) if (k.id == id) return k;
        throw refuse("顾问不存在");
    }

    static ServiceuserVO consultant(Store store, Consultant k) {
        ServiceuserVO v = new ServiceuserVO();
        v.setId(k.id);
        v.setName(k.name);
        v.setHead(k.head);
        v.setPhone(k.phone);
        v.setFraction(k.fraction);
        v.setEvaluateNum(evaluated(store, k).size());
        v.setLngLat(k.lng + "," + k.lat);
        return v;
    }

    static List<Order> evaluated(Store store, Consultant k) {
        return store.mine(Orders.of(store).orders, o -> o.evaluation != null && o.consultantId != null && o.consultantId == k.id);
    }

    static int stars(String s) {
        Integer n = integer(s);
        return n == null ? 5 : n;
    }

    /** Distance in km from lat/lng to the consultant. */
    static double km(double lat, double lng, Consultant k) {
        double dx = (k.lng - lng) * Math.cos(Math.toRadians(lat)) * 111.32, dy = (k.lat - lat) * 110.57;
        return Math.sqrt(dx * dx + dy * dy);
    }
}
