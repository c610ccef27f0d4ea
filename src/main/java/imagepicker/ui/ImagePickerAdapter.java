/*
 * Binds one folder's images to a grid of thumbnails with selection badges. setData copies the
 * folder's images into the adapter's own list, takes the caller's selection list by reference,
 * then redraws everything. Each full bind loads the thumbnail, draws the badge through
 * bindSelection and attaches a new ImageClickListener that holds the adapter, the image and its
 * position. Payload binds from that listener only call bindSelection. Because the selection list
 * is shared, badge numbers come from the caller's list at bind time.
 */
package imagepicker.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.R;

import java.util.ArrayList;
import java.util.List;

import callbacks.SelectionHolder;
import kotlin.jvm.internal.Intrinsics;
import pickermodel.ImageItem;
import pickermodel.PickerConfig;

/**
 * Image grid of one folder. A tap goes to ImageClickListener, which edits selectedImages and
 * refreshes items with SelectPayload / DeselectPayload.
 */
public final class ImagePickerAdapter extends InflatingAdapter {
    public final PickerConfig config;
    public final SelectionHolder selectionHolder;
    /**
     * The adapter's own copy of the images. setData clears and refills it, so later edits to the
     * caller's list show only after the next setData.
     */
    public final ArrayList images;
    /** The activity's selection list itself, so a selection outlives the folder's grid. */
    public ArrayList selectedImages;

    public ImagePickerAdapter(FragmentActivity context, PickerConfig config, SelectionHolder selectionHolder) {
        super(context);
        this.config = config;
        this.selectionHolder = selectionHolder;
        this.images = new ArrayList();
        this.selectedImages = new ArrayList();
    }

    public final void setData(List images, ArrayList selectedImages) {
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(selectedImages, "selectedImages");
        // Cleared and refilled in place because images is final.
        this.images.clear();
        this.images.addAll(images);
        this.selectedImages = selectedImages;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        Object obj = this.images.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ImageItem image = (ImageItem) obj;
        com.bumptech.glide.d_2.z(imageViewHolder.image, image.uri);
        bindSelection(imageViewHolder, image);
        // Rebuilt with the current position on every full bind. Payload binds keep the previous
        // listener. Its position still holds because the list only changes through setData's full
        // refresh.
        imageViewHolder.itemView.setOnClickListener(new ImageClickListener(this, image, i));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // A payload only changes the selection indicator; the thumbnail stays.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, i);
            return;
        }
        // Any non-empty payload list, whatever its contents, redraws only the badge.
        bindSelection((ImageViewHolder) viewHolder, (ImageItem) this.images.get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = this.inflater.inflate(R.layout.imagepicker_item_image, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ImageViewHolder(inflate);
    }

    /** The indicator shows the 1-based place of the image in the selection, matched by uri. */
    public final void bindSelection(ImageViewHolder holder, ImageItem image) {
        // Linear search by uri equality where the first match wins, so a different ImageItem
        // object with the same uri still counts as selected. For example, with selection [A, B, C]
        // and image B, index is 1, the badge text is 2 and the thumbnail is drawn at 60% opacity.
        int index = -1;
        int size = this.selectedImages.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(((ImageItem) this.selectedImages.get(i)).uri, image.uri)) {
                index = i;
                break;
            }
        }
        // Resets both the badge and the opacity, because a recycled holder may still show another
        // image's selected state.
        if (index == -1) {
            holder.selectedNumber.setVisibility(View.GONE);
            holder.image.setAlpha(1.0f);
        } else {
            holder.selectedNumber.setText(String.valueOf(index + 1));
            holder.selectedNumber.setVisibility(View.VISIBLE);
            holder.image.setAlpha(0.6f);
        }
    }
}
