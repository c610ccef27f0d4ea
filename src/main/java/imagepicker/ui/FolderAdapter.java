/*
 * RecyclerView adapter that lists image folders, one row per entry of folders, which starts empty
 * and sets getItemCount. Each bind hands the folder's first image uri and the thumbnail view to
 * com.bumptech.glide.d_2.z, fills in the folder name and image count, and installs an
 * ItemClickListener of kind 0 that opens the folder.
 */
package imagepicker.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import callbacks.FolderClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import imageload.ImageLoading;
import com.bumptech.glide.request.RequestOptions;
import pickermodel.ImageFolder;
import pickermodel.ImageItem;
import androidx.recyclerview.widget.RecyclerView;

public final class FolderAdapter extends InflatingAdapter {
    public final FolderClickListener listener;
    public final ArrayList folders;

    public FolderAdapter(FragmentActivity context, FolderClickListener listener) {
        super(context);
        this.listener = listener;
        this.folders = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
        final ImageFolder folder = (ImageFolder) this.folders.get(i);

        final int size =folder.images.size();

        // Each folder needs at least one image, because get(0) on an empty images list throws
        // IndexOutOfBoundsException.
        final Object obj = folder.images.get(0);

        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final ImageItem image = (ImageItem) obj;
        final RequestOptions options = ImageLoading.options;

        com.bumptech.glide.d_2.z(folderViewHolder.thumbnail, image.uri);
        folderViewHolder.title.setText(folder.name);

        final String valueOf=String.valueOf(size);
        folderViewHolder.countLabel.setText(valueOf);
        // A new listener per bind captures this row's folder, so a recycled holder never opens the
        // folder it showed before.
        folderViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 0, folder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        final View inflate = this.inflater.inflate(2131558470, viewGroup, false);

        Intrinsics.checkNotNull(inflate);
        return new FolderViewHolder(inflate);
    }
}
