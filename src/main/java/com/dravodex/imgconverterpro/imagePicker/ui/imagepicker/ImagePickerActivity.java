/*
 * Builds its views by hand into an ActivityBinding and lays the folders out in a grid. The
 * ImagePickerBinding view model runs the image query, and its images and selectedImages are
 * observed through PickerActivityListener kinds 2 and 3. The toolbar's back and done go to kinds 0
 * and 1, and back-stack changes go to kind 5. finishPickImages ends the activity with the chosen
 * images.
 */
package com.dravodex.imgconverterpro.imagePicker.ui.imagepicker;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.imagePicker.widget.ImagePickerToolbar;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import bindings.ActivityBinding;
import callbacks.FolderClickListener;
import callbacks.SelectionHolder;
import imagegrid.ImagePickerBinding;
import imagepicker.ui.FolderAdapter;
import imagepicker.ui.PickerActivityListener;
import pickermodel.ImageFolder;
import pickermodel.ImageItem;
import pickermodel.PickerConfig;

/**
 * The in-app image picker that PickerFragment starts for a result. It lists the device's images
 * by folder; a folder opens its grid (ItemClickListener kind 0); a tap selects an image in batch
 * mode or returns it in single mode (ImageClickListener); done returns the selection. The result
 * is RESULT_OK with the images under "ImagePickerImages".
 */
public final class ImagePickerActivity extends AppCompatActivity implements FolderClickListener, SelectionHolder {
    /**
     * Comes from the intent or from the static slot; onSelectionChanged reads its multipleMode.
     */
    public PickerConfig config;
    public ActivityBinding binding;
    public ImagePickerBinding pickerBinding;
    public FolderAdapter folderAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Null when the intent carries no config; the static slot d_2.c is then used instead.
        PickerConfig extra = (PickerConfig) getIntent().getParcelableExtra("ImagePickerConfig");
        // PickerFragment passes the config as an extra and also keeps it in a static field.
        this.config = extra != null ? extra : com.bumptech.glide.d_2.c;
        // Inflated without a parent and then set as the content view. The toolbar, folder list and
        // empty text are found by id, so the layout must contain all of them.
        View root = getLayoutInflater().inflate(R.layout.imagepicker_activity, null, false);
        ImagePickerToolbar toolbar = (ImagePickerToolbar) root.findViewById(R.id.imagepicker_toolbar);
        RecyclerView folderList = (RecyclerView) root.findViewById(R.id.imagepicker_folder_list);
        this.binding = new ActivityBinding(root, toolbar, folderList, root.findViewById(R.id.imagepicker_empty_text));
        setContentView(root);
        toolbar.setOnBackClickListener(new PickerActivityListener(0, this));
        toolbar.setOnDoneClickListener(new PickerActivityListener(1, this));
        // Called once by hand so that the title is set before any back-stack change happens.
        onBackStackChanged();
        // Four columns in landscape and two in portrait, chosen once at creation.
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        folderList.setLayoutManager(new GridLayoutManager(this, landscape ? 4 : 2));
        this.folderAdapter = new FolderAdapter(this, this);
        folderList.setAdapter(this.folderAdapter);
        // ViewModelProvider gives back the same ImagePickerBinding for this activity across
        // configuration changes, which the images check below relies on.
        this.pickerBinding = (ImagePickerBinding) new ViewModelProvider(this).get(ImagePickerBinding.class);
        // The LiveData observers get updates only while the activity is at least started, and they
        // are removed when it is destroyed.
        this.pickerBinding.images.observe(this, new PickerActivityListener(2, this));
        this.pickerBinding.selectedImages.observe(this, new PickerActivityListener(3, this));
        getSupportFragmentManager().addOnBackStackChangedListener(new PickerActivityListener(5, this));
        // The query runs once per view model, so a rotation keeps the list and the selection.
        if (this.pickerBinding.images.getValue() == null) {
            this.pickerBinding.fetchImages();
        }
    }

    /** Groups the images by bucket in query order (newest first) and lists the folders. */
    public final void showFolders(ArrayList images) {
        // LinkedHashMap keeps the folders in the order their first image appears, so the folder
        // holding the newest image comes first.
        LinkedHashMap folders = new LinkedHashMap();
        int size = images.size();
        for (int i = 0; i < size; i++) {
            ImageItem image = (ImageItem) images.get(i);
            // Keyed by bucketId as a Long, so the first image of a bucket gives the folder its
            // name.
            ImageFolder folder = (ImageFolder) folders.get(Long.valueOf(image.bucketId));
            if (folder == null) {
                folder = new ImageFolder(image.bucketId, image.bucketName, new ArrayList());
                folders.put(Long.valueOf(image.bucketId), folder);
            }
            folder.images.add(image);
        }
        // The adapter's list is replaced whole and redrawn, so a repeated call leaves no duplicate
        // folders.
        this.folderAdapter.folders.clear();
        this.folderAdapter.folders.addAll(folders.values());
        this.folderAdapter.notifyDataSetChanged();
        // An empty result shows the empty text instead of a blank grid.
        this.binding.emptyText.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Done shows in batch mode once something is selected. */
    public final void onSelectionChanged(ArrayList selected) {
        ((ImagePickerToolbar) this.binding.toolbar).showDoneButton(this.config.multipleMode && !selected.isEmpty());
    }

    /** Back at the folder list, the title is the folders title again. */
    public final void onBackStackChanged() {
        // While entries remain on the stack, the title is left unchanged.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            ((ImagePickerToolbar) this.binding.toolbar).setTitle(getString(R.string.imagepicker_title_folder));
        }
    }

    public final void finishPickImages(ArrayList images) {
        Intent intent = new Intent();
        // The items must be Parcelable, as putParcelableArrayListExtra requires.
        intent.putParcelableArrayListExtra("ImagePickerImages", images);
        // -1 is Activity.RESULT_OK.
        setResult(-1, intent);
        finish();
    }
}
