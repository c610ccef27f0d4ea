/*
 * Drives the settings screen end to end under Robolectric. Every test starts the main activity,
 * reaches settings from Home's popup menu, clicks rows and reads the resulting navigation
 * destination, dialog, started intent, toast or stored preference. The fast-compress test follows
 * one stored level through the dialog's Cancel and OK, a fresh view model and an activity restart.
 * The reset tests first seed one export folder in both the fragment's in-memory store and the
 * "export" preferences, then check whether reset clears each. The link test records the intents
 * the rows send, then turns on activity resolution to exercise each row's fallback when no app
 * handles the intent.
 */
package com.dravodex.imgconverterpro;

import static com.dravodex.imgconverterpro.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.helper.model.SavedStorageList;
import com.dravodex.imgconverterpro.ui.settings.SettingFragment;

import app.convert.ScaleChooser;
import data.FastCompressViewModel;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen from Home's menu button, its fast-compress dialog, and the premium screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Replaced by each launch, so after a restart it points at the newest MainActivity and the old
     * one is never queried again.
     */
    private MainActivity activity;

    @Test
    public void menuButtonOpensSettingsAndCloseGoesBack() {
        // The fast-compress row being shown is the sign that settings, not Home, has the focus.
        openSettings();
        assertTrue(activity.findViewById(R.id.actionFast).isShown());
        clickAdvancing(activity, R.id.actionExit);
        assertEquals(R.id.homeFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void fastCompressStartsAtTheStoredLevelAndOkStoresTheDraggedOne() throws Exception {
        // The same "fast_compress" file and "level" key that the dialog and FastCompressViewModel
        // read, so a value written here is what the dialog must start from.
        SharedPreferences levels = RuntimeEnvironment.getApplication().getSharedPreferences("fast_compress", Context.MODE_PRIVATE);
        levels.edit().putInt("level", 4).commit();
        openSettings();
        clickAdvancing(activity, R.id.actionFast);
        assertEquals(R.id.fastCompressDialog, nav(activity).getCurrentDestination().getId());
        SeekBar seekBar = ShadowDialog.getLatestDialog().findViewById(R.id.fastSeekBar);
        // The stored level is loaded off the main thread, so the bar can read its default for a
        // moment; the test waits for 4 instead of asserting it at once.
        awaitAdvancing(() -> seekBar.getProgress() == 4);
        assertEquals("4X", label());

        // Cancel closes and keeps the stored level.
        seekBar.setProgress(1);
        assertEquals("1X", label());
        // Cancel must close without writing: the stored level stays 4 even though the bar was
        // dragged to 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        idleAdvancing();
        assertEquals(R.id.settingFragment, nav(activity).getCurrentDestination().getId());
        assertEquals(4, levels.getInt("level", 0));

        // Reopening after Cancel must show the stored 4 again, not the 1 that was only dragged.
        clickAdvancing(activity, R.id.actionFast);
        SeekBar again = ShadowDialog.getLatestDialog().findViewById(R.id.fastSeekBar);
        awaitAdvancing(() -> again.getProgress() == 4);
        again.setProgress(5);
        assertEquals("5X", label());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay).performClick();
        idleAdvancing();
        assertEquals(R.id.settingFragment, nav(activity).getCurrentDestination().getId());
        // The write after OK is asynchronous, so the test polls until the preference holds 5.
        awaitAdvancing(() -> levels.getInt("level", 0) == 5);
        // The picker's import and the batch conversion take their parallelism from the stored level.
        FastCompressViewModel fresh = new FastCompressViewModel(RuntimeEnvironment.getApplication());
        // A view model built after the write has no state from the dialog, so the asserted 30 can
        // only come from the stored level 5 that chooseScale reads through it.
        assertEquals(30, (int) (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ScaleChooser.INSTANCE.chooseScale(fresh, continuation)));

        // After a restart of the app the dialog starts at the stored level.
        activity.finish();
        // Opening settings again launches a new MainActivity; the preference file lives in the
        // test application, so the level survives the finish.
        openSettings();
        clickAdvancing(activity, R.id.actionFast);
        SeekBar restarted = ShadowDialog.getLatestDialog().findViewById(R.id.fastSeekBar);
        awaitAdvancing(() -> restarted.getProgress() == 5);
    }

    @Test
    public void savedLocationShowsWhereTheFilesGo() {
        openSettings();
        // The saved-location row opens a dialog rather than a navigation destination, so the
        // dialog is taken from ShadowDialog's latest.
        clickAdvancing(activity, R.id.actionSavedLocation);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.saved_files_message),
                ((TextView) dialog.findViewById(R.id.scrollDialogMessage)).getText().toString());
        // Cancel is the only button checked; the dialog must be gone after idling.
        dialog.findViewById(R.id.btnCancel).performClick();
        idleAdvancing();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resetForgetsTheSavedExportFolders() throws Exception {
        SharedPreferences export = seedExportFolder();
        // Both reset tests share the seeding and the dialog opening, so they differ only in the
        // button pressed.
        AlertDialog dialog = openResetDialog();
        assertEquals(activity.getString(R.string.reset_export_title),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.reset_export_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The positive button clears both the fragment's store state and the "export_key"
        // preference.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleAdvancing();
        // The done screens export straight to the folder picker when no folder is saved.
        assertTrue(settings().prefs.store.getState().getValue().isEmpty());
        // The preference is removed in the background, so its absence is polled rather than
        // asserted once.
        awaitAdvancing(() -> !export.contains("export_key"));
    }

    @Test
    public void resetCancelKeepsTheSavedExportFolders() throws Exception {
        SharedPreferences export = seedExportFolder();
        AlertDialog dialog = openResetDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleAdvancing();
        assertFalse(dialog.isShowing());
        assertEquals(1, settings().prefs.store.getState().getValue().size());
        // An absence of removal cannot be awaited, so a short real-time sleep gives any background
        // write a chance to run before the key is checked.
        Thread.sleep(100);
        assertTrue(export.contains("export_key"));
    }

    @Test
    public void linkRowsSendTheirIntentsAndFallBackWithoutAnApp() {
        openSettings();
        clickAdvancing(activity, R.id.actionRateUs);
        // Each row's intent is read as the next started activity, so every click must be followed
        // by its own read or the queue would pair intents with the wrong rows.
        assertEquals(Uri.parse("market://details?id=com.dravodex.imgconverterpro"), started().getData());
        clickAdvancing(activity, R.id.actionMoreApps);
        assertEquals(Uri.parse(activity.getString(R.string.more_apps_url)), started().getData());
        clickAdvancing(activity, R.id.actionPrivacyPolicy);
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), started().getData());
        clickAdvancing(activity, R.id.actionShareApp);
        // Share and contact wrap their intent in a chooser, so the real intent is the chooser's
        // EXTRA_INTENT; rate, more apps, privacy and bug reports are started directly.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        clickAdvancing(activity, R.id.actionReportBugs);
        Intent bug = started();
        assertEquals(Intent.ACTION_SENDTO, bug.getAction());
        assertEquals("mailto:", bug.getDataString());
        clickAdvancing(activity, R.id.actionContactUs);
        Intent contact = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, contact.getAction());
        assertEquals("contact@app.example", contact.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // With no store app the rating opens the store's web page; with no mail app a toast says so.
        shadowOf(activity.getApplication()).checkActivities(true);
        // A fake browser that answers only https VIEW intents: the store URI still resolves
        // nowhere, so rating falls back to the web page, while nothing answers mailto and the bug
        // report ends in the toast.
        ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        clickAdvancing(activity, R.id.actionRateUs);
        assertEquals("https", started().getData().getScheme());
        clickAdvancing(activity, R.id.actionReportBugs);
        assertEquals(activity.getString(R.string.no_app_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void premiumShowsTheOfflineTextWithNoNetwork() {
        // A null active network makes the premium screen see the device as offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        launch();
        // Nothing in the app routes here; the screen is opened by its destination in the graph.
        nav(activity).navigate(R.id.premiumFragment);
        idleAdvancing();
        assertEquals(R.id.premiumFragment, nav(activity).getCurrentDestination().getId());
        // The offline text is checked as the latest toast, so no other toast may be shown between
        // navigation and this line.
        assertEquals(activity.getString(R.string.premiumSalesOffline), ShadowToast.getTextOfLatestToast());
    }

    /** One saved export folder, in the store the done screens read and in its preferences. */
    private SharedPreferences seedExportFolder() throws Exception {
        // The "export" preferences hold the saved folders as a JSON list under "export_key"; the
        // string written below is one entry of that shape.
        SharedPreferences export = RuntimeEnvironment.getApplication().getSharedPreferences("export", Context.MODE_PRIVATE);
        openSettings();
        // The repository's start-up pass over the (empty) saved list runs in the background first.
        Thread.sleep(500);
        idleAdvancing();
        List<SavedStorageList> saved = Collections.singletonList(new SavedStorageList("content://test.documents/tree/exports", "exports"));
        // The fragment's store is set directly so the in-memory list and the persisted JSON
        // describe the same single folder, which lets the reset tests check both.
        settings().prefs.store.getState().setValue(saved);
        export.edit().putString("export_key", "[{\"uriPath\":\"content://test.documents/tree/exports\",\"folderPath\":\"exports\"}]").commit();
        return export;
    }

    private AlertDialog openResetDialog() {
        clickAdvancing(activity, R.id.actionResetExport);
        // The reset row uses an AppCompat AlertDialog, so the cast gives access to its standard
        // title, message and button views.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void openSettings() {
        launch();
        clickAdvancing(activity, R.id.actionPopupMenu);
        // Every test that opens settings relies on this check that the popup menu actually
        // navigated.
        assertEquals(R.id.settingFragment, nav(activity).getCurrentDestination().getId());
    }

    private void launch() {
        // launchMain and idleAdvancing come from TestHost; idling after the launch lets the first
        // fragment settle before any click.
        activity = launchMain();
        idleAdvancing();
    }

    private SettingFragment settings() {
        // Valid only while settings is the shown fragment; any other destination fails the cast.
        return (SettingFragment) shownFragment(activity);
    }

    private String label() {
        // The fast dialog's value label, which follows the bar as "<level>X".
        return text(ShadowDialog.getLatestDialog(), R.id.fastValueText);
    }
}
