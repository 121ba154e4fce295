/*
 * Printed codes and referrals of the backend stand-in (see ApiServer), served by OrderRoutes: move-car codes (their QR
 * holds ".../move/<code>"), offline recommendation codes (QR "...recommendCode=<code>") and activation codes that give
 * vouchers once. The codes are printed (made) at start; the start and the tests read them here.
 */
package apiserver;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Codes {
    /** A move-car code; plate, phone and user once bound. */
    public static final class MoveCode {
        public String id;
        public String code;
        public String plate;
        public String phone;
        public Integer userId;
    }

    /** An offline recommendation code; phone and user once bound. */
    public static final class Offline {
        public String code;
        public String phone;
        public Integer userId;
    }

    /** An activation code: a general voucher and one for a service type, given once. */
    public static final class Activation {
        public String number;
        public int serviceType;
        public Integer usedBy;
    }

    public final List<MoveCode> moveCodes = new CopyOnWriteArrayList<>();
    public final List<Offline> offline = new CopyOnWriteArrayList<>();
    public final List<Activation> activations = new CopyOnWriteArrayList<>();
    /** applications for printed move-car codes: {user id, MoveCarCodeApplyVO} */
    public final List<Object[]> applies = new CopyOnWriteArrayList<>();
    /** recruit's user id → the recommendation code (a user's own or an offline one) they signed up with */
    public final Map<Integer, String> referrals = new ConcurrentHashMap<>();
    /** user id + ":" + mark → how often (mark 1: shares of the recommendation code) */
    public final Map<String, Integer> behaviors = new ConcurrentHashMap<>();

    Codes(Store store) {
        for (int i = 0; i < 20; i++) {
            MoveCode m = new MoveCode();
            m.id = String.valueOf(store.ids.incrementAndGet());
            m.code = "NC" + store.code(8);
            moveCodes.add(m);
            Offline f = new Offline();
            f.code = "XX" + store.code(6);
            offline.add(f);
            Activation a = new Activation();
            a.number = store.code(10);
            a.serviceType = i % 3 + 1;
            activations.add(a);
        }
    }

    /** A new user signed up with a recommendation code (on the shared page, outside the app). */
    public void refer(Store.User recruit, String code) {
        referrals.putIfAbsent(recruit.id, code);
    }
}
