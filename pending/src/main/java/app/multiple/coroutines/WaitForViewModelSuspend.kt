package app.multiple.coroutines

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel

internal suspend fun MultipleViewModel.waitForViewModel() {
    // Suspends exactly as long as awaitReady does.
    awaitReady()
}
