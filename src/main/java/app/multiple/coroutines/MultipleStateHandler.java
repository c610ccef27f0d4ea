/*
 * A coroutine block that receives each ConversionState for the done screen and updates the loading
 * overlay from it. Loading shows the overlay after dimming it, and Idle hides it. Error and Notice
 * hide it and show a toast, each with its own message. Success hides it and shares the result
 * files, with a PDF flag taken from the view model's selected format. invoke runs a fresh copy
 * made by create, and any exception inside the update is swallowed.
 */
package app.multiple.coroutines;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ui.binding.RateBinding;
import kotlinx.coroutines.flow.StateFlow;
import formats.ImageFormat;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.share.ShareActions;
import app.home.actions.ActionWrapper;
import states.ConversionState;
import states.ErrorState;
import states.IdleState;
import states.LoadingState;
import states.NoticeState;
import states.SuccessState;
import app.convert.FileUtils2;

import java.util.ArrayList;

public final class MultipleStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final RateBinding binding;
   public final MultipleDoneFragment fragment;
   public final MultipleViewModel viewModel;

   public MultipleStateHandler(Continuation continuation, RateBinding binding, MultipleDoneFragment fragment, MultipleViewModel viewModel) {
      super(2, continuation);
      this.binding = binding;
      this.fragment = fragment;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      MultipleStateHandler handler = (MultipleStateHandler) this.create(value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      MultipleDoneFragment fragment = this.fragment;
      MultipleViewModel viewModel = this.viewModel;
      MultipleStateHandler handler = new MultipleStateHandler(continuation, binding, fragment, viewModel);
      handler.result = value;
      return handler;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      ResultKt.throwOnFailure(state);
      // result holds the state passed to invoke; it is set on the copy by create before
      // invokeSuspend runs.
      Object value = this.result;

      try {
         ConversionState conversionState = (ConversionState) value;
         // The container is only cast here, so a null container fails later, at checkNotNull
         // inside whichever branch runs.
         View progress = (ConstraintLayout) binding.loadingBinding.container;
         boolean isPdf = false;
         // The instanceof checks run in order, and each branch returns early except Success. A
         // state that matches none of them leaves the overlay as it is.
         if (conversionState instanceof LoadingState) {
            FileUtils2 utils = FileUtils2.INSTANCE;
            Intrinsics.checkNotNull(progress);
            // dimView runs before the overlay is made visible, so the overlay is already dimmed
            // when it appears.
            FileUtils2.dimView(progress);
            progress.setVisibility(0);
            return Unit.INSTANCE;
         }

         if (conversionState instanceof IdleState) {
            Intrinsics.checkNotNull(progress);
            progress.setVisibility(8);
            return Unit.INSTANCE;
         }

         MultipleDoneFragment fragment = this.fragment;
         if (conversionState instanceof ErrorState) {
            Intrinsics.checkNotNull(progress);
            progress.setVisibility(8);
            fragment.getBaseUtil().showToast(2131820722);
            return Unit.INSTANCE;
         }

         if (conversionState instanceof NoticeState) {
            Intrinsics.checkNotNull(progress);
            progress.setVisibility(8);
            fragment.getBaseUtil().showToast(2131820640);
            return Unit.INSTANCE;
         }

         if (conversionState instanceof SuccessState) {
            Intrinsics.checkNotNull(progress);
            progress.setVisibility(8);
            ShareActions baseUtil = fragment.getBaseUtil();
            // Success is cast to ActionWrapper.Files. A SuccessState that is not Files throws
            // here, so nothing is shared, although the overlay was already hidden. The items are
            // copied into a new ArrayList before being passed on.
            ArrayList files = new ArrayList(((ActionWrapper.Files) conversionState).getItems());
            StateFlow formatFlow = viewModel.selectedFormat;
            Intrinsics.checkNotNullParameter(formatFlow, "<this>");
            // The format is read once, at share time, so it reflects the selection when the
            // Success state arrives.
            ImageFormat format = (ImageFormat) formatFlow.getValue();
            // isPdf stays false when no format is selected or the extension is null. The match is
            // exact and case-sensitive, so "pdf" gives true and "PDF" gives false.
            if (format != null) {
               String extension = format.extension;
               if (extension != null) {
                  isPdf = extension.equals("pdf");
               }
            }

            baseUtil.shareMultipleFiles(files, isPdf);
         }
      } catch (Exception e) {
         FileUtils2 utils = FileUtils2.INSTANCE;
      }

      return Unit.INSTANCE;
   }
}
