/*
 * Stands in for ShareSDK's PlatformDb: the signed-in account of one platform (id, name, icon).
 */
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;

public class PlatformDb {
    final HashMap<String, String> data = new HashMap<>();

    public String exportData() {
        return new JSONObject(data).toString();
    }

    public String getUserId() {
        return data.get("userID");
    }

    public String getUserName() {
        return data.get("nickname");
    }

    public String getUserIcon() {
        return data.get("icon");
    }
}
