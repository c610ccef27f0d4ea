/*
 * Top-level values compile to static fields on the file's class. @JvmField exposes them to Java as
 * plain fields without getters.
 */
package model

/**
 * Starting values of the converter's image mode, output folder and size option; the defaults
 * initialiser restores them. The image mode is the resize dialog's fit mode, exact at first; the
 * size option is the batch's naming mode (rename dialog), generated names at first.
 */
@JvmField
val DefaultImageMode: app.options.FitMode = app.options.FitMode.Exact

object DefaultOutputDir

@JvmField
val DefaultSize: app.options.NamingMode = app.options.NamingMode.Default
