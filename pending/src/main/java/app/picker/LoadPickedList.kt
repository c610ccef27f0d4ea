package app.picker

import android.net.Uri
import app.convert.FileUtils2
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * готовит список uri из результата photo-picker-а и отдаёт его в общий [copyFiles].
 *
 */
internal suspend fun PickerFragment.loadPickedList(pickedList: ArrayList<Uri>) {
    // список готовится на IO вместе с контекстом FileUtils2.ioContext.
    copyFiles(withContext(Dispatchers.IO + FileUtils2.ioContext) { pickedList.toList() }, false)
}
