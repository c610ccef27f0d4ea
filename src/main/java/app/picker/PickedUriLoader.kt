package app.picker

import android.net.Uri
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Loads one picked URI into the picker state.
 */
internal suspend fun PickerFragment.pickedUriLoader(uri: Uri) {
    // Thin entry point so parallel imports share the single-URI loading path.
    loadPickedUri(uri)
}

/** The single-URI loading path: PickerFragment.resolvePickedUri on its background dispatcher. */
internal suspend fun PickerFragment.loadPickedUri(uri: Uri) =
    suspendCoroutineUninterceptedOrReturn<Unit?> { PickerFragment.resolvePickedUri(this, uri, it) }
