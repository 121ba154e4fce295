/*
 * Seeded catalogue of the backend stand-in (see ApiServer): service types with their SKUs and prices (in fen), car
 * brands and series, banks, feedback types, adverts, app rules, share texts, the plate-number restriction rule, the
 * new users' voucher pack and the consultants (with their positions) that Store starts with.
 */
package apiserver;

import io.swagger.client.model.AdvertisingVO;
import io.swagger.client.model.BankVO;
import io.swagger.client.model.BrandVO;
import io.swagger.client.model.FeedbackTypeVO;
import io.swagger.client.model.RulesVO;
import io.swagger.client.model.SkuVO;
import io.swagger.client.model.SliVO;
import io.swagger.client.model.SpuVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Catalog {
    private Catalog() {
    }

    /** id, type, name, explain, price explain, arrive hours from/to, back hours from/to; then its SKUs: id, name, type, price, original price, explain */
    private static final String[][][] SPU = {
            {{"1", "1", "保养代办", "顾问上门接车，送至4S店保养，完成后送回。", "服务费不含保养材料及工时费", "8", "14", "8", "20"},
                    {"1000", "单程接车", "1", "9900", "12900", "顾问接车送往4S店"},
                    {"1001", "往返接送", "2", "16900", "19900", "顾问接车送店，保养后送回"},
                    {"1002", "单程送车", "4", "9900", "12900", "顾问从4S店取车送回"}},
            {{"2", "2", "全面检测", "顾问上门接车，代办年检及全面检测，完成后送回。", "服务费不含检测费及违章代缴金额", "8", "14", "8", "20"},
                    {"2001", "全面检测", "1", "29900", "39900", "年检代办及全车检测"}},
            {{"3", "3", "道路救援", "7×24小时道路救援，顾问就近赶到现场。", "按所选故障项目计费", "0", "24", "0", "24"},
                    {"3001", "搭电", "1", "9900", "12900", "电瓶亏电搭电启动"},
                    {"3002", "换胎", "2", "12900", "15900", "更换备胎"},
                    {"3003", "拖车", "3", "29900", "35900", "拖车至指定地点"},
                    {"3004", "送油", "4", "9900", "12900", "送油到现场"}}};
    /** brand id, name, initial; then its series */
    private static final String[][] BRAND = {
            {"1", "奥迪", "A", "A4L", "A6L", "Q5L"}, {"2", "宝马", "B", "3系", "5系", "X3"}, {"3", "奔驰", "B", "C级", "E级", "GLC"},
            {"4", "本田", "B", "雅阁", "思域", "CR-V"}, {"5", "大众", "D", "帕萨特", "速腾", "途观L"},
            {"6", "丰田", "F", "凯美瑞", "卡罗拉", "RAV4"}, {"7", "日产", "R", "天籁", "轩逸", "奇骏"}, {"8", "特斯拉", "T", "Model 3", "Model Y"}};
    /** last digits barred from driving, by day of week (Sunday first) */
    private static final String[][] LIMIT = {{}, {"1", "6"}, {"2", "7"}, {"3", "8"}, {"4", "9"}, {"5", "0"}, {}};
    /** the new users' voucher pack: title, yuan, service type (0: any) */
    static final String[][] NEW_VOUCHERS = {{"新人通用券", "20", "0"}, {"保养专用券", "50", "1"}, {"全面检测专用券", "50", "2"}, {"道路救援专用券", "30", "3"}};
    /** consultants: name, phone, lat, lng */
    static final String[][] CONSULTANTS = {
            {"张师傅", "13800000101", "39.908700", "116.397500"}, {"李师傅", "13800000102", "39.915000", "116.404000"},
            {"王师傅", "13800000103", "39.933000", "116.450000"}, {"赵师傅", "13800000104", "39.980000", "116.310000"},
            {"刘师傅", "13800000105", "39.870000", "116.380000"}, {"陈师傅", "13800000106", "39.995000", "116.475000"}};
    static final String[] BANKS = {"中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行", "交通银行"};
    static final String[] FEEDBACK_TYPES = {"功能建议", "服务问题", "支付问题", "其他"};
    static final String[] ADVERTS = {"新用户登录即可领取新人券礼包", "保养代办：顾问上门接送车，省时省心", "道路救援7×24小时待命，就近派单"};
    /** share texts by mark (1: the recommendation code) */
    static final Map<Integer, String[]> SHARE = new HashMap<>();

    static final List<SpuVO> SERVICES = new ArrayList<>();
    static final List<BrandVO> BRANDS = new ArrayList<>();
    static final Map<Integer, List<SliVO>> SERIES = new HashMap<>();

    static {
        for (String[][] s : SPU) {
            SpuVO v = new SpuVO();
            v.setId(s[0][0]);
            v.setType(Integer.valueOf(s[0][1]));
            v.setName(s[0][2]);
            v.setExplain(s[0][3]);
            v.setPriceExplain(s[0][4]);
            v.setTimeslotArriveTime1(Integer.valueOf(s[0][5]));
            v.setTimeslotArriveTime2(Integer.valueOf(s[0][6]));
            v.setTimeslotBackTime1(Integer.valueOf(s[0][7]));
            v.setTimeslotBackTime2(Integer.valueOf(s[0][8]));
            List<SkuVO> skus = new ArrayList<>();
            for (String[] k : Arrays.asList(s).subList(1, s.length)) {
                SkuVO x = new SkuVO();
                x.setId(k[0]);
                x.setName(k[1]);
                x.setType(Integer.valueOf(k[2]));
                x.setPrice(Integer.valueOf(k[3]));
                x.setPriceOrigin(Integer.valueOf(k[4]));
                x.setExplain(k[5]);
                skus.add(x);
            }
            v.setSkuVOList(skus);
            SERVICES.add(v);
        }
        for (String[] b : BRAND) {
            BrandVO v = new BrandVO();
            v.setId(Integer.valueOf(b[0]));
            v.setName(b[1]);
            v.setIni(b[2]);
            BRANDS.add(v);
            List<SliVO> series = new ArrayList<>();
            for (int i = 3; i < b.length; i++) {
                SliVO s = new SliVO();
                s.setId(v.getId() * 100 + i - 2);
                s.setName(b[i]);
                series.add(s);
            }
            SERIES.put(v.getId(), series);
        }
        SHARE.put(1, new String[]{"邀请您体验上门汽车服务", "保养接送、全面检测、道路救援，一键下单，顾问上门。注册即领新人券！"});
    }

    /** The service of this id, or null. */
    public static SpuVO spu(String id) {
        for (SpuVO s : SERVICES) if (s.getId().equals(id)) return s;
        return null;
    }

    public static BrandVO brand(Integer id) {
        for (BrandVO b : BRANDS) if (b.getId().equals(id)) return b;
        return null;
    }

    /** The series of this id (of any brand when brandId is null), or null. */
    public static SliVO series(Integer brandId, Integer id) {
        for (Map.Entry<Integer, List<SliVO>> e : SERIES.entrySet()) {
            for (SliVO s : e.getValue()) if (s.getId().equals(id) && (brandId == null || e.getKey().equals(brandId))) return s;
        }
        return null;
    }

    /** The last digits barred from driving on today + days. */
    static List<String> limit(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return Arrays.asList(LIMIT[c.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    /** Whether the plate (its last digit; a letter counts as 0) may not drive today. */
    static boolean limited(String plate) {
        if (plate == null || plate.isEmpty()) return false;
        char c = plate.charAt(plate.length() - 1);
        return limit(0).contains(String.valueOf(Character.isDigit(c) ? c : '0'));
    }

    static RulesVO rules() {
        RulesVO r = new RulesVO();
        r.setServiceTel("010-00000000");
        r.setAllowAppointDays(30);
        r.setAppointArriveTime(2);
        r.setAppointBackTime(7);
        r.setDaijiaoRunningPrice("30.00");
        r.setProfitReturnRule("好友通过您的推荐码注册并下单后，您可获得相应收益，收益满200元可申请提现。");
        r.setWithdrawalRuleUser("1. 收益满200元可申请提现；\n2. 余额退款最低100元；\n3. 申请后3个工作日内到账。");
        return r;
    }

    static List<AdvertisingVO> adverts() {
        List<AdvertisingVO> out = new ArrayList<>();
        for (String s : ADVERTS) {
            AdvertisingVO a = new AdvertisingVO();
            a.setContent(s);
            out.add(a);
        }
        return out;
    }

    static List<BankVO> banks() {
        List<BankVO> out = new ArrayList<>();
        for (String s : BANKS) {
            BankVO b = new BankVO();
            b.setName(s);
            out.add(b);
        }
        return out;
    }

    static List<FeedbackTypeVO> feedbackTypes() {
        List<FeedbackTypeVO> out = new ArrayList<>();
        for (int i = 0; i < FEEDBACK_TYPES.length; i++) {
            FeedbackTypeVO f = new FeedbackTypeVO();
            f.setId(i + 1);
            f.setWord(FEEDBACK_TYPES[i]);
            out.add(f);
        }
        return out;
    }
}
