// Stand-in for the vendor SDK's ad service: no ad service here, so the home pop-up ad never shows.
package com.bfy.adlibrary;

import android.app.Activity;

public class BFYAdMethod {
    public interface PopAdCallback {
        void onClose();
    }

    public static void showHomePopAd(Activity activity, String adServer, String adJson, boolean isVip, String popAd,
            PopAdCallback callback) {
    }
}
