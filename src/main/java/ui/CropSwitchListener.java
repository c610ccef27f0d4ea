/*
 * Serves both switches of the crop screen through one listener type, told apart by kind from
 * ScreenListener. Kind 1 stores the checked state in keepExif, which CropSaveTask reads when it
 * saves. Any other kind shows or hides the naming controls.
 */
package ui;

import android.view.View;
import android.widget.CompoundButton;

import com.dravodex.imgconverterpro.activity.CropActivity;

import common.ScreenListener;

/** The crop screen's switches: 0 renaming (shows the name options), 1 keeping the EXIF data. */
public final class CropSwitchListener extends ScreenListener<CropActivity> implements CompoundButton.OnCheckedChangeListener {
    public CropSwitchListener(CropActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind == 1) {
            activity.keepExif = checked;
            return;
        }
        activity.binding.groupNameType.setVisibility(checked ? View.VISIBLE : View.GONE);
        // The custom name field needs the switch on and auto-naming off. Turning the switch off
        // hides both the name-type group and the field.
        activity.binding.customNameLayout.setVisibility(checked && !activity.isAutoName ? View.VISIBLE : View.GONE);
    }
}
