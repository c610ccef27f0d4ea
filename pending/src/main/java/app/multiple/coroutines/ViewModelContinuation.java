/*
 * Holds resume state for MultipleViewModel.loadPreviewFromPath, which l calls again with this
 * object as its continuation.
 */
package app.multiple.coroutines;

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

public final class ViewModelContinuation extends p2.c_2 {
    public Object result;
    public int label;
    public final MultipleViewModel model;

    public ViewModelContinuation(MultipleViewModel multipleViewModel, n2.e_2 continuation) {
        super(continuation);
        this.model = multipleViewModel;
    }

    // Stores the result, flags the resume and re-enters the suspend function
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the top bit, so a label of 1 becomes 0x80000001 and
        // its low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.model.loadPreviewFromPath(null, null, this);
    }
}
