/*
 * Covers the path from the launcher intent through SplashActivity, with and without stored privacy
 * consent, to MainActivity's four tabs and its privacy dialog. Consent lives in PrivacyPrefs, and
 * tests that must skip the agreement store it before building the activity. The splash either
 * shows AgreementDialog or waits and then starts MainActivity. Each test reads what was started
 * from the shadow's started-activity queue.
 */
package com.alvevex.lyty.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;


import com.alvevex.lyty.ui.fragment.main.HomeFragment;
import com.alvevex.lyty.ui.fragment.main.MineFragment;
import com.alvevex.lyty.ui.fragment.main.NoteFragment;
import com.alvevex.lyty.ui.fragment.main.TrendFragment;
import com.live.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.AgreementDialog;
import unnamed.PrivacyDialog;
import unnamed.PrivacyPrefs;

/** The app's start: the launcher opens the splash, the agreement or the ad stand-in leads to MainActivity and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private SplashActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Reads the launcher intent from the package manager, so the test also checks that the
        // manifest's launcher entry is SplashActivity.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private static void assertOpened(Activity from, Class<?> to) {
        // getNextStartedActivity removes the intent from the queue, so each started activity is
        // checked once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstLaunchAgreesAndReachesHome() {
        SplashActivity splash = launch();
        // No consent is stored yet, so the splash shows the agreement dialog at once.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_agree).performClick();

        assertTrue(PrivacyPrefs.isPrivacyAgreed());
        assertOpened(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.currentFragment instanceof HomeFragment);
        assertTrue(main.currentFragment.isVisible());
    }

    @Test
    public void laterLaunchGetsNoAdAndReachesMainAfterTheDelay() {
        PrivacyPrefs.setPrivacyAgreed(true);
        SplashActivity splash = launch();
        // With consent already stored, the splash shows no dialog and only waits.
        assertNull(ShadowDialog.getLatestDialog());

        // After 1000 ms nothing has started. peekNextStartedActivity looks without removing, and
        // 1000 ms later MainActivity has started, so the delay lies between one and two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertOpened(splash, MainActivity.class);
    }

    @Test
    public void disagreeFinishesTheSplash() {
        SplashActivity splash = launch();
        // Disagreeing closes the splash without storing consent and without opening anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(PrivacyPrefs.isPrivacyAgreed());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void allFourTabsShowTheirWordAndOpenWithTheSelectedIconTinted() {
        PrivacyPrefs.setPrivacyAgreed(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Home comes last, so after the loop Home is the selected tab and Mine an unselected one
        // for the color filter checks below.
        int[] tabs = {R.id.ll_tab_trend, R.id.ll_tab_note, R.id.ll_tab_mine, R.id.ll_tab_home};
        Class<?>[] fragments = {TrendFragment.class, NoteFragment.class, MineFragment.class, HomeFragment.class};
        String[] words = {"趋势", "笔记", "我的", "首页"};
        for (int i = 0; i < tabs.length; i++) {
            // Child 1 of each tab layout is its label.
            TextView word = (TextView) ((ViewGroup) main.findViewById(tabs[i])).getChildAt(1);
            assertEquals(words[i], word.getText().toString());
            // isShown also requires every parent to be visible, so the label is really on screen.
            assertTrue(word.isShown());
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], main.currentFragment.getClass());
            assertTrue(main.currentFragment.isVisible());
        }
        // The selected and normal tints must differ, or the two filter checks below could not tell
        // the tabs apart.
        assertNotEquals(main.selectedColor, main.normalColor);
        assertEquals(new PorterDuffColorFilter(main.selectedColor, PorterDuff.Mode.SRC_ATOP), main.ivTabHome.getColorFilter());
        assertEquals(new PorterDuffColorFilter(main.normalColor, PorterDuff.Mode.SRC_ATOP), main.ivTabMine.getColorFilter());
        controller.pause().stop().destroy(); // the Notes tab leaves the bus: no later test's note reaches it
    }

    @Test
    public void privacyDialogOnFirstFocusOnlyWithoutConsent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The privacy dialog depends on window focus, so the test delivers the first focus by
        // hand.
        main.onWindowFocusChanged(true);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);

        // Clears the latest dialog so that the null check below sees only the second activity.
        ShadowDialog.reset();
        PrivacyPrefs.setPrivacyAgreed(true);
        Robolectric.buildActivity(MainActivity.class).setup().get().onWindowFocusChanged(true);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
