/*
 * Pairs a path string with a URI string; equality compares both.
 */
package com.dravodex.imgconverterpro.helper.model

data class PdfFile(val path: String, val uri: String)
