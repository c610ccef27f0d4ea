package com.dravodex.imgconverterpro;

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
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.helper.model.SavedStorageList;
import com.dravodex.imgconverterpro.ui.settings.SettingFragment;

import app.convert.ScaleChooser;
import data.FastCompressViewModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Issue 11: the settings screen from Home's menu button, its fast-compress dialog, and the premium screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity activity;

    @Test
    public void menuButtonOpensSettingsAndCloseGoesBack() {
        openSettings();
        assertTrue(activity.findViewById(R.id.actionFast).isShown());
        click(R.id.actionExit);
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void fastCompressStartsAtTheStoredLevelAndOkStoresTheDraggedOne() throws Exception {
        SharedPreferences levels = RuntimeEnvironment.getApplication().getSharedPreferences("fast_compress", Context.MODE_PRIVATE);
        levels.edit().putInt("level", 4).commit();
        openSettings();
        click(R.id.actionFast);
        assertEquals(R.id.fastCompressDialog, nav().getCurrentDestination().getId());
        SeekBar seekBar = ShadowDialog.getLatestDialog().findViewById(R.id.fastSeekBar);
        waitFor(() -> seekBar.getProgress() == 4);
        assertEquals("4X", label());

        // Cancel closes and keeps the stored level.
        seekBar.setProgress(1);
        assertEquals("1X", label());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        idle();
        assertEquals(R.id.settingFragment, nav().getCurrentDestination().getId());
        assertEquals(4, levels.getInt("level", 0));

        click(R.id.actionFast);
        SeekBar again = ShadowDialog.getLatestDialog().findViewById(R.id.fastSeekBar);
        waitFor(() -> again.getProgress() == 4);
        again.setProgress(5);
        assertEquals("5X", label());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay).performClick();
        idle();
        assertEquals(R.id.settingFragment, nav().getCurrentDestination().getId());
        waitFor(() -> levels.getInt("level", 0) == 5);
        // The picker's import and the batch conversion take their parallelism from the stored level.
        FastCompressViewModel fresh = new FastCompressViewModel(RuntimeEnvironment.getApplication());
        assertEquals(30, (int) (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ScaleChooser.INSTANCE.chooseScale(fresh, continuation)));

        // After a restart of the app the dialog starts at the stored level.
        activity.finish();
        openSettings();
        click(R.id.actionFast);
        SeekBar restarted = ShadowDialog.getLatestDialog().findViewById(R.id.fastSeekBar);
        waitFor(() -> restarted.getProgress() == 5);
    }

    @Test
    public void savedLocationShowsWhereTheFilesGo() {
        openSettings();
        click(R.id.actionSavedLocation);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.saved_files_message),
                ((TextView) dialog.findViewById(R.id.scrollDialogMessage)).getText().toString());
        dialog.findViewById(R.id.btnCancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resetForgetsTheSavedExportFolders() throws Exception {
        SharedPreferences export = seedExportFolder();
        AlertDialog dialog = openResetDialog();
        assertEquals(activity.getString(R.string.reset_export_title),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.reset_export_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The done screens export straight to the folder picker when no folder is saved.
        assertTrue(settings().prefs.store.getState().getValue().isEmpty());
        waitFor(() -> !export.contains("export_key"));
    }

    @Test
    public void resetCancelKeepsTheSavedExportFolders() throws Exception {
        SharedPreferences export = seedExportFolder();
        AlertDialog dialog = openResetDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, settings().prefs.store.getState().getValue().size());
        Thread.sleep(100);
        assertTrue(export.contains("export_key"));
    }

    @Test
    public void linkRowsSendTheirIntentsAndFallBackWithoutAnApp() {
        openSettings();
        click(R.id.actionRateUs);
        assertEquals(Uri.parse("market://details?id=com.dravodex.imgconverterpro"), started().getData());
        click(R.id.actionMoreApps);
        assertEquals(Uri.parse(activity.getString(R.string.more_apps_url)), started().getData());
        click(R.id.actionPrivacyPolicy);
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), started().getData());
        click(R.id.actionShareApp);
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        click(R.id.actionReportBugs);
        Intent bug = started();
        assertEquals(Intent.ACTION_SENDTO, bug.getAction());
        assertEquals("mailto:", bug.getDataString());
        click(R.id.actionContactUs);
        Intent contact = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, contact.getAction());
        assertEquals("contact@app.example", contact.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // With no store app the rating opens the store's web page; with no mail app a toast says so.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        click(R.id.actionRateUs);
        assertEquals("https", started().getData().getScheme());
        click(R.id.actionReportBugs);
        assertEquals(activity.getString(R.string.no_app_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void premiumShowsTheOfflineTextWithNoNetwork() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        launch();
        // Nothing in the app routes here; the screen is opened by its destination in the graph.
        nav().navigate(R.id.premiumFragment);
        idle();
        assertEquals(R.id.premiumFragment, nav().getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.premiumSalesOffline), ShadowToast.getTextOfLatestToast());
    }

    /** One saved export folder, in the store the done screens read and in its preferences. */
    private SharedPreferences seedExportFolder() throws Exception {
        SharedPreferences export = RuntimeEnvironment.getApplication().getSharedPreferences("export", Context.MODE_PRIVATE);
        openSettings();
        // The repository's start-up pass over the (empty) saved list runs in the background first.
        Thread.sleep(500);
        idle();
        List<SavedStorageList> saved = Collections.singletonList(new SavedStorageList("content://test.documents/tree/exports", "exports"));
        settings().prefs.store.getState().setValue(saved);
        export.edit().putString("export_key", "[{\"uriPath\":\"content://test.documents/tree/exports\",\"folderPath\":\"exports\"}]").commit();
        return export;
    }

    private AlertDialog openResetDialog() {
        click(R.id.actionResetExport);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void openSettings() {
        launch();
        click(R.id.actionPopupMenu);
        assertEquals(R.id.settingFragment, nav().getCurrentDestination().getId());
    }

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        idle();
    }

    private SettingFragment settings() {
        return (SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String label() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.fastValueText)).getText().toString();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_container);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
