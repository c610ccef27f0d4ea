/*
 * Defines the VIEW_PATHS extra and ViewActivity's start-up block. The paths from that extra are
 * appended to imageList, and the list gets a vertical layout. A PreviewAdapter without a save
 * action then opens FullScreenActivity for the tapped path.
 */
package ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravodex.imgconverterpro.activity.FullScreenActivity
import com.dravodex.imgconverterpro.activity.ViewActivity
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The intent extra that hands a list of image paths to the older preview and view screens. */
const val VIEW_PATHS = "view_paths"

/** ViewActivity's start: the images handed to it fill the list; a tap shows one full screen. */
class LoadImagesCoroutine(val activity: ViewActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A missing extra adds nothing, leaving the list empty instead of failing.
        activity.imageList.addAll(activity.intent.getStringArrayListExtra(VIEW_PATHS).orEmpty())
        val list = activity.binding.recyclerView as RecyclerView
        list.layoutManager = LinearLayoutManager(activity)
        // The adapter shows imageList itself, so a tapped position indexes the same path. That
        // path goes to FullScreenActivity in the full_view_path extra.
        list.adapter = PreviewAdapter(activity.imageList, { position ->
            activity.startActivity(Intent(activity, FullScreenActivity::class.java).putExtra("full_view_path", activity.imageList[position] as String))
        }, null)
    }
}
