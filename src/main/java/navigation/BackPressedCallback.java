package navigation;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.dravodex.imgconverterpro.activity.ConverterActivity;
import com.dravodex.imgconverterpro.activity.ResizerActivity;
import com.dravodex.imgconverterpro.activity.SingleConverterActivity;


/**
 * Back on the older screens; kind picks the screen: 1 the converter (Back shows the exit panel,
 * or hides it when shown), 6 the resizer (the same, once pictures are picked), 9 the single
 * converter (from the options back to the image sources), the others leave the screen. W.,
 * callbacks. and callback.BackPressedCallback are this class under the names other screens use.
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
            case 1: {
                ConverterActivity converter = (ConverterActivity) activity;
                View dialog = ((l.DialogBinding) converter.binding.progressDialog).root;
                dialog.setVisibility(dialog.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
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
            case 6: {
                ResizerActivity resizer = (ResizerActivity) activity;
                View dialog = ((layouts.DialogBinding) resizer.binding.callDialog).root;
                if (resizer.isResizing) {
                    resizer.finish();
                    return;
                }
                dialog.setVisibility(dialog.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            default:
                ((android.app.Activity) activity).finish();
        }
    }
}
