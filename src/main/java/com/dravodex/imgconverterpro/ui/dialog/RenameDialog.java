package com.dravodex.imgconverterpro.ui.dialog;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwnerKt;

import app.result.actions.DialogClickListener;

import app.share.ShareActions;

import app.viewmodel.ConverterViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.DialogFragment;

import widget.ResultItemBinding;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.share.BaseHelper;
import data.AppRepository;

import app.dialog.flow.FragmentDelegateSupplier;
import app.dialog.flow.RenameDialogClickListener;
import dialogs.RenameDialogComponent;
import app.dialog.flow.RepeatOnLifecycleExportCoroutine;
import app.dialog.flow.RepeatOnLifecycleRenameCoroutine;

import injection.FragmentComponentImpl;

import kotlin.jvm.internal.Intrinsics;

import app.options.NamingMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Hilt-injected rename dialog. It always uses MultipleViewModel, so it serves only the batch flow,
 * unlike the dialogs that branch on isBatch.
 */
@AndroidEntryPoint
public final class RenameDialog extends DialogFragment implements GeneratedComponentManagerHolder {


    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public ShareActions preferences;
    /** The same helper under the name the OK listener shows its messages with. */
    public BaseHelper baseUtil;
    /**
     * Lazy; created on first getValue in G or updateRadioSelection.
     */
    public final Lazy multipleViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultipleViewModel.class), new FragmentDelegateSupplier(9, this), new FragmentDelegateSupplier(10, this), new FragmentDelegateSupplier(11, this));
    public ResultItemBinding binding;
    @Override
    public final void onStart() {
        super.onStart();

        // Prevent dismiss on outside click
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Only the dialog's own buttons can dismiss it.
            dialog.setCancelable(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }

        // 2. Set Dialog width to MATCH_PARENT
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window window = dialog3.getWindow();
            if (window != null) {
                // Full width (MATCH_PARENT) and height wrapped to content.
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ResultItemBinding resultItemBinding = this.binding;
        // Throws if x did not run or the view was already destroyed.
        Intrinsics.checkNotNull(resultItemBinding);
        ConverterViewModel multipleViewModel = (MultipleViewModel) this.multipleViewModel.getValue();
        StateFlow sizeFlow = multipleViewModel.getSizeFlow();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // The collector gets this dialog, not the binding, so it can call updateRadioSelection
        // with each emitted option.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepeatOnLifecycleRenameCoroutine(lifecycleOwner, sizeFlow, null, this));
        StateFlow fileNameFlow = multipleViewModel.getFileNameFlow();
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        // A second lifecycle-bound collector that fills the binding from fileNameFlow; both
        // collectors stop with the view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepeatOnLifecycleExportCoroutine(lifecycleOwner2, fileNameFlow, null, resultItemBinding));
        Unit unit = Unit.INSTANCE;



        // Radio button clicks
        ((RadioButton) resultItemBinding.radioCustom).setOnClickListener(new RenameDialogClickListener(this,0));
        ((RadioButton) resultItemBinding.radioAutoGenerated).setOnClickListener(new RenameDialogClickListener(this,1));
        ((RadioButton) resultItemBinding.radioOriginal).setOnClickListener(new RenameDialogClickListener(this,2));

        // Button clicks
        ((AppCompatButton) resultItemBinding.btnOkay).setOnClickListener(new DialogClickListener(resultItemBinding, multipleViewModel,this,6));
        ((AppCompatButton) resultItemBinding.btnCancel).setOnClickListener(new RenameDialogClickListener(this, 3));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the Hilt context so injected views resolve.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking over a volatile field creates exactly one component manager.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets the started flag and rejects attaching to a different activity, which would leave a
        // stale component.
        super.onAttach(activity);
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    // Returns null while detached unless the getContext fix is disabled; otherwise the Hilt context wrapper.
    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Created once and reused for every later j() call.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag guards against double injection when both attach overloads run.
        if (!injected) {
            injected = true;
            RenameDialogComponent component = (RenameDialogComponent) generatedComponent();
            RenameDialog renameDialog = (RenameDialog) UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            renameDialog.preferences = fragmentComponent.activityComponent.shareActions();
            // The repository is fetched and then discarded; only preferences is kept on the
            // dialog.
            AppRepository appRepository = (AppRepository) fragmentComponent.singletonComponent.appRepositoryProvider.get();
            renameDialog.baseUtil = renameDialog.preferences;
        }
    }

    /**
     * Static helper taking the dialog explicitly, so listener classes can call it without holding
     * the view model.
     */
    public static final void closeDialog(RenameDialog dialog) {
        Unit unit = Unit.INSTANCE;
        // Any exception from navigating back is swallowed, so a second close or a missing
        // navigation state does not crash.
        try {
            NavHostFragment.findNavController(dialog).navigateUp();
        } catch (Exception e) {
            // Navigation failures are ignored
        }
    }

    /**
     * The OK listener's last step once the naming mode (and a custom name) is stored: the batch is
     * converted again, so its output names follow, and the dialog closes.
     */
    public static final void applyRename(RenameDialog dialog) {
        ((MultipleViewModel) dialog.multipleViewModel.getValue()).refresh();
        closeDialog(dialog);
    }

    /** closeDialog under the name the cancel button's listener calls. */
    public static final void navigateBack(RenameDialog dialog) {
        closeDialog(dialog);
    }

    /**
     * Syncs the UI with the option: the text field is visible only for CustomOption. Any other
     * RenameOption subtype changes nothing.
     */
    public static final void updateRadioSelection(RenameDialog dialog, NamingMode option) {
        MultipleViewModel viewModel = (MultipleViewModel) dialog.multipleViewModel.getValue();
        ResultItemBinding resultItemBinding = dialog.binding;
        Intrinsics.checkNotNull(resultItemBinding);

        if (option instanceof NamingMode.Default) {
            ((AppCompatEditText) resultItemBinding.txtRename).setVisibility(View.GONE);
            ((RadioButton) resultItemBinding.radioAutoGenerated).setChecked(true);

        } else if (option instanceof NamingMode.Original) {
            ((AppCompatEditText) resultItemBinding.txtRename).setVisibility(View.GONE);
            ((RadioButton) resultItemBinding.radioOriginal).setChecked(true);

        } else if (option instanceof NamingMode.Custom) {
            ((AppCompatEditText) resultItemBinding.txtRename).setVisibility(View.VISIBLE);
            ((RadioButton) resultItemBinding.radioCustom).setChecked(true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) { Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.rename_dialog, viewGroup, false);
        // i always names the view being looked up, for the error message.
        int i = R.id.button_container;

        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.button_container)) != null) {
            i = R.id.btn_cancel;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
            if (appCompatButton != null) {
                i = R.id.btn_okay;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_okay);
                if (appCompatButton2 != null) {
                    i = R.id.radioGroupRename;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.radioGroupRename);
                    if (radioGroup != null) {
                        i = R.id.radioAutoGenerated;
                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioAutoGenerated);
                        if (radioButton != null) {
                            i = R.id.radioCustom;
                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioCustom);
                            if (radioButton2 != null) {
                                i = R.id.radioOriginal;
                                RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioOriginal);
                                if (radioButton3 != null) {
                                    i = R.id.txt_Rename;
                                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.txt_Rename);
                                    if (appCompatEditText != null) {
                                        ScrollView root = (ScrollView) inflate;
                                        // Argument order must match the ResultItemBinding
                                        // constructor; the three radio buttons are the same type,
                                        // so a swap would still compile.
                                        this.binding = new ResultItemBinding(
                                                root, appCompatButton, appCompatButton2, radioGroup,
                                                radioButton, radioButton2, radioButton3, appCompatEditText);
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases views after destroy; any later helper call fails checkNotNull.
        this.binding = null;
    }
}
