/*
 * Handles two buttons on the done screen, chosen by type. Type 0 records that the user has rated
 * the app and then opens the store page through getBaseUtil. Any other type reads the current list
 * from the shared repository's store state and either launches activityLauncher or navigates to
 * SaveExportPathDialogAction. Exceptions from either branch are caught and not rethrown.
 */
package app.multiple.coroutines;

import android.view.View;

import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import java.util.List;

import androidx.navigation.NavController;

import app.convert.FileUtils2;

public final class DoneActionClickListener implements View.OnClickListener {
    public final MultipleDoneFragment f$0;
    public final MultipleViewModel f$1;
    /**
     * 0 selects the rating branch; every other value, including negatives, selects the export
     * branch.
     */
    public final int type;

    public DoneActionClickListener(MultipleViewModel multipleViewModel, MultipleDoneFragment multipleDoneFragment, int i) {
        this.type = i;
        this.f$1 = multipleViewModel;
        this.f$0 = multipleDoneFragment;
    }

    @Override
    public final void onClick(View view) {
        MultipleDoneFragment multipleDoneFragment = this.f$0;
        MultipleViewModel multipleViewModel = this.f$1;
        FileUtils2 fileUtils2;
        switch (this.type) {
            case 0:
                try {
                    // The rated flag is stored first, so it is kept even if opening the store then
                    // throws.
                    multipleViewModel.rateUsDB.setRated();
                    multipleDoneFragment.getBaseUtil().openPlayStore();
                } catch (Exception unused) {
                    fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
            default:
                try {
                    // A null state value would throw at isEmpty and be caught, so the click would
                    // do nothing.
                    List list = (List) multipleViewModel.sharedRepository.store.getState().getValue();
                    // Without a stored export path the picker is opened first
                    if (list.isEmpty()) {
                        multipleDoneFragment.activityLauncher.launch(null);
                    } else {
                        fileUtils2 = FileUtils2.INSTANCE;
                        NavController findFileWithId = FileUtils2.findFileWithId(2131362182, multipleDoneFragment);
                        // When no controller is found, the click has no effect.
                        if (findFileWithId != null) {
                            findFileWithId.navigate(new SaveExportPathDialogAction());
                        }
                    }
                } catch (Exception unused2) {
                    fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
        }
    }
}
