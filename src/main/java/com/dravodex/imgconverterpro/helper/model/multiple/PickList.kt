/*
 * Pairs a source TaskFile with its file name and picked URI string; only tempName is mutable and
 * starts empty.
 */
package com.dravodex.imgconverterpro.helper.model.multiple

data class PickList(
    val sourceFile: TaskFile,
    val fileName: String,
    val pickedUri: String,
    var tempName: String = "",
)
