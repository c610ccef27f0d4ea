/*
 * Binds a list of TaskList entries to cards that each show one image file, choosing the source or
 * the compressed file according to showSource. onCreateViewHolder inflates
 * item_compression_result, checks that the required child views exist and wraps them in a
 * PercentageBinding inside a CardHolder. onBindViewHolder then fills that holder with the image,
 * the size text, the resolution text and a click listener built from the chosen file.
 */
package app.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PercentageBinding;
import app.callback.OpenInterface;
import app.listener.ItemClickListener;
import app.share.ImageLoader;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.helper.model.Resolution;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskList;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TaskAdapter extends Adapter {

    /**
     * True shows each entry's source file, false its compressed file; the choice is fixed for the
     * adapter's lifetime.
     */
    public final boolean showSource;
    public final ImageLoader glideUtil;
    public final OpenInterface openInterface;
    /**
     * Not copied in the constructor, so the caller and the adapter share the same list;
     * getItemCount reads its size on each call.
     */
    public final List items;

    public TaskAdapter(ImageLoader imageLoader, boolean showSource, OpenInterface openInterface, List list) {
        Intrinsics.checkNotNullParameter(imageLoader, "glideUtil");
        Intrinsics.checkNotNullParameter(openInterface, "openInterface");
        Intrinsics.checkNotNullParameter(list, "items");
        this.glideUtil = imageLoader;
        this.showSource = showSource;
        this.openInterface = openInterface;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        TaskFile sourceFile;
        // The cast holds because onCreateViewHolder returns a CardHolder for every viewType.
        CardHolder cardHolder = (CardHolder) viewHolder;
        // getOrNull returns null for a position outside the list, so an out-of-range bind leaves
        // the row untouched instead of throwing; a null entry does the same.
        TaskList taskList = (TaskList) CollectionsKt.getOrNull(this.items, position);
        if (taskList != null) {
            if (this.showSource) {
                sourceFile = taskList.getSourceFile();
            } else {
                sourceFile = taskList.getCompressFile();
            }
            // A TaskList without the chosen file skips all binding for this row, so its views keep
            // whatever they held before.
            if (sourceFile != null) {
                PercentageBinding holder = cardHolder.binding;
                String path = sourceFile.getPath();
                AppCompatImageView appCompatImageView = (AppCompatImageView) holder.imageView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holderImageView");
                this.glideUtil.loadImage(path, appCompatImageView);
                ((AppCompatTextView) holder.sizeText).setText(sourceFile.getSize());
                Resolution resolution = sourceFile.getResolution();
                Intrinsics.checkNotNullParameter(resolution, "<this>");
                // For a 1920 by 1080 image this produces the text 1920X1080 px.
                String string = resolution.getWidth() + "X" + resolution.getHeight() + " px";
                ((AppCompatTextView) holder.resolutionText).setText(string);
                ((AppCompatImageView) holder.imageView).setOnClickListener(new ItemClickListener(this, 4, sourceFile));
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the root
        // is later cast to CardView for the binding.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_compression_result, viewGroup, false);
        // i tracks the id currently being checked, so the exception below names the first view
        // found missing.
        int i = R.id.compressedTextView;
        // the layout must contain this view, though the binding does not keep it
        ConstraintLayout _holder = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.compressedTextView);
        // Each lookup runs only if the previous one succeeded; the first null falls through to the
        // throw with i still naming that view.
        if (_holder != null) {
            i = R.id.holderImageView;
            AppCompatImageView _holderImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.holderImageView);
            if (_holderImageView != null) {
                i = R.id.resolutionTextView;
                AppCompatTextView _resolutionTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.resolutionTextView);
                if (_resolutionTextView != null) {
                    i = R.id.sizeTextView;
                    AppCompatTextView _sizeTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.sizeTextView);
                    if (_sizeTextView != null) {
                        PercentageBinding binding = new PercentageBinding((CardView) inflate, _holderImageView, _resolutionTextView, _sizeTextView);
                        return new CardHolder(binding);
                    }
                }
            }
        }
        // Reached only when a required child is missing, so a layout mismatch becomes an immediate
        // error that names the view's resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
