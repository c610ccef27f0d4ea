/*
 * Routes results and events from three Android callback interfaces into the screen object that
 * registered them. onActivityResult casts its input and target according to kind, then updates a
 * view model, starts a coroutine or gives the user feedback. onMenuItemClick sets the crop aspect
 * ratio on a crop activity. onCommitContent wraps content committed by an input method as a
 * ContentInfoCompat and passes it to the target view. kind and target are fixed at construction
 * and shared by all three methods, so an instance only works for the interface its target fits.
 */
package app.coroutines;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.convert.FileUtils2;
import app.dialog.flow.SaveExportPathDialogArgs;
import app.edit.AddCachedFileCoroutine;
import app.listener.DismissClickListener;
import app.share.BaseHelper;
import app.share.HelperClickListener;
import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.dravodex.imgconverterpro.helper.model.multiple.PickList;
import com.dravodex.imgconverterpro.ui.dialog.SaveExportPathDialog;
import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.dravodex.imgconverterpro.ui.multiple.edit.BatchEditFragment;
import com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel;
import com.dravodex.imgconverterpro.ui.single.SingleDoneFragment;
import com.dravodex.imgconverterpro.ui.single.SingleFragment;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import java.io.File;

/**
 * One callback object serving several interfaces. kind selects the branch in onActivityResult, and
 * target must have the matching type for that branch, or the cast throws ClassCastException.
 */
