/*
 * Suspend lambda that fills the file name field from an emitted String only while
 * SingleFragment.bound is false. It updates the clear button and cursor the same way
 * FileNameTextWatcher does, then sets bound to true. It shares the bound flag with that watcher,
 * which forwards edits only when bound is true.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import binding.FastCompressBinding;
import app.convert.FileUtils2;
import app.io.ResultItemBinding;

import com.dravodex.imgconverterpro.ui.single.SingleFragment;

public final class FileNameUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object fileName;
    public final FastCompressBinding fileNameBinding;
    public final SingleFragment fragment;

    public FileNameUpdateLambda(final Continuation continuation, final FastCompressBinding fileNameBinding, final SingleFragment fragment) {
        super(2, continuation);
        this.fileNameBinding = fileNameBinding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        ((FileNameUpdateLambda) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        FileNameUpdateLambda lambda = new FileNameUpdateLambda(completion, this.fileNameBinding, this.fragment);
        lambda.fileName = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(final Object source) {
        ResultKt.throwOnFailure(source);
        Object value = this.fileName;

        try {
            String fileName = (String) value;
            ResultItemBinding bindings = (ResultItemBinding) fileNameBinding.content;

            // The field is filled from the state only until the fragment has bound it.
            if (!fragment.bound) {
                // Keeps bound false across setText, so the watcher that this call fires does not
                // pass the text back to updateFileName.
                fragment.bound = false;
                ((AppCompatEditText) bindings.fileNameEditText).setText(fileName);

                // A null name gets through setText but throws here; the catch leaves bound false,
                // so the next emission tries again.
                int length = fileName.length();
                View clearBtn = (AppCompatImageButton) bindings.clearButton;

                if (length == 0) {
                    clearBtn.setVisibility(View.INVISIBLE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                    AppCompatEditText bindingEditText = (AppCompatEditText) bindings.fileNameEditText;
                    FileUtils2.setCursorPosition(bindingEditText, length);
                }

                // From here on, later emissions skip this block, and the field changes only
                // through typing.
                fragment.bound = true;
            }

        } catch (Exception E) {
            // Any failure above ends here, and Unit is still returned.
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
