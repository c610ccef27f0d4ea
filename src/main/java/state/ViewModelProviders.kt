/*
 * A singleton whose three properties read and write ConvertOptions' static fields directly, so
 * values set here are what ConvertOptions holds. It also keeps a showResult flag of its own and
 * builds a lazy DoneViewModel.
 */
package state

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import common.DoneViewModel
import config.ConvertOptions

/**
 * The single converter's names for the options it hands to the done screen (config.ConvertOptions:
 * the output format is its extension, the converter type its naming mode, the output name its
 * prefix), and its view model, created on first use with the factory the screen gives.
 */
object ViewModelProviders {
    var outputFormat: String
        get() = ConvertOptions.extension
        set(value) {
            // Setting the format also updates two flags: ".pdf" turns isPdf on and ".png" turns it
            // off, and any write marks the run as single.
            ConvertOptions.extension = value
            // The match is exact, so ".PDF" or "pdf" leaves isPdf false.
            ConvertOptions.isPdf = value == ".pdf"
            ConvertOptions.isSingle = true
        }
    var converterType: Int
        get() = ConvertOptions.mode
        set(value) {
            ConvertOptions.mode = value
        }
    var outputName: String
        get() = ConvertOptions.prefix
        set(value) {
            ConvertOptions.prefix = value
        }
    var showResult = false

    /**
     * ViewModelLazy creates the DoneViewModel in the activity's store on first access to value.
     * factory runs then and must return a ViewModelProvider.Factory, or the cast throws.
     */
    fun createViewModel(activity: ComponentActivity, factory: () -> Any): Lazy<DoneViewModel> =
        ViewModelLazy(DoneViewModel::class, { activity.viewModelStore }, { factory() as ViewModelProvider.Factory })
}