public final class CallbackDispatcher implements ActivityResultCallback, PopupMenu.OnMenuItemClickListener, InputConnectionCompat.OnCommitContentListener {
    /**
     * Selects the onActivityResult branch. 0, 1, 3, 7 and 8 are handled explicitly, and every
     * other value, including 2 and negative ones, takes the batch-edit default branch.
     */
    public final int kind;
    /**
     * The object the callbacks act on. For results it is a fragment, activity or dialog, for menu
     * clicks a CropImageActivity, and for committed content a View.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int i, Bundle bundle) {
        // Bit 1 of the flags is the input method asking that read permission on the content URI be
        // granted. The permission is requested only on API 25 and above, before the content is
        // read.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                // If the grant fails, the content is refused with false before anything is built
                // or delivered.
                contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // unwrap returns the platform content info object. It is stored in the extras so the
            // receiving side can reach it along with the content.
            Parcelable parcelable = (Parcelable) contentInfo.unwrap();
            // The caller's bundle is copied rather than changed, so the extra added below does not
            // leak into the input method's own Bundle.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The content becomes a one-item ClipData that holds the content URI and uses the input
        // method's description.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        // The builder uses the platform type on API 31 and above and its own fallback below; both
        // get the source value 2.
        ContentInfoCompat.Builder contentBuilder = new ContentInfoCompat.Builder(clipData, 2);
        contentBuilder.setLinkUri(contentInfo.getLinkUri());
        contentBuilder.setExtras(bundle);
        ContentInfoCompat contentInfoCompatBuild = contentBuilder.build();
        // performReceiveContent returns the part the view did not consume. true therefore means
        // the view took everything, and false means something was left over.
        return ViewCompat.performReceiveContent((View) this.target, contentInfoCompatBuild) == null;
    }

    @Override
    public void onActivityResult(Object obj) {
        // obj is a nullable Uri for kinds 0, 7 and 8 and an ActivityResult for every other kind. A
        // mismatch with kind throws ClassCastException before any work starts.
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                SingleDoneFragment singleDoneFragment = (SingleDoneFragment) this.target;
                // Throws if the target is null, so a missing fragment fails here rather than later
                // inside the view model call.
                Intrinsics.checkNotNullParameter(singleDoneFragment, "this$0");
                // A null Uri, for example when the user backs out of the picker, leaves the view
                // model untouched.
                if (uri != null) {
                    singleDoneFragment.getViewModel().loadDirectory(uri);
                    singleDoneFragment.getViewModel().getShared().setUri(uri);
                    return;
                }
                return;
            case 1:
                ActivityResult activityResult = (ActivityResult) obj;
                SingleFragment singleFragment = (SingleFragment) this.target;
                Intrinsics.checkNotNullParameter(singleFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // Anything other than -1 (RESULT_OK), and any result without data, returns without
                // starting work.
                if (activityResult.getResultCode() == -1) {
                    if (activityResult.getData() != null) {
                        SingleViewModel singleViewModel = (SingleViewModel) singleFragment.viewModel.getValue();
                        // The path comes from a static field, not from the returned Intent. If
                        // that field holds no file, nothing is launched even on success.
                        File file = com.bumptech.glide.c_2.f;
                        String absolutePath = file != null ? file.getAbsolutePath() : null;
                        if (absolutePath != null) {
                            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(singleViewModel);
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            // Elements of the view model's coroutineContext replace same-key
                            // elements of the IO dispatcher, because the right-hand side of plus
                            // wins.
                            BuildersKt.launch(viewModelScope, dispatcher.plus(singleViewModel.coroutineContext), CoroutineStart.DEFAULT, new SingleSelectionCoroutine(singleViewModel, absolutePath, null));
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i2 = MainActivity.DEFAULT_VALUE;
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "result");
                // There are three outcomes: -1 shows the success toast, 0 (cancelled) shows the
                // not-completed toast, and any other code shows an error dialog.
                int i3 = activityResult2.getResultCode();
                if (i3 != -1) {
                    if (i3 == 0) {
                        BaseHelper baseHelper = mainActivity.fileHelper;
                        if (baseHelper != null) {
                            baseHelper.showToast(com.dravodex.imgconverterpro.R.string.task_wasnt_complete_correctly);
                            return;
                        } else {
                            // fileHelper is a late-initialized property. Reading it before it is
                            // set throws here instead of showing a toast.
                            Intrinsics.throwUninitializedPropertyAccessException("base");
                            throw null;
                        }
                    }
                    // The dialog is built only while the activity is alive and not being recreated
                    // for a configuration change.
                    if (!mainActivity.isDestroyed() && !mainActivity.isFinishing() && !mainActivity.isChangingConfigurations()) {
                        BaseHelper baseHelper2 = mainActivity.fileHelper;
                        if (baseHelper2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("base");
                            throw null;
                        }
                        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                        // Any failure while building or showing the dialog is dropped, and the
                        // user then gets no feedback at all.
                        try {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(baseHelper2.context);
                            alertDialogBuilder.setMessage(baseHelper2.getStringOrDefault("Unknown", com.dravodex.imgconverterpro.R.string.something_went_wrong));
                            alertDialogBuilder.setCancelable(true);
                            String stringOrDefault = baseHelper2.getStringOrDefault("Unknown", com.dravodex.imgconverterpro.R.string.ok_text);
                            DismissClickListener dismissClickListener = new DismissClickListener(1);
                            alertDialogBuilder.setNegativeButton(stringOrDefault, dismissClickListener);
                            String stringOrDefault2 = baseHelper2.getStringOrDefault("Unknown", com.dravodex.imgconverterpro.R.string.go_back_home);
                            HelperClickListener helperClickListener = new HelperClickListener(1, baseHelper2);
                            alertDialogBuilder.setPositiveButton(stringOrDefault2, helperClickListener);
                            alertDialogBuilder.create().show();
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    }
                    return;
                }
                BaseHelper baseHelper3 = mainActivity.fileHelper;
                if (baseHelper3 != null) {
                    baseHelper3.showToast(com.dravodex.imgconverterpro.R.string.processed_successfully);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("base");
                    throw null;
                }
            case 7:
                Uri uri2 = (Uri) obj;
                SaveExportPathDialog saveExportPathDialog = (SaveExportPathDialog) this.target;
                Intrinsics.checkNotNullParameter(saveExportPathDialog, "this$0");
                if (uri2 != null) {
                    // The nav argument isBatch picks which view model receives the folder. Each
                    // view model is created lazily on its first getValue.
                    if (((SaveExportPathDialogArgs) saveExportPathDialog.navArgs.getValue()).isBatch) {
                        Lazy multipleViewModelLazy = saveExportPathDialog.multipleViewModel;
                        ((MultipleViewModel) multipleViewModelLazy.getValue()).sharedRepository.setUri(uri2);
                        ((MultipleViewModel) multipleViewModelLazy.getValue()).loadDirectory(uri2);
                    } else {
                        Lazy singleViewModelLazy = saveExportPathDialog.singleViewModel;
                        ((SingleViewModel) singleViewModelLazy.getValue()).getShared().setUri(uri2);
                        ((SingleViewModel) singleViewModelLazy.getValue()).loadDirectory(uri2);
                    }
                    FileUtils2 fileUtils25 = FileUtils2.INSTANCE;
                    try {
                        // The dialog closes itself only after the folder has been stored. A
                        // navigation failure is dropped and leaves the dialog open.
                        NavHostFragment.findNavController(saveExportPathDialog).navigateUp();
                        return;
                    } catch (Exception unused3) {
                        return;
                    }
                }
                return;
            case 8:
                Uri uri3 = (Uri) obj;
                MultipleDoneFragment multipleDoneFragment = (MultipleDoneFragment) this.target;
                Intrinsics.checkNotNullParameter(multipleDoneFragment, "this$0");
                // Does the same work as kind 0 for the batch screen, but stores the URI before
                // loading the folder.
                if (uri3 != null) {
                    multipleDoneFragment.getViewModel().sharedRepository.setUri(uri3);
                    multipleDoneFragment.getViewModel().loadDirectory(uri3);
                    return;
                }
                return;
            default:
                ActivityResult activityResult4 = (ActivityResult) obj;
                BatchEditFragment batchEditFragment = (BatchEditFragment) this.target;
                Intrinsics.checkNotNullParameter(batchEditFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult4, "result");
                // Work starts only on RESULT_OK with data. It then adds the fragment's pickList to
                // the edit model on a coroutine, using the IO dispatcher.
                if (activityResult4.getResultCode() == -1) {
                    if (activityResult4.getData() != null) {
                        EditBatchViewModel editViewModel = batchEditFragment.getEditViewModel();
                        // Only the current reference is captured. If the fragment later assigns a
                        // different list, the coroutine still works on this one.
                        PickList pickList = batchEditFragment.pickList;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(editViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddCachedFileCoroutine(pickList, editViewModel, null));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int i = CropImageActivity.defaultValue;
        // The target must be a CropImageActivity, otherwise every click throws ClassCastException.
        CropImageActivity activity = (CropImageActivity) this.target;
        // Each menu entry selects a crop aspect ratio and remembers the chosen option
        if (item.getItemId() == 2131362142) {
            // clearAspectRatio lets the crop frame take any shape, unlike the fixed-ratio branches
            // below.
            CropImageView cropImageView = (CropImageView) activity.binding.cropImageView;
            cropImageView.clearAspectRatio();
            item.setChecked(true);
            // selectedRatio stores 1 for free cropping and 2 to 10 for the fixed ratios in branch
            // order. For example, the 3:4 entry stores 3.
            activity.selectedRatio = 1;
        } else if (item.getItemId() == 2131362133) {
            ((CropImageView) activity.binding.cropImageView).setAspectRatio(1, 1);
            item.setChecked(true);
            activity.selectedRatio = 2;
        } else if (item.getItemId() == 2131362136) {
            ((CropImageView) activity.binding.cropImageView).setAspectRatio(3, 4);
            item.setChecked(true);
            activity.selectedRatio = 3;
        } else if (item.getItemId() == 2131362137) {
            ((CropImageView) activity.binding.cropImageView).setAspectRatio(4, 3);
            item.setChecked(true);
            activity.selectedRatio = 4;
        } else if (item.getItemId() == 2131362131) {
            ((CropImageView) activity.binding.cropImageView).setAspectRatio(16, 9);
            item.setChecked(true);
            activity.selectedRatio = 5;
        } else if (item.getItemId() == 2131362138) {
            ((CropImageView) activity.binding.cropImageView).setAspectRatio(9, 16);
            item.setChecked(true);
            activity.selectedRatio = 6;
        } else if (item.getItemId() == 2131362134) {
            ((CropImageView) activity.binding.cropImageView).setAspectRatio(2, 3);
            item.setChecked(true);
            activity.selectedRatio = 7;
        } else if (item.getItemId() == 2131362135) {
            ((CropImageView) activity.binding.cropImageView).setAspectRatio(3, 2);
            item.setChecked(true);
            activity.selectedRatio = 8;
        } else if (item.getItemId() == 2131362139) {
            ((CropImageView) activity.binding.cropImageView).setAspectRatio(9, 18);
            item.setChecked(true);
            activity.selectedRatio = 9;
        } else if (item.getItemId() == 2131362132) {
            ((CropImageView) activity.binding.cropImageView).setAspectRatio(18, 9);
            item.setChecked(true);
            activity.selectedRatio = 10;
        }
        // The click counts as handled even when no entry matches the id. In that case nothing
        // changes and no item is checked.
        return true;
    }
}
