/*
 * One process-wide list of picked paths; @JvmField lets Java read ResizeSettings.images as a plain
 * static field.
 */
package config

/** The pictures picked for resizing (paths of their copies), which the edit resizer lists and adds to. */
object ResizeSettings {
    @JvmField
    val images = ArrayList<String>()
}
