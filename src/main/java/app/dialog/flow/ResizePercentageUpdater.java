/*
 * Coroutine step that applies one resize percentage to the MultipleResizeDialog and its
 * SettingsFormBinding. The dialog's size labels are recomputed, the percentage edit text gets the
 * number, its cursor moves to the end, and the level seek bar takes the same value. All four
 * updates use the same int. A failure at any step is caught, so the earlier steps stay applied and
 * the rest are skipped.
 */
package app.dialog.flow;

import androidx.appcompat.widget.AppCompatEditText;

import ui.binding.SettingsFormBinding;

import com.dravodex.imgconverterpro.ui.dialog.MultipleResizeDialog;

import app.convert.FileUtils2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResizePercentageUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFormBinding binding;
    public final MultipleResizeDialog dialog;
    public Object value;

    public ResizePercentageUpdater(Continuation continuation, MultipleResizeDialog multipleResizeDialog, SettingsFormBinding settingsFormBinding) {
        super(2, continuation);
        this.dialog = multipleResizeDialog;
        this.binding = settingsFormBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResizePercentageUpdater resizePercentageUpdater = (ResizePercentageUpdater) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resizePercentageUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResizePercentageUpdater resizePercentageUpdater = new ResizePercentageUpdater(continuation, this.dialog, this.binding);
        resizePercentageUpdater.value = obj;
        return resizePercentageUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SettingsFormBinding settingsFormBinding = this.binding;
        ResultKt.throwOnFailure(obj);
        try {
            // A Double of 37.9 becomes 37 here, and every control below receives 37.
            int intValue = ((Number) this.value).intValue();
            MultipleResizeDialog.updateSizeLabels(this.dialog, intValue);
            settingsFormBinding.percentageEditText.setText(String.valueOf(intValue));
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
            AppCompatEditText appCompatEditText = settingsFormBinding.percentageEditText;
            // Throws if the binding's field is null. By then the labels and text are already set,
            // and the catch skips the cursor and seek bar.
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "percentageEditText");
            // The cursor goes after the last digit of the value just written.
            FileUtils2.setCursorPosition(appCompatEditText, String.valueOf(intValue).length());
            // Set after the text, so the seek bar is the last control updated. SeekBar clamps a
            // value outside its range.
            settingsFormBinding.levelSeekBar.setProgress(intValue);
        } catch (Exception e) {
            FileUtils2 fileUtils22 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
