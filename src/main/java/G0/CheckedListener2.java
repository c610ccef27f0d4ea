package G0;

import android.view.View;
import android.widget.CompoundButton;

import com.dravodex.imgconverterpro.activity.ConverterActivity;

import J0.TagMainConverterBinding;

/** The converter's boxes: 0 auto quality (the quality bar is off), 1 the PDF password (its field shows). */
public final class CheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    public final ConverterActivity activity;
    public final int kind;

    public CheckedListener2(ConverterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        TagMainConverterBinding options = (TagMainConverterBinding) activity.binding.tagMainConverter;
        if (kind == 0) {
            options.seekBarQuilty.setEnabled(!checked);
        } else {
            options.pdfTxtInputLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        }
    }
}
