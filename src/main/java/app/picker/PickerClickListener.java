/*
 * One View.OnClickListener class backs several buttons of a PickerFragment, and the kind fixed at
 * construction chooses the action. The actions are: navigate up, open the document picker, open
 * the system photo picker or a fallback chooser, start camera capture once the camera permission
 * is held, or open the gallery once media permission is held. Each branch only launches one of the
 * fragment's result launchers or coroutines; the outcome arrives later through that launcher's
 * callback. Every branch catches any exception, so an exception simply ends the click with no
 * further effect.
 */
package app.picker;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import com.dravodex.imgconverterpro.ui.pick.PickerFragment;

import app.config.FeatureFlags;
import app.convert.FileUtils2;
import app.coroutines.FragmentAction;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PickerClickListener implements View.OnClickListener {

    /**
     * 0 navigates up, 1 opens documents, 2 opens the photo picker, 3 starts camera capture, and
     * any other value opens the gallery.
     */
    public final int kind;
    public final PickerFragment fragment;

    public PickerClickListener(PickerFragment pickerFragment, int i) {
        this.kind = i;
        this.fragment = pickerFragment;
    }

    @Override
    public final void onClick(View view) {
        PickerFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                try {
                    NavHostFragment.findNavController(fragment).navigateUp();
                } catch (Exception e) {
                    FileUtils2 fileUtils = FileUtils2.INSTANCE;
                }
                return;
            case 1:
                try {
                    if (fragment.getArgs().isActionForBatch) {
                        fragment.openMultipleDocumentsLauncher.launch(new String[]{"image/*"});
                    } else {
                        fragment.openDocumentLauncher.launch(new String[]{"image/*"});
                    }
                } catch (Exception e) {
                    FileUtils2 fileUtils = FileUtils2.INSTANCE;
                }
                return;
            case 2:
                try {
                    ActivityResultLauncher launcher;
                    Object input;
                    Context applicationContext = fragment.requireActivity().getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    if (!ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(applicationContext)) {
                        // Without a photo picker fall back to the picker intent
                        input = fragment.getUtil().createPickChooser(fragment.getArgs().isActionForBatch);
                        launcher = fragment.pickerIntentLauncher;
                    } else {
                        // With the photo picker available, batch mode selects the multi-item
                        // launcher, and both launchers receive a request limited to images. The
                        // launcher and its input are chosen together so that each launcher gets
                        // the input type it expects.
                        boolean forBatch = fragment.getArgs().isActionForBatch;
                        ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                        if (forBatch) {
                            launcher = fragment.pickMultipleMediaLauncher;
                        } else {
                            launcher = fragment.pickMediaLauncher;
                        }
                        input = PickVisualMediaRequestKt.PickVisualMediaRequest(imageOnly);
                    }
                    launcher.launch(input);
                } catch (Exception e) {
                    FileUtils2 fileUtils = FileUtils2.INSTANCE;
                }
                return;
            case 3:
                try {
                    Context context = fragment.requireContext();
                    String permission = "android.permission.CAMERA";
                    // 0 is PackageManager.PERMISSION_GRANTED. When the permission is already
                    // granted, permission becomes null and the capture coroutine starts at once;
                    // otherwise only the permission request is launched, and the callback of that
                    // launcher decides what follows.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                        permission = null;
                    }
                    if (permission == null) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), fragment.ioDispatcher, CoroutineStart.DEFAULT, new ResolveOutputOnIo(fragment, null));
                    } else {
                        fragment.cameraPermissionLauncher.launch(permission);
                    }
                } catch (Exception e) {
                    FileUtils2 fileUtils = FileUtils2.INSTANCE;
                }
                return;
            default:
                try {
                    // When the flag says a media permission is needed, holding READ_MEDIA_IMAGES
                    // runs the FragmentAction at once; otherwise the whole
                    // FeatureFlags.mediaPermissions array is requested. Without the flag, the
                    // gallery opens directly.
                    if (FeatureFlags.needsMediaPermission) {
                        FragmentAction action = new FragmentAction(12, fragment);
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_MEDIA_IMAGES") == 0) {
                            action.invoke();
                        } else {
                            fragment.mediaPermissionLauncher.launch(FeatureFlags.mediaPermissions);
                        }
                    } else {
                        fragment.openGallery();
                    }
                } catch (Exception e) {
                    FileUtils2 fileUtils = FileUtils2.INSTANCE;
                }
                return;
        }
    }
}
