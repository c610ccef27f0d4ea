/*
 * Shows one folder's images as a grid in the picker activity. onCreateView sizes the grid from the
 * GridCount argument and the orientation, attaches an ImagePickerAdapter tied to the host, and
 * observes the activity-scoped view model's images. showImages filters a full list down to this
 * fragment's bucket id and hands it, with the shared selection, to the adapter.
 */
package imagegrid;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.imagePicker.ui.imagepicker.ImagePickerActivity;

import java.util.ArrayList;

import imagepicker.ui.ImagePickerAdapter;
import imagepicker.ui.PickerActivityListener;
import kotlin.jvm.internal.Intrinsics;
import pickermodel.GridCount;
import pickermodel.ImageItem;

/**
 * Grid of one folder's images (argument "BucketId"), with "GridCount" columns. It is added over
 * the folder list by a folder tap (ItemClickListener kind 0).
 */
public final class ImageGridFragment extends Fragment {
    public ImagePickerAdapter adapter;
    public ImagePickerBinding viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.imagepicker_fragment_grid, container, false);
        // A missing GridCount entry leaves gridCount null, and the column lookup below then
        // throws.
        GridCount gridCount = (GridCount) requireArguments().getParcelable("GridCount");
        ImagePickerActivity activity = (ImagePickerActivity) requireActivity();
        // Columns follow orientation: with portrait 3 and landscape 5, a landscape screen gets 5.
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        RecyclerView imageList = (RecyclerView) view.findViewById(R.id.imagepicker_image_list);
        imageList.setLayoutManager(new GridLayoutManager(activity, landscape ? gridCount.landscape : gridCount.portrait));
        this.adapter = new ImagePickerAdapter(activity, activity.config, activity);
        imageList.setAdapter(this.adapter);
        // Scoped to the activity, so this grid shares the image list and selection with everything
        // else that uses the activity's store.
        this.viewModel = (ImagePickerBinding) new ViewModelProvider(activity).get(ImagePickerBinding.class);
        this.viewModel.images.observe(getViewLifecycleOwner(), new PickerActivityListener(4, this));
        return view;
    }

    /** Shows this folder's images; the selection is the activity's shared list. */
    public final void showImages(ArrayList images) {
        // getLong returns 0 when BucketId is absent; then only images with bucket id 0 are kept.
        long bucketId = requireArguments().getLong("BucketId");
        ArrayList folderImages = new ArrayList();
        int size = images.size();
        for (int i = 0; i < size; i++) {
            ImageItem image = (ImageItem) images.get(i);
            if (image.bucketId == bucketId) {
                folderImages.add(image);
            }
        }
        // getValue cannot be null here because the view model seeds the selection with an empty
        // list.
        this.adapter.setData(folderImages, (ArrayList) this.viewModel.selectedImages.getValue());
    }
}
