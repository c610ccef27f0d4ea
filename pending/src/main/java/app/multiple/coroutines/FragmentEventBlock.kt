package app.multiple.coroutines

import app.compress.FastCompressBinding
import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import kotlinx.coroutines.flow.Flow

suspend fun FragmentEventBlock(flowState: Flow<Any>, collector: FastCompressBinding, fragment: MultipleFragment) {
    // A ProgressStateContinuation needs both the collector and the fragment.
    I2.c_2.d(flowState, ProgressStateContinuation(collector, fragment))
}
