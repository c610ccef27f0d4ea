package navigation;

import androidx.activity.OnBackPressedCallback;

public class BackPressedCallback extends OnBackPressedCallback {
    public final Object activity;
    public final int kind;

    public BackPressedCallback(Object activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        ((android.app.Activity) activity).finish();
    }
}
