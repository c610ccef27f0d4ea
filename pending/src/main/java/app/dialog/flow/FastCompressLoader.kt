package app.dialog.flow

import app.convert.FileUtils2
import com.dravodex.imgconverterpro.ui.dialog.FastCompressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
