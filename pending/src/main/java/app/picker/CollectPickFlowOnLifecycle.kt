package app.picker

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import com.dravodex.imgconverterpro.ui.pick.PickerFragment

/**
 * запускает [runPickFlow], пока owner находится в состоянии STARTED.
 *
 */
internal suspend fun PickerFragment.collectPickFlowOnLifecycle(
    owner: LifecycleOwner,
    flow: kotlinx.coroutines.flow.Flow<Any?>,
    fragment: PickerFragment
) {
    // events are collected only while the owner is at least started.
    owner.whenStarted {
        runPickFlow(flow, fragment)
    }
}
