/*
 * Hosts the home screen: onCreateView inflates the layout, checks it and keeps it in _binding, and
 * onViewCreated wires four views to HomeClickListener. onViewCreated also handles an image SEND,
 * SEND_MULTIPLE or VIEW launch intent once per HomeViewModel, and starts RateUsSuspend. Permission
 * requests go through requestPermission, which stores the callback and runs it at once when access
 * is already held or not needed, and otherwise can launch one of two permission launchers whose
 * results go to PermissionResultHandler. The Hilt members build a component context wrapper on
 * first attach, inject the fragment once, and expose that wrapper through getContext and the
 * layout inflater.
 */
package com.dravodex.imgconverterpro.ui.home;

import app.share.BaseHelper;
import app.share.ShareActions;
import helper.DialogDismissListener;

import app.convert.CoroutineErrorHandler;
import app.convert.FileUtils2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineStart;

import binding.FragmentHomeBinding;

import app.io.ResultItemBinding;

import androidx.core.content.ContextCompat;

import config.FeatureFlags;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.CoroutineDispatcher;

import rateus.RateUsDB;
import rateus.RateUsSuspend;

import listener.DialogClickListener;

import app.dialog.flow.FragmentDelegateSupplier;

import screens.FragmentComponent;
import app.home.actions.HomeClickListener;
import app.home.actions.HomeObserveLifecycleSuspend;
import app.home.actions.HomeToPickerAction;
import app.home.actions.PermissionResultHandler;

import androidx.appcompat.app.AlertDialog;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravodex.imgconverterpro.R;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Marked as a Hilt entry point; the GeneratedComponentManagerHolder contract is met by
 * componentManager and generatedComponent below.
 */
