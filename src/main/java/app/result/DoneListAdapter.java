/*
 * Binds two kinds of result rows into a RecyclerView, and which constructor runs fixes the kind
 * once. Type 0 shows finished files under a fixed title string. Type 1 shows scoped result files
 * that can be checked for selection. The type field steers both onCreateViewHolder, which inflates
 * a layout and builds the matching holder, and onBindViewHolder, which casts the holder and the
 * list item to what that layout expects. Images go through the shared ImageLoader, and clicks are
 * handed to listener objects built on each bind from this adapter, the item and, for type 1, the
 * result view model.
 */
package app.result;

import kotlinx.coroutines.flow.StateFlow;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.FastCompressBinding;
import app.databinding.ResultItemBinding;

import click.ItemClickListener;

import com.dravodex.imgconverterpro.helper.model.Resolution;
import com.dravodex.imgconverterpro.helper.model.done.DoneFile;
import com.dravodex.imgconverterpro.helper.model.result.ScopedList;
import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment;
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR;
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import app.convert.FileUtils2;

import formats.ImageFormat;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

import app.share.ImageLoader;

public final class DoneListAdapter extends RecyclerView.Adapter {
    // 0: finished files, 1: scoped result files with selection
    public final int type;
    /**
     * Loads every thumbnail in both row types; the bind code passes it a path string, a Uri, a
     * Bitmap or an Integer resource id.
     */
    public final ImageLoader imageLoader;
    /**
     * Holds a ResultViewModelR for type 1 and a MultipleDoneFragment for type 0, so it is cast to
     * ResultViewModelR only in the type 1 branch.
     */
    public final Object viewModel;
    /**
     * Holds the ResultFragmentR for type 1 and a plain String for type 0; the type 0 bind casts it
     * to String and uses it as the title, so every row shows the same text.
     */
    public final Object resultMenu;
    /**
     * Read by getItemCount and on each bind; items are fetched with getOrNull, so a position past
     * the end binds nothing instead of throwing.
     */
    public List items;

