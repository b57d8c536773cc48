// Stand-in for the vendor SDK's billing service: always unpaid unless a test sets a paid order.
package com.bafenyi.zh.bafenyipaylib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

public class PayUtil {
    public interface OrderCallback {
        void onPaid();
    }

    public interface PayCallback {
        void onResult(boolean paid);
    }

    private static volatile String paidOrder;

    public static void setPaidOrder(String productId) {
        paidOrder = productId;
    }

    public static void checkOrderForHome(Context context, BFYBaseActivity activity, String appId, String appSecret,
            String vipKey, String secondKey, String money, boolean showLoading, OrderCallback cb) {
        if (showLoading) activity.showLoading();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (showLoading) activity.dismissLoading();
            String order = paidOrder;
            if (order != null && (order.equals(vipKey) || order.equals(secondKey)) && cb != null) cb.onPaid();
        }, 500);
    }

    public static void pay(BFYBaseActivity activity, String appId, String appSecret, String productId, String money,
            PayCallback cb) {
        cb.onResult(productId != null && productId.equals(paidOrder));
    }
}
