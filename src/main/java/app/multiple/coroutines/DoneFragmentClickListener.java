/*
 * Handles back clicks on the done screen. Both type values navigate up through
 * MultipleDoneFragment's NavController. Exceptions are caught, including the IllegalStateException
 * that findNavController throws when the fragment has no controller.
 */
package app.multiple.coroutines;

import android.view.View;

import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment;

import androidx.navigation.fragment.NavHostFragment;

import app.convert.FileUtils2;

public final class DoneFragmentClickListener implements View.OnClickListener {
    public final MultipleDoneFragment f$0;
    /**
     * Both branches make the same call, so this value does not change the outcome.
     */
    public final int type;

    public DoneFragmentClickListener(MultipleDoneFragment multipleDoneFragment, int i) {
        this.type = i;
        this.f$0 = multipleDoneFragment;
    }

    @Override
    public final void onClick(View view) {
        MultipleDoneFragment multipleDoneFragment = this.f$0;
        switch (this.type) {
            case 0:
                try {
                    NavHostFragment.findNavController(multipleDoneFragment).navigateUp();
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
            default:
                try {
                    NavHostFragment.findNavController(multipleDoneFragment).navigateUp();
                } catch (Exception unused2) {
                    FileUtils2 fileUtils22 = FileUtils2.INSTANCE;
                }
                return;
        }
    }
}
