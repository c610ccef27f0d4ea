/*
 * Binds the fragment's pendingItems into RecyclerView rows, one card per item with an image, a
 * checkbox and a title. Both the item count and each bind read fragment.pendingItems, so rows
 * change when that list is replaced and the adapter is then notified. Each bind also reads the
 * view model's format, to pick a PDF preview or the file path as the image source. It reads the
 * view model's pending list to set the checkbox. Click listeners are attached on every bind
 * because holders are reused across positions.
 */
package app.result.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.convert.FileUtils2;
import app.io.ResultItemBinding;
import formats.ImageFormat;
import app.share.ImageLoader;
import com.dravodex.imgconverterpro.helper.model.result.ResultList;
import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment;
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ResultAdapter extends RecyclerView.Adapter {
    /**
     * The fragment supplies the item list, the view model and the image loader; the adapter keeps
     * no list of its own.
     */
    public final ResultFragment fragment;

    public ResultAdapter(
            ResultFragment resultFragment) {
        this.fragment = resultFragment;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches row views itself. The
        // root must be a CardView, or the cast below fails.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558480, parent, false);
        // id reported when a required child view is missing
        int missingId = 2131362100;
        AppCompatImageView holderImg = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362100);
        if (holderImg != null) {
            missingId = 2131362331;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131362331);
            if (checkBox != null) {
                missingId = 2131362466;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362466);
                if (title != null) {
                    CardView root = (CardView) view;
                    ResultItemBinding binding = new ResultItemBinding(root, holderImg, checkBox, title, 12);
                    ResultViewHolder holder = new ResultViewHolder(root);
                    holder.binding = binding;
                    return holder;
                }
            }
        }
        // Reached only when a lookup returns null; the resource name of missingId is added to the
        // message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        // Reads the fragment's list at call time; this must be the same list that onBindViewHolder
        // indexes.
        return fragment.pendingItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ResultViewHolder holder = (ResultViewHolder) viewHolder;
        ResultFragment fragment = this.fragment;
        ResultViewModel viewModel = fragment.getViewModel();
        // getOrNull returns null for a position past the end. A stale position then leaves the
        // row's old contents in place instead of throwing.
        ResultList item = (ResultList) CollectionsKt.getOrNull(fragment.pendingItems, position);
        if (item != null) {
            FileUtils2 utils = FileUtils2.INSTANCE;
            ResultItemBinding binding = holder.binding;
            AppCompatTextView title = (AppCompatTextView) binding.title;
            // The title is dimmed through FileUtils2 before its text is replaced.
            FileUtils2.dimView(title);
            ((AppCompatTextView) binding.title).setText(item.getName());
            StateFlow formatFlow = viewModel.format;
            ImageFormat format = (ImageFormat) formatFlow.getValue();
            String ext;
            boolean isPdf;
            if (format != null && (ext = format.ext) != null) {
                isPdf = ext.equals("pdf");
            } else {
                isPdf = false;
            }
            AppCompatImageView holderImg = (AppCompatImageView) binding.holderImg;
            ImageLoader glideUtil;
            Object source;
            // PDF results use the stored bitmap when there is one. A PDF item with no bitmap falls
            // back to a drawable resource, and non-PDF items load from their path.
            if (isPdf) {
                if (item.getBitmap() != null) {
                    glideUtil = fragment.glideUtil;
                    source = item.getBitmap();
                } else {
                    glideUtil = fragment.glideUtil;
                    // drawable resource used when the PDF has no preview bitmap
                    source = 2131230892;
                }
            } else {
                glideUtil = fragment.glideUtil;
                source = item.getPath();
            }
            glideUtil.loadImage(source, holderImg);
            // The checked state comes from List.contains, so it depends on how ResultList defines
            // equality. It is set on every bind so a reused holder does not keep the previous
            // item's state.
            boolean selected = ((List) viewModel.pending.getValue()).contains(item);
            CheckBox checkBox = (CheckBox) binding.checkBox;
            checkBox.setChecked(selected);
            // New listeners replace those left from the holder's previous item, and each one
            // captures the item bound now.
            checkBox.setOnClickListener(new DialogClickListener(viewModel, item, binding, 0));
            holderImg.setOnClickListener(new DialogClickListener(fragment, item, viewModel));
        }
    }
}
