package com.alvevex.lyty.ui.activity;

import android.os.Bundle;

import com.alvevex.lyty.ui.BaseActivity;
import com.live.lib.R;

/** About us: the app's about_us_* texts and a back button. */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
