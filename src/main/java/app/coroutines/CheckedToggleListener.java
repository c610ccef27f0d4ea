/*
 * Click handler for the two check boxes of the single-image options panel, which passes their
 * state into SingleViewModel. kind 0 launches a coroutine in the view model's scope carrying the
 * first box's state. Any other kind writes the second box's state straight into checkedState.
 */
package app.coroutines;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.convert.FileUtils2;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.viewmodel.ToggleCoroutine;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;
import ui.binding.OptionsPanelBinding;

public final class CheckedToggleListener implements View.OnClickListener {
    /**
     * 0 selects the coroutine path, and every other value selects the direct checkedState write.
     */
    public final int kind;
    public final SingleViewModel model;
    public final OptionsPanelBinding binding;

    public CheckedToggleListener(SingleViewModel model, OptionsPanelBinding binding, int kind) {
        this.kind = kind;
        this.model = model;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SingleViewModel singleViewModel = this.model;
                OptionsPanelBinding optionsPanelBinding = this.binding;
                try {
                    boolean checked = optionsPanelBinding.checkBox.isChecked();
                    // A DispatchLambda1 of kind 0 over the same model is handed to the coroutine
                    // along with the state.
                    DispatchLambda1 dispatchLambda1 = new DispatchLambda1(0, singleViewModel);
                    // EmptyCoroutineContext adds nothing, so the coroutine runs on the scope's own
                    // main-thread dispatcher and is cancelled together with the view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(singleViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleCoroutine(checked, singleViewModel, dispatchLambda1, null));
                    return;
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                    return;
                }
            default:
                SingleViewModel singleViewModel2 = this.model;
                OptionsPanelBinding optionsPanelBinding2 = this.binding;
                try {
                    // The state is boxed with Boolean.valueOf because the observable holder stores
                    // an object.
                    singleViewModel2.checkedState.setValue(Boolean.valueOf(optionsPanelBinding2.secondCheckBox.isChecked()));
                    return;
                } catch (Exception unused2) {
                    FileUtils2 fileUtils22 = FileUtils2.INSTANCE;
                    return;
                }
        }
    }
}