    /**
     * Builds a type 1 adapter whose list starts as the immutable empty list, so getItemCount
     * returns 0 until a caller assigns items.
     */
    public DoneListAdapter(ImageLoader imageLoader, ResultFragmentR resultMenu, ResultViewModelR viewModel) {
        // Each check throws on a null argument and names it by the label passed here.
        Intrinsics.checkNotNullParameter(imageLoader, "glideUtil");
        Intrinsics.checkNotNullParameter(resultMenu, "resultMenuInterface");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.type = 1;
        this.imageLoader = imageLoader;
        this.resultMenu = resultMenu;
        this.viewModel = viewModel;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder f0_2Var, int i) {
        // type is fixed per instance, so one adapter only ever creates and binds one kind of
        // holder, and viewType is never consulted.
        switch (type) {
            case 0: {
                DoneViewHolder doneViewHolder = (DoneViewHolder) f0_2Var;
                // getOrNull returns null for an index outside the list, and in that case the row
                // is left as it was.
                DoneFile doneFile = (DoneFile) CollectionsKt.getOrNull(items, i);
                if (doneFile != null) {
                    FastCompressBinding binding = doneViewHolder.binding;
                    ((AppCompatTextView) binding.titleText).setText((String) resultMenu);
                    String size = doneFile.getSize();
                    TextView sizeText = (AppCompatTextView) binding.sizeText;
                    sizeText.setText(size);
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                    AppCompatTextView pathResolution = (AppCompatTextView) binding.resolutionText;
                    Intrinsics.checkNotNullExpressionValue(pathResolution, "pathResolution");
                    // Both detail lines are dimmed on every bind, whatever kind of file the row
                    // holds.
                    FileUtils2.dimView(pathResolution);
                    FileUtils2.dimView(sizeText);
                    boolean pdf = doneFile.isPdf();
                    AppCompatImageView holderImageView = (AppCompatImageView) binding.holderImage;
                    // PDF rows have no pixel size, so the resolution line is hidden (8 is
                    // View.GONE) and the stored thumbnail is loaded instead of the file path.
                    if (pdf) {
                        pathResolution.setVisibility(8);
                        String thumb = doneFile.getThumb();
                        Intrinsics.checkNotNullExpressionValue(holderImageView, "holderImageView");
                        imageLoader.loadImage(thumb, holderImageView);
                    } else {
                        // Visibility is set back to 0 (View.VISIBLE) because a recycled holder may
                        // have been hidden by an earlier PDF row.
                        pathResolution.setVisibility(0);
                        Resolution resolution = doneFile.getResolution();
                        Intrinsics.checkNotNullParameter(resolution, "<this>");
                        // Formats the width, a capital X, the height and " px"; for example, 1920
                        // and 1080 give "1920X1080 px".
                        pathResolution.setText(resolution.getWidth() + "X" + resolution.getHeight() + " px");
                        String path = doneFile.getPath();
                        Intrinsics.checkNotNullExpressionValue(holderImageView, "holderImageView");
                        imageLoader.loadImage(path, holderImageView);
                    }
                    // The listener captures this adapter and the bound file, and the 1 selects its
                    // behaviour inside ItemClickListener.
                    holderImageView.setOnClickListener(new ItemClickListener(this, 1, doneFile));
                }
                return;
            }
            default: {
                CheckHolder checkHolder = (CheckHolder) f0_2Var;
                ScopedList scopedList = (ScopedList) CollectionsKt.getOrNull(items, i);
                if (scopedList != null) {
                    ResultViewModelR resultViewModelR = (ResultViewModelR) viewModel;
                    StateFlow selected = resultViewModelR.selected;
                    Intrinsics.checkNotNullParameter(selected, "<this>");
                    // The PDF test reads the output format currently selected in the view model,
                    // not the item itself. A null format or extension counts as not PDF, and the
                    // comparison is case-sensitive, so only exactly "pdf" matches.
                    ImageFormat imageFormat = (ImageFormat) selected.getValue();
                    String extension;
                    boolean isPdf;
                    if (imageFormat != null && (extension = imageFormat.extension) != null) {
                        isPdf = extension.equals("pdf");
                    } else {
                        isPdf = false;
                    }
                    ResultItemBinding resultItemBinding = checkHolder.binding;
                    if (isPdf) {
                        View appCompatTextView = (AppCompatTextView) resultItemBinding.resolutionText;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textResolution");
                        appCompatTextView.setVisibility(8);
                        Bitmap bitmap = scopedList.getBitmap();
                        AppCompatImageView appCompatImageView = (AppCompatImageView) resultItemBinding.holderImage;
                        // When the item has no bitmap, a fixed drawable resource id is used
                        // instead, so the loader always gets something to show.
                        Object bitmap2 = bitmap != null ? scopedList.getBitmap() : Integer.valueOf(2131230892);
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holderImg");
                        imageLoader.loadImage(bitmap2, appCompatImageView);
                    } else {
                        Uri uriPath = scopedList.getUriPath();
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) resultItemBinding.holderImage;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "holderImg");
                        // Non-PDF rows load the image from the item's Uri.
                        imageLoader.loadImage(uriPath, appCompatImageView2);
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) resultItemBinding.resolutionText;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "textResolution");
                        // Resolution visibility is restored here for the same recycling reason as
                        // in type 0.
                        appCompatTextView2.setVisibility(0);
                        Resolution resolution = scopedList.getResolution();
                        Intrinsics.checkNotNullParameter(resolution, "<this>");
                        appCompatTextView2.setText(resolution.getWidth() + "X" + resolution.getHeight() + " px");
                    }
                    ((AppCompatTextView) resultItemBinding.nameText).setText(scopedList.getName());
                    ((AppCompatTextView) resultItemBinding.sizeText).setText(scopedList.getSize());
                    // The box is checked when the view model's dialog list contains this item,
                    // tested with List.contains and so with the item's equals. It is recomputed on
                    // every bind so recycled rows don't keep a stale check.
                    boolean contains = ((List) resultViewModelR.dialog.getValue()).contains(scopedList);
                    CheckBox checkBox = (CheckBox) resultItemBinding.checkBox;
                    checkBox.setChecked(contains);
                    // The checkbox listener also gets the binding. The image and click-area
                    // listeners get the adapter and differ only in their last argument, 0 or 1.
                    checkBox.setOnClickListener(new ResultClickListener(resultViewModelR, scopedList, resultItemBinding));
                    ResultClickListener imageClickListener = new ResultClickListener(resultViewModelR, this, scopedList, 0);
                    ((AppCompatImageView) resultItemBinding.holderImage).setOnClickListener(imageClickListener);
                    ResultClickListener areaClickListener = new ResultClickListener(resultViewModelR, this, scopedList, 1);
                    ((ConstraintLayout) resultItemBinding.clickArea).setOnClickListener(areaClickListener);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout follows type; the viewType argument plays no part.
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The type 0 layout is bound in a single call and wrapped in a DoneViewHolder.
                FastCompressBinding binding = FastCompressBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(2131558477, viewGroup, false));
                return new DoneViewHolder(binding);
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558481, viewGroup, false);
                // i always holds the id being looked up, so when a lookup returns null the thrown
                // message names the first missing view.
                int i = 2131362069;
                // This first child must be present but is not kept in the binding.
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362069)) != null) {
                    i = 2131362100;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362100);
                    if (appCompatImageView != null) {
                        i = 2131362331;
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, 2131362331);
                        if (checkBox != null) {
                            i = 2131362453;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362453);
                            if (appCompatTextView != null) {
                                i = 2131362458;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362458);
                                if (appCompatTextView2 != null) {
                                    i = 2131362460;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362460);
                                    if (appCompatTextView3 != null) {
                                        i = 2131362492;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362492);
                                        if (constraintLayout != null) {
                                            // Once every required child is found, the inflated
                                            // root is cast to CardView and the other six views go
                                            // into the binding in lookup order.
                                            return new CheckHolder(new ResultItemBinding((CardView) inflate, appCompatImageView, checkBox, appCompatTextView, appCompatTextView2, appCompatTextView3, constraintLayout));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; getResourceName turns i into a readable
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        }
    }

    /**
     * Builds a type 0 adapter with its list given up front; resultMenu here is the title string
     * shown on each row, and the fragment is stored in viewModel.
     */
    public DoneListAdapter(ImageLoader imageLoader, String resultMenu, MultipleDoneFragment doneFragment, List items) {
        Intrinsics.checkNotNullParameter(imageLoader, "glideUtil");
        Intrinsics.checkNotNullParameter(doneFragment, "doneInterface");
        Intrinsics.checkNotNullParameter(items, "items");
        this.type = 0;
        this.imageLoader = imageLoader;
        this.resultMenu = resultMenu;
        this.viewModel = doneFragment;
        this.items = items;
    }
}
