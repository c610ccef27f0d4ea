package app.multiple.coroutines

import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import kotlinx.coroutines.flow.Flow

suspend fun FragmentFlowCollector(flowState: Flow<Any>, fragment: MultipleFragment) {
    // Values from flowState go to a ListAddContinuation for the fragment.
    I2.c_2.d(flowState, ListAddContinuation(fragment))
}
