package app.picker

import android.net.Uri
import com.dravodex.imgconverterpro.ui.pick.PickerFragment

/**
 * Loads one picked URI into the picker state.
 */
internal suspend fun PickerFragment.pickedUriLoader(uri: Uri) {
    // Thin entry point so parallel imports share the single-URI loading path.
    loadPickedUri(uri)
}
