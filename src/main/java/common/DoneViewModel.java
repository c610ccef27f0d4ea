package common;

import androidx.lifecycle.ViewModel;

/** The older screens' view model: it keeps nothing beyond the screen's life. */
public final class DoneViewModel extends ViewModel {
}
