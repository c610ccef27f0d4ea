/*
 * Runs a confirm dialog's positive action, chosen by the kind fixed at construction, with target
 * cast to the type that kind needs: ShareActions for 0, BaseHelper for 1, SettingFragment for 2. A
 * target of another type throws ClassCastException on click. Only kind decides what happens: the
 * button index is ignored, and any other kind does nothing.
 */
package app.share;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.navigation.Navigation;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.ui.settings.SettingFragment;

import app.convert.FileUtils2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import storage.ClearExportKeyAction;
import storage.SavedStorageRepository;

/**
 * Positive button of a confirm dialog. Kind 0 belongs to ShareActions.showConfirmDialog (access
 * denied): it opens this app's page in the system settings so the user can grant it there.
 * Kind 2 is the settings screen's "reset export folder": the saved folders are forgotten, so the
 * next export on a done screen asks for a folder again.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ConfirmDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ShareActions shareActions = (ShareActions) this.target;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package URI carrying this app's own package name opens the system settings on
                // this app's details page.
                intent.setData(Uri.fromParts("package", shareActions.context.getPackageName(), null));
                intent.addFlags(268435456);
                try {
                    shareActions.context.startActivity(intent);
                } catch (Exception e) {
                    // Reached when no activity can take the intent; the exception is caught and a
                    // toast is shown instead of a crash.
                    shareActions.showToast(2131820682);
                }
                return;
            case 1:
                // "Go back home" in MainActivity's error dialog: pops the navigation stack back to
                // the home screen. The helper holds the activity as its context.
                BaseHelper helper = (BaseHelper) this.target;
                // The helper's context is cast to Activity. Passing false to popBackStack keeps
                // homeFragment on the stack and removes every screen above it.
                Navigation.findNavController((Activity) helper.context, R.id.nav_host_fragment_container).popBackStack(R.id.homeFragment, false);
                return;
            case 2:
                SavedStorageRepository store = ((SettingFragment) this.target).prefs.store;
                // The in-memory list is emptied first, on the calling thread, so observers see no
                // folders at once; ClearExportKeyAction runs afterwards in the background.
                store.getState().setValue(CollectionsKt.emptyList());
                // This is a new scope not tied to the fragment, so leaving the settings screen
                // doesn't cancel the work; ioContext takes any exception the action throws.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(FileUtils2.ioContext)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearExportKeyAction(store.getContext(), null));
                return;
            default:
                return;
        }
    }
}
