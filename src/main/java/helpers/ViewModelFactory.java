package helpers;

import androidx.activity.ComponentActivity;

/** common.ViewModelFactory under the resizer's name. */
public final class ViewModelFactory extends common.ViewModelFactory {
    public ViewModelFactory(int kind, ComponentActivity activity) {
        super(kind, activity);
    }
}
