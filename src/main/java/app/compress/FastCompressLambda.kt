/*
 * Suspend block whose scope argument is ignored; its result is exactly the level that
 * FastCompressViewModel.load returns.
 */
package app.compress

import kotlinx.coroutines.CoroutineScope

/**
 * The block ScaleChooser runs on its IO context: reads the stored fast-compress level.
 */
class FastCompressLambda(val viewModel: FastCompressViewModel) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(p1: CoroutineScope): Int = viewModel.load()
}
