/*
 * One listener for two radio groups, with the activity and kind held by ScreenListener. Kind 1
 * handles the name group, and any other kind handles the format group.
 */
package ui;

import android.view.View;
import android.widget.RadioGroup;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.CropActivity;

import common.ScreenListener;

/** The crop screen's choices: 0 the output format ("" keeps the original's), 1 a generated or a custom name. */
public final class CropRadioGroupListener extends ScreenListener<CropActivity> implements RadioGroup.OnCheckedChangeListener {
    public CropRadioGroupListener(CropActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (kind == 1) {
            // Any choice except radio_custom counts as a generated name, and the custom-name field
            // is hidden to match.
            activity.isAutoName = checkedId != R.id.radio_custom;
            activity.binding.customNameLayout.setVisibility(activity.isAutoName ? View.GONE : View.VISIBLE);
            return;
        }
        // Each format id maps to a lowercase extension without a dot. Any other id, the original
        // choice included, gives the empty value.
        activity.outputFormat = checkedId == R.id.radio_jpg ? "jpg" : checkedId == R.id.radio_jpeg ? "jpeg"
                : checkedId == R.id.radio_png ? "png" : checkedId == R.id.radio_webp ? "webp"
                : checkedId == R.id.radio_bmp ? "bmp" : checkedId == R.id.radio_gif ? "gif" : "";
    }
}
