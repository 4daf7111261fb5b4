/*
 * Robolectric tests of the shared activity and fragment bases. They open the age editor the way
 * the settings screen does and check that views bound through the bases are the inflated ones.
 * They also check that the skin stored in preferences picks the theme colour. Each skin from 1000
 * to 1007 must yield its own theme colour.
 */
package com.alvevex.lyty.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alvevex.lyty.ui.activity.UserServiceActivity;
import com.alvevex.lyty.ui.activity.UserSettingActivity;
import com.alvevex.lyty.ui.activity.UserUpdateActiviy;
import com.alvevex.lyty.ui.fragment.SelectAgeFragment;
import com.live.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import unnamed.PrefUtils;
import unnamed.ThemeUtils;

@RunWith(RobolectricTestRunner.class)
public class BaseTest {

    /**
     * Goes through settings: clicking the age row starts an intent, which is captured and used to
     * build the update screen, so its extras are the real ones.
     */
    private static UserUpdateActiviy openAgeUpdate() {
        UserSettingActivity setting = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        setting.findViewById(R.id.ll_age).performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        return Robolectric.buildActivity(UserUpdateActiviy.class, intent).setup().get();
    }

    @Test
    public void activityAndFragmentInflateAndBindThroughBases() {
        UserUpdateActiviy update = openAgeUpdate();
        // BaseActivity: layout of getLayoutId(), bound views, skin colours, status bar
        assertSame(update.tvConfirm, update.findViewById(R.id.tv_confirm));
        assertSame(update.tvCancel, update.findViewById(R.id.tv_cancel));
        // This is the expected theme colour of the default skin, and the status bar must be
        // painted with it.
        assertEquals(0xFF4CAF50, update.themeColor);
        assertEquals(update.themeColor, update.getWindow().getStatusBarColor());
        // BaseFragment: layout of getLayoutId(), bound, then initView on the bound views
        SelectAgeFragment age = (SelectAgeFragment) update.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertSame(age, update.ageFragment);
        assertSame(update, age.activity);
        assertSame(age.wvAge, age.getView().findViewById(R.id.wvAge));
        // The test expects 25 from the age picker when no age has been stored.
        assertEquals(25, age.getAge());
    }

    @Test
    public void skinChangeGivesOtherThemeColor() {
        int green = openAgeUpdate().themeColor;
        // A skin change shows only in activities opened afterwards, hence the second screen.
        PrefUtils.setSkinColor(1001);
        UserUpdateActiviy red = openAgeUpdate();
        assertNotEquals(green, red.themeColor);
        assertEquals(0xFFF44336, red.themeColor);
        // selectedColor must follow themeColor.
        assertEquals(red.themeColor, red.selectedColor);
    }

    @Test
    public void eachSkinHasItsOwnThemeAndDefaultIsGreen() {
        Set<Integer> colors = new HashSet<>();
        for (int skin = 1000; skin <= 1007; skin++) {
            PrefUtils.setSkinColor(skin);
            UserServiceActivity a = Robolectric.buildActivity(UserServiceActivity.class).setup().get();
            // For every skin, the theme colour differs from normalColor and equals the markColor
            // attribute.
            assertNotEquals(a.themeColor, a.normalColor);
            assertEquals(a.themeColor, ThemeUtils.getThemeColor(a, R.attr.markColor));
            colors.add(a.themeColor);
        }
        assertEquals(8, colors.size());
        // This activity is built without setup, so none of its lifecycle runs. Although skin 1007
        // is stored, its theme must still resolve themeColor to the default value.
        assertEquals(0xFF4CAF50, ThemeUtils.getThemeColor(
                Robolectric.buildActivity(UserServiceActivity.class).get(), R.attr.themeColor));
    }
}
