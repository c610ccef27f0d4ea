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

    public ItemClickListener(DoneListAdapter adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        DoneFile doneFile = (DoneFile) item;
        ((MultipleDoneFragment) adapter.viewModel).getBaseUtil().viewFile(Uri.parse(doneFile.getUri()), doneFile.isPdf());
    }
}
