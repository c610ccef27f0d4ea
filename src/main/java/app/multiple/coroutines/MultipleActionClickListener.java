/*
 * A click handler for the options panel that picks one of two actions by kind. Kind 0 reads the
 * first check box and launches a ToggleCoroutine in the view model's scope, with a callback that
 * calls viewModel.start(). Any other kind copies the second check box's state into
 * viewModel.isProcessingState. Each branch catches and swallows its own exceptions.
 */
package app.multiple.coroutines;

import android.view.View;

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import ui.binding.OptionsPanelBinding;
import app.convert.FileUtils2;
import app.viewmodel.ToggleCoroutine;

public final class MultipleActionClickListener implements View.OnClickListener {
   public final int kind;
   public final MultipleViewModel viewModel;
   public final OptionsPanelBinding binding;

   public MultipleActionClickListener(MultipleViewModel viewModel, OptionsPanelBinding binding, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      OptionsPanelBinding binding = this.binding;
      MultipleViewModel viewModel = this.viewModel;
      switch(this.kind) {
      case 0:
         try {
            boolean checked = binding.checkBox.isChecked();
            // start is not called here; it runs only if and when ToggleCoroutine invokes this
            // callback.
            Function0 callback = () -> { viewModel.start(); return Unit.INSTANCE; };
            viewModel.getClass();
            // The checked state is read before launch, on the click thread. viewModelScope ties
            // the coroutine to the view model, so it is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleCoroutine(checked, viewModel, callback, null));
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      default:
         try {
            boolean checked = binding.secondCheckBox.isChecked();
            // The value is stored directly and no conversion is started from this branch.
            viewModel.isProcessingState.setValue(checked);
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      }
   }
}
