package ui;

import androidx.activity.ComponentActivity;
import android.view.View;

/** Clicks of the older list screens; kind 2 is the view screen's back image, which leaves it. */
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
        }
    }
}
