/*
 * Shows the VIP price and runs the purchase for heartRateVipKey. initData reads the amount once
 * into money, and both the price label and PayUtil.pay use it. After a successful payment the
 * callback marks the user VIP, broadcasts a VipEvent and decides where the user lands.
 */
package com.oblazo.drwnz.swqf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.oblazo.drwnz.swqf.bean.VipEvent;

import app.heart.rate.common.util.AppPreferences;

import org.greenrobot.eventbus.EventBus;

/**
 * The VIP offer. "property" names the entry that opened it; "payType" says where to go after a
 * purchase: back to the detail page for "detail", else to MainActivity.
 */
public class ProVipActivity extends BaseActivity {

    @BindView(R.id.tvPrice)
    public TextView tvPrice;

    /**
     * Kept as the String read from BFYConfig, so the label and the charge use the same value. It
     * is set in initData, before any click can run.
     */
    public String money;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pro_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        reportEvent(getIntent().getStringExtra("property"));
        money = BFYConfig.getOtherParamsForKey("money", "38");
        tvPrice.setText(getString(R.string.vip_price, money));
    }

    @OnClick({R.id.ivBack, R.id.tvBuy})
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
            return;
        }
        // Any click other than ivBack starts payment. A failed payment only shows a toast and
        // leaves this screen open for another try.
        PayUtil.pay(this, BFYConfig.getStaticticalAppid(), BFYConfig.getStatisticalAppSecret(), heartRateVipKey, money, paid -> {
            if (!paid) {
                ToastUtils.showShort(R.string.toast_pay_failed);
                return;
            }
            AppPreferences.setVip(true);
            EventBus.getDefault().post(new VipEvent(true));
            String payType = getIntent().getStringExtra("payType");
            // Written as "detail".equals(payType) so that a missing extra (null) takes the
            // MainActivity branch. CLEAR_TOP with SINGLE_TOP drops any screens above an existing
            // MainActivity and hands it this intent instead of creating a new instance.
            if (!"detail".equals(payType)) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("isVip", true);
                intent.putExtra("payType", payType);
                startActivity(intent);
            }
            finish();
        });
    }
}
