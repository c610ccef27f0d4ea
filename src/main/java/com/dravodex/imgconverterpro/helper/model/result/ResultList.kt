/*
 * Holds a result's path, name and Uri, with a bitmap that is optional and null by default.
 */
package com.dravodex.imgconverterpro.helper.model.result

import android.graphics.Bitmap
import android.net.Uri

data class ResultList(
    val path: String,
    val name: String,
    val uri: Uri,
    val bitmap: Bitmap? = null,
)
