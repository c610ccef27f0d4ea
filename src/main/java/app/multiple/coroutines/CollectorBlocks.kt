package app.multiple.coroutines

import binding.FastCompressBinding
import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment
import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import ui.binding.OptionsPanelBinding
import ui.binding.RateBinding

// The per-value blocks the batch screens' collectors hand to collectLatest, under the names the
// collectors call. Each is one of the Java steps beside this file, made fresh for every value.

/** The done screen's state (MultipleStateHandler). */
fun ResolveSourceContinuation(collector: RateBinding, fragment: MultipleDoneFragment, model: MultipleViewModel) =
    MultipleStateHandler(null, collector, fragment, model) as suspend (Any?) -> Unit

/** The done screen's file list (DoneListUpdater). */
fun ResolveSourceLambda(collector: RateBinding, fragment: MultipleDoneFragment) =
    DoneListUpdater(null, collector, fragment) as suspend (Any?) -> Unit

/** The done screen's status text (StatusTextUpdater). */
fun ShareContinuation(collector: RateBinding) =
    StatusTextUpdater(null, collector) as suspend (Any?) -> Unit

/** The done screen's file name (FileNameUpdater). */
fun CameraContinuation(collector: RateBinding) =
    FileNameUpdater(null, collector) as suspend (Any?) -> Unit

/** The done screen's rate layout. */
fun RateLayoutUpdater(collector: RateBinding) =
    RateLayoutUpdater(null, collector) as suspend (Any?) -> Unit

/** The batch screen's format views. */
fun ProcessTypeViewUpdater(uris: OptionsPanelBinding, model: FastCompressBinding) =
    ProcessTypeViewUpdater(null, uris, model) as suspend (Any?) -> Unit

/** The batch screen's pick list, handed on to the edit model (BatchListUpdater). */
suspend fun updateBatchList(value: Any?, fragment: MultipleFragment, viewModel: MultipleViewModel) =
    (BatchListUpdater(null, fragment, viewModel) as suspend (Any?) -> Unit)(value)

/** The batch screen's percentage text (PercentTextUpdater). */
suspend fun updatePercentText(value: Any?, binding: OptionsPanelBinding) =
    (PercentTextUpdater(null, binding) as suspend (Any?) -> Unit)(value)
