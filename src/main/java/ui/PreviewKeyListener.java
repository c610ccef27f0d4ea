/*
 * Steps PreviewActivity's large image through items with the d-pad: right moves one forward and
 * left one back, through LoadPreviewItems.show. Only key-down events that stay inside the list are
 * consumed. For example, with 3 items at index 2, right gives 3, which is out of range, so false
 * is returned and the event goes on.
 */
package ui;

import android.view.KeyEvent;
import android.view.View;

import com.dravodex.imgconverterpro.activity.PreviewActivity;

/** The preview's large image: the left and right keys show the previous and next image. */
public final class PreviewKeyListener implements View.OnKeyListener {
    public final PreviewActivity activity;

    public PreviewKeyListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        int step = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? 1 : keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 0;
        int next = activity.selectedIndex + step;
        if (step == 0 || event.getAction() != KeyEvent.ACTION_DOWN || next < 0 || next >= activity.items.size()) {
            return false;
        }
        LoadPreviewItems.show(activity, next);
        return true;
    }
}
