package com.alvevex.lyty.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.live.lib.R;

import unnamed.PrefUtils;
import unnamed.ThemeUtils;

/** Screen base: theme of the chosen skin, the subclass's layout and the skin colours. */
public abstract class BaseActivity extends AppCompatActivity {
    /** Theme of each skin, 1000..1007: green, red, orange, pink, blue, gray, black, lake blue. */
    public static final int[] SKIN_THEMES = {R.style.AppTheme_Green, R.style.AppTheme_Red, R.style.AppTheme_Orange,
            R.style.AppTheme_Pink, R.style.AppTheme_Blue, R.style.AppTheme_Gray, R.style.AppTheme_Black,
            R.style.AppTheme_LakeBlue};

    public int themeColor;
    public int statusBarColor;
    public int selectedColor;
    public int normalColor;

    /** Layout of the screen. */
    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(SKIN_THEMES[PrefUtils.getSkinColor() - 1000]);
        super.onCreate(savedInstanceState);
        themeColor = ThemeUtils.getThemeColor(this, R.attr.themeColor);
        statusBarColor = themeColor;
        selectedColor = themeColor;
        normalColor = ThemeUtils.getThemeColor(this, R.attr.normalColor);
        setContentView(getLayoutId());
    }

    /** Lays the screen out under a transparent status bar. */
    public void initWindow() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
