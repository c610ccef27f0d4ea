package app.multiple.coroutines

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun MultipleViewModel.updateState() {
    // The flag is saved with an empty second value before apply() is called.
    sharedRepository.save(isPdf, "")
    sharedRepository.apply()
}

/**
 * The block MultipleDoneFragment launches in the view model's scope: Java hands it to launch as
 * the coroutine body, which runs [updateState].
 */
class UpdateStateSuspend(private val model: MultipleViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = model.updateState()
}
