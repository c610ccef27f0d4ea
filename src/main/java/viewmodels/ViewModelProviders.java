package viewmodels;

import androidx.activity.ComponentActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** state.ViewModelProviders' view model lazy under the resizer's name. */
public final class ViewModelProviders {
    private ViewModelProviders() {
    }

    public static Lazy viewModels(ComponentActivity activity, Function0 factory) {
        return state.ViewModelProviders.INSTANCE.createViewModel(activity, factory);
    }
}
