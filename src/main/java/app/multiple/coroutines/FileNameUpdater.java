/*
 * A coroutine block that takes a value, casts it to String and writes it into the fileNameText
 * view of the shared binding. invoke makes a fresh copy through create, storing the value in
 * result, then runs invokeSuspend on that copy with Unit as the resume state. Any exception during
 * the update is caught and swallowed.
 */
package app.multiple.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ui.binding.RateBinding;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.convert.FileUtils2;

public final class FileNameUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final RateBinding binding;

   public FileNameUpdater(Continuation continuation, RateBinding binding) {
      super(2, continuation);
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      FileNameUpdater updater = (FileNameUpdater) this.create(value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      FileNameUpdater updater = new FileNameUpdater(continuation, binding);
      updater.result = value;
      return updater;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      // This rethrows only when the resume state is a failure result; invoke always passes Unit,
      // which goes through.
      ResultKt.throwOnFailure(state);
      Object value = this.result;

      try {
         // A non-String value throws ClassCastException, which is caught below and leaves the text
         // unchanged. A null value passes the cast and is handed to setText as null.
         String text = (String) value;
         binding.fileNameText.setText(text);
      } catch (Exception e) {
         FileUtils2 utils = FileUtils2.INSTANCE;
      }

      return Unit.INSTANCE;
   }
}
