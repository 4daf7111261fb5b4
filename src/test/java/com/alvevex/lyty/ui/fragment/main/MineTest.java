/*
 * Exercises the Mine tab and the screens it opens: the profile wizard, user settings, the unit and
 * other pickers, skin color, logout, the setting toggles, and the share, about and score rows.
 * Screens are reached by clicking in MainActivity and then building the activity from the intent
 * it started, so both the navigation and the opened screen are checked. Values are read back
 * through PrefUtils, PrivacyPrefs and the labels shown. The test object itself subscribes to
 * EventBus to count InputSettingSuccess posts.
 */
package com.alvevex.lyty.ui.fragment.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvevex.lyty.model.event.InputSettingSuccess;
import com.alvevex.lyty.ui.activity.AboutUsActivity;
import com.alvevex.lyty.ui.activity.LoginActivity;
import com.alvevex.lyty.ui.activity.MainActivity;
import com.alvevex.lyty.ui.activity.SettingActivity;
import com.alvevex.lyty.ui.activity.UserDetailSettingActiviy;
import com.alvevex.lyty.ui.activity.UserSettingActivity;
import com.alvevex.lyty.ui.activity.UserUpdateActiviy;
import com.alvevex.lyty.ui.fragment.SelectAgeFragment;
import com.alvevex.lyty.ui.fragment.SelectHeightFragment;
import com.alvevex.lyty.ui.fragment.SelectPointFragment;
import com.alvevex.lyty.ui.fragment.SelectSexFragment;
import com.alvevex.lyty.ui.fragment.SelectUnitFragment;
import com.live.lib.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.PrefUtils;
import unnamed.PrivacyPrefs;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Counts InputSettingSuccess posts received while this test object is registered on the
     * default bus.
     */
    private int events;

    @Subscribe
    public void onSetting(InputSettingSuccess e) {
        events++;
    }

    /** Clicks, then runs the main looper (ButterKnife's debounce re-enables clicks there). */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the next started intent off the queue, checks its target class and builds that
        // activity from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** MainActivity with its Mine tab selected. */
    private static MainActivity mainOnMine(ActivityController<MainActivity> c) {
        MainActivity main = c.setup().get();
        click(main.findViewById(R.id.ll_tab_mine));
        return main;
    }

    private static MineFragment mine(MainActivity main) {
        // Relies on the Mine fragment being at index 3 of MainActivity's fragment list.
        return (MineFragment) main.fragments.get(3);
    }

    private static UserSettingActivity userSettingFromMine() {
        MainActivity main = mainOnMine(Robolectric.buildActivity(MainActivity.class));
        click(main.findViewById(R.id.llUserSet));
        return next(main, UserSettingActivity.class);
    }

    @Test
    public void wizardValuesShowInUserSetting() {
        UserDetailSettingActiviy wizard = start(UserDetailSettingActiviy.class, null);
        // Wheel positions map to values by an offset: age position 29 shows 30岁 and height
        // position 75 shows 175厘米, so age is position + 1 and height is position + 100.
        wizard.ageFragment.wvAge.setSelectedItemPosition(29);
        click(wizard.tvNext);
        wizard.heightFragment.wvHeight.setSelectedItemPosition(75);
        click(wizard.tvNext);
        // On the sex page no sex is chosen yet, so the next button is not selected until tvMan is
        // tapped.
        assertFalse(wizard.tvNext.isSelected());
        click(wizard.sexFragment.tvMan);
        click(wizard.tvNext);
        assertTrue(wizard.isFinishing());

        // The wizard wrote to preferences, which the user settings screen reads when it opens.
        UserSettingActivity set = userSettingFromMine();
        assertEquals("30岁", set.tvAge.getText().toString());
        assertEquals("175厘米", set.tvHeight.getText().toString());
        assertEquals("男", set.tvSex.getText().toString());
    }

    /** Swiping the wizard's pager instead of pressing 下一步 still labels the pages and saves the wheels. */
    @Test
    public void wizardSwipedToTheEndSavesAgeAndHeight() {
        UserDetailSettingActiviy wizard = start(UserDetailSettingActiviy.class, null);
        wizard.ageFragment.wvAge.setSelectedItemPosition(29);
        swipeToNextPage(wizard.vpContent);
        assertEquals(1, wizard.vpContent.getCurrentItem());
        // strBefore appears once the pager leaves the first page.
        assertEquals(wizard.strBefore, wizard.tvBefore.getText().toString());
        wizard.heightFragment.wvHeight.setSelectedItemPosition(75);
        swipeToNextPage(wizard.vpContent);
        // On the last page the button reads strDone.
        assertEquals(wizard.strDone, wizard.tvNext.getText().toString());
        assertFalse(wizard.tvNext.isSelected());
        click(wizard.sexFragment.tvMan);
        click(wizard.tvNext);

        assertTrue(wizard.isFinishing());
        assertEquals(30, PrefUtils.getAge());
        assertEquals(175, PrefUtils.getHeight());
    }

    private static void swipeToNextPage(View pager) {
        // Builds nine events from one start time: a down, seven moves and an up, 50 ms apart. x
        // falls from 0.9 w to 0.1 w, a leftward drag over 80 % of the width.
        long t = SystemClock.uptimeMillis();
        int w = pager.getWidth();
        // With a width of 0, every event would sit at x = 0 and the drag could not move, so
        // setup() must have laid out the pager.
        assertTrue(w > 0);
        for (int i = 0; i <= 8; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 8 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pager.onTouchEvent(MotionEvent.obtain(t, t + i * 50, action, w * (0.9f - i * 0.1f), 10f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unitKgShowsDecimalsRowAndConvertsTarget() {
        PrefUtils.setTarget(120f);
        UserSettingActivity set = userSettingFromMine();
        assertEquals(View.GONE, set.llKgPoint.getVisibility());
        // Under the default unit the stored target 120 shows as 120 斤; after the switch, the same
        // stored value shows as 60 公斤, half of it.
        assertEquals("120 斤", set.tvTarget.getText().toString());

        click(set.findViewById(R.id.ll_unit));
        UserUpdateActiviy update = next(set, UserUpdateActiviy.class);
        // Position 0 is the current unit, and choosing position 1 saves unit 2, so the stored unit
        // is position + 1.
        assertEquals(0, update.unitFragment.wvUnit.getSelectedItemPosition());
        update.unitFragment.wvUnit.setSelectedItemPosition(1);
        click(update.tvConfirm);

        assertEquals(2, PrefUtils.getUnit());
        assertEquals(View.VISIBLE, set.llKgPoint.getVisibility());
        assertEquals("60 公斤", set.tvTarget.getText().toString());
        // The kilogram unit shows the decimal-places row, set here to its first option.
        assertEquals("一位小数", set.tvKgPoint.getText().toString());
    }

    @Test
    public void redSkinRecreatesWithRedThemeAndOneTabContent() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        MainActivity old = mainOnMine(c);
        // Choosing a skin recreates the activity, so the controller then holds a new instance,
        // which is checked next.
        click(old.findViewById(R.id.llRed));

        MainActivity main = c.get();
        assertNotSame(old, main);
        assertEquals(1001, PrefUtils.getSkinColor());
        assertEquals(Color.parseColor("#F44336"), main.themeColor);
        int shown = 0;
        // After recreation exactly one fragment may be added and visible; more would mean restored
        // tab fragments overlap.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) shown++;
        }
        assertEquals(1, shown);
        click(main.findViewById(R.id.ll_tab_mine));
        assertEquals(View.VISIBLE, mine(main).ivCorrectRed.getVisibility());
        assertEquals(View.GONE, mine(main).ivCorrectGreen.getVisibility());
    }

    @Test
    public void exitAfterLoginShowsAppNameAndAvatarOpensLogin() {
        UserManager.saveUsername("alice");
        UserManager.saveUserId("u1");
        MainActivity main = mainOnMine(Robolectric.buildActivity(MainActivity.class));
        MineFragment mine = mine(main);
        assertEquals("alice", mine.tvName.getText().toString());

        // Logging out puts the app name in place of the user name and hides the exit button; the
        // avatar then leads to login.
        click(mine.tvExit);
        assertEquals(main.getString(R.string.app_name), mine.tvName.getText().toString());
        assertEquals(View.GONE, mine.tvExit.getVisibility());
        click(main.findViewById(R.id.ivAvatar));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingTogglesArePersistedAndPosted() {
        MainActivity main = mainOnMine(Robolectric.buildActivity(MainActivity.class));
        click(main.findViewById(R.id.llSetting));
        SettingActivity s = next(main, SettingActivity.class);
        assertTrue(s.svTrendShowNum.isSelected());
        EventBus.getDefault().register(this);
        // finally unregisters even if a click throws, so the default bus keeps no reference to
        // this test object afterwards.
        try {
            click(s.svTrendShowNum);
            click(s.svCalendarShowNum);
            click(s.svUseRain);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // One post per toggle click.
        assertEquals(3, events);
        assertFalse(PrivacyPrefs.isTrendShowNum());
        assertFalse(PrivacyPrefs.isCalendarShowNum());
        assertTrue(PrivacyPrefs.isUseRain());
        // A fresh SettingActivity reads the saved toggles back.
        SettingActivity again = start(SettingActivity.class, null);
        assertFalse(again.svTrendShowNum.isSelected());
        assertTrue(again.svUseRain.isSelected());
    }

    @Test
    public void mineRowsShareAboutAndScoreWithoutMarket() {
        MainActivity main = mainOnMine(Robolectric.buildActivity(MainActivity.class));
        click(main.findViewById(R.id.llRecommend));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser that wraps the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.mine_recommend_desc), share.getStringExtra(Intent.EXTRA_TEXT));

        click(main.findViewById(R.id.llAboutUs));
        AboutUsActivity about = next(main, AboutUsActivity.class);
        assertNotNull(about.findViewById(R.id.iv_back));
        click(about.findViewById(R.id.iv_back));
        assertTrue(about.isFinishing());

        // With checkActivities on, startActivity throws when no activity can take the intent, as
        // when no market app is installed, so the score row must fall back to its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(main.findViewById(R.id.llScore));
        assertEquals(main.getString(0x7F0F00EE), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickerTypesOpenTheirFragmentAndSave() {
        Class<?>[] fragments = {SelectAgeFragment.class, SelectHeightFragment.class, SelectSexFragment.class,
                SelectUnitFragment.class, SelectTargetFragment.class, SelectPointFragment.class};
        // Types 1 to 6 open the age, height, sex, unit, target and point pickers in that order.
        // The order matters: type 5's default target follows from the height and sex saved by
        // types 2 and 3 earlier in the loop.
        for (int type = 1; type <= 6; type++) {
            UserUpdateActiviy a = start(UserUpdateActiviy.class,
                    new Intent(RuntimeEnvironment.getApplication(), UserUpdateActiviy.class).putExtra("type", type));
            assertSame(fragments[type - 1],
                    a.getSupportFragmentManager().findFragmentById(R.id.fl_content).getClass());
            // The sex picker starts with no choice, so confirm stays unselected until tvWoman is
            // tapped.
            if (type == 3) {
                assertFalse(a.tvConfirm.isSelected());
                click(a.sexFragment.tvWoman);
                assertTrue(a.tvConfirm.isSelected());
            }
            if (type == 6) assertEquals(0, a.pointFragment.wvPoint.getSelectedItemPosition());
            click(a.tvConfirm);
            assertTrue(a.isFinishing());
        }
        // Every other picker saves its starting wheel value: age 25, height 170, unit 1, and point
        // 1 from position 0.
        assertEquals(25, PrefUtils.getAge());
        assertEquals(170, PrefUtils.getHeight());
        assertEquals(0, PrefUtils.getSex());
        assertEquals(1, PrefUtils.getUnit());
        assertEquals(120f, PrefUtils.getTargetWeight(), 0.001f); // woman, 170 cm: (170 - 70) x 0.6 kg
        assertEquals(1, PrefUtils.getPoint());
    }
}
