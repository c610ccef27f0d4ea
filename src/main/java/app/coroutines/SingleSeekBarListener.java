/*
 * Seek bar listener shared by three controls through kind. Kinds 0 and 1 write into
 * SingleViewModel state flows while dragging and call scheduleUpdate on release. Other kinds only
 * write the value with an X suffix into a label.
 */
package app.coroutines;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.FastCompressBinding;

import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

public final class SingleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SingleSeekBarListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        Object bindings = this.target;
        switch (this.kind) {
            case 0: {
                // Zero or below becomes 1, so thumbnailSizeState never gets 0 from this path.
                int value = progress > 0 ? progress : 1;
                ((SingleViewModel) bindings).thumbnailSizeState.setValue(value);
                return;
            }

            case 1: {
                // Values below 10 are raised to 10.
                int value = (10 > progress || progress >= 3073) && progress <= 3072 ? 10 : progress;
                ((SingleViewModel) bindings).widthState.setValue(value);
                return;
            }

            default:
                ((AppCompatTextView) ((FastCompressBinding) bindings).content).setText(progress + "X");
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        // Only kinds 0 and 1 trigger scheduleUpdate, once per release rather than on each step.
        switch (this.kind) {
            case 0:
                ((SingleViewModel) this.target).scheduleUpdate();
                return;

            case 1:
                ((SingleViewModel) this.target).scheduleUpdate();
                return;

            default:
                return;
        }
    }
}
