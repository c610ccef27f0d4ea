package G0

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.convert.FileUtils
import com.bumptech.glide.Glide
import com.dravodex.imgconverterpro.R
import com.dravodex.imgconverterpro.activity.ConverterActivity
import com.dravodex.imgconverterpro.activity.DoneActivity
import common.BY_QUALITY
import common.BY_SIZE
import common.BaseActivity
import common.ORIGINAL
import common.convertImages
import config.ConvertOptions
import J0.FooterBinding
import J0.TagMainConverterBinding
import layouts.LayoutProgressBinding
import state.ViewModelProviders
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Converts the picked pictures with the chosen options (through common.convertImages) and shows
 * the first one before and after. Returns false, with a message, when nothing is picked.
 */
suspend fun convertPicked(activity: ConverterActivity): Boolean {
    val options = activity.binding.tagMainConverter as TagMainConverterBinding
    val progress = (activity.binding.layoutProgress as LayoutProgressBinding).progress!!
    if (activity.selectedNames.isEmpty()) {
        activity.dismissProgressDialog(progress)
        (activity.binding.footer as FooterBinding).footerLayout.visibility = View.VISIBLE
        (activity.binding.mainLayout as View).visibility = View.GONE
        activity.idleState = true
        Toast.makeText(activity, R.string.old_nothing_picked, Toast.LENGTH_SHORT).show()
        return false
    }
    val extension = BaseActivity.getCheckedOption(options.radioGroup)
    val mode = when (options.radioBtnFormat.checkedRadioButtonId) {
        R.integer.radioSize -> BY_SIZE
        R.integer.radioOriginal -> ORIGINAL
        else -> BY_QUALITY
    }
    val quality = if (options.checkBox.isChecked) 80 else options.seekBarQuilty.progress.coerceAtLeast(1)
    val password = if (options.passwordCheckBox.isChecked) ConverterActivity.trimmedPdfText(activity) else ""
    val onePdf = ConverterActivity.isPdfSelected(activity)
    val names = activity.nameList.mapIndexed { index, name -> name.toString().substringBeforeLast('.') + if (index > 0 && activity.nameList.indexOf(name) != index) "_$index" else "" }
    val outputs = convertImages(activity, activity.selectedNames.map { it.toString() }, names, extension, mode, quality,
        options.seekBarQuilty2.progress.coerceAtLeast(10), password, onePdf)
    withContext(Dispatchers.Main) {
        activity.outputList.clear()
        activity.outputList.addAll(outputs)
        ConvertOptions.extension = extension
        ConvertOptions.mode = 0
        ConvertOptions.isPdf = extension == ".pdf"
        ConvertOptions.isSingle = onePdf
        ConvertOptions.title = activity.getString(R.string.old_done_title, outputs.size)
        val card = options.layoutConverter
        val source = File(activity.selectedNames[0].toString())
        val result = File(outputs[0])
        Glide.with(activity).load(source).into(card.imageA)
        if (!ConvertOptions.isPdf) Glide.with(activity).load(result).into(card.imageB)
        card.tagText1.text = source.name
        card.tagText2.text = FileUtils.formatSize(source.length())
        card.tiffText.text = result.name
        card.tiffText1.text = FileUtils.formatSize(result.length())
        (card.imageA.parent.parent.parent.parent as View).visibility = View.VISIBLE
        activity.dismissProgressDialog(progress)
    }
    return true
}

/** Done with the results: shared, or listed and saved to the device on the done screen. */
fun finishConversion(activity: ConverterActivity, share: Boolean) {
    if (share) {
        activity.clickCallback.processFiles(activity.outputList, ConvertOptions.isPdf)
    } else {
        ViewModelProviders.showResult = true
        activity.startActivity(Intent(activity, DoneActivity::class.java))
    }
}

/** The converter's conversion from the start panel: share (true) or save (false) the results. */
class ConvertCoroutine2(val activity: ConverterActivity, val share: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (convertPicked(activity)) finishConversion(activity, share)
    }
}
