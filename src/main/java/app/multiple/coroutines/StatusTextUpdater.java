/*
 * A coroutine block that receives a String and writes it into the status text view, skipping one
 * sentinel value. invoke runs a fresh copy made by create, with the text stored in result. Any
 * exception during the update is caught and swallowed.
 */
package app.multiple.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ui.binding.RateBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.convert.FileUtils2;

public final class StatusTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final RateBinding binding;

   public StatusTextUpdater(Continuation continuation, RateBinding binding) {
      super(2, continuation);
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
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
      ResultKt.throwOnFailure(state);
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
