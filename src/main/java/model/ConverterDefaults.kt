package model

/**
 * Starting values of the converter's image mode, output folder and size option; the defaults
 * initialiser restores them.
 */
object DefaultImageMode

object DefaultOutputDir

object DefaultSize
