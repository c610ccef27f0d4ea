package app.convert

import app.compress.FastCompressLambda
import app.compress.FastCompressViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ScaleChooser {

    // Maps the level computed by the view model task to a scale value, falling back to 5
    suspend fun chooseScale(viewModel: FastCompressViewModel) : Int {
        // Any exception from the task, including an out-of-range result mapped by else, yields the
        // same fallback of 5, so callers never see a failure.
        return try {
            val context = Dispatchers.IO + FileUtils2.ioContext
            // Levels 0 to 5 map to scales 1, 2, 5, 15, 20, 30; level 3 gives 15.
            when (withContext(context, FastCompressLambda(viewModel))) {
                0 -> 1
                1 -> 2
                2 -> 5
                3 -> 15
                4 -> 20
                5 -> 30
                else -> 5
            }

        } catch (ignored: Exception) {
            return 5
        }
    }

}
