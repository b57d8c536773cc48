// Stand-in for the vendor SDK's web page activity: shows the intent's "url" in a WebView.
package com.bafenyi.zh.bafenyilib.activity;

import android.os.Bundle;
import android.webkit.WebView;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

public class WebActivity extends BFYBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null && !url.isEmpty()) webView.loadUrl(url);
    }
}
