/*
 * Loads the device's images through MediaStore and keeps them, plus the picker's selection, in
 * LiveData. fetchImages runs queryImages on the IO dispatcher inside viewModelScope and assigns
 * the result on the main thread. queryImages reads four columns, newest first, and turns each row
 * into an ImageItem.
 */
package imagegrid

import android.app.Application
import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pickermodel.ImageItem

/**
 * View model of the in-app image picker (the same class ViewModelFactory kind 1 builds as
 * `viewmodels.CameraContinuation`): the device's images and the current selection.
 */
class ImagePickerBinding(application: Application) : AndroidViewModel(application) {
    /** Selected images in pick order; ImageClickListener publishes the same list it edits. */
    @JvmField
    val selectedImages = MutableLiveData<ArrayList<ImageItem>>(ArrayList())

    /** All images, newest first; null until the first query ends. */
    @JvmField
    val images = MutableLiveData<ArrayList<ImageItem>>()

    fun fetchImages() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so images is set on the main thread; the
            // scope is cancelled when the view model is cleared, which drops an unfinished query.
            images.value = withContext(Dispatchers.IO) { queryImages() }
        }
    }

    private fun queryImages(): ArrayList<ImageItem> {
        val result = ArrayList<ImageItem>()
        // API 29 and up name the external volume; older versions use the fixed external uri. The
        // same collection later builds each item's uri.
        val collection = if (Build.VERSION.SDK_INT >= 29) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        // Without the media permission the query throws; the picker then shows no folders.
        val cursor = try {
            getApplication<Application>().contentResolver.query(
                collection, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
        } catch (e: SecurityException) {
            // A permission failure becomes null, which, like a null cursor, returns the empty
            // list.
            null
        } ?: return result
        // use closes the cursor when the block ends, even if a column lookup throws.
        cursor.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val bucketIdColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val bucketNameColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                // Each uri is the collection uri plus the row id, so id 42 appends /42; null names
                // become empty strings.
                result.add(
                    ImageItem(
                        ContentUris.withAppendedId(collection, id),
                        it.getString(nameColumn) ?: "",
                        it.getLong(bucketIdColumn),
                        it.getString(bucketNameColumn) ?: ""
                    )
                )
            }
        }
        return result
    }
}
