/*
 * A SeekBar listener that writes the slider value into the view model while it moves and starts a
 * conversion when the touch ends. Kind 0 feeds qualityValue, and any other kind feeds sizeValue.
 * Each kind applies its own lower bound.
 */
package app.multiple.coroutines;

import android.widget.SeekBar;

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class QualitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
   public final int kind;
   public final MultipleViewModel viewModel;

   public QualitySeekBarListener(MultipleViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      switch(this.kind) {
      case 0: {
         Intrinsics.checkNotNullParameter(seekBar, "seekBar");
         // the lowest accepted value is 1
         int value = progress <= 0 ? 1 : progress;
         // For example, progress 0 stores 1 and progress 57 stores 57. fromUser is ignored, so
         // changes made from code are stored too.
         this.viewModel.qualityValue.setValue(value);
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(seekBar, "seekBar");
         // values below 10 fall back to 10
         int value = (10 > progress || progress >= 3073) && progress <= 3072 ? 10 : progress;
         this.viewModel.sizeValue.setValue(value);
         return;
      }
      }
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter(seekBar, "seekBar");
         return;
      default:
         Intrinsics.checkNotNullParameter(seekBar, "seekBar");
         return;
      }
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter(seekBar, "seekBar");
         // A conversion starts only when the touch ends, not on each change, so dragging does not
         // start one conversion per step.
         this.viewModel.startConversion();
         return;
      default:
         Intrinsics.checkNotNullParameter(seekBar, "seekBar");
         this.viewModel.startConversion();
         return;
      }
   }
}
