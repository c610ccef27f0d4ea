package com.dravodex.imgconverterpro.ui.pick;

import holders.ItemHolder;

import app.coroutines.SingleCoroutineExceptionHandler;
import app.coroutines.SingleViewModelInitLambda;

import app.share.ShareActions;

import F0.w_2;

import utils.FileUtils;
import utils.IoContext;

import F2.E_2;
import F2.G_2;
import F2.U_2;
import F2.s_2;

import app.media.MediaFileManager;
import app.media.MetadataReader;
import media.TaskUtilCoroutine;

import app.convert2.MediaStoreSource;

import I2.A_2;
import I2.D_2;
import I2.r_2;
import I2.u_2;

import results.ActivityResultAdapter;

import V1.k_2;

import ui.binding.TintResources;

import compress.FastCompressViewModel;

import a.a_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.V;

import b0.I_2;
import b0.W_2;
import b0.p;
import b0.v_2;

import callbacks.PickerResultHandler;

import providers.ResultCallback;

import com.dravodex.imgconverterpro.imagePicker.ui.imagepicker.ImagePickerActivity;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import config.PickerConfig;

import java.util.List;

import m2.o_2;

import coroutines.context.e_2;

import app.multiple.coroutines.ResetStateContinuation;
import viewmodels.UpdateStateViewModel;

import picker.AppLaunchResult;
import app.picker.AwaitResumedIntent;
import picker.CollectDoneOnLifecycle;
import app.picker.CollectPickFlowOnLifecycle;
import app.picker.PickedUriResolver;
import app.picker.PickerClickListener;
import app.picker.PickerDataLoader;
import app.picker.PickerFragmentArgs;
import picker.PickerFragmentEntryPoint;
import app.picker.ProcessPickedUri;
import app.picker.ResetPickState;

/**
 * Entry screen for choosing images from files, gallery, camera or the photo picker. It routes the
 * results into the single or batch ViewModel, depending on the navigation arguments.
 */
