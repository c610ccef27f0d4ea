/*
 * Holds one of two view sets. The constructor takes the single converter's views, while inflate
 * builds the results screen's layout, fills only the root and progress overlay through the
 * constructor, and sets the four remaining view fields afterwards. The other view fields stay null
 * on a results binding, and those four stay null on a converter binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravodex.imgconverterpro.R;

import layout.DialogBinding;
import layouts.LayoutProgressBinding;

/**
 * The single converter's binding (layout 0x7f0c0026): progress overlay, the file layout, the top
 * bar, the options, the start panel and the file panel. The results screen's binding (inflate)
 * holds the root, the progress overlay, its grid, empty picture, images/PDFs radios and delete image.
 */
public final class ActivityBinding {
    public final ConstraintLayout root;
    public final LayoutProgressBinding layoutProgress;
    public final ConstraintLayout layoutFile;
    public final ScrollView scrollView;
    public final LayoutProgressBinding headerLayout;
    public final TagHeaderBinding tagHeader;
    public final FooterBinding footer;
    public final DialogBinding dialog;
    /**
     * These are not final, unlike the fields above, because inflate sets them after the
     * constructor has run.
     */
    public View recyclerView;
    public View emptyImage;
    public View radioGroup;
    public View actionButton;

    public ActivityBinding(ConstraintLayout root, LayoutProgressBinding layoutProgress, ConstraintLayout layoutFile, ScrollView scrollView,
                           LayoutProgressBinding headerLayout, TagHeaderBinding tagHeader, FooterBinding footer, DialogBinding dialog, int tag) {
        this.root = root;
        this.layoutProgress = layoutProgress;
        this.layoutFile = layoutFile;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.tagHeader = tagHeader;
        this.footer = footer;
        this.dialog = dialog;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must put the root on screen
        // itself.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.xml.old_activity_results, null, false);
        View progress = root.findViewById(R.id.resultsProgress);
        ActivityBinding binding = new ActivityBinding(root, new widget.LayoutProgressBinding(progress, 26, progress), null, null, null, null, null, null, 4);
        // findViewById gives null for an id missing from the layout, and nothing here checks for
        // it, so a missing view shows up later as a null field.
        binding.recyclerView = root.findViewById(R.id.resultsGrid);
        binding.emptyImage = root.findViewById(R.id.resultsEmpty);
        binding.radioGroup = root.findViewById(R.id.resultsSource);
        binding.actionButton = root.findViewById(R.id.resultsDelete);
        return binding;
    }
}
