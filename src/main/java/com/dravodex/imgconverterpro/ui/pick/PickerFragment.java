/*
 * Lets the user choose images from files, the gallery, the camera or the system photo picker and
 * passes each result to coroutine steps. Every activity-result launcher is registered while the
 * fragment is constructed, and each routes its result to a PickerCallback of a distinct kind.
 * onCreate may start background loaders, onCreateView builds the TintResources binding, and
 * onViewCreated collects UI state, prepares the single or multiple view model from the navigation
 * arguments and wires the five buttons. Picked URIs and file lists are handled through
 * handlePickedUri and copyFiles in the view lifecycle scope with a shared exception handler.
 */
package com.dravodex.imgconverterpro.ui.pick;

import holders.ItemHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import app.coroutines.SingleCoroutineExceptionHandler;
import app.coroutines.SingleViewModelInitLambda;

import app.share.ShareActions;

import androidx.navigation.NavArgsLazy;

import utils.FileUtils;
import app.convert.FileUtils2;
import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CompletableJob;

import app.media.MediaFileManager;
import app.media.MetadataReader;
import app.media.StartLoadersJob;

import app.convert2.MediaStoreSource;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import results.ActivityResultAdapter;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import ui.binding.TintResources;

import data.FastCompressViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.dialog.flow.FragmentDelegateSupplier;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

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
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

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

import pickermodel.PickerConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import com.dravodex.imgconverterpro.helper.model.multiple.PickList;

import app.multiple.coroutines.ResetStateContinuation;

import app.picker.PickerCallback;
import app.picker.AwaitResumedIntent;
import app.picker.CollectOnLifecycle;
import app.picker.CollectPickFlowOnLifecycle;
import app.picker.PickedUriResolver;
import app.picker.PickerClickListener;
import app.picker.PickerDataLoader;
import app.picker.PickerFragmentArgs;
import picker.PickerFragmentEntryPoint;
import app.picker.ProcessPickedUri;
import app.picker.ResetPickState;

