/*
 * Handles two click actions on the finished single-image screen, selected by the integer given at
 * construction. Code 0 opens the result: the PDF file when the current format's extension is
 * "pdf", otherwise the converted task file. Any other code deals with the export location, either
 * launching the folder picker or navigating to the save-export-path dialog. Exceptions are caught
 * and ignored.
 */
package app.coroutines;

import android.net.Uri;
import android.view.View;

import com.dravodex.imgconverterpro.helper.model.PdfFile;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile;
import com.dravodex.imgconverterpro.ui.single.SingleDoneFragment;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import java.util.List;

import app.convert.FileUtils2;
import formats.ImageFormat;
import androidx.navigation.NavController;

public final class ViewFileClickListener implements View.OnClickListener {
    /**
     * 0 views the output; every other value runs the export-location branch.
     */
    public final int action;
    public final SingleDoneFragment fragment;
    public final SingleViewModel viewModel;

    public ViewFileClickListener(SingleViewModel model, SingleDoneFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
        this.viewModel = model;
    }

    @Override
    public final void onClick(View view) {
        SingleDoneFragment fragment = this.fragment;
        SingleViewModel model = this.viewModel;
        switch (this.action) {
            case 0:
                try {
                    ImageFormat value = (ImageFormat) model.formatFlow.getValue();
                    String extension;
                    boolean equals;
                    // A null format or extension is treated as not PDF.
                    if (value != null && (extension = value.extension) != null) {
                        equals = extension.equals("pdf");
                    } else {
                        equals = false;
                    }
                    if (equals) {
                        // The boolean passed to viewFile matches the PDF check: true here, false
                        // below.
                        fragment.getBase().viewFile(Uri.parse(((PdfFile) model.pdfFileFlow.getValue()).getUri()), true);
                    } else {
                        // taskFileFlow must hold a TaskFile here; a null value throws and the
                        // catch absorbs it.
                        fragment.getBase().viewFile(Uri.parse(((TaskFile) model.taskFileFlow.getValue()).getUri()), false);
                    }
                } catch (Exception e) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
            default:
                try {
                    // With no saved export folder the folder picker opens directly; otherwise the
                    // export-path dialog is shown.
                    if (((List) model.getShared().store.getState().getValue()).isEmpty()) {
                        fragment.pickerLauncher.launch(null);
                    } else {
                        FileUtils2 utils = FileUtils2.INSTANCE;
                        // The NavController is found from the fragment with a fixed id, and a null
                        // result quietly skips navigation.
                        NavController navControllerFindFileWithId = FileUtils2.findFileWithId(2131362348, fragment);
                        if (navControllerFindFileWithId != null) {
                            // A new ActionToSaveExportPathDialog always sends isBatch=false.
                            navControllerFindFileWithId.navigate(new ActionToSaveExportPathDialog());
                        }
                    }
                } catch (Exception e2) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
        }
    }
}
