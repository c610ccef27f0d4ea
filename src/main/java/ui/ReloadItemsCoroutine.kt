/*
 * Reloads ResultActivityR's list. It reads which radio is checked and queries MediaStore on the IO
 * dispatcher for PDFs or pictures. Back on the caller's context, it replaces resultList, empties
 * both selection lists, notifies gridAdapter and calls ResultActivityR.onItemsLoaded.
 */
package ui

import android.widget.RadioGroup
import app.convert2.MediaStoreSource
import app.convert2.PicturesQueryCoroutine
import app.convert2.TargetQueryCoroutine
import com.dravodex.imgconverterpro.activity.ResultActivityR
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The older results screen's list from MediaStore: the images the app saved (Pictures), or its
 * PDFs (Documents) when the second radio is checked; the selection starts empty.
 */
class ReloadItemsCoroutine(val activity: ResultActivityR, val arg: String?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val radioGroup = activity.binding.radioGroup as RadioGroup
        // The kind comes from the checked button's position in the group, not its id, and index 1
        // means PDFs. Anything else means pictures, including no checked button: findViewById(-1)
        // gives null, and indexOfChild(null) is -1.
        val pdfs = radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.checkedRadioButtonId)) == 1
        val source = MediaStoreSource(activity)
        val items = withContext(Dispatchers.IO) {
            if (pdfs) TargetQueryCoroutine(source).query() else PicturesQueryCoroutine(source, null).invokeSuspend(Unit) as List<*>
        }
        activity.resultList.clear()
        // Both selection lists are cleared with the items, so no name or Uri selected in the
        // previous list survives the reload.
        activity.selectList.clear()
        activity.convertedList.clear()
        activity.resultList.addAll(items)
        activity.gridAdapter.notifyDataSetChanged()
        ResultActivityR.onItemsLoaded(activity)
    }
}
