/*
 * Handles clicks on result rows in one of three ways chosen by mode. Modes 0 and 1 behave
 * identically: they read the view model's state flow m and, only when its list is empty, ask the
 * adapter's result menu to share the ScopedList; otherwise the click does nothing. The binding
 * constructor fixes mode at 2, which reaches the default branch: it reads the row's checkbox and
 * launches RemoveResultItemWithFlagCoroutine in the view model's scope with that checked flag.
 */
package app.result;

import kotlinx.coroutines.flow.StateFlow;

import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.databinding.ResultItemBinding;
import app.result2.RemoveResultItemWithFlagCoroutine;

import com.dravodex.imgconverterpro.helper.model.result.ScopedList;
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR;
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResultClickListener implements View.OnClickListener {
    public final int mode;

    public ResultClickListener(ResultViewModelR viewModel, DoneListAdapter adapter, ScopedList list, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.target = adapter;
        this.list = list;
    }

    public final ResultViewModelR viewModel;
    /**
     * Holds a DoneListAdapter for modes 0 and 1 and a ResultItemBinding for mode 2; onClick casts
     * it according to mode, so the stored object and mode must match.
     */
    public final Object target;
    public final ScopedList list;

    /**
     * Sets mode to 2 so every click goes to the default branch of onClick and reads the checkbox
     * on this binding.
     */
    public ResultClickListener(ResultViewModelR resultViewModelR, ScopedList scopedList, ResultItemBinding resultItemBinding) {
        this.mode = 2;
        this.viewModel = resultViewModelR;
        this.list = scopedList;
        this.target = resultItemBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ResultViewModelR viewModel = this.viewModel;
                // Each checkNotNullParameter call throws if its value is null, so a listener built
                // with a null argument fails when clicked rather than continuing.
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                DoneListAdapter adapter = (DoneListAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ScopedList list = this.list;
                Intrinsics.checkNotNullParameter(list, "$this_apply$1");
                StateFlow state = viewModel.m;
                Intrinsics.checkNotNullParameter(state, "<this>");
                // Sharing happens only while the state list is empty; a list with even one element
                // makes the click return without sharing.
                if (((List) state.getValue()).isEmpty()) {
                    ((ResultFragmentR) adapter.resultMenu).shareItem(list);
                    return;
                } else {
                    return;
                }
            case 1:
                ResultViewModelR viewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel2, "$this_apply");
                DoneListAdapter adapter2 = (DoneListAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                ScopedList list2 = this.list;
                Intrinsics.checkNotNullParameter(list2, "$this_apply$1");
                StateFlow state2 = viewModel2.m;
                Intrinsics.checkNotNullParameter(state2, "<this>");
                if (((List) state2.getValue()).isEmpty()) {
                    ((ResultFragmentR) adapter2.resultMenu).shareItem(list2);
                    return;
                } else {
                    return;
                }
            default:
                ResultViewModelR viewModel3 = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel3, "$this_apply");
                ScopedList list3 = this.list;
                Intrinsics.checkNotNullParameter(list3, "$this_apply$1");
                ResultItemBinding resultItemBinding = (ResultItemBinding) this.target;
                Intrinsics.checkNotNullParameter(resultItemBinding, "$this_apply$2");
                // The checkbox state is read at click time and passed by value, so the coroutine
                // works with the state as it was at the moment of the click.
                boolean isChecked = ((CheckBox) resultItemBinding.checkBox).isChecked();
                // Runs in the view model's scope with default start, so the coroutine is scheduled
                // at once and is cancelled if that scope is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveResultItemWithFlagCoroutine(list3, viewModel3, null, isChecked));
                return;
        }
    }
}
