/*
 * Puts a String, handed in as a value, into the confirm dialog's inputField, places the cursor
 * after it and focuses the field. create stores the value in a fresh instance, and invoke runs
 * invokeSuspend at once with Unit, so all the work happens inside invoke.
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
import ui.binding.ConfirmDialogBinding;

public final class PdfPasswordFillCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create on the new instance; invokeSuspend reads it once.
     */
    public Object value;

    public final ConfirmDialogBinding binding;

    public PdfPasswordFillCoroutine(Continuation continuation, ConfirmDialogBinding confirmDialogBinding) {
        super(2, continuation);
        this.binding = confirmDialogBinding;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        PdfPasswordFillCoroutine pdfPasswordFillCoroutine = (PdfPasswordFillCoroutine) create(p, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        pdfPasswordFillCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PdfPasswordFillCoroutine pdfPasswordFillCoroutine = new PdfPasswordFillCoroutine(continuation, this.binding);
        pdfPasswordFillCoroutine.value = obj;
        return pdfPasswordFillCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConfirmDialogBinding confirmDialogBinding = this.binding;
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.value;
        try {
            String str = (String) obj2;
            // textView and appCompatEditText are the same inputField view under two static types.
            TextView textView = confirmDialogBinding.inputField;
            AppCompatEditText appCompatEditText = confirmDialogBinding.inputField;
            try {
                textView.setText(str);
                FileUtils2 fileUtils = FileUtils2.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "pdfPassEditText");
                // For "abcd" the cursor goes to 4. A null value reaches setText but fails at
                // length(), so the inner catch skips the cursor move and the focus request.
                FileUtils2.setCursorPosition(appCompatEditText, str.length());
                appCompatEditText.requestFocus();
            } catch (Exception e) {
                FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
            }
        } catch (Exception e2) {
            FileUtils2 fileUtils3 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
