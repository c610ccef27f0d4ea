/*
 * Coroutine body that applies one emitted UI state to the picker's progress overlay. create stores
 * the emitted value in state. invokeSuspend then shows the overlay for Loading, hides it for Idle,
 * and for Failed hides it and shows a toast; any other state leaves the view unchanged. Exceptions
 * raised while updating the views are caught, so they do not propagate out of this body.
 */
package app.picker;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.convert.FileUtils2;
import state.UiState0;

import com.dravodex.imgconverterpro.ui.pick.PickerFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.TintResources;
import holders.ItemHolder;

public final class ProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TintResources binding;
    public final PickerFragment fragment;
    /**
     * Set only through create: it holds the first argument passed in, which invokeSuspend expects
     * to be a UiState0.
     */
    public Object state;

    public ProgressCoroutine(Continuation continuation, TintResources tintResources, PickerFragment pickerFragment) {
        super(2, continuation);
        this.binding = tintResources;
        this.fragment = pickerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressCoroutine progressCoroutine = new ProgressCoroutine(continuation, this.binding, this.fragment);
        // Each invocation gets a fresh instance, so the state of one emission is never shared with
        // another.
        progressCoroutine.state = obj;
        return progressCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            final UiState0 progressState = (UiState0) this.state;
            TintResources binding = this.binding;
            final PickerFragment pickerFragment = this.fragment;
            if (progressState instanceof UiState0.Loading) {
                Drawable background = ((ConstraintLayout) ((ItemHolder) binding.progressLayout).progress).getBackground();
                if (background != null) {
                    // An alpha of 200 out of 255 leaves the overlay background partly transparent;
                    // a view without a background is skipped.
                    background.setAlpha(200);
                }
                ConstraintLayout progress = (ConstraintLayout) ((ItemHolder) binding.progressLayout).progress;
                Intrinsics.checkNotNullExpressionValue(progress, "progress");
                // 0 is View.VISIBLE and 8 is View.GONE, so the hidden overlay also takes no layout
                // space.
                progress.setVisibility(0);
            } else if (progressState instanceof UiState0.Idle) {
                ConstraintLayout progress2 = (ConstraintLayout) ((ItemHolder) binding.progressLayout).progress;
                Intrinsics.checkNotNullExpressionValue(progress2, "progress");
                progress2.setVisibility(8);
            } else if (progressState instanceof UiState0.Failed) {
                ConstraintLayout progress3 = (ConstraintLayout) ((ItemHolder) binding.progressLayout).progress;
                Intrinsics.checkNotNullExpressionValue(progress3, "progress");
                progress3.setVisibility(8);
                pickerFragment.getUtil().showToast(2131820656);
            }
        } catch (Exception e6) {
            final FileUtils2 fileUtils = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