@AndroidEntryPoint
public final class HomeFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Wraps the attach context with the fragment's component; it is built once by
     * initializeComponentContext and returned by getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the base context at the moment componentContext is built; when set, getContext
     * returns the wrapper even while super.getContext() is null.
     */
    public boolean disableGetContextFix;
    /**
     * Declared volatile so the unlocked null check in componentManager sees an instance that was
     * published under componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Non-null only between onCreateView and onDestroyView; every read in onViewCreated goes
     * through checkNotNull.
     */
    public FragmentHomeBinding _binding;
    /**
     * Read in onViewCreated through Kotlin's uninitialized-property check, so it must be set
     * before the view is created.
     */
    public ShareActions bassUtil;
    /**
     * Holds the callback of the latest requestPermission call; each call overwrites it.
     */
    public Function0 permissionCallback;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first onAttach of either overload, so the fragment is injected only once.
     */
    public boolean injected = false;
    /**
     * Resolves HomeViewModel lazily on the first getValue; the three FragmentDelegateSupplier
     * instances give the lazy its store, extras and factory, in that order.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(HomeViewModel.class), new FragmentDelegateSupplier(23, this),
            new FragmentDelegateSupplier(24, this), new FragmentDelegateSupplier(25, this));
    /**
     * Registered while the fragment is being constructed, because the Activity Result API allows
     * registration only before the fragment is created; requestMediaImagesPermission launches it.
     */
    public final ActivityResultLauncher mediaPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultHandler(this, 0));
    /**
     * Launched only from requestPermission, when neither hasManageStorage nor useMediaPermissions
     * is set and READ_EXTERNAL_STORAGE is not granted.
     */
    public final ActivityResultLauncher storagePermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultHandler(this, 1));

    /**
     * Chooses a path from FeatureFlags. With hasManageStorage set and useManageStorage false, the
     * callback runs at once. With neither flag set, it runs if READ_EXTERNAL_STORAGE is granted (0
     * is PackageManager.PERMISSION_GRANTED); otherwise the storage launcher starts. Every other
     * case goes to requestMediaImagesPermission.
     */
    public static final void requestPermission(HomeFragment fragment, boolean useManageStorage,
            Function0 callback) {
        // Stored before any branch, including the branches that invoke it directly, so the field
        // always holds the latest callback.
        fragment.permissionCallback = callback;
        if (FeatureFlags.hasManageStorage) {
            if (!useManageStorage) {
                callback.invoke();
                return;
            }
        } else if (!FeatureFlags.useMediaPermissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(),
                    "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                callback.invoke();
                return;
            }
            fragment.storagePermissionLauncher.launch(FeatureFlags.storagePermissions());
            return;
        }
        // Reached when hasManageStorage and useManageStorage are both true, or when
        // useMediaPermissions is set; that method acts only when useMediaPermissions is set.
        fragment.requestMediaImagesPermission(callback);
    }

    /** The name the home cards' click listener calls (HomeClickListener). */
    public static final void openPicker(HomeFragment fragment, boolean useManageStorage, Function0 callback) {
        // Delegates unchanged, so both names share one permission flow and one stored callback.
        requestPermission(fragment, useManageStorage, callback);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the Hilt context wrapper means views inflated for this
        // fragment see the fragment's component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FileUtils2 fileUtils = FileUtils2.INSTANCE;
        FragmentHomeBinding binding = this._binding;
        // checkNotNull throws if the view was not built by this fragment's onCreateView, since
        // _binding is set only there.
        Intrinsics.checkNotNull(binding);
        View singleAction = (ConstraintLayout) binding.singleAction;
        Intrinsics.checkNotNullExpressionValue(singleAction, "singleAction");
        singleAction.setOnClickListener(new HomeClickListener(this, 0));
        FragmentHomeBinding binding2 = this._binding;
        Intrinsics.checkNotNull(binding2);
        View multipleAction = (ConstraintLayout) binding2.multipleAction;
        Intrinsics.checkNotNullExpressionValue(multipleAction, "multipleAction");
        multipleAction.setOnClickListener(new HomeClickListener(this, 1));
        FragmentHomeBinding binding3 = this._binding;
        Intrinsics.checkNotNull(binding3);
        View resultAction = (ConstraintLayout) binding3.resultAction;
        Intrinsics.checkNotNullExpressionValue(resultAction, "resultAction");
        resultAction.setOnClickListener(new HomeClickListener(this, 2));
        FragmentHomeBinding binding4 = this._binding;
        Intrinsics.checkNotNull(binding4);
        View actionPopupMenu = (AppCompatImageButton) binding4.actionPopupMenu;
        Intrinsics.checkNotNullExpressionValue(actionPopupMenu, "actionPopupMenu");
        actionPopupMenu.setOnClickListener(new HomeClickListener(this, 3));
        ViewModelLazy viewModelLazy = this.viewModel$delegate;
        // getAndSet returns the old value, so only the first onViewCreated in the ViewModel's
        // lifetime handles the launch intent; a view recreated after a configuration change keeps
        // the same ViewModel and does not handle it again.
        if (!((HomeViewModel) viewModelLazy.getValue()).intentHandled.getAndSet(true)) {
            FileUtils2 utils = FileUtils2.INSTANCE;
            // When no activity is found, intent stays null and fileOrNull becomes null, so nothing
            // is handled.
            Activity activity = FileUtils2.findActivity(this);
            Intent intent;
            if (activity != null) {
                intent = activity.getIntent();
            } else {
                intent = null;
            }
            // fileOrNull is TRUE for SEND_MULTIPLE, FALSE for SEND or VIEW, and null when the
            // action is none of these or the MIME type is missing or does not start with image/.
            Boolean fileOrNull;
            if (intent != null) {
                try {
                    String mimeType;
                    // For example, SEND_MULTIPLE with image/png fails this first test and then
                    // gives TRUE in the next one. SEND with text/plain also fails it, but it is
                    // neither SEND_MULTIPLE nor VIEW, so it gives null.
                    if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND")
                            || (mimeType = intent.getType()) == null || !mimeType.startsWith("image/")) {
                        String mimeType2;
                        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE")
                                && (mimeType2 = intent.getType()) != null && mimeType2.startsWith("image/")) {
                            fileOrNull = Boolean.TRUE;
                        } else if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
                            fileOrNull = null;
                        } else {
                            String mimeType3 = intent.getType();
                            if (mimeType3 == null || !mimeType3.startsWith("image/")) {
                                fileOrNull = null;
                            } else {
                                fileOrNull = Boolean.FALSE;
                            }
                        }
                    } else {
                        fileOrNull = Boolean.FALSE;
                    }
                } catch (Exception e) {
                    fileOrNull = null;
                }
            } else {
                fileOrNull = null;
            }
            if (fileOrNull != null) {
                // fileOrNull is non-null here, so unboxing cannot throw; TRUE means several
                // images.
                boolean isMultiple = fileOrNull;
                BaseHelper baseHelper = this.bassUtil;
                // If bassUtil was never set, throwUninitializedPropertyAccessException throws and
                // the throw null after it never runs.
                if (baseHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bassUtil");
                    throw null;
                }
                baseHelper.showToast(2131820703);
                // The coroutine runs on FileUtils2.ioContext in the view lifecycle's scope, so it
                // is cancelled when the view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                        FileUtils2.ioContext, CoroutineStart.DEFAULT, new HomeObserveLifecycleSuspend(this, null, isMultiple));
            }
        }
        // This part runs on every onViewCreated, not only on the first.
        RateUsDB rateUsDB = ((HomeViewModel) viewModelLazy.getValue()).rateUsDB;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineErrorHandler errorHandler = FileUtils2.errorHandler;
        // Launched in a new scope that is tied to no lifecycle, so this coroutine is not cancelled
        // when the view or the fragment is destroyed.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(errorHandler)), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new RateUsSuspend(rateUsDB, null));
    }

    /**
     * Does nothing when useMediaPermissions is off. Otherwise it runs the callback if
     * READ_MEDIA_IMAGES is granted, or launches mediaPickerLauncher with
     * FeatureFlags.mediaRequest.
     */
    public final void requestMediaImagesPermission(Function0 callback) {
        if (FeatureFlags.useMediaPermissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_MEDIA_IMAGES") == 0) {
                callback.invoke();
            } else {
                mediaPickerLauncher.launch(FeatureFlags.mediaRequest);
            }
        }
    }

    /**
     * Opens the picker for the images of the launch intent (SEND, SEND_MULTIPLE or VIEW) once the
     * delayed show in HomeDelayedShowSuspend runs on the home destination. No interstitial ad is
     * served in this build, so it goes straight to the picker.
     */
    public final void showInterstitial(boolean isBatch, boolean fromIntent) {
        FileUtils2.observeById(this, R.id.homeFragment, new HomeToPickerAction(isBatch, fromIntent));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each creating one.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads disableGetContextFix; later calls keep
        // both, even across a new attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Builds and shows a new dialog on each call; it needs an attached context, because
     * requireContext throws otherwise.
     */
    public final void showDialog() {
        LayoutInflater layoutInflater = getLayoutInflater();
        if (layoutInflater == null) {
            // The fallback still goes through onGetLayoutInflater, so the component context
            // wrapper is applied.
            layoutInflater = onGetLayoutInflater(null);
        }
        ResultItemBinding inflate = ResultItemBinding.inflate(layoutInflater);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView((CardView) inflate.card);
        // The dialog is created before the button listeners so that each listener can be given
        // this dialog instance.
        AlertDialog alertDialog = builder.create();
        DialogClickListener clickListener = new DialogClickListener(alertDialog, 6, this);
        ((AppCompatButton) inflate.confirmButton).setOnClickListener(clickListener);
        DialogDismissListener dismissListener = new DialogDismissListener(alertDialog, 3);
        ((AppCompatButton) inflate.cancelButton).setOnClickListener(dismissListener);
        alertDialog.show();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment super.getContext() is null, so this returns null unless
        // disableGetContextFix is set; otherwise the component wrapper is returned, built on first
        // use.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper from an earlier attach must belong to the same activity; attaching to a
        // different one fails this check instead of reusing a wrapper bound to the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so this flag makes injection happen only
        // once.
        if (!injected) {
            injected = true;
            // The component comes from componentManager, which is created once under its lock.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            component.injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Same guard as in the Activity overload, sharing the same flag.
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            component.injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to container, because the fragment manager adds the returned
        // view itself.
        View view = inflater.inflate(2131558460, container, false);
        // missingId is set before each lookup. When a lookup returns null, it names the first
        // required child that was not found, and the exception below reports its resource name.
        int missingId = 2131361889;
        AppCompatImageButton button = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131361889);
        if (button != null) {
            missingId = 2131362185;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362185);
            if (layout != null) {
                missingId = 2131362297;
                ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362297);
                if (layout1 != null) {
                    missingId = 2131362351;
                    ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362351);
                    if (layout2 != null) {
                        missingId = 2131362392;
                        // These children are only checked for presence; just the button and the
                        // three layouts are kept in FragmentHomeBinding.
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362392) != null) {
                            missingId = 2131362393;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362393) != null) {
                                missingId = 2131362420;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362420) != null) {
                                    missingId = 2131362421;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362421) != null) {
                                        missingId = 2131362422;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362422)
                                                != null) {
                                            missingId = 2131362436;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362436)
                                                    != null) {
                                                missingId = 2131362437;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                        2131362437) != null) {
                                                    missingId = 2131362438;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                            2131362438) != null) {
                                                        missingId = 2131362440;
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                2131362440) != null) {
                                                            missingId = 2131362441;
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(
                                                                    view, 2131362441) != null) {
                                                                missingId = 2131362442;
                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(
                                                                        view, 2131362442) != null) {
                                                                    LinearLayout root;
                                                                    // The root view is cast to LinearLayout, so a
                                                                    // different root type in the layout throws
                                                                    // ClassCastException.
                                                                    _binding = new FragmentHomeBinding(
                                                                            root = (LinearLayout) view, button,
                                                                            layout, layout1, layout2);
                                                                    Intrinsics.checkNotNullExpressionValue(root,
                                                                            "getRoot(...)");
                                                                    return root;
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
        }
        // Reached only when some lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here releases the old views, which the fragment instance can
        // outlive until the next onCreateView.
        _binding = null;
    }
}
