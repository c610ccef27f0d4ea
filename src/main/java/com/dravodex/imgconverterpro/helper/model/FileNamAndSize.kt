/*
 * Holds a name paired with an integer size as one immutable value.
 */
package com.dravodex.imgconverterpro.helper.model

data class FileNamAndSize(
    val name: String,
    val fileSize: Int
)