@AndroidEntryPoint
public final class PickerFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper and returned by getContext in place of the plain base
     * context.
     */
    public ContextWrapper contextWrapper;
    public boolean contextWrapperFixDisabled;
    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Non-null only between a successful onCreateView and onDestroyView; every block in
     * onViewCreated asserts this before use.
     */
    public TintResources binding;
    public ShareActions util;
    public MediaFileManager fileLoader;
    public MetadataReader taskUtil;
    public MediaStoreSource mediaStore;
    public FastCompressViewModel imageLoader;
    public Uri pendingUri;
    public final Object lock = new Object();
    /**
     * Guards inject(), which both onAttach overloads call, so fields are assigned once.
     */
    public boolean injected = false;
    /**
     * Starts as an empty list, and getPickListFlow hands out this same mutable flow, so any writes
     * go to this instance.
     */
    public final MutableStateFlow<List<PickList>> sharedState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    /**
     * Binds one ViewModel instance to this Fragment's lifecycle and routes delegated state access
     * to it.
     */
    public final Lazy<SingleViewModel> singleViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SingleViewModel.class), new FragmentDelegateSupplier(2, this),
            new FragmentDelegateSupplier(3, this), new FragmentDelegateSupplier(4, this));
    /**
     * Only read on batch paths in onViewCreated, so in single mode the MultipleViewModel is not
     * created here.
     */
    public final Lazy<MultipleViewModel> multipleViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultipleViewModel.class),
            new FragmentDelegateSupplier(5, this), new FragmentDelegateSupplier(6, this), new FragmentDelegateSupplier(7, this));

    /**
     * Binds one ViewModel instance to this Fragment's lifecycle and routes delegated state access
     * to it.
     */
    public final Lazy<PickerViewModel> pickerViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PickerViewModel.class), new FragmentDelegateSupplier(9, this),
            new FragmentDelegateSupplier(10, this), new FragmentDelegateSupplier(11, this));
    /**
     * Reads PickerFragmentArgs from the arguments bundle on the first getValue and caches the
     * result.
     */
    public final NavArgsLazy pickerArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PickerFragmentArgs.class), new FragmentDelegateSupplier(1, this));
    /**
     * Registered in a field initializer, that is during construction; registerForActivityResult
     * must be called before the fragment reaches CREATED or it throws IllegalStateException.
     */
    public final ActivityResultLauncher galleryLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PickerCallback(this, 0));
    // The media-permission request under the name the gallery button uses (PickerClickListener).
    public final ActivityResultLauncher mediaPermissionLauncher = galleryLauncher;
    /**
     * Single runtime-permission request whose granted flag goes to PickerCallback kind 1.
     */
    public final ActivityResultLauncher cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PickerCallback(this, 1));
    /**
     * TakePicture writes to a Uri supplied at launch and reports success as a Boolean to
     * PickerCallback kind 2.
     */
    public final ActivityResultLauncher cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new PickerCallback(this, 2));
    /**
     * Pairs a context supplier with a StartActivityForResult launcher; launchImagePicker reads
     * both halves.
     */
    public final ItemHolder imagePickerLauncher;
    public final ActivityResultLauncher openDocumentLauncher;
    public final ActivityResultLauncher openMultipleDocumentsLauncher;
    public final ActivityResultLauncher pickMediaLauncher;
    public final ActivityResultLauncher pickMultipleMediaLauncher;
    public final ActivityResultLauncher pickerIntentLauncher;
    /**
     * Assigned in the constructor and shared by handlePickedUri, copyFiles and resolvePickedUri as
     * their coroutine error handler.
     */
    public final SingleCoroutineExceptionHandler coroutineExceptionHandler;
    /**
     * Context of the work the picker's buttons and results start off the main thread: the IO
     * dispatcher with the shared error handler.
     */
    public final CoroutineContext ioDispatcher = Dispatchers.getIO().plus(FileUtils2.ioContext);

    public PickerFragment() {
        // Result handler kind 12 receives the image picker activity's result once
        // ActivityResultAdapter unwraps it.
        PickerResultHandler resultHandler = new PickerResultHandler(12, this);
        // Supplies the Context at launch time rather than now, because the fragment has no context
        // while it is being constructed.
        ResultCallback contextProvider = new ResultCallback(9, this);
        imagePickerLauncher = new ItemHolder(contextProvider, registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultAdapter(resultHandler)));
        // Each launcher below feeds a separate PickerCallback kind, from 3 for a single document
        // to 7 for a raw intent result, so the callback can tell which picker answered.
        openDocumentLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new PickerCallback(this, 3));
        openMultipleDocumentsLauncher = registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), new PickerCallback(this, 4));
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new PickerCallback(this, 5));
        pickMultipleMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), new PickerCallback(this, 6));
        pickerIntentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PickerCallback(this, 7));
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        // Keyed with CoroutineExceptionHandler.Key so it sits in the handler slot of any coroutine
        // context it is added to.
        coroutineExceptionHandler = new SingleCoroutineExceptionHandler(handlerKey, this, 2);
    }

    /**
     * Runs PickedUriResolver on the IO dispatcher and returns either its result or the suspension
     * marker to the given continuation. The fresh SupervisorJob replaces the caller's job in the
     * context, so the block runs under its own job, and the fragment's handler is attached to it.
     */
    public static final Object resolvePickedUri(PickerFragment fragment, Uri uri, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        return BuildersKt.withContext(dispatcher.plus(job).plus(fragment.coroutineExceptionHandler),
                new PickedUriResolver(fragment, uri, null), continuation);
    }

    /**
     * A null uri does nothing. Otherwise ProcessPickedUri runs in the view lifecycle scope with
     * its flag false; getViewLifecycleOwner throws if there is no view, so this must be called
     * while the view exists.
     */
    public static void handlePickedUri(PickerFragment fragment, Uri uri) {
        if (uri != null) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
            ProcessPickedUri task = new ProcessPickedUri(uri, fragment, null, false);
            BuildersKt.launch(scope, fragment.coroutineExceptionHandler, CoroutineStart.DEFAULT, task);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TintResources binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // A read-only view of the picker's UI state, collected below while the view lifecycle
        // lasts so it can update the binding.
        StateFlow uiState = FlowKt.asStateFlow(getPickerViewModel().getUiState());
        LifecycleOwner owner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectOnLifecycle(owner, uiState, null, binding, this));
        // Example: fromHome true and batch false starts SingleViewModelInitLambda; fromHome true
        // and batch true resets the MultipleViewModel; fromHome false and batch true collects its
        // done flow; fromHome false and batch false starts none of these.
        boolean fromHome = getPickerArgs().isActionFromHome;
        Lazy<MultipleViewModel> multipleViewModel = this.multipleViewModel;
        if (fromHome) {
            if (getPickerArgs().isActionForBatch) {
                MultipleViewModel value = (MultipleViewModel) multipleViewModel.getValue();
                // Runs in the view model's scope, so the reset is not cancelled if the view is
                // destroyed first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetStateContinuation(value, null));
            } else {
                SingleViewModel value = (SingleViewModel) singleViewModel.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SingleViewModelInitLambda(value, null));
            }
            // On either home path this pick-state reset runs after the view model work is
            // launched, but it is tied to the view's lifecycle.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPickState(this, null));
        } else if (getPickerArgs().isActionForBatch) {
            StateFlow done = ((MultipleViewModel) multipleViewModel.getValue()).done;
            LifecycleOwner doneOwner = getViewLifecycleOwner();
            // Collected only for batch runs that did not start from home, and cancelled together
            // with the view.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(doneOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectPickFlowOnLifecycle(doneOwner, done, null, this));
        }
        FileUtils fileUtils = FileUtils.INSTANCE;
        TintResources closeBinding = this.binding;
        Intrinsics.checkNotNull(closeBinding);
        View actionClose = (AppCompatImageButton) closeBinding.actionClose;
        Intrinsics.checkNotNullExpressionValue(actionClose, "actionClose");
        // PickerClickListener kinds 0 to 4 tell the shared listener which control was pressed:
        // close, files, gallery, camera or photos.
        actionClose.setOnClickListener(new PickerClickListener(this, 0));
        TintResources filesBinding = this.binding;
        Intrinsics.checkNotNull(filesBinding);
        View filesPicker = (ConstraintLayout) filesBinding.filesPicker;
        Intrinsics.checkNotNullExpressionValue(filesPicker, "filesPicker");
        filesPicker.setOnClickListener(new PickerClickListener(this, 1));
        TintResources galleryBinding = this.binding;
        Intrinsics.checkNotNull(galleryBinding);
        View galleryPicker = (LinearLayout) galleryBinding.galleryPicker;
        Intrinsics.checkNotNullExpressionValue(galleryPicker, "galleryPicker");
        galleryPicker.setOnClickListener(new PickerClickListener(this, 2));
        TintResources cameraBinding = this.binding;
        Intrinsics.checkNotNull(cameraBinding);
        View cameraPicker = (ConstraintLayout) cameraBinding.cameraPicker;
        Intrinsics.checkNotNullExpressionValue(cameraPicker, "cameraPicker");
        cameraPicker.setOnClickListener(new PickerClickListener(this, 3));
        TintResources photosBinding = this.binding;
        Intrinsics.checkNotNull(photosBinding);
        View photosPicker = (LinearLayout) photosBinding.photosPicker;
        Intrinsics.checkNotNullExpressionValue(photosPicker, "photosPicker");
        photosPicker.setOnClickListener(new PickerClickListener(this, 4));
        // getAndSet returns the old value, so only the first call that finds busy false launches
        // the intent step; while the flag stays true, later view recreations skip it. The launch
        // adds FileUtils2.ioContext to the lifecycle scope, which sits in the error-handler slot.
        if (getPickerArgs().isActionFromIntent && !getPickerViewModel().busy.getAndSet(true)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), FileUtils2.ioContext, CoroutineStart.DEFAULT, new AwaitResumedIntent(this, null));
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
     * Resolves on first access and throws if the arguments bundle cannot produce
     * PickerFragmentArgs.
     */
    public final PickerFragmentArgs getPickerArgs() {
        return (PickerFragmentArgs) pickerArgs.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException if inject() has not run yet; the throw null
     * after it is never reached.
     */
    public final ShareActions getUtil() {
        ShareActions util = this.util;
        if (util == null) {
            Intrinsics.throwUninitializedPropertyAccessException("util");
            throw null;
        }
        return util;
    }

    public final PickerViewModel getPickerViewModel() {
        return (PickerViewModel) pickerViewModel$delegate.getValue();
    }

    /**
     * An empty list launches nothing; otherwise PickerDataLoader copies the files in the view
     * scope, with isCamera passed through so camera captures can be told apart.
     */
    public final void copyFiles(List files, boolean isCamera) {
        if (!files.isEmpty()) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
            PickerDataLoader loader = new PickerDataLoader(this, files, null, isCamera);
            BuildersKt.launch(scope, coroutineExceptionHandler, CoroutineStart.DEFAULT, loader);
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Fills the five injected fields from the entry point; util comes from the activity component
     * and the rest from singleton providers.
     */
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
        // Builds the picker config and also assigns it to the static field c of d_2. The batch
        // flag from the navigation arguments is the config's last argument.
        PickerConfig config = com.bumptech.glide.d_2.c = new PickerConfig(Integer.MAX_VALUE, 523743,
                getPickerArgs().isActionForBatch);
        ItemHolder launcher = this.imagePickerLauncher;
        // The supplier is invoked at launch, so the intent uses the fragment's current context.
        Context context = (Context) ((Function0) launcher.contextProvider).invoke();
        Intent intent = new Intent(context, ImagePickerActivity.class);
        // ImagePickerActivity receives the config under the extra key "ImagePickerConfig"; the
        // result comes back through result handler kind 12.
        intent.putExtra("ImagePickerConfig", config);
        ((ActivityResultLauncher) launcher.resultLauncher).launch(intent);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextWrapperFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Loaders start only when the screen is opened from home and not from an intent; if
        // taskUtil was not injected, an exception is thrown before anything launches.
        if (getPickerArgs().isActionFromHome && !getPickerArgs().isActionFromIntent) {
            MetadataReader taskUtil = this.taskUtil;
            if (taskUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskUtil");
                throw null;
            }
            CoroutineExceptionHandler ioContext = FileUtils2.ioContext;
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // The scope is built here and has no parent job, so StartLoadersJob is not cancelled
            // when the fragment or its view is destroyed.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioContext.plus(dispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartLoadersJob(taskUtil, null));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558462, group, false);
        // Holds the id being checked, so the exception names the first missing view; many views
        // are only checked, and seven parts go into the binding.
        int missingId = 2131361851;
        AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131361851);
        if (closeButton != null) {
            missingId = 2131361930;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131361930) != null) {
                missingId = 2131361931;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131361931) != null) {
                    missingId = 2131361948;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361948) != null) {
                        missingId = 2131361959;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131361959) != null) {
                            missingId = 2131361960;
                            ConstraintLayout cameraPicker = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361960);
                            if (cameraPicker != null) {
                                missingId = 2131361961;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131361961) != null) {
                                    missingId = 2131361974;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131361974) != null) {
                                        missingId = 2131361975;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131361975) != null) {
                                            missingId = 2131362013;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362013) != null) {
                                                missingId = 2131362014;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362014) != null) {
                                                    missingId = 2131362058;
                                                    ConstraintLayout filesPicker = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                            2131362058);
                                                    if (filesPicker != null) {
                                                        missingId = 2131362073;
                                                        LinearLayout galleryPicker = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                2131362073);
                                                        if (galleryPicker != null) {
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            View headerView = ViewBindings.findChildViewById(view, 2131362154);
                                                            if (headerView != null) {
                                                                // The header view is wrapped in its own ItemHolder
                                                                // binding, which TintResources holds as one part.
                                                                ItemHolder headerBinding = ItemHolder.bind(headerView);
                                                                LinearLayout photosPicker = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                        2131362239);
                                                                if (photosPicker != null) {
                                                                    binding = new TintResources(root, closeButton,
                                                                            cameraPicker, filesPicker, galleryPicker,
                                                                            headerBinding, photosPicker);
                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                    return root;
                                                                }
                                                                // The header lookup does not update missingId
                                                                // beforehand, so both failing cases set it here:
                                                                // photos missing gives the photos id, and header
                                                                // missing gives the header id in the else branch.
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
        // Turns the last id held in missingId into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null;
    }

    /** The name the media-permission result calls (PickerCallback kind 0). */
    public final void openGallery() {
        launchImagePicker();
    }

    /** The names the picker's Kotlin steps read: the file loader, the MediaStore source, the pick list. */
    public final MediaFileManager getGetPaths() {
        return fileLoader;
    }

    public final MediaStoreSource getScoped() {
        return mediaStore;
    }

    /**
     * Returns the same mutable flow instance held in sharedState, not a copy, so callers that emit
     * into it change the pick list that this fragment holds.
     */
    public final MutableStateFlow<List<PickList>> getPickListFlow() {
        return sharedState;
    }

    /** The member form the chooser-result step calls (ClipDataHandler). */
    public final void handlePickedUri(Uri uri) {
        // Delegates to the static form, which ignores a null uri and otherwise needs the view to
        // exist.
        handlePickedUri(this, uri);
    }

    /** The name the picker's buttons read the arguments by (PickerClickListener). */
    public final PickerFragmentArgs getArgs() {
        return getPickerArgs();
    }
}
