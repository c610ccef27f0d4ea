/*
 * Carries two flags, success and batch, together as one immutable value.
 */
package com.dravodex.imgconverterpro.helper.model

data class IntentResult(
    val isSuccess: Boolean,
    val isBatch: Boolean
)
