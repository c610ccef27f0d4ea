package app.multiple.coroutines

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel

internal suspend fun MultipleViewModel.updateState() {
    // The flag is saved with an empty second value before apply() is called.
    sharedRepository.save(isPdf(), "")
    sharedRepository.apply()
}
