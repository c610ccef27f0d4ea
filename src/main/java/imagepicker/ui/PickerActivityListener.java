/*
 * One listener class serves several roles for the picker screen and its grid fragment. The kind
 * chosen at construction decides which callback applies and what target is cast to. Clicks treat
 * kind 0 as back and any other kind as done. onChanged sends kind 2 and 3 values to the activity
 * and every other kind to ImageGridFragment. Back-stack changes always go to the activity. A kind
 * paired with the wrong target type fails with ClassCastException at its first callback.
 */
package imagepicker.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.dravodex.imgconverterpro.imagePicker.ui.imagepicker.ImagePickerActivity;

import java.util.ArrayList;

import imagegrid.ImageGridFragment;

/**
 * The image picker's toolbar clicks, live-data observers and back-stack listener in one class.
 * Kind picks the branch: 0 back, 1 done, 2 images loaded (folders), 3 selection changed,
 * 4 images loaded (a folder's grid), 5 back stack changed.
 */
public final class PickerActivityListener implements View.OnClickListener, Observer, FragmentManager.OnBackStackChangedListener {
    public final int kind;
    public final Object target;

    public PickerActivityListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ImagePickerActivity activity = (ImagePickerActivity) this.target;
        if (this.kind == 0) {
            // Back closes the open folder first, then the picker (RESULT_CANCELED).
            activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // A null live-data value finishes the picker with an empty list rather than null.
        ArrayList selected = (ArrayList) activity.pickerBinding.selectedImages.getValue();
        activity.finishPickImages(selected != null ? selected : new ArrayList());
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 2:
                ((ImagePickerActivity) this.target).showFolders((ArrayList) value);
                return;
            case 3:
                ((ImagePickerActivity) this.target).onSelectionChanged((ArrayList) value);
                return;
            default:
                ((ImageGridFragment) this.target).showImages((ArrayList) value);
        }
    }

    @Override
    public final void onBackStackChanged() {
        ((ImagePickerActivity) this.target).onBackStackChanged();
    }
}
