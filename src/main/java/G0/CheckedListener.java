package G0;

import android.view.View;
import android.widget.RadioGroup;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.ConverterActivity;

import J0.TagMainConverterBinding;
import common.BaseActivity;

/**
 * The converter's groups: 0 the format (the PDF options show for PDF), 1 the compression (the
 * quality bar or the size bar shows); shown results are converted again.
 */
public final class CheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ConverterActivity activity;
    public final int kind;

    public CheckedListener(ConverterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        TagMainConverterBinding options = (TagMainConverterBinding) activity.binding.tagMainConverter;
        if (kind == 0) {
            options.pdfLayout.setVisibility(".pdf".equals(BaseActivity.getCheckedOption(group)) ? View.VISIBLE : View.GONE);
        } else {
            ((View) options.seekBarQuilty.getParent()).setVisibility(checkedId == R.integer.radioQuality ? View.VISIBLE : View.GONE);
            options.sizeLayoutOption.setVisibility(checkedId == R.integer.radioSize ? View.VISIBLE : View.GONE);
        }
        if (!activity.idleState) {
            activity.startOptionConversion();
        }
    }
}
