/*
 * Click handler for the crop and preview actions of the single-image screen, joining
 * SingleFragment, its view model and navigation. Kind 0 opens the cropper screen once a file is
 * loaded, and kind 1 launches the cropper activity for the current file. Kind 2 opens a
 * full-screen view of the output, and any other kind opens one of the input. Each branch first
 * looks up a NavController or host activity and does nothing when it is null. Every exception is
 * caught and dropped.
 */
package app.coroutines;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.View;

import app.convert.FileUtils2;
import app.share.BaseHelper;
import app.share.ShareActions;
import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile;
import com.dravodex.imgconverterpro.ui.single.SingleFragment;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

public final class SingleActionClickListener implements View.OnClickListener {
    public final int kind;
    public final SingleFragment fragment;
    public final SingleViewModel model;

    public SingleActionClickListener(SingleFragment fragment, SingleViewModel model, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SingleViewModel singleViewModel = this.model;
                SingleFragment singleFragment = this.fragment;
                try {
                    // Cropping needs a loaded file. Before that, the user only gets a toast.
                    if (singleViewModel.initialized) {
                        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                        // Returns null when no controller is found for the fragment, and the click
                        // then does nothing.
                        NavController findFileWithId = FileUtils2.findFileWithId(2131362349, singleFragment);
                        if (findFileWithId != null) {
                            findFileWithId.navigate(new ActionOnlyNavDirections(R.id.to_cropper_fragment));
                        }
                    } else {
                        BaseHelper baseHelper = singleFragment.sharedSettings;
                        if (baseHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("baseUtil");
                            throw null;
                        }
                        baseHelper.showToast(R.string.error_file_first_then_crop);
                    }
                    return;
                } catch (Exception unused) {
                    FileUtils2 fileUtils22 = FileUtils2.INSTANCE;
                    return;
                }
            case 1:
                SingleViewModel singleViewModel2 = this.model;
                SingleFragment singleFragment2 = this.fragment;
                try {
                    FileUtils2 fileUtils23 = FileUtils2.INSTANCE;
                    FragmentActivity fileOrNull = FileUtils2.getFileOrNull(singleFragment2);
                    if (fileOrNull != null) {
                        // sharedSettings is only checked for initialization here. An unset value
                        // throws, and the cropper is not launched.
                        if (singleFragment2.sharedSettings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("baseUtil");
                            throw null;
                        }
                        // The current file's URI string is parsed and handed to the cropper along
                        // with the fragment's pickImageLauncher, which receives the cropper's
                        // result.
                        ShareActions.launchCropper(fileOrNull, Uri.parse(((TaskFile) singleViewModel2.fileFlow.getValue()).getUri()), singleFragment2.pickImageLauncher);
                    }
                    return;
                } catch (Exception unused2) {
                    FileUtils2 fileUtils24 = FileUtils2.INSTANCE;
                    return;
                }
            case 2:
                SingleViewModel singleViewModel3 = this.model;
                SingleFragment singleFragment3 = this.fragment;
                try {
                    FileUtils2 fileUtils25 = FileUtils2.INSTANCE;
                    NavController findFileWithId2 = FileUtils2.findFileWithId(2131362349, singleFragment3);
                    if (findFileWithId2 != null) {
                        String path = singleViewModel3.outputUri().getPath();
                        // getPath can be null, for example for an opaque URI. This check then
                        // throws, the catch drops it and no screen opens.
                        Intrinsics.checkNotNullParameter(path, "path");
                        findFileWithId2.navigate(new ActionToFullScreenViewFragment(path));
                    }
                    return;
                } catch (Exception unused3) {
                    FileUtils2 fileUtils26 = FileUtils2.INSTANCE;
                    return;
                }
            default:
                SingleViewModel singleViewModel4 = this.model;
                SingleFragment singleFragment4 = this.fragment;
                try {
                    FileUtils2 fileUtils27 = FileUtils2.INSTANCE;
                    NavController findFileWithId3 = FileUtils2.findFileWithId(2131362349, singleFragment4);
                    if (findFileWithId3 != null) {
                        // Works like kind 2, but uses the input file's path instead of the
                        // output's.
                        String path2 = singleViewModel4.inputUri().getPath();
                        Intrinsics.checkNotNullParameter(path2, "path");
                        findFileWithId3.navigate(new ActionToFullScreenViewFragment(path2));
                    }
                    return;
                } catch (Exception unused4) {
                    FileUtils2 fileUtils28 = FileUtils2.INSTANCE;
                    return;
                }
        }
    }

    /**
     * Shortcut constructor for the crop-screen action; kind is always 0.
     */
    public SingleActionClickListener(SingleViewModel model, SingleFragment fragment) {
        this.kind = 0;
        this.model = model;
        this.fragment = fragment;
    }
}
