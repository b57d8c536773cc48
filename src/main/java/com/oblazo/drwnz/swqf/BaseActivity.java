package com.oblazo.drwnz.swqf;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

import app.heart.rate.common.util.AppPreferences;

/**
 * Base of every screen: sets the layout, binds the views, calls initData, and runs
 * initAnylayerShow once the screen is up.
 */
public abstract class BaseActivity extends BFYBaseActivity {

    // Product ids handed to PayUtil for the VIP purchase.
    public String heartRateVipKey = "heart_rate_vip";
    public String secondaryVipKey = "heart_rate_vip_forever";

    public Unbinder unbinder;

    public abstract int getLayoutResId();

    public abstract void initData(Bundle savedInstanceState);

    public boolean isFitsSystemWindows() {
        return false;
    }

    public void initAnylayerShow() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(isFitsSystemWindows());
        unbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
        getWindow().getDecorView().post(this::initAnylayerShow);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void reportEvent(String event) {
        Log.i("reportEvent", event);
    }

    /**
     * The tag shows until the privacy policy has been opened from AboutActivity.
     */
    public void privacyPolicyShowState(View tag) {
        tag.setVisibility(AppPreferences.isPrivacyPolicyOpened() ? View.GONE : View.VISIBLE);
    }
}
