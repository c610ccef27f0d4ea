/*
 * One listener per RadioGroup, told apart by kind, keeps the header's optional panels in step with
 * the checked button and then refreshes the result.
 */
package common;

import android.view.View;
import android.widget.RadioGroup;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.SingleConverterActivity;

import databinding.TagHeaderBinding;

/**
 * The single converter's groups: 0 the compression (the quality bar, the size bar or neither
 * shows), 1 the format (the password field shows for PDF); the result's size is shown again.
 */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SingleConverterActivity activity;
    public final int kind;

    public CheckedChangeListener(SingleConverterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        TagHeaderBinding header = activity.binding.tagHeader;
        if (kind == 0) {
            // Each panel shows only for its own option, so checking the original option hides
            // both.
            header.headerOptions.setVisibility(checkedId == R.integer.radioQuality ? View.VISIBLE : View.GONE);
            header.seekLayout.setVisibility(checkedId == R.integer.radioSize ? View.VISIBLE : View.GONE);
        } else {
            // The extension is read back from the group instead of from checkedId, so the same
            // .pdf test the converter uses decides here.
            header.settingsLayout.setVisibility(".pdf".equals(BaseActivity.getCheckedOption(group)) ? View.VISIBLE : View.GONE);
        }
        // This runs only once an image is picked. With save and share both false, the conversion
        // just updates the shown output size.
        if (activity.getSelectedPath() != null) {
            activity.runConversion(false, false);
        }
    }
}
