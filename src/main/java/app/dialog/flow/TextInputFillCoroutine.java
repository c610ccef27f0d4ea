/*
 * Puts a number, handed in as a value, into the confirm dialog's inputField and gives the field
 * focus. create stores the value in a fresh instance and invoke runs invokeSuspend without
 * suspending. invokeSuspend turns the number into text, sets it, moves the cursor to the end and
 * requests focus. Errors from the conversion and from the view calls are caught separately.
 */
package app.dialog.flow;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.convert.FileUtils2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ui.binding.ConfirmDialogBinding;

public final class TextInputFillCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public final ConfirmDialogBinding binding;

    public TextInputFillCoroutine(Continuation continuation, ConfirmDialogBinding confirmDialogBinding) {
        super(2, continuation);
        this.binding = confirmDialogBinding;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        TextInputFillCoroutine textInputFillCoroutine = (TextInputFillCoroutine) create(p, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        textInputFillCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TextInputFillCoroutine textInputFillCoroutine = new TextInputFillCoroutine(continuation, this.binding);
        textInputFillCoroutine.value = obj;
        return textInputFillCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConfirmDialogBinding confirmDialogBinding = this.binding;
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.value;
        try {
            // Any Number is cut to an int, so 12.7 becomes 12. A null or non-Number value ends in
            // the outer catch with the field untouched.
            int number = ((Number) obj2).intValue();
            String string = StringsKt.trim((CharSequence) String.valueOf(number)).toString();
            // Both locals refer to the same inputField view.
            TextView textView = confirmDialogBinding.inputField;
            AppCompatEditText appCompatEditText = confirmDialogBinding.inputField;
            try {
                textView.setText(string);
                FileUtils2 fileUtils = FileUtils2.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "txtInput");
                // For 75 the text is "75" and the cursor goes to 2, after the last digit. If
                // setText throws, the inner catch skips the cursor move and the focus request.
                FileUtils2.setCursorPosition(appCompatEditText, string.length());
                appCompatEditText.requestFocus();
            } catch (Exception e) {
                FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
            }
        } catch (Exception e3) {
            FileUtils2 fileUtils3 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
