package app.multiple.coroutines

import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import kotlinx.coroutines.flow.Flow

suspend fun FragmentFlowBlock(flowState: Flow<Any>, fragment: MultipleFragment) {
    // Values from flowState go to a ListRemoveContinuation for the fragment.
    I2.c_2.d(flowState, ListRemoveContinuation(fragment))
}
