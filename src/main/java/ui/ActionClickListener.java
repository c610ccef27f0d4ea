/*
 * One listener for two older screens, chosen by kind. Kind 1 casts the activity to
 * ResultActivityR, so it must only be attached on that screen, and any other kind does nothing.
 */
package ui;

import androidx.activity.ComponentActivity;
import android.view.View;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.ResultActivityR;

import java.util.ArrayList;

/**
 * Clicks of the older list screens; kind 1 is the results screen's delete image (the selected
 * files through MediaStore, asking the system for those it refuses), kind 2 the view screen's back
 * image, which leaves it.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ComponentActivity activity;
    public final int kind;

    public ActionClickListener(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        } else if (kind == 1) {
            ResultActivityR results = (ResultActivityR) activity;
            // With nothing selected, a message is shown and nothing is deleted.
            if (results.selectList.isEmpty()) {
                results.converter.showMessage(results.getResources().getString(2131689621));
            } else if (results.permissionHelper.delete(new ArrayList<>(results.convertedList), results.pickerLauncher)) {
                results.converter.showMessage(results.getString(R.string.old_results_deleted));
                // The list reloads only when every file was deleted at once.
                results.loadItems(null);
            }
        }
    }
}
