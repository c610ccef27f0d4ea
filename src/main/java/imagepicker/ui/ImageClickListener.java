/*
 * Handles a tap on one image of the picker grid. In multiple mode it toggles the image in the
 * adapter's selectedImages, matching images by uri, and refreshes the affected rows with
 * SelectPayload or DeselectPayload. It enforces the configured maximum with a shared toast and
 * publishes the updated list to the activity's selectedImages LiveData. In single mode it returns
 * the tapped image as the activity result and finishes; both modes treat the selection holder as
 * an ImagePickerActivity.
 */
package imagepicker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.dravodex.imgconverterpro.imagePicker.ui.imagepicker.ImagePickerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import callbacks.SelectionHolder;
import kotlin.jvm.internal.Intrinsics;
import helpers.Utils;
import imagegrid.ImagePickerBinding;
import pickermodel.ImageItem;
import pickermodel.PickerConfig;

public final class ImageClickListener implements View.OnClickListener {
    public final ImagePickerAdapter adapter;
    public final ImageItem image;
    /**
     * Adapter position of the tapped image, used for its own change notification.
     */
    public final int position;

    public ImageClickListener(ImagePickerAdapter imagePickerAdapter, ImageItem imageItem, int i) {
        this.adapter = imagePickerAdapter;
        this.image = imageItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        final ImagePickerAdapter imagePickerAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(imagePickerAdapter, "this$0");

        final ImageItem imageItem = this.image;
        Intrinsics.checkNotNullParameter(imageItem, "$image");

        final PickerConfig pickerConfig = imagePickerAdapter.config;
        final boolean multiple =pickerConfig.multipleMode;

        final SelectionHolder selectionHolder = imagePickerAdapter.selectionHolder;
        if (multiple) {
            final ArrayList selected = imagePickerAdapter.selectedImages;
            Intrinsics.checkNotNullParameter(selected, "images");
            
            final int size=selected.size();
            int i;
            // Linear search by uri rather than by object identity, so a different ImageItem with
            // the same uri counts as selected; i ends as -1 when the image is absent.
            int i2=0;
            while (true) {
                if (i2 >= size) {
                    i = -1;
                    break;
                }
                if (Intrinsics.areEqual(((ImageItem) selected.get(i2)).uri, imageItem.uri)) {

                    i =i2;
                    break;
                }
                i2++;
            }

            final ImagePickerAdapter observers = imagePickerAdapter;
            final int localPosition = this.position;
            if (i != -1) {
                // Deselection path. After the tapped image is removed, every image still selected
                // is notified again so that its row is rebound. Example: images [A, B, C],
                // selected [A, C], tap A at position 0: A is removed, position 0 gets
                // DeselectPayload, and C is found at index 2 and gets SelectPayload.
                selected.remove(i);

                observers.notifyItemChanged(localPosition, new DeselectPayload());
                final ArrayList allImages = imagePickerAdapter.images;
                Intrinsics.checkNotNullParameter(allImages, "images");
                final ArrayList indices = new ArrayList();
                final Iterator it = selected.iterator();

                // collect the adapter positions of the images that stay selected
                while (it.hasNext()) {
                    final ImageItem selectedImage = (ImageItem) it.next();
                    
                    final int allCount = allImages.size();
                    int i3 = 0;
                    while (true) {
                        if (i3 >= allCount) {
                            i3 = -1;
                            break;
                        } else if (Intrinsics.areEqual(((ImageItem) allImages.get(i3)).uri, selectedImage.uri)) {
                            break;
                        } else {
                            i3++;
                        }
                    }
                    // Selected images that are not in the current images list are skipped.
                    if (i3 != -1) {

                        indices.add(Integer.valueOf(i3));
                    }
                }
                final Iterator indexIterator = indices.iterator();
                while (indexIterator.hasNext()) {

                    final Integer index = (Integer) indexIterator.next();
                    Intrinsics.checkNotNull(index);
                    observers.notifyItemChanged(index.intValue(), new SelectPayload());
                }
            }
            else {
                final int maxSize = pickerConfig.maxSize;
                // Selection is full: the limit message is shown and the method returns, leaving
                // the list and the LiveData unchanged.
                if (selected.size() >= maxSize) {
                    String message = pickerConfig.limitMessage;
                    final Context context = imagePickerAdapter.context;
                    // Without a custom limitMessage, the string resource is formatted with maxSize
                    // as its only argument.
                    if (message == null) {
                        String string =context.getString(2131820665);
                        
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        message = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(maxSize)}, 1));
                    }
                    Intrinsics.checkNotNullParameter(context, "context");

                    final Toast toast = Utils.toast;
                    // One Toast is shared through Utils.toast. The first is created with the
                    // application context and Toast.LENGTH_SHORT (0); later taps cancel the
                    // showing toast and reuse it with the new text, so toasts do not pile up.
                    if (toast == null) {
                        Utils.toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    } else {
                        toast.cancel();
                        final Toast current = Utils.toast;
                        if (current != null) {
                            current.setText(message);
                        }
                    }
                    final Toast shown = Utils.toast;
                    if (shown != null) {
                        shown.show();
                    }
                    return;
                } else {
                    // Adding appends, so selectedImages keeps the order in which images were
                    // tapped.
                    selected.add(imageItem);
                    observers.notifyItemChanged(localPosition, new SelectPayload());
                }
            }
			ImagePickerActivity imagePickerActivity = (ImagePickerActivity) selectionHolder;
			imagePickerActivity.getClass();

			ImagePickerBinding imagePickerBinding = imagePickerActivity.pickerBinding;
			 MutableLiveData mutableLiveData;

			// A null binding skips the LiveData update, but the adapter's selection change stays.
			if (imagePickerBinding != null) {
				mutableLiveData = imagePickerBinding.selectedImages;
			}else {
				 mutableLiveData = null;
			}


			if (mutableLiveData == null) {
				return;
			}

			// The same list instance is set each time, so observers receive the mutated list
			// itself.
			mutableLiveData.setValue(selected);

            return;
        }
        final Activity activity = (ImagePickerActivity) selectionHolder;

        activity.getClass();
        final ArrayList result = new ArrayList();

        result.add(imageItem);
        final Intent intent = new Intent();

        // Single mode: a one-element list goes under the ImagePickerImages extra with result code
        // -1 (Activity.RESULT_OK), then the activity closes.
        intent.putParcelableArrayListExtra("ImagePickerImages", result);
        activity.setResult(-1, intent);
        activity.finish();
    }
}
