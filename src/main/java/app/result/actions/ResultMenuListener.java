/*
 * Connects the result screen's format menu and export location picker to its view model.
 * onMenuItemClick maps menu item ids to an image format filter, or clears the filter for the "All"
 * entry, and a receives the picked export location and starts the export.
 */
package app.result.actions;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.net.Uri;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelKt;

import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment;
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel;

import formats.ImageFormat;

public final class ResultMenuListener {

    public final ResultFragment fragment;

    public ResultMenuListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Casts the picked location to Uri and ignores null; the URI is saved to the store before the
     * export coroutine is launched on the IO dispatcher in the view model's scope.
     */
    public void a(Object object) {
        Uri uri = (Uri) object;
        ResultFragment fragment = this.fragment;
        if (uri != null) {
            fragment.getViewModel().uriStore.save(uri);
            ResultViewModel model = fragment.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExportResultsAction(model, uri, null));
        }
    }

    public void onMenuItemClick(MenuItem item) {
        ResultFragment fragment = this.fragment;
        int itemId = item.getItemId();
        if (itemId == 2131362140) {
            // "All" entry clears the format filter
            item.setChecked(true);
            fragment.getViewModel().setFormat(null);
        } else {
            ResultViewModel model;
            ImageFormat format;
            if (itemId == 2131362145) {
                model = fragment.getViewModel();
                format = ImageFormat.JPG;
            } else if (itemId == 2131362146) {
                model = fragment.getViewModel();
                format = ImageFormat.PNG;
            } else if (itemId == 2131362150) {
                model = fragment.getViewModel();
                format = ImageFormat.WEBP;
            } else if (itemId == 2131362143) {
                model = fragment.getViewModel();
                format = ImageFormat.GIF;
            } else if (itemId == 2131362144) {
                model = fragment.getViewModel();
                format = ImageFormat.JPEG;
            } else {
                // An id not matched above returns without checking the item or changing the
                // filter.
                if (itemId != 2131362141) {
                    return;
                }
                model = fragment.getViewModel();
                format = ImageFormat.BMP;
            }
            // The format is applied first and the item checked afterwards, so an exception from
            // setFormat leaves the check mark unchanged.
            model.setFormat(format);
            item.setChecked(true);
        }
    }
}
