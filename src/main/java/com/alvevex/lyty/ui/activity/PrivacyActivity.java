/*
 * Shows the privacy text from a bundled HTML asset in a WebView, with a white status bar and a
 * back icon that closes the screen.
 */
package com.alvevex.lyty.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevex.lyty.ui.BaseActivity;
import com.live.lib.R;

import unnamed.StatusBarUtil;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.web_view)
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(android.R.color.white), true);
        // Binding precedes loadPrivacyPage, which needs webView assigned.
        ButterKnife.bind(this);
        loadPrivacyPage();
    }

    public final void loadPrivacyPage() {
        // Loads a local file from the app's assets, so no network is needed.
        webView.loadUrl("file:///android_asset/privacy.html");
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View v) {
        finish();
    }
}
