/*
 * Click handler with two fixed behaviours, chosen by which constructor built it. Type 0 opens the
 * export path dialog through the navigation controller found for R.id.resultFragmentR, passing
 * whether the selected format is PDF. Type 1 calls loadItems while dialog holds entries, and
 * otherwise navigates up from the fragment. Both branches catch any exception and end the click.
 */
package app.result2;

import android.view.View;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR;
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import F1.FileUtils2;
import kotlinx.coroutines.flow.StateFlow;
import androidx.navigation.fragment.NavHostFragment;
import formats.ImageFormat;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class ResultClickHandler implements View.OnClickListener {
    public final int type;
    public final ResultFragmentR fragment;
    public final ResultViewModelR viewModel;

    /**
     * Taking the fragment first and the view model second selects type 0.
     */
    public ResultClickHandler(ResultFragmentR resultFragmentR, ResultViewModelR resultViewModelR) {
        this.type = 0;
        fragment = resultFragmentR;
        viewModel = resultViewModelR;
    }

    @Override
    public final void onClick(View view) {
        ResultFragmentR resultFragmentR = fragment;
        ResultViewModelR resultViewModelR = viewModel;
        switch (this.type) {
            case 0:
                try {
                    NavController l = FileUtils2.findFileWithId(R.id.resultFragmentR, resultFragmentR);
                    // When no controller is found, the click does nothing.
                    if (l != null) {
                        StateFlow selected = resultViewModelR.selected;
                        Intrinsics.checkNotNullParameter(selected, "<this>");
                        ImageFormat imageFormat = (ImageFormat) selected.getValue();
                        String extension;
                        boolean isPdf;
                        // True only when the extension equals "pdf" exactly; a null format, a null
                        // extension or "PDF" all give false.
                        if (imageFormat != null && (extension = imageFormat.extension) != null) {
                            isPdf = extension.equals("pdf");
                        } else {
                            isPdf = false;
                        }
                        l.navigate(new ExportPathDialogAction(isPdf));
                    }
                } catch (Exception e) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                }
                return;
            default:
                try {
                    if (!((Collection) resultViewModelR.dialog.getValue()).isEmpty()) {
                        resultViewModelR.loadItems();
                    } else {
                        // Reached only when dialog is empty, so a press while entries are present
                        // calls loadItems and stays on this screen.
                        NavHostFragment.findNavController(resultFragmentR).navigateUp();
                    }
                } catch (Exception e2) {
                    FileUtils2 fileUtils22 = FileUtils2.INSTANCE;
                }
                return;
        }
    }

    /**
     * Taking the view model first and the fragment second selects type 1; the two constructors
     * differ only in this order.
     */
    public ResultClickHandler(ResultViewModelR resultViewModelR, ResultFragmentR resultFragmentR) {
        this.type = 1;
        viewModel = resultViewModelR;
        fragment = resultFragmentR;
    }
}
