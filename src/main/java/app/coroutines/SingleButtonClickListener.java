/*
 * Maps the buttons of the single-image screen to navigation actions and dialogs through one
 * listener. Each navigating branch looks up a NavController for the fragment with
 * FileUtils2.findFileWithId and navigates only when one is found. Kind 4 calls the fragment's
 * sharedSettings, and kind 5 navigates up from the fragment itself. Failures are caught and
 * dropped, so the button then simply does nothing.
 */
package app.coroutines;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.convert.FileUtils2;
import app.share.ShareActions;
import com.dravodex.imgconverterpro.ui.single.SingleFragment;

/**
 * One click handler for the single-image options. kind 0 opens the file-size dialog, 1 the
 * percentage dialog, 2 the picker with false, 3 the password dialog, 4 the info dialog, and 5
 * navigates up. Any other value opens the resize dialog.
 */
public final class SingleButtonClickListener implements View.OnClickListener {
    /**
     * Values above 5 and negative values all take the resize branch.
     */
    public final int kind;
    public final SingleFragment fragment;

    public SingleButtonClickListener(SingleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SingleFragment singleFragment = this.fragment;
                try {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                    // Every navigating branch passes the same id. A null controller skips the
                    // navigation.
                    NavController findFileWithId = FileUtils2.findFileWithId(2131362349, singleFragment);
                    if (findFileWithId != null) {
                        // navigate throws if the current destination has no route to the dialog,
                        // for example when the screen has already left this destination. The catch
                        // absorbs that.
                        findFileWithId.navigate(new ActionToFileSizeDialog());
                    }
                    return;
                } catch (Exception unused) {
                    FileUtils2 fileUtils22 = FileUtils2.INSTANCE;
                    return;
                }
            case 1:
                SingleFragment singleFragment2 = this.fragment;
                try {
                    FileUtils2 fileUtils23 = FileUtils2.INSTANCE;
                    NavController findFileWithId2 = FileUtils2.findFileWithId(2131362349, singleFragment2);
                    if (findFileWithId2 != null) {
                        findFileWithId2.navigate(new ActionToPercentageDialog());
                    }
                    return;
                } catch (Exception unused2) {
                    FileUtils2 fileUtils24 = FileUtils2.INSTANCE;
                    return;
                }
            case 2:
                SingleFragment singleFragment3 = this.fragment;
                try {
                    FileUtils2 fileUtils25 = FileUtils2.INSTANCE;
                    NavController findFileWithId3 = FileUtils2.findFileWithId(2131362349, singleFragment3);
                    if (findFileWithId3 != null) {
                        findFileWithId3.navigate(new ActionToPickerFragment(false));
                    }
                    return;
                } catch (Exception unused3) {
                    FileUtils2 fileUtils26 = FileUtils2.INSTANCE;
                    return;
                }
            case 3:
                SingleFragment singleFragment4 = this.fragment;
                try {
                    FileUtils2 fileUtils27 = FileUtils2.INSTANCE;
                    NavController findFileWithId4 = FileUtils2.findFileWithId(2131362349, singleFragment4);
                    if (findFileWithId4 != null) {
                        findFileWithId4.navigate(new ActionToPasswordDialog());
                    }
                    return;
                } catch (Exception unused4) {
                    FileUtils2 fileUtils28 = FileUtils2.INSTANCE;
                    return;
                }
            case 4:
                SingleFragment singleFragment5 = this.fragment;
                try {
                    ShareActions shareActions = singleFragment5.sharedSettings;
                    if (shareActions != null) {
                        // sharedSettings is late-initialized. Before it is set, this branch
                        // throws, the catch drops the failure and no dialog opens.
                        shareActions.showInfoDialog();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("baseUtil");
                        throw null;
                    }
                } catch (Exception unused5) {
                    FileUtils2 fileUtils29 = FileUtils2.INSTANCE;
                    return;
                }
            case 5:
                SingleFragment singleFragment6 = this.fragment;
                try {
                    // Unlike the other branches, this uses NavHostFragment's own lookup. That
                    // lookup throws rather than returning null when no controller exists, and the
                    // catch drops it.
                    NavHostFragment.findNavController(singleFragment6).navigateUp();
                    return;
                } catch (Exception unused6) {
                    FileUtils2 fileUtils210 = FileUtils2.INSTANCE;
                    return;
                }
            default:
                SingleFragment singleFragment7 = this.fragment;
                try {
                    FileUtils2 fileUtils211 = FileUtils2.INSTANCE;
                    NavController findFileWithId5 = FileUtils2.findFileWithId(2131362349, singleFragment7);
                    if (findFileWithId5 != null) {
                        findFileWithId5.navigate(new ActionToMultipleResizeDialog());
                    }
                    return;
                } catch (Exception unused7) {
                    FileUtils2 fileUtils212 = FileUtils2.INSTANCE;
                    return;
                }
        }
    }
}
