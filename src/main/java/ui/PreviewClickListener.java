/*
 * Handles two PreviewActivity clicks by kind. Kind 0 goes back through the back-press dispatcher,
 * so registered back callbacks still run. Any other kind launches pickerLauncher with the shown
 * file's name as the suggested name.
 */
package ui;

import android.view.View;

import com.dravodex.imgconverterpro.activity.PreviewActivity;

import java.io.File;

/**
 * The preview's clicks: kind 0 the top bar's back image leaves the screen, kind 1 the large image
 * saves the shown image where the user chooses.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final PreviewActivity activity;
    public final int kind;

    public PreviewClickListener(PreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        } else if (!activity.items.isEmpty()) {
            activity.pickerLauncher.launch(new File(String.valueOf(activity.items.get(activity.selectedIndex))).getName());
        }
    }
}
