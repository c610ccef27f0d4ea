package app.compare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.multiple.compare.CompareFragment
import kotlinx.coroutines.flow.Flow
import ui.binding.LoadingListBinding

suspend fun collectCompareLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    stateFlow: Flow<Any?>,
    scope: LoadingListBinding,
    fragment: CompareFragment
) {
    // Collection starts each time the owner reaches the given state and is cancelled when it drops
    // below it, so no updates reach a stopped view.
    owner.repeatOnLifecycle(
        state
    ) {
        collectCompareState(
            stateFlow, scope, fragment
        )
    }
}
