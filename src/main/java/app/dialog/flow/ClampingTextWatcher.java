/*
 * Keeps a whole-number field within 1 to 100 as the user types. afterTextChanged parses the
 * trimmed text, rewrites values below 1 as "1" and values above 100 by dropping their last digit,
 * then moves the cursor to the end. The kind given at construction picks the target: kind 0 works
 * on a SettingsFormBinding and also drives its levelSeekBar, and any other kind works on a
 * ConfirmDialogBinding's inputField. The updating flag is held for the length of each rewrite, so
 * the nested callback that setText fires is ignored.
 */
package app.dialog.flow;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.convert.FileUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ui.binding.ConfirmDialogBinding;
import ui.binding.SettingsFormBinding;

public final class ClampingTextWatcher implements TextWatcher {

    // Set while the watcher rewrites the text itself, so that change is ignored
    public boolean updating;
    /**
     * 0 selects the percentage form and any other value selects the confirm dialog. The target
     * passed with it must be the matching binding type, or the cast in afterTextChanged throws
     * ClassCastException.
     */
    public final int kind;

    public final Object target;

    public ClampingTextWatcher(int k, Object p) {
        this.kind = k;
        this.target = p;
    }

    private final void skipBeforePercentChange(int ix, int end, int s, CharSequence charSequence) {
    }

    private final void skipPercentChange(int ix, int end, int s, CharSequence charSequence) {
    }

    private final void skipBeforeInputChange(int ix, int end, int s, CharSequence charSequence) {
    }

    private final void skipInputChange(int ix, int end, int s, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Stays null for null or empty text, so clearing the field changes nothing.
        Integer number = null;
        switch (this.kind) {
            case 0:
                if (this.updating) {
                    return;
                }
                if (editable != null && editable.length() != 0) {
                    try {
                        // Text that is not a whole number, or does not fit in an int, parses to
                        // null and is treated as 0, so "abc" or "99999999999" is rewritten to "1".
                        Integer parsed = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) editable.toString()).toString());
                        number = Integer.valueOf(parsed != null ? parsed.intValue() : 0);
                    } catch (Exception e) {
                    }
                }
                if (number != null) {
                    int i = number.intValue();
                    SettingsFormBinding c = (SettingsFormBinding) this.target;
                    if (i < 1) {
                        // setText calls this watcher again synchronously; the flag makes that
                        // inner call return at once, and it is cleared only after the cursor has
                        // been moved.
                        this.updating = true;
                        c.percentageEditText.setText("1");
                        FileUtils2 fileUtils = FileUtils2.INSTANCE;
                        AppCompatEditText appCompatEditText = c.percentageEditText;
                        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "percentageEditText");
                        FileUtils2.setCursorPosition(appCompatEditText, FileUtils2.getTrimmedLength(appCompatEditText));
                        this.updating = false;
                        return;
                    }
                    // Values above 100 drop their last digit
                    if (i > 100) {
                        i /= 10;
                        this.updating = true;
                        c.percentageEditText.setText(String.valueOf(i));
                        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                        AppCompatEditText appCompatEditText2 = c.percentageEditText;
                        Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "percentageEditText");
                        FileUtils2.setCursorPosition(appCompatEditText2, FileUtils2.getTrimmedLength(appCompatEditText2));
                        this.updating = false;
                    }
                    // Runs for kept and for shortened values, so typing 1005 sets the field to 100
                    // and the seek bar to 100. A value below 1 has already returned without
                    // touching the seek bar.
                    c.levelSeekBar.setProgress(i);
                    return;
                }
                return;
            default:
                if (this.updating) {
                    return;
                }
                if (editable != null && editable.length() != 0) {
                    try {
                        Integer parsed2 = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) editable.toString()).toString());
                        number = Integer.valueOf(parsed2 != null ? parsed2.intValue() : 0);
                    } catch (Exception e2) {
                    }
                }
                if (number != null) {
                    int i2 = number.intValue();
                    ConfirmDialogBinding c2 = (ConfirmDialogBinding) this.target;
                    if (i2 < 1) {
                        this.updating = true;
                        c2.inputField.setText("1");
                    } else {
                        // Values from 1 to 100 are left as typed; this target has no seek bar to
                        // update.
                        if (i2 <= 100) {
                            return;
                        }
                        int i3 = i2 / 10;
                        this.updating = true;
                        c2.inputField.setText(String.valueOf(i3));
                    }
                    // Shared tail for both rewrites: move the cursor to the end, then clear the
                    // flag. For 250 the field becomes 25.
                    FileUtils2 fileUtils3 = FileUtils2.INSTANCE;
                    AppCompatEditText appCompatEditText3 = c2.inputField;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "txtInput");
                    FileUtils2.setCursorPosition(appCompatEditText3, FileUtils2.getTrimmedLength(appCompatEditText3));
                    this.updating = false;
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int ix, int end, int s) {
        // Nothing is done before or during a change; all handling waits for afterTextChanged, when
        // the edit is complete.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int ix, int end, int s) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
        }
    }
}
