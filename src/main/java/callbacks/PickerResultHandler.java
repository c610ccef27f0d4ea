/*
 * Runs as the one-argument Kotlin function that receives the picker result. The list of ImageItem
 * objects is mapped to their Uris, in list order, and the Uris go to a LoadPickedList coroutine
 * launched in the fragment's view lifecycle scope.
 */
package callbacks;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import app.picker.LoadPickedList;

import com.dravodex.imgconverterpro.ui.pick.PickerFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pickermodel.ImageItem;

/**
 * Takes the images the in-app picker returned (kind 12: PickerFragment) and imports their Uris in
 * pick order; an empty pick starts nothing.
 */
public final class PickerResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final PickerFragment fragment;

    public PickerResultHandler(int kind, PickerFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each element must be an ImageItem, or the cast in the loop fails.
        List images = (List) obj;
        if (!images.isEmpty()) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (Object image : images) {
                uris.add(((ImageItem) image).uri);
            }
            // The view lifecycle scope cancels the import when the fragment's view is destroyed,
            // and the fragment's coroutineExceptionHandler receives uncaught failures of the
            // coroutine.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()),
                    this.fragment.coroutineExceptionHandler, CoroutineStart.DEFAULT,
                    new LoadPickedList(this.fragment, uris, null));
        }
        // Unit is the result a Kotlin caller of a Function1 returning Unit expects.
        return Unit.INSTANCE;
    }
}
