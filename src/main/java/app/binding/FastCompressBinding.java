/*
 * Immutable holder of the dialog's views, filled once through the constructor; seekBarView is
 * given the same SeekBar as seekBar, so both names always refer to one view and a listener set
 * through either affects the other.
 */
package app.binding;

import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of the fast-compress dialog (dialog_fast_compress): the root, the two buttons, the
 * level seek bar and its "NX" label. The trailing int is the layout kind the binding was made for.
 */
public final class FastCompressBinding {
    public final ScrollView root;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnOkay;
    public final SeekBar seekBar;
    public final AppCompatTextView content;
    /**
     * kind is stored as given and not checked against any range here.
     */
    public final int kind;
    /** The seek bar under the name its progress updater reads. */
    public final SeekBar seekBarView;

    public FastCompressBinding(ScrollView root, AppCompatButton btnCancel, AppCompatButton btnOkay, SeekBar seekBar, AppCompatTextView content, int kind) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOkay = btnOkay;
        this.seekBar = seekBar;
        this.content = content;
        this.kind = kind;
        this.seekBarView = seekBar;
    }
}
