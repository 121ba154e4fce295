/*
 * State of the backend stand-in (see ApiServer): users and their tokens, the SMS outbox that stands in for the SMS
 * gateway, cars, consultants, messages, vouchers and uploaded images. Shared by the route classes.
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
        public boolean isNew = true;
        public BigDecimal balance = BigDecimal.ZERO;
        public BigDecimal balanceGive = BigDecimal.ZERO;
        public BigDecimal profit = BigDecimal.ZERO;
        public String recommendCode;
        /** platform mark ("1" WeChat, "2" QQ, "3" Weibo ...) → openid bound to this user */
        public final Map<String, String> openids = new ConcurrentHashMap<>();
    }

    public static final class Car {
        public String id;
        public int userId;
        public String plate;
        public Integer brandId;
        public Integer sliId;
        public String year;
        public String buyDate;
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
        public String receiveTime;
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
    /** image name → bytes, served back under common/image/file/<name> */
    public final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public User userByToken(String token) {
        return token == null || token.isEmpty() ? null : usersByToken.get(token);
    }

    /** The user of this phone, made on first use. */
    public User userOf(String phone) {
        return usersByPhone.computeIfAbsent(phone, p -> {
            User u = new User();
            u.id = ids.incrementAndGet();
            u.phone = p;
            u.nickname = "用户" + p.substring(Math.max(0, p.length() - 4));
            u.recommendCode = Integer.toString(u.id, 36).toUpperCase() + code(4);
            return u;
        });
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
