/*
 * Describes one file by its path, size as text, Resolution and URI string, with every field
 * read-only.
 */
package com.dravodex.imgconverterpro.helper.model.multiple

import com.dravodex.imgconverterpro.helper.model.Resolution

data class TaskFile(
    val path: String,
    val size: String,
    val resolution: Resolution,
    val uri: String,
)
