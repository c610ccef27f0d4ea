/*
 * Acts as a one-argument Kotlin function. For every kind, invoke treats target as a
 * PercentageBinding and the argument as an Integer size, then writes that size into the binding's
 * edit field.
 */
package click;

import androidx.appcompat.widget.AppCompatEditText;

import app.convert.FileUtils2;

import databinding.PercentageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import handler.NameClickHandler;

/**
 * Merged list-tap lambda; kind picks the list. Kind 11: a preset of the file size dialog was
 * tapped, and its size in KB fills the dialog's field, cursor at the end.
 */
public final class ListClickLambda extends Lambda implements Function1, NameClickHandler {
    public final int kind;
    /**
     * Must be a PercentageBinding, since invoke casts it to one.
     */
    public final Object target;

    public ListClickLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null size leaves the field as it is.
        Integer size = (Integer) obj;
        if (size != null) {
            AppCompatEditText editText = ((PercentageBinding) this.target).editText;
            // For example, 500 becomes "500", and the cursor then goes to offset 3.
            String text = String.valueOf(size.intValue());
            editText.setText(text);
            // Putting the cursor at the text's length lets typing continue after the number.
            FileUtils2.setCursorPosition(editText, text.length());
        }
        // Unit is the result the Kotlin caller expects.
        return Unit.INSTANCE;
    }
}
