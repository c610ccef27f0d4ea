package app.multiple.coroutines;

import android.view.View;

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import app.coroutine.CoroutineBuilders;
import ui.binding.OptionsPanelBinding;
import app.coroutines.DispatchLambda;
import app.convert.FileUtils2;
import viewmodel.CheckedChangeTask;
import app.viewmodel.ConverterViewModel;

/**
 * Check box click listener: kind 0 handles the first check box and any other kind handles the
 * second.
 */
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
      ConverterViewModel viewModel = this.viewModel;
      switch(this.kind) {
      case 0:
         try {
            boolean checked = binding.checkBox.isChecked();
            // The change is applied inside a coroutine launched in the view model's scope, so it
            // may complete after this click returns.
            DispatchLambda callback = new DispatchLambda(10, viewModel);
            // This call has no effect beyond throwing on null, so a null viewModel fails before
            // the launch.
            viewModel.getClass();
            CoroutineBuilders.launch(androidx.lifecycle.V.i(viewModel), null, null, new CheckedChangeTask(checked, viewModel, callback, null), 3);
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      default:
         try {
            boolean checked = binding.secondCheckBox.isChecked();
            // The second check box writes its state straight into the flow. CheckedStateUpdater
            // mirrors that flow back onto the same check box.
            viewModel.isProcessingState.setValue(checked);
         } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
         }

         return;
      }
   }
}
