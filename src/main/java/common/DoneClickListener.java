/*
 * All of the done screen's buttons share this listener, and kind picks the branch. Sharing passes
 * the paths DoneLoader listed together with the ConvertOptions.isPdf flag. Rating and closing
 * write the same preference, so the panel's closed state is stored.
 */
package common;

import android.content.Intent;
import android.view.View;

import app.share.ShareActions;

import com.dravodex.imgconverterpro.activity.DoneActivity;
import com.dravodex.imgconverterpro.activity.HomeActivity;

import config.ConvertOptions;

/**
 * The older done screen's buttons: 0 shares the converted files, 1 goes home, 2 picks more
 * pictures to convert, 3 closes the rating panel for good, 4 opens the store page to rate, 5
 * writes feedback.
 */
public final class DoneClickListener extends ScreenListener<DoneActivity> implements View.OnClickListener {
    public DoneClickListener(DoneActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.listener.processFiles(activity.paths, ConvertOptions.isPdf);
                return;
            case 1:
                // CLEAR_TOP together with SINGLE_TOP returns to a home screen already in the stack
                // and drops the screens above it, instead of stacking a new one.
                activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                activity.finish();
                return;
            case 2:
                activity.pickLauncher.launch("image/*");
                return;
            case 4:
                new ShareActions(activity).openPlayStore();
                // fall through: the panel closes once the user went to rate
            case 3:
                // Writing false under the key "boolean" stores the closed state; apply saves it in
                // the background.
                activity.prefs.edit().putBoolean("boolean", false).apply();
                activity.binding.ratingContainer.setVisibility(View.GONE);
                return;
            default:
                // Any kind above 4 sends feedback.
                new ShareActions(activity).sendFeedbackEmail();
        }
    }
}
