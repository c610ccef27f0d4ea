/*
 * Describes a finished file by path, size text, resolution, URIs and name.
 */
package com.dravodex.imgconverterpro.helper.model.done

import com.dravodex.imgconverterpro.helper.model.Resolution

/**
 * Callers may omit the last two: isPdf then defaults to false and thumb to null.
 */
data class DoneFile(
    val path: String,
    val size: String,
    val resolution: Resolution,
    val uri: String,
    val name: String,
    val pickUri: String,
    val isPdf: Boolean = false,
    val thumb: String? = null
)
