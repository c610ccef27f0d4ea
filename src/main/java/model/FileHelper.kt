package model

import com.dravodex.imgconverterpro.helper.model.result.ScopedList

/**
 * The name the result view model gives the listed files (one saved image or PDF each).
 */
typealias FileHelper = ScopedList
