/*
 * Checks the library's disclaimer and feedback dialogs and a view binding, each over a freshly
 * set-up AboutUsActivity. The dialogs are shown with no activity passed, so they attach to the
 * activity built just before. Their effects are read back through the intents that activity
 * starts, its finishing state and a flag in its shared preferences.
 */
package com.live.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvevex.lyty.ui.activity.AboutUsActivity;
import com.live.demo.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Comparator;

@RunWith(RobolectricTestRunner.class)
public class LiveLibTest {

    /** The README example: disclaimer over an app activity, first link -> protocol.html, agree -> startMain(). */
    @Test
    public void disclaimerOpensProtocolAndAgreeStartsMain() {
        Activity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

        Disclaimer.sharedInstance().showDisclaimer();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        TextView text = (TextView) shadowOf(dialog).getView();
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Sorting by start position makes links[0] the first link as it reads in the text,
        // whatever order getSpans returns.
        Arrays.sort(links, Comparator.comparingInt(spanned::getSpanStart));
        links[0].onClick(text);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());

        ActivityController<WebViewActivity> webController = Robolectric.buildActivity(WebViewActivity.class, web).setup();
        ViewGroup content = webController.get().findViewById(android.R.id.content);
        // The WebView is the first child of the content frame; Robolectric records its last loaded
        // URL instead of rendering it.
        assertEquals("file:///android_asset/protocol.html", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
        webController.pause().stop().destroy();

        // Agreeing is expected to start MainActivity, finish the host activity and store false for
        // the disclaimer flag, whose default when read here is true.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.alvevex.lyty.ui.activity.MainActivity", main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(activity.getSharedPreferences("is_show_user_disclaimer_sp", 0)
                .getBoolean("is_show_user_disclaimer", true));
    }

    /** With LIVE_NO_EVERY_TIME_SHOW_DISCLAIMER set, 继续 on the feedback leaves the disclaimer still to be agreed. */
    @Test
    public void feedbackShowsItsDialog() {
        Activity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Puts the flag into the package info that Robolectric serves, so the app's meta-data
        // carries it for the calls that follow.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("LIVE_NO_EVERY_TIME_SHOW_DISCLAIMER", "true");

        Feedback.sharedInstance().showFeedback();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户反馈", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The flag still reads true, its default, so confirming the feedback does not count as
        // agreeing to the disclaimer.
        assertTrue(activity.getSharedPreferences("is_show_user_disclaimer_sp", 0)
                .getBoolean("is_show_user_disclaimer", true));
        Feedback.sharedInstance().showFeedback();
        // A second call shows no newer dialog: the latest is still the first one.
        assertSame(dialog, ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void activityMainBindingInflatesRelativeLayoutRoot() {
        Activity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

        ActivityMainBinding binding = ActivityMainBinding.inflate(activity.getLayoutInflater());

        // getClass is compared exactly, so a subclass of RelativeLayout as root would fail.
        assertEquals(RelativeLayout.class, binding.getRoot().getClass());
    }
}
