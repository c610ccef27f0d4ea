/*
 * One listener class serves both images, and kind, fixed at construction, picks the branch.
 * Sharing turns the shown path into a Uri through MetadataReader and tells ShareActions the file
 * is a PDF only when the path ends in .pdf.
 */
package common;

import android.view.View;

import app.media.MetadataReader;
import app.share.ShareActions;

import com.dravodex.imgconverterpro.activity.DetailsActivity;

import java.io.File;

/** The older details screen's images: 0 closes the screen, 1 shares the file it shows. */
public final class ButtonClickListener implements View.OnClickListener {
    public final DetailsActivity activity;
    public final int kind;

    public ButtonClickListener(DetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 shares; when no output path is set, the tap does nothing.
        if (kind == 0) {
            activity.finish();
        } else if (activity.outputPath != null) {
            new ShareActions(activity).shareFile(new MetadataReader(activity).getUri(new File(activity.outputPath)),
                    activity.outputPath.endsWith(".pdf"));
        }
    }
}
