package Q1;

import androidx.activity.ComponentActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** state.ViewModelProviders' view model lazy under the converter's name. */
public final class ViewModelProviders {
    private ViewModelProviders() {
    }

    public static Lazy lazy(ComponentActivity activity, Function0 factory) {
        return state.ViewModelProviders.INSTANCE.createViewModel(activity, factory);
    }
}
