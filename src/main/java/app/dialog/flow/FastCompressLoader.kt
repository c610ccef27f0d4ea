package app.dialog.flow

import app.convert.FileUtils2
import com.dravodex.imgconverterpro.ui.dialog.FastCompressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import data.FastCompressViewModel
import kotlin.coroutines.Continuation

/**
 * Reads the dialog's fastDB and runs the load block off the main thread, combining Dispatchers.IO
 * with the file utility's context.
 */
private suspend fun FastCompressLoader(dialog: FastCompressDialog) {
    dialog.fastDB.let { fastDb ->
        withContext(Dispatchers.IO + FileUtils2.ioContext) {
                FastCompressLoadBlock(fastDb)
        }
    }
}

/**
 * Reads the stored level into fastDB's state, which the dialog's seek bar follows.
 */
fun FastCompressLoadBlock(fastDb: FastCompressViewModel): Int = fastDb.load()

/**
 * The block FastCompressDialog launches; Java hands it to launch as the coroutine body.
 */
class FastCompressLoader(val dialog: FastCompressDialog, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        FastCompressLoader(dialog)
    }
}
