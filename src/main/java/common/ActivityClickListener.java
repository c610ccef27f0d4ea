/*
 * Each instance keeps the kind it was built with, and onClick switches on it to call the matching
 * launcher, seek bar, text field or conversion of its activity. Every kind outside 0 to 9,
 * including negatives, falls to the default branch, which converts and shares.
 */
package common;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.dravodex.imgconverterpro.activity.SingleConverterActivity;

/**
 * The single converter's clicks: 0 to 3 the start panel's sources (gallery, files, photos, any
 * app), 4 and 5 the quality and size values (back to 40 and 400), 6 and 7 clear the name and the
 * password, 8 converts and opens the done screen, 9 the top bar's back image, 10 converts and
 * shares.
 */
public final class ActivityClickListener extends ScreenListener<SingleConverterActivity> implements View.OnClickListener {
    public ActivityClickListener(SingleConverterActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.getPickImageLauncher().launch("image/*");
                return;
            case 1:
                activity.getPickFileLauncher().launch(new String[]{"image/*"});
                return;
            case 2:
                activity.getPickFolderLauncher().launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                return;
            case 3:
                // The chooser wraps GET_CONTENT so the user picks the app; the null argument gives
                // the chooser no title.
                activity.getCropLauncher().launch(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null));
                return;
            case 4:
                // Setting the progress in code also notifies any change listener on the seek bar,
                // with fromUser false.
                activity.binding.tagHeader.qualitySeek.setProgress(40);
                return;
            case 5:
                activity.binding.tagHeader.sizeSeek.setProgress(400);
                return;
            case 6:
                activity.binding.tagHeader.getTextEdit.setText("");
                return;
            case 7:
                activity.binding.tagHeader.getPassword.setText("");
                return;
            case 8:
                // The flag pairs tell the two conversions apart: true, false here, and false, true
                // in the default branch for sharing.
                activity.runConversion(true, false);
                return;
            case 9:
                // Going through the dispatcher lets registered back callbacks run before the
                // default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            // Catches kind 10 and every other kind not listed.
            default:
                activity.runConversion(false, true);
        }
    }
}
