/*
 * Rewraps the progress overlay binding of holders.ItemHolder as this subclass. bind lets the
 * parent find the views, then builds a new holder from its progressLayout and webpProcessMsg. Both
 * objects therefore refer to the same views.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The progress overlay (holders.ItemHolder) under the name the below-Android-11 results screen's
 * progress collector reads.
 */
public final class ItemHolder extends holders.ItemHolder {
    public ItemHolder(ConstraintLayout progressLayout, AppCompatTextView webpProcessMsg) {
        super(progressLayout, webpProcessMsg);
    }

    public static ItemHolder bind(View rootView) {
        holders.ItemHolder holder = holders.ItemHolder.bind(rootView);
        return new ItemHolder(holder.progressLayout, holder.webpProcessMsg);
    }
}
