/*
 * Shows the app name and version and routes taps. Back closes the screen, and the terms and
 * privacy entries open NetWebActivity with a page number.
 */
package com.oblazo.drwnz.swqf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;

import app.heart.rate.common.util.AppPreferences;

/**
 * App name and version, with the terms of use (pageValue 1) and privacy policy (pageValue 2).
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.tvAppName)
    public TextView tvAppName;
    @BindView(R.id.tvVersion)
    public TextView tvVersion;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvAppName.setText(AppUtils.getAppName());
        tvVersion.setText(getString(R.string.version, AppUtils.getAppVersionName()));
    }

    @OnClick({R.id.ivBack, R.id.tvTerms, R.id.tvPrivacy})
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
            return;
        }
        if (view.getId() == R.id.tvPrivacy) {
            // Recorded before leaving, so that privacyPolicyShowState hides the marker on screens
            // that check it.
            AppPreferences.setPrivacyPolicyOpened();
        }
        Intent intent = new Intent(this, NetWebActivity.class);
        // Only three ids reach this method and ivBack has already returned, so any id that is not
        // tvPrivacy is tvTerms.
        intent.putExtra("pageValue", view.getId() == R.id.tvPrivacy ? 2 : 1);
        startActivity(intent);
    }
}
