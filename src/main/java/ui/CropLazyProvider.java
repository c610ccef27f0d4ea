/*
 * Adds nothing: the kind and activity go straight to common.ViewModelFactory's constructor.
 */
package ui;

import androidx.activity.ComponentActivity;

/** common.ViewModelFactory under the crop screen's name. */
public final class CropLazyProvider extends common.ViewModelFactory {
    public CropLazyProvider(int kind, ComponentActivity activity) {
        super(kind, activity);
    }
}
