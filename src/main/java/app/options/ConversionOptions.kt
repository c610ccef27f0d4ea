package app.options

import android.net.Uri

/**
 * How batch images are resized: by a percentage of their own size, or to a target resolution.
 */
sealed class ResizeMode : app.convert.ResizeMode {
    object ByPercentage : ResizeMode(), app.convert.PercentageMode, model.SameSizeMode

    object ByResolution : ResizeMode(), app.convert.PixelsMode, model.DifferentSizeMode
}

/**
 * How a target resolution is applied: the exact box, or one side with the other in proportion.
 */
sealed class FitMode : app.convert.FitMode {
    object Exact : FitMode(), app.convert.BuildPdfLambda, model.PixelSizeOption

    object Width : FitMode(), app.convert.FitToWidthMode, model.PercentSizeOption

    object Height : FitMode(), app.convert.CameraContinuation, model.PresetSizeOption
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
