package J0;

import android.view.View;

/**
 * The converter's binding (layout 0x7f0c001c, kind 0): progress overlay, the results layout, the
 * scroll view, the top bar, the start panel, the options and the exit panel. bind gives the
 * binding of a small clickable include, whose root it holds as progressDialog.
 */
public final class ActivityBinding {
    public final Object root;
    public final Object layoutProgress;
    public final Object mainLayout;
    public final Object scrollView;
    public final Object passStateLayout;
    public final Object footer;
    public final Object tagMainConverter;
    public final Object progressDialog;

    public ActivityBinding(Object root, Object layoutProgress, Object mainLayout, Object scrollView, Object passStateLayout,
                           Object footer, Object tagMainConverter, Object progressDialog, int kind) {
        this.root = root;
        this.layoutProgress = layoutProgress;
        this.mainLayout = mainLayout;
        this.scrollView = scrollView;
        this.passStateLayout = passStateLayout;
        this.footer = footer;
        this.tagMainConverter = tagMainConverter;
        this.progressDialog = progressDialog;
    }

    public static ActivityBinding bind(View root) {
        return new ActivityBinding(root, null, null, null, null, null, null, root, 2);
    }
}
