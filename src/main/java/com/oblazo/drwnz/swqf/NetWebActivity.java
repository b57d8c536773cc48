/*
 * Shows one of a fixed set of web pages in an embedded AgentWeb view, chosen by the integer extra
 * pageValue. initData sets the title and URL, then builds AgentWeb inside lnWeb with the chrome
 * and view clients declared as fields. Those clients report load progress to progressBar and show
 * or hide it as pages start and finish. The activity's pause, resume and destroy callbacks are
 * forwarded to AgentWeb's lifecycle, so they depend on initData having created agentWeb.
 */
package com.oblazo.drwnz.swqf;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import com.blankj.utilcode.util.AppUtils;

public class NetWebActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    public TextView tvPageTitle;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.lnWeb)
    public LinearLayout lnWeb;

    public AgentWeb agentWeb;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_net_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String url = "";
        // Gives -1 when the extra is absent. Any value other than 1, 2 or 3 leaves the title as
        // the layout set it and url empty, and the empty url is still passed to go.
        int pageValue = getIntent().getIntExtra("pageValue", -1);
        switch (pageValue) {
            case 1://serviceTerms
                tvPageTitle.setText(R.string.terms_of_use);
                url = "https://h5.publisher.example/privacy/service-protocol.html";
                break;
            case 2://privacyPolicy
                tvPageTitle.setText(R.string.privacy_policy);
                url = "https://h5.publisher-mirror.example/privacy/index-cn.html?appId=" + BFYConfig.getStaticticalAppid();
                break;
            case 3:
                tvPageTitle.setText(AppUtils.getAppName());
                url = "https://game.hdbaichuan.cn/show.htm?app_key=YOUR_APP_KEY";
                break;
            default:
                break;
        }
        // The web view fills lnWeb.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(lnWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebChromeClient(chromeClient)
                .setWebViewClient(webViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        finish();
    }

    /**
     * Field initialisers run when the activity is constructed, so both clients exist before
     * initData hands them to the builder.
     */
    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.i("webViewActivity", "onProgressChanged: " + newProgress);
            // The null check means progress reported without a bound progressBar is simply
            // ignored.
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
            }
        }
    };
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // Delegates unchanged, so URL handling stays AgentWeb's default.
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            Log.i("webViewActivity", "onPageStarted: ");
            if (progressBar != null) {
                // Each navigation shows the bar until onPageFinished hides it for that page.
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            Log.i("webViewActivity", "onPageFinished: ");
            super.onPageFinished(webView, url);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // agentWeb is assigned only in initData, so these lifecycle calls assume it ran and
        // otherwise throw NullPointerException.
        agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }
}
