/*
 * One ActivityResultCallback class serves several result launchers of a PickerFragment. The kind
 * fixed at construction picks which handler runs and how the raw result object is cast. A
 * permission result either continues the flow that needed it or reacts to the denial. Picked URIs
 * go to the fragment's copyFiles or handlePickedUri, and a picker intent result is handed to a
 * ClipDataHandler coroutine. Coroutines are launched on the fragment's ioDispatcher in the view
 * lifecycle scope, so they are cancelled when the fragment's view is destroyed.
 */
package app.picker;

import app.convert.FileUtils2;
import app.share.DialogButtonListener;
import app.dialog.flow.DialogClickListener;
import app.io.ResultItemBinding;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dravodex.imgconverterpro.ui.pick.PickerFragment;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PickerCallback implements ActivityResultCallback {
    /**
     * Selects the handler in onActivityResult: values 0 to 6 map to fixed handlers, and any other
     * value treats the result as an ActivityResult from the picker intent.
     */
    public final int kind;
    public final PickerFragment fragment;

    public PickerCallback(PickerFragment pickerFragment, int i) {
        this.kind = i;
        this.fragment = pickerFragment;
    }

    private final void onMediaPermissionsResult(PickerFragment pickerFragment, Map map) {
        Intrinsics.checkNotNullParameter(pickerFragment, "this$0");
        FileUtils2 fileUtils = FileUtils2.INSTANCE;
        Intrinsics.checkNotNull(map);
        // If every requested permission was granted, the gallery opens. Otherwise, when the system
        // reports that a rationale should be shown, a custom dialog built from ResultItemBinding
        // is shown; when it reports that none should be, the helper's confirm dialog is shown
        // instead.
        if (FileUtils2.isAllGranted(map)) {
            pickerFragment.openGallery();
        } else if (pickerFragment.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES")) {
            LayoutInflater inflater = pickerFragment.getLayoutInflater();
            ResultItemBinding binding = ResultItemBinding.inflate(inflater);
            AlertDialog.Builder builder = new AlertDialog.Builder(pickerFragment.requireContext());
            builder.setView((CardView) binding.card);
            AlertDialog dialog = builder.create();
            View btnOkay = (AppCompatButton) binding.btnOkay;
            Intrinsics.checkNotNullExpressionValue(btnOkay, "btnOkay");
            btnOkay.setOnClickListener(new DialogClickListener(dialog, 2, pickerFragment));
            View btnCancel = (AppCompatButton) binding.btnCancel;
            Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
            btnCancel.setOnClickListener(new DialogButtonListener(dialog, 11));
            dialog.show();
        } else {
            pickerFragment.getUtil().showConfirmDialog();
        }
    }

    private final void onPickerIntentResult(PickerFragment pickerFragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(pickerFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // -1 is Activity.RESULT_OK, so a cancelled picker, or a result without data, does nothing.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                ClipDataHandler clipDataHandler = new ClipDataHandler(intent, pickerFragment, null);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pickerFragment.getViewLifecycleOwner()), pickerFragment.ioDispatcher, CoroutineStart.DEFAULT, clipDataHandler);
            }
        }
    }

    private final void onUrisPicked(PickerFragment pickerFragment, List list) {
        Intrinsics.checkNotNullParameter(pickerFragment, "this$0");
        Intrinsics.checkNotNull(list);
        // An empty list is ignored here, whereas onUrisSelected forwards even an empty list to
        // copyFiles.
        if (!list.isEmpty()) {
            pickerFragment.copyFiles(list, false);
        }
    }

    private final void onUrisSelected(PickerFragment pickerFragment, List list) {
        Intrinsics.checkNotNullParameter(pickerFragment, "this$0");
        Intrinsics.checkNotNull(list);
        pickerFragment.copyFiles(list, false);
    }

    private final void onUriSelected(PickerFragment pickerFragment, Uri uri) {
        Intrinsics.checkNotNullParameter(pickerFragment, "this$0");
        PickerFragment.handlePickedUri(pickerFragment, uri);
    }

    private final void onPendingUriResult(PickerFragment pickerFragment, boolean z6) {
        Intrinsics.checkNotNullParameter(pickerFragment, "this$0");
        if (z6) {
            // pendingUri is handled only after the permission is granted, then cleared so that a
            // later grant cannot handle the same URI twice; on denial it stays set.
            PickerFragment.handlePickedUri(pickerFragment, pickerFragment.pendingUri);
            pickerFragment.pendingUri = null;
        }
    }

    private final void onUriPicked(PickerFragment pickerFragment, Uri uri) {
        Intrinsics.checkNotNullParameter(pickerFragment, "this$0");
        PickerFragment.handlePickedUri(pickerFragment, uri);
    }

    private final void onCameraPermissionResult(PickerFragment pickerFragment, boolean z6) {
        Intrinsics.checkNotNullParameter(pickerFragment, "this$0");
        if (z6) {
            // A granted camera permission continues with the same ResolveOutputOnIo coroutine that
            // PickerClickListener starts when the permission is already held; a denial only shows
            // a toast.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pickerFragment.getViewLifecycleOwner()), pickerFragment.ioDispatcher, CoroutineStart.DEFAULT, new ResolveOutputOnIo(pickerFragment, null));
        } else {
            pickerFragment.getUtil().showToast(2131820666);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Each case casts obj to the type its launcher delivers: a permission Map, a granted
        // Boolean, a single Uri or a List of URIs. A kind paired with the wrong launcher therefore
        // fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                onMediaPermissionsResult((PickerFragment) this.fragment, (Map) obj);
                return;
            case 1:
                onCameraPermissionResult((PickerFragment) this.fragment, ((Boolean) obj).booleanValue());
                return;
            case 2:
                onPendingUriResult((PickerFragment) this.fragment, ((Boolean) obj).booleanValue());
                return;
            case 3:
                onUriPicked((PickerFragment) this.fragment, (Uri) obj);
                return;
            case 4:
                onUrisPicked((PickerFragment) this.fragment, (List) obj);
                return;
            case 5:
                onUriSelected((PickerFragment) this.fragment, (Uri) obj);
                return;
            case 6:
                onUrisSelected((PickerFragment) this.fragment, (List) obj);
                return;
            default:
                onPickerIntentResult((PickerFragment) this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
