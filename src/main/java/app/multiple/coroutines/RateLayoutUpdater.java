/*
 * A coroutine block that receives a Boolean and switches the rate area between two views. While
 * the value is false, the rate layout is shown and the status view is kept invisible. Once it is
 * true, the rate layout is removed and the status view is shown. invoke runs a fresh copy made by
 * create, with the value in result.
 */
package app.multiple.coroutines;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ui.binding.RateBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.convert.FileUtils2;

public final class RateLayoutUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final RateBinding binding;

   public RateLayoutUpdater(Continuation continuation, RateBinding binding) {
      super(2, continuation);
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      RateLayoutUpdater updater = (RateLayoutUpdater) this.create(value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      RateLayoutUpdater updater = new RateLayoutUpdater(continuation, binding);
      updater.result = value;
      return updater;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      RateBinding binding = this.binding;
      ResultKt.throwOnFailure(state);
      Object value = this.result;

      try {
         // A null value fails on unboxing, and the exception is caught below, so neither view
         // changes.
         boolean rated = (Boolean) value;
         View rateLayout = binding.rateLayout;
         Intrinsics.checkNotNullExpressionValue(rateLayout, "rateLayout");
         // Visibility 0 shows the layout and 8 removes it from the layout entirely. For example,
         // rated false gives 0, and rated true gives 8.
         rateLayout.setVisibility(!rated ? 0 : 8);
         // the status view stays in the layout (invisible) until rated
         if (rated) {
            // The status view is always set opposite to the rate layout, so at most one of the two
            // is visible at a time.
            binding.rateStatusView.setVisibility(0);
         } else {
            binding.rateStatusView.setVisibility(4);
         }
      } catch (Exception e) {
         FileUtils2 utils = FileUtils2.INSTANCE;
      }

      return Unit.INSTANCE;
   }
}
