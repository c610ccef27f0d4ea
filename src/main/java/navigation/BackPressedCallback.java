/*
 * A back handler shared by several screens, enabled from construction. kind decides how target is
 * cast and what back does. For kind 9, a back press while the file panel is visible hides it and
 * shows the footer's progress layout. Only a back press with the panel already hidden finishes the
 * screen. Every other kind just finishes target as an Activity.
 */
package navigation;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.dravodex.imgconverterpro.activity.SingleConverterActivity;


/**
 * Back on the older screens; kind picks the screen: 9 the single converter (from the options back
 * to the image sources), the others leave the screen. callbacks. and callback.BackPressedCallback
 * are this class under the names other screens use.
 */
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
        switch (kind) {
            case 9: {
                SingleConverterActivity single = (SingleConverterActivity) activity;
                if (single.binding.layoutFile.getVisibility() == View.VISIBLE) {
                    single.binding.layoutFile.setVisibility(View.GONE);
                    single.binding.footer.progressLayout.setVisibility(View.VISIBLE);
                    return;
                }
                single.finish();
                return;
            }
            default:
                ((android.app.Activity) activity).finish();
        }
    }
}
