/*
 * Reacts to each emitted image format by updating the result screen's format toggle. A PDF value
 * checks the PDF button and hides the sort icon; anything else checks the image button and shows
 * the icon. Each emission gets its own instance from create, which carries the binding along and
 * stores the emitted value in format.
 */
package app.result.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.view.View;

import app.convert.FileUtils2;
import formats.ImageFormat;
import ui.binding.ResultBinding;

public final class FileTypeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object format;
    public final ResultBinding binding;

    public FileTypeCollector(Continuation continuation, ResultBinding binding) {
        super(2, continuation);
        this.binding = binding;
    }

    /**
     * Runs the body at once on a fresh copy and always returns Unit, so the body never suspends.
     */
    @Override
    public final Object invoke(Object format, Object continuation) {
        FileTypeCollector collector = (FileTypeCollector) this.create(format, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    /**
     * Builds a new instance holding the emitted value, so this instance's format is left
     * untouched.
     */
    @Override
    public final Continuation create(Object format, Continuation continuation) {
        FileTypeCollector collector = new FileTypeCollector(continuation, this.binding);
        collector.format = format;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object format = this.format;

        try {
            ImageFormat imageFormat = (ImageFormat) format;
            ResultBinding binding = this.binding;
            // A null format fails the PDF test, so it selects the image button like any other
            // non-PDF format.
            if (imageFormat != null && imageFormat == ImageFormat.PDF) {
                binding.pdfButton.setChecked(true);
                View sortIcon = binding.sortIcon;
                // 8 is View.GONE, which removes the icon from the layout; the 0 in the other
                // branch is View.VISIBLE.
                sortIcon.setVisibility(8);
            } else {
                binding.imageButton.setChecked(true);
                View sortIcon = binding.sortIcon;
                sortIcon.setVisibility(0);
            }
        } catch (Exception e) {
            // A failed cast or view update is dropped here. The collector still returns Unit, so
            // collection goes on.
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
