/*
 * Waits 800 ms, then calls showInterstitial(show, true) only if findFileWithId finds homeFragment
 * for this fragment.
 */
package app.home.actions

import app.convert.FileUtils2
import com.dravodex.imgconverterpro.R
import com.dravodex.imgconverterpro.ui.home.HomeFragment
import kotlinx.coroutines.delay

internal suspend fun HomeFragment.delayedShow(show: Boolean) {
    // Cancellable: leaving RESUMED within these 800 ms cancels the block, so nothing is shown.
    delay(800L)

    FileUtils2.findFileWithId(R.id.homeFragment, this)?.let {
        showInterstitial(show, true)
    }
}
