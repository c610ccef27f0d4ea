/*
 * Sets up PreviewActivity at start. The paths from VIEW_PATHS fill items, and a horizontal
 * PreviewAdapter strip is stored in previewAdapter and attached. The large image gets the
 * activity's key handler. The shared show method records selectedIndex, which PreviewKeyListener
 * steps from and PreviewClickListener reads to save the shown image.
 */
package ui

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravodex.imgconverterpro.activity.PreviewActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * PreviewActivity's start: the images handed to it fill the row below; a tap (or the arrow keys on
 * the large image) shows that image large.
 */
class LoadPreviewItems(val activity: PreviewActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        activity.items.addAll(activity.intent.getStringArrayListExtra(VIEW_PATHS).orEmpty())
        val adapter = PreviewAdapter(activity.items, { position -> show(activity, position) }, null)
        activity.previewAdapter = adapter
        val list = activity.binding.recyclerView as RecyclerView
        list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        (activity.binding.imageView as ImageView).setOnKeyListener(activity.keyHandler)
        // The first image is shown at once when there is one. With no paths, the large image stays
        // empty and selectedIndex is left as it was.
        if (activity.items.isNotEmpty()) show(activity, 0)
    }

    companion object {
        /**
         * Sets selectedIndex before loading, so keys and save act on the image now shown. The
         * position must lie inside items.
         */
        @JvmStatic
        fun show(activity: PreviewActivity, position: Int) {
            activity.selectedIndex = position
            Glide.with(activity).load(File(activity.items[position].toString())).into(activity.binding.imageView as ImageView)
        }
    }
}
