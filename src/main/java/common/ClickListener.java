/*
 * The home tiles share one listener class, and kind, fixed at construction, picks the branch.
 * Actions that need storage access go through ensurePermissions as a PermissionGrantedAction, so
 * the picker or the converter opens only after that check passes.
 */
package common;

import android.content.Intent;
import android.view.View;

import com.dravodex.imgconverterpro.activity.HomeActivity;
import com.dravodex.imgconverterpro.activity.SingleConverterActivity;

/**
 * The older home screen's clicks: 0 the open-a-file tile (the document picker), 1 the single image
 * tile (once the media permissions are held), 2 the several images tile (its converter is still
 * out of the build, so it does nothing), 3 the top image (Back), 4 the permission card's button
 * (asks again).
 */
public final class ClickListener extends ScreenListener<HomeActivity> implements View.OnClickListener {
    public ClickListener(HomeActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The document picker is limited to image MIME types.
                activity.ensurePermissions(() -> activity.documentLauncher.launch(new String[]{"image/*"}));
                return;
            case 1:
                activity.ensurePermissions(() -> activity.startActivity(new Intent(activity, SingleConverterActivity.class)));
                return;
            case 2:
                return;
            case 3:
                // Going through the dispatcher lets any registered back callbacks handle the press
                // before the screen closes.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Every kind not listed above lands here, not only 4.
                activity.launchPermissionRequest();
        }
    }
}
