// Stand-in for the vendor SDK's request service: "more apps" pictures come from BFYConfig, no network.
package com.bafenyi.zh.bafenyilib.request;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import java.util.List;

public class BFYRequest {
    public interface MoreAppPicCallback {
        void onResult(boolean success, String[] urlsArr);
    }

    public static void getMoreAppPic(MoreAppPicCallback cb) {
        List<String> pics = BFYConfig.getMoreAppPics();
        if (pics.isEmpty()) cb.onResult(false, null);
        else cb.onResult(true, pics.toArray(new String[0]));
    }
}
