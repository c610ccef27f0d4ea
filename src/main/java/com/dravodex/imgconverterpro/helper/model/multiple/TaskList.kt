/*
 * Links a source TaskFile to its compressed TaskFile, keeping the original name, picked URI and
 * tempName.
 */
package com.dravodex.imgconverterpro.helper.model.multiple

data class TaskList(
    val sourceFile: TaskFile,
    val compressFile: TaskFile,
    val originalFileName: String,
    val pickUri: String,
    val tempName: String,
)
