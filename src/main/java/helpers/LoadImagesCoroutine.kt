package helpers

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.convert.FileUtils
import bindings.TagResizerBinding
import com.dravodex.imgconverterpro.R
import com.dravodex.imgconverterpro.activity.FullScreenActivity
import com.dravodex.imgconverterpro.activity.ResizerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ui.PreviewAdapter

/**
 * The resizer's list of picked pictures (a tap shows one full screen), the first one's size,
 * width, height and ratio, and, while the fields are empty, its full size as the new size.
 */
class LoadImagesCoroutine(val activity: ResizerActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val paths = activity.selectedImageList.map { it.path }
        val list = activity.findViewById<RecyclerView>(R.id.resizerList)!!
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = PreviewAdapter(paths, { position: Int ->
            activity.startActivity(Intent(activity, FullScreenActivity::class.java).putExtra("full_view_path", paths[position]))
        }, null)
        val first = activity.selectedImageList[0]
        val options = activity.binding.callTagResizer as TagResizerBinding
        val info = options.sizePresetLayoutBinding
        info.sizeText.text = FileUtils.formatSize(first.sizeBytes)
        info.widthText.text = first.width
        info.heightText.text = first.height
        info.ratioText.text = String.format(java.util.Locale.US, "%.2f", first.width.toDouble() / first.height.toDouble())
        if (options.adjustWidthEdit.length() == 0 && options.adjustHeightEdit.length() == 0) {
            if (options.percent.isChecked) TextChangeWatcher.setSize(activity, "100", "100")
            else TextChangeWatcher.setSize(activity, first.width, first.height)
        }
    }
}
