/*
 * Reacts to each UI state emitted for the finished single-image screen by updating its loading
 * overlay and showing feedback. create wraps each value in a fresh instance, and invoke runs
 * invokeSuspend at once, so no step ever suspends. A Loading state shows the overlay. Three marker
 * or message states hide it and show a fixed toast. A UriEvent hides it and shares the file,
 * flagged as PDF when the current format's extension is "pdf". Any exception is caught and
 * dropped.
 */
package app.coroutines;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravodex.imgconverterpro.ui.single.SingleDoneFragment;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import app.convert.FileUtils2;
import app.share.ShareActions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import formats.ImageFormat;
import ui.binding.DetailPanelBinding;
import actions.DelayedEventMarker;
import actions.DelayedMarker;
import actions.Loading;
import actions.MessageEvent;
import actions.UriEvent;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DoneUiStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SingleViewModel viewModel;
    public final DetailPanelBinding binding;
    /**
     * The emitted state, set by create; invokeSuspend reads this rather than its own argument.
     */
    public Object result;
    public final SingleDoneFragment fragment;

    public DoneUiStateHandler(Continuation continuation, DetailPanelBinding detailBinding,
                              SingleDoneFragment fragment, SingleViewModel viewModel) {
        super(2, continuation);
        this.binding = detailBinding;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a handler bound to this value, runs it synchronously with Unit as the resume
        // argument, and always returns Unit.
        Object obj3 = create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((DoneUiStateHandler) obj3).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DoneUiStateHandler handler = new DoneUiStateHandler(continuation, this.binding, this.fragment, this.viewModel);
        handler.result = obj;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The argument is Unit when called from invoke, so this check passes on that path.
        ResultKt.throwOnFailure(obj);
        try {
            Object state = result;
            // The overlay is the root view of the item holder binding.
            ConstraintLayout itemHolder = (ConstraintLayout) this.binding.itemHolder.rootView;
            if (state instanceof Loading) {
                Drawable background = itemHolder.getBackground();
                if (background != null) {
                    // Drawable alpha runs from 0 to 255, so 200 leaves the background about 78%
                    // opaque.
                    background.setAlpha(200);
                }
                itemHolder.setVisibility(View.VISIBLE);
            } else if (state instanceof DelayedMarker) {
                itemHolder.setVisibility(View.GONE);
                this.fragment.getBase().showToast(2131820742);
            } else if (state instanceof DelayedEventMarker) {
                itemHolder.setVisibility(View.GONE);
                this.fragment.getBase().showToast(2131820722);
            } else if (state instanceof MessageEvent) {
                itemHolder.setVisibility(View.GONE);
                this.fragment.getBase().showToast(2131820640);
            } else if (state instanceof UriEvent) {
                itemHolder.setVisibility(View.GONE);
                ShareActions base = this.fragment.getBase();
                Uri uri = ((UriEvent) state).uri;
                boolean isPdf = false;
                // The format is read at share time; a null format or extension leaves isPdf false.
                ImageFormat format = (ImageFormat) this.viewModel.formatFlow.getValue();
                if (format != null) {
                    String extension = format.extension;
                    if (extension != null) {
                        isPdf = extension.equals("pdf");
                    }
                }
                base.shareFile(uri, isPdf);
            }
        } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
