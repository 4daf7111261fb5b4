package com.live.lib;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Shows the page whose URL comes in the extra "data" (the agreement pages of the disclaimer). */
public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("data"));
    }
}
