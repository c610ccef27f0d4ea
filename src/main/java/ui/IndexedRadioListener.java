/*
 * Calls loadItems(null) on ResultActivityR whenever the images/PDFs radio group changes, whichever
 * button was checked.
 */
package ui;

import android.widget.RadioGroup;

import com.dravodex.imgconverterpro.activity.ResultActivityR;

/** The older results screen's images/PDFs radios: the grid reloads with the checked kind. */
public final class IndexedRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final ResultActivityR activity;

    public IndexedRadioListener(int kind, ResultActivityR activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.loadItems(null);
    }
}
