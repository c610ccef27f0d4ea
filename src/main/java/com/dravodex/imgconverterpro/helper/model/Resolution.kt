/*
 * Holds integer width and height; no range or sign is checked here.
 */
package com.dravodex.imgconverterpro.helper.model

data class Resolution(
    val width: Int,
    val height: Int
)
