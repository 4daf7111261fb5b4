/*
 * Hosts four tab fragments in one container and switches among them with tab buttons numbered 1 to
 * 4. onCreate builds the views and the fragment list, then selects tab 1. Every later tap goes
 * through selectTab, which sets the status bar style, recolours the icons and swaps the visible
 * fragment. Fragments are created once and then hidden or shown rather than replaced, so each
 * keeps its state. The privacy dialog check waits for the first window focus callback instead of
 * running in onCreate.
 */
package com.alvevex.lyty.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alvevex.lyty.ui.BaseActivity;
import com.alvevex.lyty.ui.fragment.main.HomeFragment;
import com.alvevex.lyty.ui.fragment.main.MineFragment;
import com.alvevex.lyty.ui.fragment.main.NoteFragment;
import com.alvevex.lyty.ui.fragment.main.TrendFragment;
import com.live.lib.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrivacyChecker;
import unnamed.PrivacyDialog;
import unnamed.StatusBarUtil;

public class MainActivity extends BaseActivity {
    public ImageView ivTabHome;
    public ImageView ivTabTrend;
    public ImageView ivTabNote;
    public ImageView ivTabMine;

    public List<Fragment> fragments;

    public Fragment currentFragment;

    /**
     * Set to false on the first focus callback, whether focus was gained or lost, so the privacy
     * check runs once per activity instance.
     */
    public boolean firstFocus = true;

    /**
     * Starts at 0, which matches no tab, so the first selectTab(1) from onCreate passes the
     * equality guard.
     */
    public int currentTab;

    public final void initViews() {
        ivTabHome = findViewById(R.id.iv_tab_home);
        ivTabTrend = findViewById(R.id.iv_tab_trend);
        ivTabNote = findViewById(R.id.iv_tab_note);
        ivTabMine = findViewById(R.id.iv_tab_mine);

        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new TrendFragment());
        fragments.add(new NoteFragment());
        fragments.add(new MineFragment());

        // Tab numbers are one-based and switchFragment subtracts one to index fragments, so the
        // add order above must match these numbers.
        findViewById(R.id.ll_tab_home).setOnClickListener(v -> selectTab(1));
        findViewById(R.id.ll_tab_trend).setOnClickListener(v -> selectTab(2));
        findViewById(R.id.ll_tab_note).setOnClickListener(v -> selectTab(3));
        findViewById(R.id.ll_tab_mine).setOnClickListener(v -> selectTab(4));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        initWindow();
        initViews();
        selectTab(1);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (firstFocus) {
            firstFocus = false;
            showPrivacyDialogIfNeeded();
        }
    }

    public final void updateTabIcons(int tab) {
        ivTabHome.setColorFilter(tab == 1 ? selectedColor : normalColor);
        ivTabTrend.setColorFilter(tab == 2 ? selectedColor : normalColor);
        ivTabNote.setColorFilter(tab == 3 ? selectedColor : normalColor);
        ivTabMine.setColorFilter(tab == 4 ? selectedColor : normalColor);
    }

    public final void setStatusBarStyle(int tab) {
        // Tabs 3 and 4 pass dark as true and tabs 1 and 2 pass false; the bar colour itself stays
        // transparent for all tabs.
        boolean dark = tab == 3 || tab == 4;
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT, dark);
    }

    public final void switchFragment(int tab) {
        // Example: tab 3 gives index 2, the NoteFragment; a tab number past the list size returns
        // without touching any fragment.
        int index = tab - 1;
        if (index >= fragments.size()) return;

        Fragment showFragment = fragments.get(index);
        // The fragment already shown needs no transaction.
        if (currentFragment == showFragment) {
            return;
        }

        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            currentFragment.onPause();
            tx.hide(currentFragment);
            currentFragment.setUserVisibleHint(false);
        }

        // Fragments are added once and then only shown or hidden
        if (showFragment.isAdded()) {
            tx.show(showFragment);
            showFragment.onResume();
        } else {
            tx.add(R.id.fl_fragment_container, showFragment);
        }

        // commitNow applies the transaction at once; if it throws, the trace is printed and
        // currentFragment keeps pointing at the previous fragment.
        try {
            tx.commitNow();
            showFragment.setUserVisibleHint(true);
            currentFragment = showFragment;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void selectTab(int tab) {
        // Repeated taps on the current tab do nothing, not even recolouring.
        if (currentTab == tab) return;
        currentTab = tab;
        setStatusBarStyle(tab);
        updateTabIcons(tab);
        switchFragment(tab);
    }

    public final void showPrivacyDialogIfNeeded() {
        if (PrivacyChecker.shouldShowPrivacy()) {
            new PrivacyDialog(this).show();
        }
    }
}
