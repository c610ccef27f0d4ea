/*
 * Two toolbar actions share this listener through kind. Picking goes through the activity's
 * launcher with an image MIME filter, and going back uses getBackDispatcher so registered back
 * callbacks get the press first.
 */
package common;

import android.view.View;

import com.dravodex.imgconverterpro.activity.EditResizerActivity;

/** The edit resizer's buttons: 0 the toolbar's image picks more pictures, 1 goes back. */
public final class ResizerClickListener implements View.OnClickListener {
    public final EditResizerActivity activity;
    public final int kind;

    public ResizerClickListener(EditResizerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.pickLauncher.launch("image/*");
        } else {
            activity.getBackDispatcher().onBackPressed();
        }
    }
}
