/*
 * Exercises the Home tab's weight records: adding them through WeightInputDialog's keypad, the
 * summary figures Home derives, deletion from the detail screen, and the empty and
 * incomplete-profile states. Every test starts from an empty weight table, a stored profile, unit
 * 2 (公斤) and a target of 120, and opens MainActivity through openHome; tearDown destroys that
 * controller. Database work runs on RxJava's io scheduler and blocks. UI updates are awaited by
 * polling the adapter's item count, with the main looper idled in between. Weights are stored in
 * 斤, so the kilogram figures Home shows are half the stored values.
 */
package com.alvevex.lyty.ui.fragment.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alvevex.lyty.cache.db.WeightDatabase;
import com.alvevex.lyty.model.Weight;
import com.alvevex.lyty.ui.activity.MainActivity;
import com.alvevex.lyty.ui.activity.UserDetailSettingActiviy;
import com.alvevex.lyty.ui.activity.UserUpdateActiviy;
import com.alvevex.lyty.ui.activity.WeightDetailActivity;
import com.alvevex.lyty.widget.dialog.WeightInputDialog;
import com.live.lib.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import unnamed.PrefUtils;
import unnamed.PrivacyPrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Indexed by the digit's value, so DIGITS[7] is the key for 7.
     */
    private static final int[] DIGITS = {R.id.tv_weight_keyboard_0, R.id.tv_weight_keyboard_1, R.id.tv_weight_keyboard_2,
            R.id.tv_weight_keyboard_3, R.id.tv_weight_keyboard_4, R.id.tv_weight_keyboard_5, R.id.tv_weight_keyboard_6,
            R.id.tv_weight_keyboard_7, R.id.tv_weight_keyboard_8, R.id.tv_weight_keyboard_9};
    private Application app;
    private ActivityController<MainActivity> host;
    private HomeFragment home;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Stores consent and a complete profile; the target of 120 斤 is 60 公斤.
        PrivacyPrefs.setPrivacyAgreed(true);
        PrefUtils.saveBaseInfo(170, 30, 1);
        PrefUtils.setUnit(2);
        PrefUtils.setTarget(120f);
        // deleteAll returns nothing, so the lambda returns 0 to fit Callable.
        io(() -> { WeightDatabase.getInstance().getWeightDao().deleteAll(); return 0; });
    }

    @After
    public void tearDown() {
        // host is set only by openHome, so every test must call it first.
        host.pause().stop().destroy();
    }

    private static <T> T io(Callable<T> c) {
        return Single.fromCallable(c).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static List<Weight> stored() {
        // The inner blockingGet runs on the io thread that io() switched to.
        return io(() -> WeightDatabase.getInstance().getWeightDao().getAll().blockingGet());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 500 passes about 10 ms apart (roughly 5 s), idling the main looper each time so
        // that background results reach the adapter. The final assert fails on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        assertTrue(done.getAsBoolean());
    }

    private static void click(View v) {
        // performClick returns false when no click listener is attached, so a view without a
        // listener fails here instead of silently doing nothing.
        assertTrue(v.performClick());
        idle();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private void openHome(int records) {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        home = (HomeFragment) host.get().currentFragment;
        // Waits until the first database load has filled weights and the list shows the expected
        // number of rows.
        waitFor(() -> home.weights != null && home.adapter.getItemCount() == records);
    }

    /** Opens the add dialog from Home's button and presses the keys ('.' point, '<' delete). */
    private WeightInputDialog typeIntoNewDialog(String keys) {
        click(home.fabAdd);
        WeightInputDialog d = (WeightInputDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        for (char k : keys.toCharArray()) {
            // '.' maps to the point key and '<' to the delete key. Any digit maps to DIGITS[k -
            // '0']; for example, '6' - '0' = 6.
            click(d.findViewById(k == '.' ? R.id.tv_weight_keyboard_point : k == '<' ? R.id.iv_input_weight_delete : DIGITS[k - '0']));
        }
        return d;
    }

    private void confirm(WeightInputDialog d, int records) {
        click(d.findViewById(R.id.tv_weight_input_confirm));
        waitFor(() -> home.adapter.getItemCount() == records);
    }

    /** Taps Home's row, opens the detail it starts, deletes through the more menu. */
    private WeightDetailActivity openDetail(int row) {
        // Lets pending layout run so that the row's view holder exists before it is looked up.
        idle();
        click(home.rvList.findViewHolderForAdapterPosition(row).itemView);
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(WeightDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WeightDetailActivity.class, intent).setup().get();
    }

    private void delete(WeightDetailActivity detail, int recordsLeft) {
        click(detail.findViewById(R.id.iv_more));
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's listener directly with the delete item instead of tapping a shown menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_delete));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The deletion is confirmed through BUTTON_NEGATIVE.
        click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        waitFor(() -> home.adapter.getItemCount() == recordsLeft);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void addTwoDaysThenDetailComparesAndDeleteLeavesOneRow() {
        openHome(0);
        WeightInputDialog first = typeIntoNewDialog("60.5");
        assertEquals("60.5", text(first.tvWeight));
        // Backdated one day so that the two records fall on different days.
        first.setSelectedTime(System.currentTimeMillis() - 24 * 3600 * 1000L);
        confirm(first, 1);
        assertFalse(first.isShowing());
        confirm(typeIntoNewDialog("61.2"), 2);

        // 61.2 is split into its whole part, 61, and its first decimal, 2.
        assertEquals("61", home.wvData.tvWeightMain.getText().toString());
        assertEquals("2", home.wvData.tvWeightBehind.getText().toString());
        // Matches 61.2 / (1.70 × 1.70) ≈ 21.18 for the 170 cm profile.
        assertEquals("21.2", text(home.tvBmi));
        assertEquals("16.1%", text(home.tvFatRate));
        // The change over all records is 61.2 − 60.5 = 0.7 公斤, and the latest is 61.2 − 60 = 1.2
        // 公斤 above the 60 公斤 target.
        assertEquals(app.getString(R.string.home_weight_trend_over_all, "0.7公斤")
                + app.getString(R.string.home_target_over, "1.2公斤"), text(home.tvTrend));
        assertEquals(View.VISIBLE, home.viewTbData.getVisibility());
        assertEquals(View.GONE, home.viewRvNoData.getVisibility());
        click(home.tvTrend);
        Intent target = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(UserUpdateActiviy.class.getName(), target.getComponent().getClassName());
        // Tapping the trend opens the picker with type 5, the target picker in MineTest's type
        // order.
        assertEquals(5, target.getIntExtra("type", 0));
        idle();
        // Rows are listed newest first.
        assertEquals("61.2公斤", text(home.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_weight)));
        assertEquals("60.5公斤", text(home.rvList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_weight)));

        WeightDetailActivity detail = openDetail(0);
        assertEquals("61.2", text(detail.tvWeight));
        // The detail compares with the previous record: up 61.2 − 60.5 = 0.7 公斤.
        assertEquals(app.getString(R.string.weight_detail_compare_last, "上升0.7公斤", "上升0.3%"), text(detail.tvWeightCompare));
        delete(detail, 1);
        // The remaining 60.5 公斤 is stored as 121 斤.
        assertEquals(121f, stored().get(0).weight, 0.001f);
        assertEquals("60", home.wvData.tvWeightMain.getText().toString());
    }

    @Test
    public void keypadEmptyConfirmPointFirstAndUnitConversion() {
        openHome(0);
        WeightInputDialog d = typeIntoNewDialog("");
        // Confirming with nothing typed keeps the dialog open.
        click(d.findViewById(R.id.tv_weight_input_confirm));
        assertTrue(d.isShowing());

        d = typeIntoNewDialog(".5");
        // A leading point gets a 0 in front.
        assertEquals("0.5", text(d.tvWeight));
        assertEquals("删除", text(d.findViewById(R.id.iv_input_weight_delete)));
        // Delete removes the last character, leaving "0.", and 7 then makes 0.7.
        click(d.findViewById(R.id.iv_input_weight_delete));
        click(d.findViewById(DIGITS[7]));
        confirm(d, 1);
        assertEquals(1, stored().size());                     // the empty confirm saved nothing
        assertEquals(1.4f, stored().get(0).weight, 0.001f);   // 0.7 公斤 = 1.4 斤

        // Unit 3 changes how typed values are converted before they are stored.
        PrefUtils.setUnit(3);
        confirm(typeIntoNewDialog("11.0"), 2);
        assertEquals(9.98f, stored().get(0).weight, 0.001f);  // 11 磅 / 1.10231131 磅 per 斤
    }

    @Test
    public void deletingTheLastRecordClearsHome() {
        openHome(0);
        confirm(typeIntoNewDialog("60"), 1);
        delete(openDetail(0), 0);
        assertEquals(0, stored().size());
        assertEquals(View.VISIBLE, home.viewRvNoData.getVisibility());
        // With no records, BMI falls back to 0.0, the trend to the equals text and the main figure
        // to 0.
        assertEquals("0.0", text(home.tvBmi));
        assertEquals(app.getString(R.string.home_weight_equals), text(home.tvTrend));
        assertEquals("0", home.wvData.tvWeightMain.getText().toString());
    }

    @Test
    public void incompleteProfileShowsTheFillInCard() {
        // A sex of -1 leaves the profile incomplete, so Home shows the fill-in card instead of the
        // summary.
        PrefUtils.setSex(-1);
        openHome(0);
        assertEquals(View.VISIBLE, home.viewTbNoData.getVisibility());
        assertEquals(View.GONE, home.viewTbData.getVisibility());
        assertEquals(View.VISIBLE, home.viewRvNoData.getVisibility());
        click(home.llSetData);
        assertEquals(UserDetailSettingActiviy.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
