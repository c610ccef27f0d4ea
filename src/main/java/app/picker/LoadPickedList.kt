package app.picker

import android.net.Uri
import app.convert.FileUtils2
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * готовит список uri из результата photo-picker-а и отдаёт его в общий [copyFiles].
 *
 */
internal suspend fun PickerFragment.loadPickedList(pickedList: ArrayList<Uri>) {
    // список готовится на IO вместе с контекстом FileUtils2.ioContext.
    copyFiles(withContext(Dispatchers.IO + FileUtils2.ioContext) { pickedList.toList() }, false)
}

/**
 * The block PickerResultHandler launches with the in-app picker's images.
 */
class LoadPickedList(private val fragment: PickerFragment, private val pickedList: ArrayList<Uri>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.loadPickedList(pickedList)
}
