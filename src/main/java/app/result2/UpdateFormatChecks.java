/*
 * Updates the format check boxes of the result screen for each emitted format. create stores the
 * emitted value in format. invokeSuspend then checks pdfCheck and hides sortIcon for PDF, or
 * checks formatCheck and shows sortIcon for anything else, null included.
 */
package app.result2;

import android.view.View;

import F1.FileUtils2;
import kotlin.ResultKt;
import X0.ResultBinding;
import formats.ImageFormat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateFormatChecks extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create, so each emission gets its own instance.
     */
    public Object format;
    public final ResultBinding binding;

    public UpdateFormatChecks(Continuation continuation, ResultBinding resultBinding) {
        super(2, continuation);
        binding = resultBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateFormatChecks) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateFormatChecks updateFormatChecks = new UpdateFormatChecks(continuation, binding);
        updateFormatChecks.format = obj;
        return updateFormatChecks;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            ImageFormat imageFormat = (ImageFormat) format;
            ResultBinding resultBinding = binding;
            // The null test adds nothing, since a null format also differs from PDF; both cases
            // take the first branch.
            if (imageFormat == null || imageFormat != ImageFormat.PDF) {
                resultBinding.formatCheck.setChecked(true);
                View sortIcon = resultBinding.sortIcon;
                Intrinsics.checkNotNullExpressionValue(sortIcon, "sortIcon");
                // 0 is View.VISIBLE and the 8 below is View.GONE, so the icon takes no space in
                // PDF mode.
                sortIcon.setVisibility(0);
            } else {
                resultBinding.pdfCheck.setChecked(true);
                View sortIcon2 = resultBinding.sortIcon;
                Intrinsics.checkNotNullExpressionValue(sortIcon2, "sortIcon");
                sortIcon2.setVisibility(8);
            }
        } catch (Exception e) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
