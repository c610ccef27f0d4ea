package model

/**
 * Starting values of the converter's image mode, output folder and size option; the defaults
 * initialiser restores them. The image mode is the resize dialog's fit mode, exact at first.
 */
@JvmField
val DefaultImageMode: app.options.FitMode = app.options.FitMode.Exact

object DefaultOutputDir

object DefaultSize
