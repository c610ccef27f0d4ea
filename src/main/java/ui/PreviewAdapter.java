/*
 * Lists image files given as paths, taking any object whose string form is a path. Each row shows
 * a Glide thumbnail, the file's name and its formatted size. Taps reach the two Kotlin callbacks
 * as the holder's current adapter position. A row moved since it was bound therefore reports where
 * it is now.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.convert.FileUtils;

import com.bumptech.glide.Glide;
import com.dravodex.imgconverterpro.R;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The older screens' list of image files (preview, view, done): each row shows the image, its
 * name and size; a tap calls onClick with the position, the save image (when onSave is given)
 * calls onSave.
 */
public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.Holder> {
    /**
     * Kept as given, not copied. The list that LoadImagesCoroutine and LoadPreviewItems fill is
     * the one rows are read from.
     */
    public final List paths;
    public final Function1<Integer, ?> onClick;
    public final Function1<Integer, ?> onSave;

    public PreviewAdapter(List paths, Function1<Integer, ?> onClick, Function1<Integer, ?> onSave) {
        this.paths = paths;
        this.onClick = onClick;
        this.onSave = onSave;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.xml.old_item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        File file = new File(String.valueOf(paths.get(position)));
        Glide.with(holder.image).load(file).into(holder.image);
        holder.name.setText(file.getName());
        // File.length() is 0 for a missing file, so such a row shows the formatted zero size.
        holder.size.setText(FileUtils.formatSize(file.length()));
        // The position is read when the tap happens. It can be NO_POSITION, -1, while the adapter
        // is being updated.
        holder.itemView.setOnClickListener(v -> onClick.invoke(holder.getBindingAdapterPosition()));
        // The save view is hidden when onSave is null, so its click listener only runs when a
        // callback exists.
        holder.save.setVisibility(onSave == null ? View.GONE : View.VISIBLE);
        holder.save.setOnClickListener(v -> onSave.invoke(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView size;
        public final View save;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.itemImage);
            name = view.findViewById(R.id.itemName);
            size = view.findViewById(R.id.itemSize);
            save = view.findViewById(R.id.itemSave);
        }
    }
}