@AndroidEntryPoint
public final class PickerFragment extends v_2 implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextWrapperFixDisabled;
    /**
     * Volatile for the same double-checked lazy init as in componentManager().
     */
    public volatile FragmentComponentManager componentManager;
    public TintResources binding;
    public ShareActions util;
    public MediaFileManager fileLoader;
    public MetadataReader taskUtil;
    public MediaStoreSource mediaStore;
    public FastCompressViewModel imageLoader;
    /**
     * Kept outside the view binding, so it survives view recreation while an external activity is
     * open.
     */
    public Uri pendingUri;
    public final Object lock = new Object();
    public boolean injected = false;
    public final r_2 sharedState = D_2.a(o_2.d);

    /**
     * Binds one ViewModel instance to this Fragment's lifecycle and routes delegated state access
     * to it.
     */
    public final J.d_2 singleViewModel = a_2.i(this, w2.o_2.a(SingleViewModel.class), new UpdateStateViewModel(18, this),
            new UpdateStateViewModel(19, this), new UpdateStateViewModel(20, this));
    public final J.d_2 multipleViewModel = a_2.i(this, w2.o_2.a(MultipleViewModel.class),
            new UpdateStateViewModel(21, this), new UpdateStateViewModel(22, this), new UpdateStateViewModel(23, this));

    /**
     * Binds one ViewModel instance to this Fragment's lifecycle and routes delegated state access
     * to it.
     */
    public final J.d_2 pickerViewModel = a_2.i(this, w2.o_2.a(PickerViewModel.class), new UpdateStateViewModel(24, this),
            new UpdateStateViewModel(25, this), new UpdateStateViewModel(26, this));
    public final w_2 pickerArgs = new w_2(w2.o_2.a(PickerFragmentArgs.class), 19, new UpdateStateViewModel(27, this));
    /**
     * Result launchers must be registered before the fragment is created, so all of them are field
     * initialisers or set in the constructor, never in view callbacks.
     */
    public final p galleryLauncher = J(new I_2(5), new AppLaunchResult(this, 0));
    public final p cropLauncher = J(new I_2(6), new AppLaunchResult(this, 1));
    public final p cameraLauncher = J(new I_2(9), new AppLaunchResult(this, 2));
    public final ItemHolder imagePickerLauncher;
    public final p filesLauncher;
    public final p documentLauncher;
    public final p pickImageLauncher;
    public final p pickVideoLauncher;
    public final p pickMediaLauncher;
    public final SingleCoroutineExceptionHandler coroutineExceptionHandler;

    public PickerFragment() {
        PickerResultHandler resultHandler = new PickerResultHandler(12, this);
        ResultCallback contextProvider = new ResultCallback(9, this);
        // Wraps a context provider with the launcher, because the intent for the image picker
        // activity needs a context at launch time, not at construction.
        imagePickerLauncher = new ItemHolder(contextProvider, J(new I_2(7), new ActivityResultAdapter(resultHandler)));
        filesLauncher = J(new I_2(4), new AppLaunchResult(this, 3));
        documentLauncher = J(new e.a_2(), new AppLaunchResult(this, 4));
        pickImageLauncher = J(new I_2(1), new AppLaunchResult(this, 5));
        pickVideoLauncher = J(new I_2(3), new AppLaunchResult(this, 6));
        pickMediaLauncher = J(new I_2(7), new AppLaunchResult(this, 7));
        F2.D_2 handlerKey = E_2.a;
        // Every coroutine started through this handler reports failures here instead of crashing
        // the scope.
        coroutineExceptionHandler = new SingleCoroutineExceptionHandler(handlerKey, this, 2);
    }

    public static final Object resolvePickedUri(PickerFragment fragment, Uri uri, e_2 continuation) {
        // Resolution runs on a background dispatcher with its own job. A failure there goes to the
        // shared handler and does not cancel the caller's scope.
        M2.d_2 dispatcher = U_2.b();
        s_2 job = F2.f_2.a();
        return F2.h.c(k_2.D(dispatcher, job).m(fragment.coroutineExceptionHandler),
                new PickedUriResolver(fragment, uri, null), continuation);
    }

    public static void handlePickedUri(PickerFragment fragment, Uri uri) {
        // A null uri, such as a cancelled pick, is ignored and starts no work.
        if (uri != null) {
            androidx.lifecycle.p scope = V.g(fragment.m());
            ProcessPickedUri task = new ProcessPickedUri(uri, fragment, null, false);
            // Tied to the view lifecycle, so the processing is cancelled if the view is destroyed
            // before it finishes.
            F2.h.b(scope, fragment.coroutineExceptionHandler, null, task, 2);
        }
    }

    @Override
    public final LayoutInflater B(Bundle bundle) {
        LayoutInflater inflater = super.B(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void G(View view) {
        w2.h.e(view, "view");
        TintResources binding = this.binding;
        w2.h.b(binding);
        u_2 uiState = I2.c_2.a(getPickerViewModel().uiState);
        W_2 owner = m();
        F2.h.b(V.g(owner), null, null, new CollectPickFlowOnLifecycle(owner, uiState, null, binding, this), 3);
        // Coming from home, the chosen ViewModel's state is reset before new picks arrive.
        // Otherwise, in batch mode, the fragment listens for the batch "done" signal.
        boolean fromHome = getPickerArgs().isActionFromHome;
        J.d_2 multipleViewModel = this.multipleViewModel;
        if (fromHome) {
            if (getPickerArgs().isActionForBatch) {
                MultipleViewModel value = (MultipleViewModel) multipleViewModel.getValue();
                // The reset runs in the ViewModel's own scope, so it completes even if this view
                // goes away.
                F2.h.b(V.i(value), null, null, new ResetStateContinuation(value, null), 3);
            } else {
                SingleViewModel value = (SingleViewModel) singleViewModel.getValue();
                F2.h.b(V.i(value), null, null, new SingleViewModelInitLambda(value, null), 3);
            }
            // Clears this screen's pick state too, so earlier selections are not replayed.
            F2.h.b(V.g(m()), null, null, new ResetPickState(this, null), 3);
        } else if (getPickerArgs().isActionForBatch) {
            A_2 done = ((MultipleViewModel) multipleViewModel.getValue()).done;
            W_2 doneOwner = m();
            F2.h.b(V.g(doneOwner), null, null, new CollectDoneOnLifecycle(doneOwner, done, null, this), 3);
        }
        FileUtils fileUtils = FileUtils.INSTANCE;
        TintResources closeBinding = this.binding;
        w2.h.b(closeBinding);
        View actionClose = (AppCompatImageButton) closeBinding.actionClose;
        w2.h.d(actionClose, "actionClose");
        actionClose.setOnClickListener(new PickerClickListener(this, 0));
        TintResources filesBinding = this.binding;
        w2.h.b(filesBinding);
        View filesPicker = (ConstraintLayout) filesBinding.filesPicker;
        w2.h.d(filesPicker, "filesPicker");
        filesPicker.setOnClickListener(new PickerClickListener(this, 1));
        TintResources galleryBinding = this.binding;
        w2.h.b(galleryBinding);
        View galleryPicker = (LinearLayout) galleryBinding.galleryPicker;
        w2.h.d(galleryPicker, "galleryPicker");
        galleryPicker.setOnClickListener(new PickerClickListener(this, 2));
        TintResources cameraBinding = this.binding;
        w2.h.b(cameraBinding);
        View cameraPicker = (ConstraintLayout) cameraBinding.cameraPicker;
        w2.h.d(cameraPicker, "cameraPicker");
        cameraPicker.setOnClickListener(new PickerClickListener(this, 3));
        TintResources photosBinding = this.binding;
        w2.h.b(photosBinding);
        View photosPicker = (LinearLayout) photosBinding.photosPicker;
        w2.h.d(photosPicker, "photosPicker");
        photosPicker.setOnClickListener(new PickerClickListener(this, 4));
        // getAndSet makes the shared-intent import start once per ViewModel, even across view
        // recreation such as rotation.
        if (getPickerArgs().isActionFromIntent && !getPickerViewModel().busy.getAndSet(true)) {
            F2.h.b(V.g(m()), FileUtils.ioContext, null, new AwaitResumedIntent(this, null), 2);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Navigation arguments are read lazily from the fragment arguments. Every access goes through
     * this getter.
     */
    public final PickerFragmentArgs getPickerArgs() {
        return (PickerFragmentArgs) pickerArgs.getValue();
    }

    public final ShareActions getUtil() {
        // Reading this before injection throws, naming the field, instead of returning null.
        ShareActions util = this.util;
        if (util == null) {
            w2.h.g("util");
            throw null;
        }
        return util;
    }

    public final PickerViewModel getPickerViewModel() {
        return (PickerViewModel) pickerViewModel.getValue();
    }

    public final void copyFiles(List files, boolean isCamera) {
        // An empty selection starts no coroutine.
        if (!files.isEmpty()) {
            androidx.lifecycle.p scope = V.g(m());
            PickerDataLoader loader = new PickerDataLoader(this, files, null, isCamera);
            F2.h.b(scope, coroutineExceptionHandler, null, loader, 2);
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.j(), this);
            contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            PickerFragmentEntryPoint entryPoint = (PickerFragmentEntryPoint) generatedComponent();
            PickerFragment fragment = (PickerFragment) UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl component = (FragmentComponentImpl) entryPoint;
            fragment.util = component.activityComponent.shareActions();
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            fragment.fileLoader = (MediaFileManager) singletonComponent.mediaFileManagerProvider.get();
            fragment.taskUtil = (MetadataReader) singletonComponent.metadataReaderProvider.get();
            fragment.mediaStore = (MediaStoreSource) singletonComponent.mediaStoreSourceProvider.get();
            fragment.imageLoader = (FastCompressViewModel) singletonComponent.fastCompressViewModelProvider.get();
        }
    }

    public final void launchImagePicker() {
        // The config is also stored in a static field for the picker activity to read, and is
        // passed as an extra. The batch flag comes from the navigation args.
        PickerConfig config = com.bumptech.glide.d_2.c = new PickerConfig(Integer.MAX_VALUE, 523743,
                getPickerArgs().isActionForBatch);
        ItemHolder launcher = this.imagePickerLauncher;
        // The context is fetched at launch time, so it matches the currently attached activity.
        Context context = (Context) ((v2.a_2) launcher.contextProvider).a();
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra("ImagePickerConfig", config);
        ((d.c_2) launcher.resultLauncher).a(intent);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context j() {
        if (super.j() == null && !contextWrapperFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void u(Activity activity) {
        G = true;
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void v(Context context) {
        super.v(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void w(Bundle bundle) {
        super.w(bundle);
        // Background preload runs only for a manual start from home, not for an incoming share
        // intent. It uses a standalone scope, so it outlives this fragment.
        if (getPickerArgs().isActionFromHome && !getPickerArgs().isActionFromIntent) {
            MetadataReader taskUtil = this.taskUtil;
            // Throws if injection has not happened yet.
            if (taskUtil == null) {
                w2.h.g("taskUtil");
                throw null;
            }
            IoContext ioContext = FileUtils.ioContext;
            M2.d_2 dispatcher = U_2.b();
            F2.h.b(G_2.a(k_2.D(ioContext, dispatcher)), null, null, new TaskUtilCoroutine(taskUtil, null), 3);
        }
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup group) {
        w2.h.e(inflater, "inflater");
        View view = inflater.inflate(2131558462, group, false);
        // Children are checked in layout order. missingId tracks the current lookup, so the thrown
        // message names the first required view that is absent.
        int missingId = 2131361851;
        AppCompatImageButton closeButton = (AppCompatImageButton) L1.b_2.e(view, 2131361851);
        if (closeButton != null) {
            missingId = 2131361930;
            if ((AppCompatImageView) L1.b_2.e(view, 2131361930) != null) {
                missingId = 2131361931;
                if ((AppCompatTextView) L1.b_2.e(view, 2131361931) != null) {
                    missingId = 2131361948;
                    if ((ConstraintLayout) L1.b_2.e(view, 2131361948) != null) {
                        missingId = 2131361959;
                        if ((AppCompatImageView) L1.b_2.e(view, 2131361959) != null) {
                            missingId = 2131361960;
                            ConstraintLayout cameraPicker = (ConstraintLayout) L1.b_2.e(view, 2131361960);
                            if (cameraPicker != null) {
                                missingId = 2131361961;
                                if ((AppCompatTextView) L1.b_2.e(view, 2131361961) != null) {
                                    missingId = 2131361974;
                                    if ((AppCompatTextView) L1.b_2.e(view, 2131361974) != null) {
                                        missingId = 2131361975;
                                        if ((LinearLayout) L1.b_2.e(view, 2131361975) != null) {
                                            missingId = 2131362013;
                                            if ((AppCompatImageView) L1.b_2.e(view, 2131362013) != null) {
                                                missingId = 2131362014;
                                                if ((AppCompatTextView) L1.b_2.e(view, 2131362014) != null) {
                                                    missingId = 2131362058;
                                                    ConstraintLayout filesPicker = (ConstraintLayout) L1.b_2.e(view,
                                                            2131362058);
                                                    if (filesPicker != null) {
                                                        missingId = 2131362073;
                                                        LinearLayout galleryPicker = (LinearLayout) L1.b_2.e(view,
                                                                2131362073);
                                                        if (galleryPicker != null) {
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            View headerView = L1.b_2.e(view, 2131362154);
                                                            if (headerView != null) {
                                                                // The header is a nested include, so it gets its own
                                                                // binding built from the found view.
                                                                ItemHolder headerBinding = ItemHolder.bind(headerView);
                                                                LinearLayout photosPicker = (LinearLayout) L1.b_2.e(view,
                                                                        2131362239);
                                                                if (photosPicker != null) {
                                                                    binding = new TintResources(root, closeButton,
                                                                            cameraPicker, filesPicker, galleryPicker,
                                                                            headerBinding, photosPicker);
                                                                    w2.h.d(root, "getRoot(...)");
                                                                    return root;
                                                                }
                                                                missingId = 2131362239;
                                                            } else {
                                                                missingId = 2131362154;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void z() {
        G = true;
        // Cleared on view destruction. Any callback that reads the binding afterwards fails its
        // non-null check.
        binding = null;
    }
}
