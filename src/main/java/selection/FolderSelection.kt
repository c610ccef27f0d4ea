package selection

import model.ResultMode
import model.Unselected

/**
 * The results screen lists a saved folder's files (picked in the folder chooser).
 */
data class FolderSelection(@JvmField val folderPath: String) : ResultMode(), Unselected
