package databinding;

import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import layout.DialogBinding;
import layouts.LayoutProgressBinding;

/**
 * The single converter's binding (layout 0x7f0c0026): progress overlay, the file layout, the top
 * bar, the options, the start panel and the file panel.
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
}
