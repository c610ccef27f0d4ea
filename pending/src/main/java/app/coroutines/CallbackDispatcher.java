package app.coroutines;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import app.convert.FileUtils2;
import app.dialog.flow.SaveExportPathDialogArgs;
import app.edit.AddCachedFileCoroutine;
import app.listener.DismissClickListener;
import app.share.BaseHelper;
import app.share.HelperClickListener;
import com.dravodex.imgconverterpro.activity.MainActivity;
import com.dravodex.imgconverterpro.cropper.CropImageActivity;
import com.dravodex.imgconverterpro.cropper.CropImageView;
import com.dravodex.imgconverterpro.cropper.CropOverlayView;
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
 * One callback object serving several interfaces. kind selects the branch in a(Object), and target
 * must have the matching type for that branch, or the cast throws ClassCastException.
 */
public final class CallbackDispatcher implements d.b_2, m.F0_2, W0.t_2, I.d_2 {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void b() {
        // This method ignores kind and always treats target as the owner it forwards to.
        b0.Z_2 owner = (b0.Z_2) this.target;
        w2.h.e(owner, "this$0");
        owner.a();
    }

    public boolean c(A0.e_2 contentInfo, int i, Bundle bundle) {
        // On API 25 and above, when bit 1 of the flags is set, permission is requested before
        // anything else. If that request throws, the content is refused and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((R.g_2) contentInfo.e).a();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((R.g_2) contentInfo.e).f();
            // The caller's bundle is copied, not modified, before the content info is added under
            // the androidx key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(((R.g_2) contentInfo.e).d(), new ClipData.Item(((R.g_2) contentInfo.e).h()));
        N.c_2 contentBuilder;
        // API 31 and above use one builder type. Older releases fill the fallback builder's fields
        // directly, and both get the value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            contentBuilder = new A0.e_2(clipData, 2);
        } else {
            N.d_2 fallbackBuilder = new N.d_2();
            contentBuilder = fallbackBuilder;
            fallbackBuilder.e = clipData;
            fallbackBuilder.f = 2;
        }
        contentBuilder.j(((R.g_2) contentInfo.e).c());
        contentBuilder.i(bundle);
        N.f_2 contentInfoCompatBuild = contentBuilder.build_2();
        // Returns true only when the call on the target view returns null.
        return N.O_2.f((View) this.target, contentInfoCompatBuild) == null;
    }

    @Override
    public void a(Object obj) {
        // Kinds handled here are 0, 1, 3, 7, 8 and default. Any other value, such as 2, falls to
        // default and casts target to BatchEditFragment.
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                SingleDoneFragment singleDoneFragment = (SingleDoneFragment) this.target;
                w2.h.e(singleDoneFragment, "this$0");
                // A null URI is ignored. Here the directory is loaded before the URI is stored.
                // Cases 7 and 8 store the URI first.
                if (uri != null) {
                    singleDoneFragment.getViewModel().loadDirectory(uri);
                    singleDoneFragment.getViewModel().safStorage.setUri(uri);
                    return;
                }
                return;
            case 1:
                d.a_2 activityResult = (d.a_2) obj;
                SingleFragment singleFragment = (SingleFragment) this.target;
                w2.h.e(singleFragment, "this$0");
                w2.h.e(activityResult, "result");
                // -1 is Activity.RESULT_OK. The result must also carry data before any work
                // starts.
                if (activityResult.a == -1) {
                    if (activityResult.b != null) {
                        SingleViewModel singleViewModel = (SingleViewModel) singleFragment.viewModel.getValue();
                        File file = com.bumptech.glide.c_2.f;
                        String absolutePath = file != null ? file.getAbsolutePath() : null;
                        // When the file field is unset there is no path, and the result is dropped
                        // without a message.
                        if (absolutePath != null) {
                            f0.a_2 viewModelScope = androidx.lifecycle.V.i(singleViewModel);
                            M2.d_2 dispatcher = F2.U_2.b();
                            F2.h.b(viewModelScope, V1.k_2.D(dispatcher, singleViewModel.coroutineContext), null, new SingleSelectionCoroutine(singleViewModel, absolutePath, null), 2);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                d.a_2 activityResult2 = (d.a_2) obj;
                int i2 = MainActivity.defaultValue;
                MainActivity mainActivity = (MainActivity) this.target;
                w2.h.e(mainActivity, "this$0");
                w2.h.e(activityResult2, "result");
                int i3 = activityResult2.a;
                // There are three outcomes: RESULT_OK (-1) shows a success toast, RESULT_CANCELED
                // (0) shows an incomplete-task toast, and any other code shows an error dialog.
                if (i3 != -1) {
                    if (i3 == 0) {
                        BaseHelper baseHelper = mainActivity.fileHelper;
                        if (baseHelper != null) {
                            baseHelper.showToast(com.dravodex.imgconverterpro.R.string.task_wasnt_complete_correctly);
                            return;
                        } else {
                            w2.h.g("base");
                            throw null;
                        }
                    }
                    // The dialog is built only for an activity that is alive and not being
                    // recreated, because showing a dialog on a finishing window can throw. Any
                    // exception while building or showing it is swallowed.
                    if (!mainActivity.isDestroyed() && !mainActivity.isFinishing() && !mainActivity.isChangingConfigurations()) {
                        BaseHelper baseHelper2 = mainActivity.fileHelper;
                        if (baseHelper2 == null) {
                            w2.h.g("base");
                            throw null;
                        }
                        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                        try {
                            J.i_2 alertDialogBuilder = new J.i_2(baseHelper2.context);
                            g.d_2 alertParams = (g.d_2) alertDialogBuilder.e;
                            alertParams.f = baseHelper2.getStringOrDefault("Unknown", com.dravodex.imgconverterpro.R.string.something_went_wrong);
                            // The dialog stays cancelable. OK only dismisses it, while the second
                            // button hands control to the helper listener.
                            alertParams.k = true;
                            String stringOrDefault = baseHelper2.getStringOrDefault("Unknown", com.dravodex.imgconverterpro.R.string.ok_text);
                            DismissClickListener dismissClickListener = new DismissClickListener(1);
                            alertParams.i = stringOrDefault;
                            alertParams.j = dismissClickListener;
                            String stringOrDefault2 = baseHelper2.getStringOrDefault("Unknown", com.dravodex.imgconverterpro.R.string.go_back_home);
                            HelperClickListener helperClickListener = new HelperClickListener(1, baseHelper2);
                            alertParams.g = stringOrDefault2;
                            alertParams.h = helperClickListener;
                            alertDialogBuilder.a().show();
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
                    w2.h.g("base");
                    throw null;
                }
            case 7:
                Uri uri2 = (Uri) obj;
                SaveExportPathDialog saveExportPathDialog = (SaveExportPathDialog) this.target;
                w2.h.e(saveExportPathDialog, "this$0");
                if (uri2 != null) {
                    // isBatch decides which view model receives the folder. In both paths the URI
                    // is stored before the directory is loaded.
                    if (((SaveExportPathDialogArgs) saveExportPathDialog.navArgs.getValue()).isBatch) {
                        J.d_2 multipleViewModelLazy = saveExportPathDialog.multipleViewModel;
                        ((MultipleViewModel) multipleViewModelLazy.getValue()).sharedRepository.setUri(uri2);
                        ((MultipleViewModel) multipleViewModelLazy.getValue()).loadDirectory(uri2);
                    } else {
                        J.d_2 singleViewModelLazy = saveExportPathDialog.singleViewModel;
                        ((SingleViewModel) singleViewModelLazy.getValue()).safStorage.setUri(uri2);
                        ((SingleViewModel) singleViewModelLazy.getValue()).loadDirectory(uri2);
                    }
                    FileUtils2 fileUtils25 = FileUtils2.INSTANCE;
                    try {
                        // The dialog calls m() only after a URI was applied. A cancelled pick
                        // (null) leaves the dialog open.
                        L1.b_2.f(saveExportPathDialog).m();
                        return;
                    } catch (Exception unused3) {
                        return;
                    }
                }
                return;
            case 8:
                Uri uri3 = (Uri) obj;
                MultipleDoneFragment multipleDoneFragment = (MultipleDoneFragment) this.target;
                w2.h.e(multipleDoneFragment, "this$0");
                if (uri3 != null) {
                    multipleDoneFragment.getViewModel().sharedRepository.setUri(uri3);
                    multipleDoneFragment.getViewModel().loadDirectory(uri3);
                    return;
                }
                return;
            default:
                d.a_2 activityResult4 = (d.a_2) obj;
                BatchEditFragment batchEditFragment = (BatchEditFragment) this.target;
                w2.h.e(batchEditFragment, "this$0");
                w2.h.e(activityResult4, "result");
                // Work starts only on RESULT_OK with data. It then adds the fragment's pickList to
                // the edit model on a coroutine, using the dispatcher from F2.U_2.b().
                if (activityResult4.a == -1) {
                    if (activityResult4.b != null) {
                        EditBatchViewModel editViewModel = batchEditFragment.getEditViewModel();
                        PickList pickList = batchEditFragment.pickList;
                        F2.h.b(androidx.lifecycle.V.i(editViewModel), F2.U_2.b(), null, new AddCachedFileCoroutine(pickList, editViewModel, null), 2);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        int i = CropImageActivity.defaultValue;
        CropImageActivity activity = (CropImageActivity) this.target;
        // Each menu entry selects a crop aspect ratio and remembers the chosen option
        if (item.getItemId() == 2131362142) {
            CropImageView cropImageView = (CropImageView) activity.binding.cropImageView;
            CropOverlayView overlayView = cropImageView.overlayView;
            overlayView.setAspectRatioX(1);
            overlayView.setAspectRatioY(1);
            cropImageView.setFixedAspectRatio(false);
            item.setChecked(true);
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
    }
}
