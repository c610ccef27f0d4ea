package click;

import android.net.Uri;
import android.view.View;

import com.dravodex.imgconverterpro.helper.model.done.DoneFile;
import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment;

import app.result.DoneListAdapter;

/**
 * Merged item-tap listener; kind picks the list. Kind 1: a file of the batch done screen's list
 * was tapped and opens in a viewer app.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final DoneListAdapter adapter;
    public final int kind;
    public final Object item;
    // Other kinds (2 a file name of the size list, 3 a saved folder) go to the picker's merged
    // listener; null for kind 1.
    public final imagepicker.ui.ItemClickListener delegate;

    public ItemClickListener(DoneListAdapter adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
        this.delegate = null;
    }

    public ItemClickListener(Object target, int kind, Object item) {
        this.adapter = null;
        this.kind = kind;
        this.item = item;
        this.delegate = new imagepicker.ui.ItemClickListener(target, kind, item);
    }

    @Override
    public final void onClick(View view) {
        if (delegate != null) {
            delegate.onClick(view);
            return;
        }
        DoneFile doneFile = (DoneFile) item;
        ((MultipleDoneFragment) adapter.viewModel).getBaseUtil().viewFile(Uri.parse(doneFile.getUri()), doneFile.isPdf());
    }
}
