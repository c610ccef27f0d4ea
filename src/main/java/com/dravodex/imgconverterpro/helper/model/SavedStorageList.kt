/*
 * Pairs a URI string with a folder path string, compared by value.
 */
package com.dravodex.imgconverterpro.helper.model

data class SavedStorageList(
    val uriPath: String,
    val folderPath: String
)
