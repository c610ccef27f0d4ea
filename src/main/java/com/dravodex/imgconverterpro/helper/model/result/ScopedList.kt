/*
 * Describes a result by name, Resolution, size as text and Uri, with an optional bitmap that
 * defaults to null; as a data class, equal field values make two instances equal.
 */
package com.dravodex.imgconverterpro.helper.model.result

import android.graphics.Bitmap
import android.net.Uri
import com.dravodex.imgconverterpro.helper.model.Resolution

data class ScopedList(
    val name: String,
    val resolution: Resolution,
    val size: String,
    val uriPath: Uri,
    val bitmap: Bitmap? = null,
)
