// Not in AMap's search SDK: the small set of places that the GeocodeSearch and PoiSearch stand-ins look up in
// place of AMap's web service.
package com.amap.api.services.core;

public final class Places {
    /** name, city, district, township, street address, latitude, longitude */
    public static final String[][] ALL = {
            {"天安门广场", "北京市", "东城区", "东华门街道", "东长安街", "39.903179", "116.397755"},
            {"王府井百货大楼", "北京市", "东城区", "王府井街道", "王府井大街255号", "39.914497", "116.410797"},
            {"北京站", "北京市", "东城区", "建国门街道", "毛家湾胡同甲13号", "39.902842", "116.427341"},
            {"北京南站", "北京市", "丰台区", "右安门街道", "永外大街车站路12号", "39.865042", "116.378994"},
            {"北京西站", "北京市", "丰台区", "太平桥街道", "莲花池东路118号", "39.894815", "116.321592"},
            {"国贸商城", "北京市", "朝阳区", "建外街道", "建国门外大街1号", "39.909946", "116.459160"},
            {"三里屯太古里", "北京市", "朝阳区", "三里屯街道", "三里屯路19号", "39.934580", "116.454480"},
            {"望京SOHO", "北京市", "朝阳区", "望京街道", "阜通东大街1号", "39.996590", "116.480910"},
            {"中关村广场", "北京市", "海淀区", "中关村街道", "中关村大街", "39.983360", "116.316470"},
            {"首都国际机场T3航站楼", "北京市", "顺义区", "首都机场街道", "机场南线", "40.052230", "116.610990"},
            {"外滩", "上海市", "黄浦区", "外滩街道", "中山东一路", "31.240160", "121.490290"},
            // 4S shops, which the maintenance booking looks for by the car's brand
            {"奥迪4S店(东四环店)", "北京市", "朝阳区", "高碑店地区", "东四环中路78号", "39.905620", "116.487330"},
            {"宝马4S店(亚运村店)", "北京市", "朝阳区", "亚运村街道", "北四环东路108号", "39.985210", "116.412560"},
            {"奔驰4S店(望京店)", "北京市", "朝阳区", "望京街道", "广顺北大街33号", "40.003450", "116.469880"},
            {"本田4S店(丰台店)", "北京市", "丰台区", "卢沟桥街道", "南四环西路188号", "39.834560", "116.288760"},
            {"大众4S店(海淀店)", "北京市", "海淀区", "四季青镇", "西四环北路117号", "39.958760", "116.281230"},
            {"丰田4S店(亦庄店)", "北京市", "大兴区", "亦庄镇", "荣华南路15号", "39.795430", "116.506670"},
            {"日产4S店(通州店)", "北京市", "通州区", "梨园镇", "九棵树东路88号", "39.883210", "116.660120"},
            {"特斯拉4S店(酒仙桥店)", "北京市", "朝阳区", "酒仙桥街道", "酒仙桥路10号", "39.971200", "116.491800"},
    };

    /** City, district, township and street: the place's address as a geocoder writes it. */
    public static String address(String[] p) {
        return p[1] + p[2] + p[3] + p[4];
    }

    private static double latitude(String[] p) {
        return Double.parseDouble(p[5]);
    }

    private static double longitude(String[] p) {
        return Double.parseDouble(p[6]);
    }

    public static PoiItem poi(String[] p) {
        return new PoiItem(p[0], p[1], p[2], p[4], new LatLonPoint(latitude(p), longitude(p)));
    }

    /** The place nearest to a point (equirectangular distance, fine at city scale). */
    public static String[] nearest(double lat, double lng) {
        String[] best = null;
        double bestD = Double.MAX_VALUE;
        for (String[] p : ALL) {
            double dx = (longitude(p) - lng) * Math.cos(Math.toRadians(lat)), dy = latitude(p) - lat;
            double d = dx * dx + dy * dy;
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        return best;
    }
}
