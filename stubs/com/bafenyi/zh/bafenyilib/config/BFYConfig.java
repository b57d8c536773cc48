// Stand-in for the vendor SDK's server config: values stay empty unless a test sets them.
package com.bafenyi.zh.bafenyilib.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BFYConfig {
    private static volatile Map<String, String> otherParams = new HashMap<>();
    private static volatile List<String> moreAppPics = new ArrayList<>();

    public static String getOtherParamsForKey(String key, String defaultValue) {
        String v = otherParams.get(key);
        return v != null ? v : defaultValue;
    }

    public static void setOtherParams(Map<String, String> params) {
        otherParams = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    public static List<String> getMoreAppPics() {
        return moreAppPics;
    }

    public static void setMoreAppPics(List<String> pics) {
        moreAppPics = pics == null ? new ArrayList<>() : new ArrayList<>(pics);
    }

    public static String getAdServer() {
        return "";
    }

    public static String getStaticticalAppid() {
        return "";
    }

    public static String getStatisticalAppSecret() {
        return "";
    }
}
