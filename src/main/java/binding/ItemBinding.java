/*
 * Two text slots with no constructor; they stay null until assigned, as ShareResultBinding.bind
 * does for the panel.
 */
package binding;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The size texts of the batch screen's result panel (ShareResultBinding.bind sets them): the
 * sources' total in titleView and the outputs' total in subtitleView.
 */
public class ItemBinding {
    public AppCompatTextView titleView;
    public AppCompatTextView subtitleView;
}
