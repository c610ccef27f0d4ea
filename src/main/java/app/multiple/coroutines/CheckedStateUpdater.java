/*
 * A coroutine block that takes a value, casts it to Boolean and applies it as the checked state of
 * the options panel's second check box. invoke builds a fresh copy through create, which stores
 * the incoming value in result. It then runs invokeSuspend on that copy with Unit as the resume
 * state and returns Unit. The binding is shared by every copy.
 */
package app.multiple.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ui.binding.OptionsPanelBinding;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.convert.FileUtils2;

public final class CheckedStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final OptionsPanelBinding binding;

   public CheckedStateUpdater(Continuation continuation, OptionsPanelBinding binding) {
      super(2, continuation);
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      CheckedStateUpdater updater = (CheckedStateUpdater) this.create(value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      CheckedStateUpdater updater = new CheckedStateUpdater(continuation, binding);
      updater.result = value;
      return updater;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      // This rethrows only if the resume state is a failure result; the Unit passed from invoke
      // goes through unchanged.
      ResultKt.throwOnFailure(state);
      Object value = this.result;

      try {
         // A null value fails on unboxing, and a non-Boolean value fails the cast. Either
         // exception is caught below, and the check box keeps its current state.
         boolean checked = (Boolean) value;
         binding.secondCheckBox.setChecked(checked);
      } catch (Exception e) {
         FileUtils2 utils = FileUtils2.INSTANCE;
      }

      return Unit.INSTANCE;
   }
}
