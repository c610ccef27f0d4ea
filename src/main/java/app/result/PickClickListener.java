/*
 * Handles the three click targets on a picked-file row of the batch edit list, and mode picks the
 * action. Mode 0 opens the source image full screen, mode 1 launches the cropper for it, and mode
 * 2 removes the item or leaves the screen. Every mode reaches the screen through the adapter's
 * listener field cast to BatchEditFragment, so these listeners only work with a TaskListAdapter of
 * type 1.
 */
package app.result;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;


import com.dravodex.imgconverterpro.helper.model.multiple.PickList;
import com.dravodex.imgconverterpro.ui.multiple.edit.BatchEditFragment;
import com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel;

import app.convert.FileUtils2;

import app.edit.FullScreenDirections;
import app.edit.RemovePickCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.share.ShareActions;

public final class PickClickListener implements View.OnClickListener {
    public final int mode;
    public final TaskListAdapter adapter;
    public final PickList pickList;

    /**
     * The two-argument form always means mode 0, the open action.
     */
    public PickClickListener(TaskListAdapter adapter, PickList pickList) {
        this.mode = 0;
        this.adapter = adapter;
        this.pickList = pickList;
    }

    @Override
    public final void onClick(View view) {
        PickList pickList = this.pickList;
        TaskListAdapter adapter = this.adapter;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(pickList, "$this_apply");
                String path = pickList.getSourceFile().getPath();
                BatchEditFragment batchEdit = (BatchEditFragment) adapter.listener;
                batchEdit.getClass();
                Intrinsics.checkNotNullParameter(path, "path");
                FileUtils2 fileUtils = FileUtils2.INSTANCE;
                try {
                    // Any exception from navigation is caught, and the click then does nothing.
                    NavHostFragment.findNavController(batchEdit).navigate(new FullScreenDirections(path));
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(pickList, "$this_apply");
                BatchEditFragment batchEdit = (BatchEditFragment) adapter.listener;
                batchEdit.getClass();
                // Records the tapped item on the fragment before the cropper opens.
                batchEdit.pickList = pickList;
                FileUtils2 fileUtils = FileUtils2.INSTANCE;
                // With no host activity, the click does nothing beyond recording the item.
                FragmentActivity host = FileUtils2.getFileOrNull(batchEdit);
                if (host != null) {
                    // dataHelper must already be set; if it is not, the uninitialized-property
                    // exception is thrown under the name "baseUtil".
                    if (batchEdit.dataHelper != null) {
                        // The source file's Uri string is parsed and passed, together with the
                        // fragment's picker launcher, to the cropper.
                        ShareActions.launchCropper(host, Uri.parse(pickList.getSourceFile().getUri()), batchEdit.pickerLauncher);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("baseUtil");
                        throw null;
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(pickList, "$this_apply");
                String tempName = pickList.getTempName();
                BatchEditFragment batchEdit = (BatchEditFragment) adapter.listener;
                batchEdit.getClass();
                Intrinsics.checkNotNullParameter(tempName, "path");
                // Removal happens only while more than one item remains. With 3 items, a removal
                // coroutine keyed by the temp name runs in the view model scope; with 1 item, the
                // screen is left instead of the list being emptied.
                if (((List) batchEdit.getEditViewModel().state.getValue()).size() > 1) {
                    EditBatchViewModel editViewModel = batchEdit.getEditViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(editViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemovePickCoroutine(editViewModel, tempName, null));
                    return;
                }
                FileUtils2 fileUtils = FileUtils2.INSTANCE;
                try {
                    NavHostFragment.findNavController(batchEdit).navigateUp();
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
        }
    }

    /**
     * Used for the start (1) and end (2) buttons.
     */
    public PickClickListener(TaskListAdapter adapter, PickList pickList, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.pickList = pickList;
    }
}
