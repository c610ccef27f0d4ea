package app.multiple.coroutines;

import core.Unit;
import coroutines.context.Continuation;
import ui.binding.RateBinding;
import functions.Function2;
import intrinsics.Intrinsics;
import lambdas.SuspendLambda;
import results.CoroutineUtils;
import app.convert.FileUtils2;

/**
 * Collects a String and shows it as the status text.
 */
public final class StatusTextUpdater extends SuspendLambda implements Function2 {
   public Object result;
   public final RateBinding binding;

   public StatusTextUpdater(Continuation continuation, RateBinding binding) {
      super(2, continuation);
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Each call works on a fresh copy that carries the emitted value.
      StatusTextUpdater updater = (StatusTextUpdater) this.create(value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      StatusTextUpdater updater = new StatusTextUpdater(continuation, binding);
      updater.result = value;
      return updater;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      CoroutineUtils.throwOnFailure(state);
      Object value = this.result;

      try {
         String text = (String) value;
         // "loading" is a placeholder state and is not shown
         if (!Intrinsics.areEqual(text, "loading")) {
            binding.statusText.setText(text);
         }
      } catch (Exception e) {
         FileUtils2 utils = FileUtils2.INSTANCE;
      }

      return Unit.INSTANCE;
   }
}
