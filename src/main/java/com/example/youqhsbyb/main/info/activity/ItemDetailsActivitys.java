/*
 * Builds a WebView in code, makes it the whole screen, and loads the address passed as the "url"
 * string extra; the WebView is destroyed when the activity ends.
 */
package com.example.youqhsbyb.main.info.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 详情：在WebView中显示传入的url
 */
public class ItemDetailsActivitys extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // 链接在本页内打开
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
