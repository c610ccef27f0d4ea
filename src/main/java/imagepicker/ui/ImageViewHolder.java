/*
 * Looks up a grid cell's thumbnail and selection-badge views once, when the holder is created, so
 * binds reuse them instead of searching the layout each time.
 */
package imagepicker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    /** Shows the image's place in the selection; hidden while it is not selected. */
    public final TextView selectedNumber;

    public ImageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.imagepicker_image);
        // Both ids must exist in the item layout. Otherwise checkNotNullExpressionValue throws
        // while the holder is being created.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.image = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.imagepicker_selected_number);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.selectedNumber = (TextView) findViewById2;
    }
}
