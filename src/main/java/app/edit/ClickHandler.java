/*
 * Click listener for the batch edit screen whose action is chosen by an int given at construction.
 * With 0 it only navigates up. With any other value it first sets the done flow of the shared
 * MultipleViewModel to the edit view model's current picks, then navigates up. Exceptions in
 * either path are caught and dropped.
 */
package app.edit;

import android.view.View;

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.dravodex.imgconverterpro.ui.multiple.edit.BatchEditFragment;

import app.convert.FileUtils2;

import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

public final class ClickHandler implements View.OnClickListener 
{
    public final int switching_field;

    public final BatchEditFragment fragment;

    public ClickHandler(final BatchEditFragment fragment, final int switching_field) {
        this.switching_field = switching_field;
		this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final BatchEditFragment fragment = this.fragment;
        switch (this.switching_field) {
            default: {
                try {
                    final MultipleViewModel multipleViewModel = (MultipleViewModel)fragment.viewModel.getValue();
                    final List picks = (List)fragment.getEditViewModel().state.getValue();
                    // The picks are published before navigating. If publishing throws, navigateUp
                    // is skipped as well.
                    multipleViewModel.getDoneFlow().setValue(picks);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
                catch (final Exception ex) {
                    final FileUtils2 instance = FileUtils2.INSTANCE;
                }
                break;
            }
            case 0: {
                try {
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                catch (final Exception ex2) {
                    final FileUtils2 instance2 = FileUtils2.INSTANCE;
                }
            }
        }
    }
}
