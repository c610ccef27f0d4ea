/*
 * Holder for a folder row that looks up the thumbnail, title and count views once, so that each
 * bind reuses them instead of searching the view tree again.
 */
package imagepicker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView countLabel;

    public FolderViewHolder(View view) {
        super(view);
        // Each lookup is checked for null, so a layout lacking any of the three ids fails when the
        // holder is created rather than at bind time.
        View findViewById = view.findViewById(2131362117);

        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(2131362455);

        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.title = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131362457);

        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.countLabel = (TextView) findViewById3;
    }
}
