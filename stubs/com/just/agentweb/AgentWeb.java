// Stand-in for the AgentWeb library: builds a WebView inside a parent and forwards its lifecycle.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {
    private final WebLifeCycle lifeCycle;

    private AgentWeb(WebView webView) { lifeCycle = new WebLifeCycle(webView); }

    public static Builder with(Activity activity) { return new Builder(activity); }

    public WebLifeCycle getWebLifeCycle() { return lifeCycle; }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;
        private DefaultWebClient.OpenOtherPageWays ways;

        Builder(Activity activity) { this.activity = activity; }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent; this.params = params; return this;
        }
        public Builder closeIndicator() { return this; }
        public Builder setWebChromeClient(WebChromeClient c) { chromeClient = c; return this; }
        public Builder setWebViewClient(WebViewClient c) { viewClient = c; return this; }
        /**
         * The way is stored but never applied to the WebView, unlike AgentWeb, which uses it to
         * decide whether links leading to another app open directly, ask first or are blocked.
         */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays w) { ways = w; return this; }
        public Builder createAgentWeb() { return this; }
        public Builder ready() { return this; }

        public AgentWeb go(String url) {
            WebView wv = new WebView(activity);
            wv.getSettings().setJavaScriptEnabled(true);
            if (chromeClient != null) wv.setWebChromeClient(chromeClient);
            if (viewClient != null) wv.setWebViewClient(viewClient);
            if (parent != null) parent.addView(wv, params);
            wv.loadUrl(url);
            return new AgentWeb(wv);
        }
    }

    public static class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) { this.webView = webView; }

        public void onPause() { webView.onPause(); }

        public void onResume() { webView.onResume(); }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }
}
