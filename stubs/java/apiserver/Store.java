/*
 * State of the backend stand-in (see ApiServer): users and their tokens, the SMS outbox that stands in for the SMS
 * gateway, cars, consultants (seeded from Catalog) and their tracks, messages, vouchers, feedback, uploaded images and the
 * latest app version. Shared by the route classes; the start and the tests read the outbox and may move consultants or
 * publish a version here.
 */
package apiserver;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {
    public static final class User {
        public int id;
        public String phone;
        public String token;
        public String nickname;
        public String head;
        /** true until the new users' voucher pack is taken */
        public boolean isNew = true;
        /** the app shows balance + balanceGive as the account */
        public BigDecimal balance = BigDecimal.ZERO;
        public BigDecimal balanceGive = BigDecimal.ZERO;
        public BigDecimal profit = BigDecimal.ZERO;
        public String recommendCode;
        /** platform mark ("wx", "qq", "wb") → openid bound to this user */
        public final Map<String, String> openids = new ConcurrentHashMap<>();
    }

    public static final class Car {
        public String id;
        public int userId;
        public String plate;
        public Integer brandId;
        public Integer sliId;
        public String year;
        public String engineNum;
        public String frameNum;
        /** yyyy-MM-dd */
        public String licenseDate;
        public String kilometre;
        public boolean isDefault;
    }

    public static final class Consultant {
        public int id;
        public String name;
        public String phone;
        public String head;
        public double lat;
        public double lng;
        public String fraction = "5.0";
        /** where the consultant has been: {time, "lng,lat"}, oldest first */
        public final List<String[]> track = new CopyOnWriteArrayList<>();
    }

    public static final class Feedback {
        public int userId;
        public Integer typeId;
        public String content;
        public String imgs;
    }

    /** A release of the app; file names its apk among the served files (images), or is null. */
    public static final class Version {
        public int code;
        public String name;
        public String content;
        public boolean force;
        public String file;
    }

    /** kind: "system", "order" or "voucher" (the three message lists of user/message). */
    public static final class Message {
        public int id;
        public int userId;
        public String kind;
        public String title;
        public String content;
        public String time;
        public int isRead;
        public String orderid;
        public Integer orderType;
        public Integer orderState;
        public String money;
    }

    /** state: 0 usable, 1 used, 3 expired. */
    public static final class Voucher {
        public int id;
        public int userId;
        public String title;
        public BigDecimal money;
        public String useCondition;
        /** service type the voucher is for (0: any) */
        public int serviceType;
        public String expiredDate;
        public int state;
    }

    public final AtomicInteger ids = new AtomicInteger(1000);
    public final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    public final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    /** phone → the last SMS code sent to it (the SMS gateway's outbox) */
    public final Map<String, String> smsOutbox = new ConcurrentHashMap<>();
    public final List<Car> cars = new CopyOnWriteArrayList<>();
    public final List<Consultant> consultants = new CopyOnWriteArrayList<>();
    public final List<Message> messages = new CopyOnWriteArrayList<>();
    public final List<Voucher> vouchers = new CopyOnWriteArrayList<>();
    public final List<Feedback> feedbacks = new CopyOnWriteArrayList<>();
    /** file name → bytes (uploaded images, published apks), served back under common/image/file?name=<name> */
    public final Map<String, byte[]> images = new ConcurrentHashMap<>();
    /** the latest release (the app's own version until a newer one is published) */
    public volatile Version latest = new Version();
    private final SecureRandom random = new SecureRandom();

    public Store() {
        latest.code = 1;
        latest.name = "1.0";
        for (String[] c : Catalog.CONSULTANTS) {
            Consultant k = new Consultant();
            k.id = ids.incrementAndGet();
            k.name = c[0];
            k.phone = c[1];
            move(k, Double.parseDouble(c[2]), Double.parseDouble(c[3]));
            consultants.add(k);
        }
    }

    /** The consultant is now at lat/lng (a point of the track). */
    public void move(Consultant k, double lat, double lng) {
        k.lat = lat;
        k.lng = lng;
        k.track.add(new String[]{Dates.now(), lng + "," + lat});
    }

    /** Publishes a newer release of the app, with its apk. */
    public Version publish(int code, String name, String content, boolean force, byte[] apk) {
        Version v = new Version();
        v.code = code;
        v.name = name;
        v.content = content;
        v.force = force;
        if (apk != null) images.put(v.file = "app-" + code + ".apk", apk);
        return latest = v;
    }

    public User userByToken(String token) {
        return token == null || token.isEmpty() ? null : usersByToken.get(token);
    }

    /** The user of this phone, made on first use (with the welcome and new-voucher messages). */
    public synchronized User userOf(String phone) {
        User u = usersByPhone.get(phone);
        if (u != null) return u;
        u = new User();
        u.id = ids.incrementAndGet();
        u.phone = phone;
        u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.recommendCode = Integer.toString(u.id, 36).toUpperCase() + code(4);
        usersByPhone.put(phone, u);
        message(u, "system", "欢迎使用", "欢迎您注册成为我们的用户，祝您用车愉快！");
        message(u, "system", "新人礼包", "有新人券待领取");
        return u;
    }

    public User user(int id) {
        for (User u : usersByPhone.values()) if (u.id == id) return u;
        return null;
    }

    /** A new token for the user (the old one stops working). */
    public String login(User u) {
        if (u.token != null) usersByToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(u.token, u);
        return u.token;
    }

    /** A random code of the given number of digits. */
    public String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    public Message message(User u, String kind, String title, String content) {
        Message m = new Message();
        m.id = ids.incrementAndGet();
        m.userId = u.id;
        m.kind = kind;
        m.title = title;
        m.content = content;
        m.time = Dates.now();
        messages.add(m);
        return m;
    }

    public <T> List<T> mine(List<T> all, java.util.function.Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : all) if (p.test(t)) out.add(t);
        Collections.reverse(out);
        return out;
    }
}
