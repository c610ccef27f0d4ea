/*
 * Attaches a vertical list layout and the activity's existing adapter. The layout manager is
 * required, since a RecyclerView without one lays out no rows.
 */
package common

import androidx.recyclerview.widget.LinearLayoutManager
import com.dravodex.imgconverterpro.activity.EditResizerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The edit resizer's start: its list shows the pictures picked for resizing so far. */
class ResizerLoader(val activity: EditResizerActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        activity.binding.list.layoutManager = LinearLayoutManager(activity)
        activity.binding.list.adapter = activity.adapter
    }
}
