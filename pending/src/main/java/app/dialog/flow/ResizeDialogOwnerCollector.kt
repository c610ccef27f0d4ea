package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.dialog.MultipleResizeDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.binding.SettingsFormBinding

/**
 * Pushes resize percentages into the dialog and settings form, and collection resumes each time
 * the owner reaches STARTED again.
 */
private suspend fun ResizeDialogOwnerCollector(owner: LifecycleOwner, flow: Flow<Any?>, dialog: MultipleResizeDialog, settings: SettingsFormBinding) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Only the newest percentage is processed, and earlier unfinished updates are dropped.
        flow.collectLatest(ResizePercentageUpdater(null, dialog, settings))
    }
}
