package app.home.actions

import com.dravodex.imgconverterpro.helper.model.done.DoneFile

/**
 * Events of the batch converter: Notify asks the screens to refresh, Status reports a failed
 * conversion, Progress a failed export, and Files carries the converted files.
 */
sealed class ActionWrapper {
    object Notify : ActionWrapper()

    object Status : ActionWrapper()

    object Progress : ActionWrapper()

    data class Files(val items: List<DoneFile>) : ActionWrapper()
}
