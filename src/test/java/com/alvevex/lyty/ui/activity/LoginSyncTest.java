/*
 * Drives the login, registration and cloud data sync screens end to end under Robolectric.
 * Outcomes are checked through the latest toast, the result code, the finishing state and
 * UserManager's login state. Helpers run the main looper after each click, run database work on
 * RxJava's io scheduler and poll for a toast when a result comes from background work. Each login
 * attempt builds a fresh LoginActivity, so one test can log in, out and in again. A name with no
 * account is registered on its first login, and several tests end by using this to show that an
 * account is absent.
 */
package com.alvevex.lyty.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvevex.lyty.cache.db.NoteDatabase;
import com.alvevex.lyty.cache.db.WeightDatabase;
import com.alvevex.lyty.model.Note;
import com.alvevex.lyty.model.Weight;
import com.alvevex.lyty.model.event.DownloadSuccess;
import com.live.lib.R;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PrefUtils;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LoginSyncTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Runs every task queued on the main looper, so work posted by click handlers and results
     * handed back to the main thread happen before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Runs the work on RxJava's io scheduler and blocks the test until it ends. blockingAwait
     * rethrows an exception thrown by the work, so a failed setup step fails the test here.
     */
    private static void io(Runnable work) {
        Completable.fromAction(work::run).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** Waits for the background work to end in the toast of this string. */
    private void waitForToast(int string) throws InterruptedException {
        // Polls up to 300 times, 10 ms apart (about 3 s), idling the main looper on each pass
        // because the background result reaches the toast only through it. The loop stops early
        // once the latest toast has the expected text.
        for (int i = 0; i < 300 && !app.getString(string).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            idle();
        }
        // Repeated after the loop so that a timeout fails with both the expected and the actual
        // toast text.
        assertEquals(app.getString(string), ShadowToast.getTextOfLatestToast());
    }

    private LoginActivity login(String name, String pwd, boolean agree) {
        return login(new Intent(app, LoginActivity.class), name, pwd, agree);
    }

    /**
     * Each call builds a new activity from the given intent, so a caller holding an intent from
     * startActivityForResult can pass it in and read the result code afterwards.
     */
    private LoginActivity login(Intent intent, String name, String pwd, boolean agree) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // iv_circle ticks the agreement. With agree = false it stays unticked, which triggers the
        // agreement toast before any other check.
        if (agree) click(activity.findViewById(R.id.iv_circle));
        ((EditText) activity.findViewById(R.id.et_username)).setText(name);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        // Callers read the toast, result code and login state right after this returns, so the
        // login handling must be finished once the looper is idle.
        click(activity.findViewById(R.id.iv_login));
        return activity;
    }

    /**
     * Taps a sync row, then confirms the dialog it opens. The confirming action sits on
     * BUTTON_NEGATIVE, so that button, not the positive one, starts the upload, download or
     * delete.
     */
    private void confirm(DataSyncActivity activity, int button) {
        click(activity.findViewById(button));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
    }

    @Test
    public void registerThenLoginChecksPassword() {
        // For a name with no account, the first login registers it, logs it in, returns result
        // code 10001 and finishes the activity.
        LoginActivity first = login("anna", "secret1", true);
        assertEquals(app.getString(R.string.active_register_success), ShadowToast.getTextOfLatestToast());
        assertTrue(UserManager.isLoggedIn());
        assertEquals("anna", UserManager.getUserName());
        assertEquals(10001, shadowOf(first).getResultCode());
        assertTrue(first.isFinishing());
        // Kept to show that a later login reaches the same account instead of creating a new one.
        String id = UserManager.getUserId();

        UserManager.logout();
        // Same name with a different password: it is refused with the incorrect-password toast, no
        // one is logged in, and the activity stays open for another try.
        LoginActivity wrong = login("anna", "secret2", true);
        assertEquals(app.getString(R.string.active_tip_pwd_incorrect), ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.isLoggedIn());
        assertFalse(wrong.isFinishing());

        login("anna", "secret1", true);
        assertEquals(app.getString(R.string.active_login_success), ShadowToast.getTextOfLatestToast());
        assertEquals(id, UserManager.getUserId());
    }

    @Test
    public void mineDataSyncAsksLoginThenOpensSync() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_tab_mine));
        click(main.findViewById(R.id.llDataSync));
        // With no user logged in, the data sync row starts LoginActivity for a result instead of
        // the sync screen.
        ShadowActivity.IntentForResult forLogin = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), forLogin.intent.getComponent().getClassName());
        LoginActivity login = login(forLogin.intent, "dora", "secret1", true);
        // Hands the login's result code back to MainActivity, as Android does when the login
        // finishes; after the looper idles, MainActivity goes on to DataSyncActivity.
        shadowOf(main).receiveResult(forLogin.intent, shadowOf(login).getResultCode(), null);
        idle();
        assertEquals(DataSyncActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Now that a user is logged in, the same row opens the sync screen directly with no login
        // step.
        click(main.findViewById(R.id.llDataSync));
        assertEquals(DataSyncActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenTermsAndPrivacy() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView tvPrivate = activity.findViewById(R.id.tv_private);
        // The agreement text carries its links as ClickableSpans: exactly two, the terms first and
        // the privacy policy second.
        ClickableSpan[] links = ((Spanned) tvPrivate.getText()).getSpans(0, tvPrivate.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(tvPrivate);
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserServiceActivity.class.getName(), terms.getComponent().getClassName());
        links[1].onClick(tvPrivate);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());

        UserServiceActivity service = Robolectric.buildActivity(UserServiceActivity.class, terms).setup().get();
        click(service.findViewById(R.id.tv_back));
        assertTrue(service.isFinishing());
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        // The privacy page loads a bundled asset into its WebView, and the next line checks that
        // the asset exists and is not empty.
        assertEquals("file:///android_asset/privacy.html", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(app.getAssets().open("privacy.html").available() > 0);
    }

    /**
     * EventBus subscriber that counts DownloadSuccess posts; the download check below expects
     * exactly one post per download.
     */
    public static class DownloadCounter {
        int count;

        @Subscribe
        public void onDownload(DownloadSuccess event) {
            count++;
        }
    }

    @Test
    public void uploadDownloadAndDelete() throws Exception {
        login("carl", "secret1", true);
        // These profile values differ from the ones written after the upload, so the download can
        // match them only by restoring the uploaded copy.
        PrefUtils.setHeight(170);
        PrefUtils.setUnit(2);
        PrefUtils.setSex(1);
        PrefUtils.setAge(30);
        PrefUtils.setTarget(110f);
        Weight w1 = new Weight();
        w1.weight = 120.5f;
        w1.date = "2024/05/01";
        w1.createTime = 1;
        Weight w2 = new Weight();
        w2.weight = 119f;
        w2.date = "2024/05/02";
        w2.createTime = 2;
        Note note = new Note();
        note.content = "ran 5 km";
        note.updateTime = 3;
        // Empties both local tables first, so the local data is exactly these two weights and one
        // note.
        io(() -> {
            WeightDatabase.getInstance().getWeightDao().deleteAll();
            NoteDatabase.getInstance().getNoteDao().deleteAll();
            WeightDatabase.getInstance().getWeightDao().insertAll(java.util.Arrays.asList(w1, w2));
            NoteDatabase.getInstance().getNoteDao().insert(note);
        });

        DataSyncActivity sync = Robolectric.buildActivity(DataSyncActivity.class).setup().get();
        confirm(sync, R.id.llUpload);
        waitForToast(R.string.active_upload_success);

        // Wipes the local data and overwrites the profile after the upload, so every value checked
        // after the download must have come back from the cloud.
        io(() -> {
            WeightDatabase.getInstance().getWeightDao().deleteAll();
            NoteDatabase.getInstance().getNoteDao().deleteAll();
        });
        PrefUtils.setHeight(0);
        PrefUtils.setUnit(1);
        PrefUtils.setSex(-1);
        PrefUtils.setAge(0);
        PrefUtils.setTarget(100f);

        DownloadCounter counter = new DownloadCounter();
        // Registered only around the download, because the default bus is shared beyond this test.
        EventBus.getDefault().register(counter);
        confirm(sync, R.id.llDownload);
        waitForToast(R.string.active_download_success);
        EventBus.getDefault().unregister(counter);
        assertEquals(1, counter.count);
        // The list comes back with the weight inserted second first, so index 0 holds w2 and index
        // 1 holds w1.
        List<Weight> weights = WeightDatabase.getInstance().getWeightDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(2, weights.size());
        assertEquals("2024/05/02", weights.get(0).date);
        assertEquals(120.5f, weights.get(1).weight, 0.001f);
        List<Note> notes = NoteDatabase.getInstance().getNoteDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, notes.size());
        assertEquals("ran 5 km", notes.get(0).content);
        assertEquals(170, PrefUtils.getHeight());
        assertEquals(2, PrefUtils.getUnit());
        assertEquals(1, PrefUtils.getSex());
        assertEquals(30, PrefUtils.getAge());
        assertEquals(110f, PrefUtils.getTargetWeight(), 0.001f);

        // Deleting the account logs out and closes the sync screen.
        confirm(sync, R.id.tvDelete);
        waitForToast(R.string.active_delete_success);
        assertFalse(UserManager.isLoggedIn());
        assertTrue(sync.isFinishing());
        // the cloud row is gone: the name registers again
        login("carl", "secret9", true);
        assertEquals(app.getString(R.string.active_register_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedChecksToastAndCallNothing() {
        // The checks run in a fixed order. An unticked agreement is refused even with a valid name
        // and password; then come an empty name, an empty password and a 5-character password,
        // each with its own toast.
        login("bob", "123456", false);
        assertEquals(app.getString(R.string.active_tip_agreement), ShadowToast.getTextOfLatestToast());
        login("", "123456", true);
        assertEquals(app.getString(R.string.active_tip_username), ShadowToast.getTextOfLatestToast());
        login("bob", "", true);
        assertEquals(app.getString(R.string.active_tip_pwd), ShadowToast.getTextOfLatestToast());
        login("bob", "12345", true);
        assertEquals(app.getString(R.string.active_tip_pwd_limit), ShadowToast.getTextOfLatestToast());

        // Saved so that the real network state can be restored before the final login.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, login and every sync action must stop at the no-network toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        login("bob", "123456", true);
        assertEquals(app.getString(R.string.active_tip_no_net), ShadowToast.getTextOfLatestToast());
        // A saved user id counts as logged in, so the sync rows get past the login check and reach
        // the network check.
        UserManager.saveUserId("someone");
        DataSyncActivity sync = Robolectric.buildActivity(DataSyncActivity.class).setup().get();
        for (int id : new int[]{R.id.llUpload, R.id.llDownload, R.id.tvDelete}) {
            // Clears the previous toast so that each pass sees only the toast from its own click.
            ShadowToast.reset();
            click(sync.findViewById(id));
            assertEquals(app.getString(R.string.active_tip_no_net), ShadowToast.getTextOfLatestToast());
        }
        // No confirmation dialog was opened, because the network check came first.
        assertNull(ShadowDialog.getLatestDialog());
        UserManager.logout();
        shadowOf(cm).setActiveNetworkInfo(network);

        // none of the refused attempts reached the cloud: "bob" is still unknown
        login("bob", "123456", true);
        assertEquals(app.getString(R.string.active_register_success), ShadowToast.getTextOfLatestToast());
    }
}
