/*
 * Handles clicks for several screens and dialogs with one listener class: kind picks a branch, and
 * the roles of host, subject and data change with it. The branches toggle a result in the pending
 * selection, open a result file, validate a target size or percentage, pick a resize mode, store a
 * password, or pick a naming mode. Most validating branches write into the shared converter view
 * model, refresh or reload the single or multiple view model according to the dialog's isMultiple
 * argument, then navigate up. Exceptions inside a branch's try blocks are caught and the click
 * simply ends.
 */
package app.result.actions;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;

import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.dravodex.imgconverterpro.helper.model.result.ResultList;
import com.dravodex.imgconverterpro.ui.dialog.FileSizeDialogFragment;
import com.dravodex.imgconverterpro.ui.dialog.MultipleResizeDialog;
import com.dravodex.imgconverterpro.ui.dialog.PasswordDialog;
import com.dravodex.imgconverterpro.ui.dialog.PercentageDialogFragment;
import com.dravodex.imgconverterpro.ui.dialog.RenameDialog;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment;
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import java.util.List;

import databinding.PercentageBinding;
import app.convert.FileUtils2;
import app.coroutines.SingleCoroutineExceptionHandler;
import app.coroutines.SingleReloadCoroutine;
import app.dialog.flow.FileSizeDialogFragmentArgs;
import app.dialog.flow.PasswordDialogArgs;
import app.dialog.flow.PercentageDialogArgs;
import app.io.ResultItemBinding;
import app.model.CustomName;
import formats.ImageFormat;
import app.model.NameMode;
import app.model.OriginalName;
import app.model.SequenceName;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.share.BaseHelper;
import app.share.ShareActions;
import app.viewmodel.ConverterViewModel;
import ui.binding.ConfirmDialogBinding;
import ui.binding.SettingsFormBinding;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Read on every click; values 0 to 5 have their own case and any other value falls through to
     * the rename branch.
     */
    public final int kind;
    /**
     * The three object fields are untyped so one class can serve every branch; each branch casts
     * them, and a mismatch with kind throws ClassCastException, which some branches catch and
     * others let escape.
     */
    public final Object host;
    public final Object subject;
    public final Object data;

    /**
     * Fixes kind to 1, the open-file branch, with the fragment as host, the clicked result as
     * subject and the result view model as data.
     */
    public DialogClickListener(ResultFragment host, ResultList subject, ResultViewModel data) {
        kind = 1;
        this.host = host;
        this.subject = subject;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Scratch value shared by branches: a 0/1 flag in the open-file branch and the parsed
        // number in the size and percentage branches, where starting at 0 makes unparsable input
        // fall outside both accepted ranges.
        int i = 0;
        Object subject = this.subject;
        Object host = this.host;
        Object data = this.data;
        switch (kind) {
            case 0:
                try {
                    ResultViewModel model = (ResultViewModel) data;
                    ResultList resultItem = (ResultList) subject;
                    // The current checkbox state decides the direction: true adds the item to the
                    // pending list, false removes it.
                    boolean checked = ((CheckBox) ((ResultItemBinding) host).checkBox).isChecked();
                    // Each attempt builds a new list from the value just read; plus appends
                    // without checking for an existing copy, minus drops only the first match, and
                    // compareAndSet fails and retries if another writer changed the flow in
                    // between.
                    MutableStateFlow pending = model.pendingState;
                    Object current;
                    List list;
                    // Add or remove the item, retrying until the compare-and-set succeeds
                    do {
                        current = pending.getValue();
                        list = (List) current;
                    } while (!pending.compareAndSet(current, checked ? CollectionsKt.plus(list, resultItem) : CollectionsKt.minus(list, resultItem)));
                } catch (Exception e) {
                    // Any exception, including a failed cast, is caught and the click ends without
                    // changing the selection.
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                return;
            case 1:
                try {
                    ShareActions shareActions = ((ResultFragment) host).getShareActions();
                    Uri uri = ((ResultList) subject).getUri();
                    // The flag becomes true only when a format is chosen and its extension is
                    // exactly "pdf"; a null format or null extension leaves it false.
                    StateFlow format = ((ResultViewModel) data).format;
                    ImageFormat value = (ImageFormat) format.getValue();
                    if (value != null) {
                        String extension = value.extension;
                        if (extension != null) {
                            i = extension.equals("pdf") ? 1 : 0;
                        }
                    }
                    shareActions.openFile(uri, i != 0);
                } catch (Exception e) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                return;
            case 2:
                {
                    AppCompatEditText txtInputSize;
                    try {
                        txtInputSize = (AppCompatEditText) ((PercentageBinding) data).txtInputSize;
                    } catch (Exception e) {
                        FileUtils2 utils = FileUtils2.INSTANCE;
                        return;
                    }
                    Integer size;
                    try {
                        // Whitespace is trimmed before parsing: "  512 " gives 512 and is
                        // accepted, "5" and "3073" fall outside the range, and "abc" does not
                        // parse so i stays 0 and is rejected as well.
                        Integer parsed = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) txtInputSize.getText().toString()).toString());
                        if (parsed != null) {
                            i = parsed;
                        }
                        // Accepted size range is 10..3072
                        if (10 <= i && i < 3073) {
                            size = i;
                        } else {
                            size = null;
                        }
                    } catch (Exception e) {
                        size = null;
                    }
                    // This cast sits outside any try, so a host of the wrong type throws from
                    // onClick instead of being swallowed.
                    FileSizeDialogFragment fragment = (FileSizeDialogFragment) host;
                    try {
                        // On a valid size the value is stored, the matching view model is
                        // refreshed and the dialog closes; an invalid size only shows a message,
                        // leaving the dialog open and targetSize unchanged.
                        if (size != null) {
                            ((ConverterViewModel) subject).targetSize.setValue(size);
                            if (((FileSizeDialogFragmentArgs) fragment.args.getValue()).isMultiple) {
                                ((MultipleViewModel) fragment.multipleViewModel.getValue()).refresh();
                            } else {
                                ((SingleViewModel) fragment.singleViewModel.getValue()).refresh();
                            }
                            NavHostFragment.findNavController(fragment).navigateUp();
                            return;
                        }
                        BaseHelper stringUtil = fragment.stringUtil;
                        stringUtil.showMessage(2131820645);
                        return;
                    } catch (Exception e) {}
                    // Reached only when the try above throws; the exception is dropped.
                    FileUtils2 utils = FileUtils2.INSTANCE;
                    return;
                }
            case 3:
                {
                    int indexOfChild;
                    try {
                        FileUtils2 utils = FileUtils2.INSTANCE;
                        RadioGroup resizeGroup = ((SettingsFormBinding) data).resizeGroup;
                        // Converts the checked button to its position in the group; 0 selects
                        // percentage resize, 1 custom resize, and any other index, such as when no
                        // button is checked, returns without action.
                        indexOfChild = resizeGroup.indexOfChild(resizeGroup.findViewById(resizeGroup.getCheckedRadioButtonId()));
                    } catch (Exception e) {
                        FileUtils2 utils = FileUtils2.INSTANCE;
                        return;
                    }
                    // These casts sit outside the try, so a wrong type escapes onClick, while
                    // exceptions from the resize helpers are caught and dropped.
                    ConverterViewModel viewModel = (ConverterViewModel) host;
                    MultipleResizeDialog dialog = (MultipleResizeDialog) subject;
                    if (indexOfChild != 0) {
                        if (indexOfChild != 1) {
                            return;
                        }
                        try {
                            MultipleResizeDialog.selectCustomResize(dialog, viewModel);
                            return;
                        } catch (Exception e) {}
                    } else {
                        try {
                            MultipleResizeDialog.selectPercentageResize(dialog, viewModel);
                            return;
                        } catch (Exception e) {}
                    }
                    FileUtils2 utils = FileUtils2.INSTANCE;
                    return;
                }
            case 4:
                {
                    // Cast outside the try, so a wrong host type escapes onClick.
                    PasswordDialog dialog = (PasswordDialog) host;
                    try {
                        ConverterViewModel viewModel = (ConverterViewModel) data;
                        // The trimmed text is stored as is, even when empty, before the reload and
                        // closing the dialog.
                        String password = StringsKt.trim((CharSequence) String.valueOf(((ConfirmDialogBinding) subject).txtInput.getText())).toString();
                        viewModel.password.setValue(password);
                        // For multiple files the reload is called directly on the click thread.
                        if (((PasswordDialogArgs) dialog.args.getValue()).isMultiple) {
                            ((MultipleViewModel) dialog.multipleViewModel.getValue()).reload();
                        } else {
                            SingleViewModel singleViewModel = (SingleViewModel) dialog.singleViewModel.getValue();
                            CoroutineScope scope = ViewModelKt.getViewModelScope(singleViewModel);
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            SingleCoroutineExceptionHandler exceptionHandler = singleViewModel.exceptionHandler;
                            // For a single file the reload runs as a new coroutine on the IO
                            // dispatcher in the view model's scope with its exception handler
                            // attached; launch returns at once, so navigation up does not wait for
                            // the reload.
                            BuildersKt.launch(scope, dispatcher.plus(exceptionHandler), CoroutineStart.DEFAULT, new SingleReloadCoroutine(singleViewModel, null));
                        }
                        NavHostFragment.findNavController(dialog).navigateUp();
                    } catch (Exception e) {
                        FileUtils2 utils = FileUtils2.INSTANCE;
                    }
                    return;
                }
            case 5:
                {
                    AppCompatEditText txtInput;
                    try {
                        txtInput = ((ConfirmDialogBinding) data).txtInput;
                    } catch (Exception e) {
                        FileUtils2 utils = FileUtils2.INSTANCE;
                        return;
                    }
                    Integer percentage;
                    try {
                        // Same parsing as the size branch: "  40 " gives 40, "0" and "101" are out
                        // of range, and text that does not parse leaves i at 0 and is rejected.
                        Integer parsed = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) txtInput.getText().toString()).toString());
                        if (parsed != null) {
                            i = parsed;
                        }
                        // Accepted percentage range is 1..100
                        if (1 <= i && i < 101) {
                            percentage = i;
                        } else {
                            percentage = null;
                        }
                    } catch (Exception e) {
                        percentage = null;
                    }
                    // Cast outside the try, so a wrong host type escapes onClick.
                    PercentageDialogFragment fragment = (PercentageDialogFragment) host;
                    try {
                        if (percentage != null) {
                            ((ConverterViewModel) subject).get_thumbnailSizeState().setValue(percentage);
                            if (((PercentageDialogArgs) fragment.args.getValue()).isMultiple) {
                                ((MultipleViewModel) fragment.multipleViewModel.getValue()).refresh();
                            } else {
                                ((SingleViewModel) fragment.singleViewModel.getValue()).refresh();
                            }
                            NavHostFragment.findNavController(fragment).navigateUp();
                            return;
                        }
                        BaseHelper stringUtil = fragment.stringUtil;
                        stringUtil.showMessage(2131820751);
                        return;
                    } catch (Exception e) {}
                    FileUtils2 utils = FileUtils2.INSTANCE;
                    return;
                }
            default:
                {
                    // The binding, dialog and view model casts in this branch happen outside any
                    // try, so a wrong type throws from onClick.
                    widget.ResultItemBinding binding = (widget.ResultItemBinding) data;
                    int indexOfChild;
                    try {
                        FileUtils2 utils = FileUtils2.INSTANCE;
                        RadioGroup groupNameType = (RadioGroup) binding.groupNameType;
                        indexOfChild = groupNameType.indexOfChild(groupNameType.findViewById(groupNameType.getCheckedRadioButtonId()));
                    } catch (Exception e) {
                        FileUtils2 utils = FileUtils2.INSTANCE;
                        return;
                    }
                    RenameDialog dialog = (RenameDialog) host;
                    ConverterViewModel viewModel = (MultipleViewModel) subject;
                    try {
                        NameMode mode;
                        // Index 0 selects original names and 1 sequence names; index 2 needs a
                        // valid custom name, and any other index, including no checked button,
                        // returns without applying a rename.
                        if (indexOfChild == 0) {
                            mode = OriginalName.INSTANCE;
                            viewModel.nameMode.setValue(mode);
                        } else if (indexOfChild == 1) {
                            mode = SequenceName.INSTANCE;
                            viewModel.nameMode.setValue(mode);
                        } else if (indexOfChild == 2) {
                            String name = StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) binding.txtName).getText()))
                                    .toString();
                            // An invalid name shows a message and returns before nameMode or the
                            // custom name change, and applyRename is not called.
                            if (!FileUtils2.isValidFileName(name)) {
                                BaseHelper baseUtil = dialog.baseUtil;
                                baseUtil.showMessage(2131820636);
                                return;
                            }
                            CustomName customName = CustomName.INSTANCE;
                            // The mode is set before the custom name is stored.
                            viewModel.nameMode.setValue(customName);
                            viewModel.setCustomName(name);
                        } else {
                            return;
                        }
                        // Runs only for an accepted choice, after the mode has been written to the
                        // view model.
                        RenameDialog.applyRename(dialog);
                        return;
                    } catch (Exception e) {}
                    FileUtils2 utils = FileUtils2.INSTANCE;
                    return;
                }
        }
    }

    /**
     * General constructor whose parameter order (data, subject, host, kind) differs from the field
     * order, so callers must pass arguments in this order.
     */
    public DialogClickListener(Object data, Object subject, Object host, int kind) {
        this.kind = kind;
        this.data = data;
        this.subject = subject;
        this.host = host;
    }
}
