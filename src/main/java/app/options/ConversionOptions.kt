package app.options

import android.net.Uri

/**
 * How batch images are resized: by a percentage of their own size, or to a target resolution.
 */
sealed class ResizeMode {
    object ByPercentage : ResizeMode()

    object ByResolution : ResizeMode()
}

/**
 * How a target resolution is applied: the exact box, or one side with the other in proportion.
 */
sealed class FitMode {
    object Exact : FitMode()

    object Width : FitMode()

    object Height : FitMode()
}

/**
 * How output files are named: a generated name, the user's custom name, or the picked file's name.
 */
sealed class NamingMode {
    object Default : NamingMode()

    object Custom : NamingMode()

    object Original : NamingMode()
}

/**
 * Where converted files go: a public default folder, or the folder the user picked.
 */
sealed class SaveLocation {
    data class Default(val folder: SaveFolder) : SaveLocation()

    /**
     * treeUri is the document tree the user picked.
     */
    data class Custom(val treeUri: Uri) : SaveLocation()
}

sealed class SaveFolder

object PicturesFolder : SaveFolder()

object DownloadsFolder : SaveFolder()
