/*
 * Wraps a share request as a callable action: when a() runs, it hands the stored ScopedList to the
 * adapter's result menu, cast to ResultFragmentR, and returns r_2.a.
 */
package app.result;

import com.dravodex.imgconverterpro.helper.model.result.ScopedList;
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR;

import l2.r_2;

import v2.a_2;

import w2.i_2;

public final class ResultRefreshAction extends i_2 implements a_2 {
    public final int mode;
    public ResultRefreshAction(DoneListAdapter adapter, ScopedList list, int mode) {
        super(0);
        this.mode = mode;
        this.adapter = adapter;
        this.list = list;
    }

    public final DoneListAdapter adapter;
    public final ScopedList list;

    @Override
    public final Object a() {
        // Both branches make the same shareItem call, so mode never changes the outcome; any value
        // other than 0 reaches the default branch.
        switch (mode) {
            case 0:
                ((ResultFragmentR) this.adapter.resultMenu).shareItem(this.list);
                return r_2.a;
            default:
                ((ResultFragmentR) this.adapter.resultMenu).shareItem(this.list);
                return r_2.a;
        }
    }
}
