/*
 * Acts as both an activity-result callback and a popup menu listener for the result fragment. As a
 * callback with type 0 it takes an ActivityResult: a result code of -1 starts deleting the
 * selection, and any other code reloads items. With any other type it takes a picked Uri, saves it
 * and starts CacheFallbackLambda on the IO dispatcher. The menu listener ignores type and maps
 * each menu entry to export or a conversion format.
 */
package app.result2;

import android.net.Uri;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelKt;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR;
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import formats.ImageFormat;
import androidx.appcompat.widget.PopupMenu;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMenuListener implements ActivityResultCallback, PopupMenu.OnMenuItemClickListener {
    public final int type;
    public final ResultFragmentR fragment;

    public ResultMenuListener(ResultFragmentR resultFragmentR, int i) {
        type = i;
        fragment = resultFragmentR;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (type) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                ResultFragmentR resultFragmentR = fragment;
                // Checks the captured fragment before any of its members are used.
                Intrinsics.checkNotNullParameter(resultFragmentR, "this$0");
                // -1 is Activity.RESULT_OK; any other code, such as a cancel, only calls
                // loadItems.
                if (result.getResultCode() == -1) {
                    ResultViewModelR viewModel = resultFragmentR.getViewModel();
                    // Uses true here, unlike the false passed by ResultActionListener's direct
                    // delete button.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteSelectedResultsCoroutine(viewModel, true, null));
                    return;
                }
                resultFragmentR.getViewModel().loadItems();
                return;
            default:
                Uri uri = (Uri) obj;
                ResultFragmentR resultFragmentR2 = fragment;
                Intrinsics.checkNotNullParameter(resultFragmentR2, "this$0");
                // A null Uri leaves everything unchanged.
                if (uri != null) {
                    // The Uri is saved before the coroutine starts, so it stays saved even if that
                    // coroutine fails.
                    resultFragmentR2.getViewModel().sharedRepository.saveUri(uri);
                    ResultViewModelR viewModel2 = resultFragmentR2.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CacheFallbackLambda(viewModel2, uri, null));
                    return;
                }
                return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        ResultFragmentR resultFragmentR = fragment;
        Intrinsics.checkNotNullParameter(resultFragmentR, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_export) {
            // Export has no target format, so the action is set to null.
            menuItem.setChecked(true);
            resultFragmentR.getViewModel().onActionSelected(null);
        } else if (itemId == R.id.menu_convert_jpg) {
            resultFragmentR.getViewModel().onActionSelected(ImageFormat.JPG);
            menuItem.setChecked(true);
        } else if (itemId == R.id.menu_convert_png) {
            resultFragmentR.getViewModel().onActionSelected(ImageFormat.PNG);
            menuItem.setChecked(true);
        } else if (itemId == R.id.menu_convert_webp) {
            resultFragmentR.getViewModel().onActionSelected(ImageFormat.WEBP);
            menuItem.setChecked(true);
        } else if (itemId == R.id.menu_convert_gif) {
            resultFragmentR.getViewModel().onActionSelected(ImageFormat.GIF);
            menuItem.setChecked(true);
        } else if (itemId == R.id.menu_convert_jpeg) {
            resultFragmentR.getViewModel().onActionSelected(ImageFormat.JPEG);
            menuItem.setChecked(true);
        } else if (itemId == R.id.menu_convert_bmp) {
            resultFragmentR.getViewModel().onActionSelected(ImageFormat.BMP);
            menuItem.setChecked(true);
        }
        // Returns true for every item, including ids no branch matches; those are consumed without
        // any effect.
        return true;
    }
}
